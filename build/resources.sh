#!/usr/bin/env bash
# Run by Maven at generate-sources, from the project root, after the AARs are copied to target/aars.
# Unpacks each AAR (classes into target/classes), mends what Debian's aapt (Android 10) cannot read in
# their res/, then makes R for the app and each library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=() pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  find "$d/res" -name '*.xml' -exec sed -i -E \
    -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' \
    -e 's| android:lStar="[^"]*"||g' \
    -e 's|<id name="([^"]*)"/>|<item type="id" name="\1"/>|g' \
    -e 's|"@id/|"@+id/|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
  res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # androidx.lifecycle.runtime.R is a source of this project (src/main/java), with its ids pinned in public.xml
  [ "$pkg" = androidx.lifecycle.runtime ] || pkgs+=("$pkg")
done
# aapt v1 does not know foregroundServiceType="specialUse" (API 34): it reads a copy without it, while
# Robolectric reads the manifest itself (test_config.properties below).
sed 's/ android:foregroundServiceType="specialUse"//' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
aapt package -f -m -J $T/generated-sources/r -M $T/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zennolix.applockermod
EOF
