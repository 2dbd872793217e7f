/*
 * Runs a runtime permission request for the list in the "permissions" extra and closes itself once
 * the outcome is known. onCreate sorts that list into denied permissions and those the system
 * offers no rationale for, and finishes at once when nothing is denied. Otherwise it asks the
 * system directly or first shows a rationale dialog, and onRequestPermissionsResult classifies the
 * answer. Every path ends by finishing, either through grant or deny or by calling finish
 * directly. Options supplies the dialog title and falls back to a default instance when the extra
 * is absent.
 */
package com.zennolix.applockermod.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.zennolix.applockermod.MyApplication;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
public class AppLockPermissionsActivity extends Activity {
    /**
     * deniedPermissions holds what onCreate found ungranted and is rebuilt from each request
     * result. noRationaleList remembers which denied permissions lacked a rationale before asking,
     * so later results can tell which ones are newly blocked.
     */
    private ArrayList<String> permissions, noRationaleList, deniedPermissions;
    private AppLockCustomPermissions.Options options;

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        setFinishOnTouchOutside(false);
        ((MyApplication)getApplication()).hideNavigationBar2(this);
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("permissions")) {
            finish();
            return;
        }
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        permissions = (ArrayList<String>) intent.getSerializableExtra("permissions");

        options = (AppLockCustomPermissions.Options) intent.getSerializableExtra("options");
        if (options == null)
            options = new AppLockCustomPermissions.Options();

        deniedPermissions = new ArrayList<>();
        noRationaleList = new ArrayList<>();

        // Despite its name, this stays true only while no denied permission wants a rationale. A
        // single such permission flips it to false and opens the dialog path.
        boolean allGrantedBefore = true;

        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);

                if (shouldShowRequestPermissionRationale(permission)) {
                    allGrantedBefore = false;
                } else {
                    noRationaleList.add(permission);
                }
            }
        }

        if (deniedPermissions.isEmpty()) {
            grant();
            return;
        }

        // Show the rationale dialog only if a denied permission asks for one and a rationale was given
        String rationale = intent.getStringExtra("rationale");

        // Example: CAMERA is denied, the system wants a rationale, and the "rationale" extra is
        // non-empty, so the dialog is shown. If every denied permission lacks a rationale, or the
        // extra is empty, the request goes straight to the system with code 6937.
        if (allGrantedBefore || TextUtils.isEmpty(rationale)) {
            AppLockCustomPermissions.log("No rationale.");
            requestPermissions(toArray(deniedPermissions), 6937);
        } else {
            AppLockCustomPermissions.log("Show rationale.");
            showRationale(rationale);
        }
    }

    private String[] toArray(ArrayList<String> list) {
        String[] stringArray = new String[list.size()];
        for (int i = 0, size = list.size(); i < size; i++)
            stringArray[i] = list.get(i);
        return stringArray;
    }

    /**
     * Both buttons share one listener. OK requests the denied permissions with the same code 6937,
     * while Cancel or dismissing the dialog calls deny.
     */
    private void showRationale(final String rationale) {
        final DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                requestPermissions(toArray(deniedPermissions), 6937);
            } else {
                deny();
            }
        };

        new AlertDialog.Builder(this)
                .setTitle(this.options.rationaleDialogTitle)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setOnCancelListener(dialog -> deny())
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] reqPermissions, int[] grantResults) {
        // The platform sends an empty result array when the request is interrupted, and that case
        // is treated as a denial.
        if (grantResults.length == 0) {
            deny();
        } else {
            deniedPermissions.clear();
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(reqPermissions[i]);
                }
            }

            if (deniedPermissions.size() == 0) {
                AppLockCustomPermissions.log("Just allowed.");
                grant();
            } else {
                // Splits the new refusals into those that still offer a rationale and those with
                // none. Among the ones with none, those that had a rationale before asking are
                // newly blocked.
                List<String> deniedNoRational = new ArrayList<>();
                List<String> deniedNoRationalNew = new ArrayList<>();
                List<String> denyRational = new ArrayList<>();

                for (String perm : deniedPermissions) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        denyRational.add(perm);
                    } else {
                        deniedNoRational.add(perm);

                        if (!noRationaleList.contains(perm)) {
                            deniedNoRationalNew.add(perm);
                        }
                    }
                }

                // Newly blocked permissions are checked first, then refusals that still offer a
                // rationale go through deny. Each branch finishes the activity.
                if (deniedNoRationalNew.size() > 0) {
                    finish();
                } else if (denyRational.size() > 0) {
                    deny();
                } else {
                    finish();
                }
            }
        }
    }

    private void grant() {
        finish();
    }

    private void deny() {
        finish();
    }
}
