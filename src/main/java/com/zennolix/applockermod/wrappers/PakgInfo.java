/*
 * Builds a list of launchable installed apps, with label, package name, paths and icon for each.
 * getPackages queries launcher activities and skips packages whose icon can't be resolved, three
 * Google Play labels and the calling app. It then sorts the result by label, ignoring case.
 */
package com.zennolix.applockermod.wrappers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PakgInfo {
    public boolean isLock;
    public String appname = "";
    public String pname = "";
    public String apkPath = "";
    public String datadir = "";
    public String saurcedir = "";
    public Drawable icon;
    public ArrayList<PakgInfo> appList = new ArrayList<>();
    private ArrayList<PakgInfo> getApplicationsInfo(Context context) {
        Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        // Returns one ResolveInfo per launcher activity, so a package with several launcher
        // activities appears several times.
        List<ResolveInfo> allApps = pm.queryIntentActivities(i, 0);
        // This display-name order is replaced by the uppercase-label sort in getPackages.
        Collections.sort(allApps, new ResolveInfo.DisplayNameComparator(pm));

        for (ResolveInfo ri : allApps) {
            PakgInfo app = new PakgInfo();
            app.appname = ri.activityInfo.applicationInfo.loadLabel(
                    pm).toString();
            try {
                // skips packages whose icon can no longer be resolved
                pm.getApplicationIcon(ri.activityInfo.packageName);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
                continue;
            }
            app.pname = ri.activityInfo.packageName;
            try {
                // Matching ignores case, so a label like "GOOGLE PLAY STORE" is skipped as well;
                // the app's own package is skipped next.
                if (app.appname.equalsIgnoreCase("Google play services") || app.appname.equalsIgnoreCase("Google play store") || app.appname.equalsIgnoreCase("Google play music")) {
                    continue;
                }else if (app.pname.equalsIgnoreCase(context.getPackageName())) {
                    continue;
                }
            } catch (Exception e) {
                Log.e("SSSSSSSSSSSSSSS", "==> " + e.getMessage());
                e.printStackTrace();
            }

            app.datadir = ri.activityInfo.applicationInfo.dataDir;
            app.saurcedir = ri.activityInfo.applicationInfo.sourceDir;
            app.apkPath = ri.activityInfo.applicationInfo.publicSourceDir;
            app.icon = ri.activityInfo.loadIcon(pm);
            // Appends to this instance's appList, which is why getPackages clears it first, so
            // earlier results aren't duplicated.
            appList.add(app);
        }
        return appList;
    }

    public void getPackages(Context context) {
        if (appList.size() > 0) {
            appList.clear();
        }

        appList = getApplicationsInfo(context);
        Collections.sort(appList, appNameComparator);
    }

    private static int compareAppNames(PakgInfo app1, PakgInfo app2) {
        // Uppercasing makes the order ignore case; for example, "apple" sorts before "Banana",
        // whereas plain compareTo would put "Banana" first.
        return app1.appname.toUpperCase().compareTo(app2.appname.toUpperCase());
    }

    private static Comparator<PakgInfo> appNameComparator = (lhs, rhs) -> compareAppNames(lhs, rhs);
}
