/*
 * Shows installed apps as rows with a Lock/Unlock button and toggles whether each app's package
 * name is in the locked list kept by AppLockSharedPreference. A tap checks notification-listener
 * access first and shows a dialog leading to its settings when missing. It then checks usage
 * access, and when that is missing it opens the usage settings and an explanatory overlay. With
 * both granted, the tap may start a rewarded ad, flips the app's stored lock state and removes the
 * row from the list, telling the host UnLocked_App when the list is empty. The host activity must
 * be an UnLocked_App, since it is cast to one on each tap.
 */
package com.zennolix.applockermod.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.qtonz.ads.QtonzAd;
import com.ads.qtonz.funtion.RewardCallback;
import com.zennolix.applockermod.MyApplication;
import com.zennolix.applockermod.R;
import com.zennolix.applockermod.Utils.ActivityTracker;
import com.zennolix.applockermod.Utils.AdSDKPref;
import com.zennolix.applockermod.Utils.AppLockSharedPreference;
import com.zennolix.applockermod.Utils.AppLockUtil;
import com.zennolix.applockermod.activity.AllResultActivity;
import com.zennolix.applockermod.activity.AppLockSettingOverlayPageActivity;
import com.zennolix.applockermod.activity.UnLocked_App;
import com.zennolix.applockermod.wrappers.PakgInfo;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class InstalledAppAdapter extends RecyclerView.Adapter<InstalledAppAdapter.ItemHolder> {

    /**
     * Index of the last row found locked while binding or toggled; removeLocked reads it to pick
     * the package name, so manageAppLockState sets it before calling removeLocked.
     */
    int position = 0;
    /**
     * The only view type getItemViewType returns, so every row uses the same layout.
     */
    final int NORMAL_TYPE = 1;
    /**
     * Set by the last tap together with itemHolder and appPosition, so that notifyAppState can
     * repeat the toggle for that row later.
     */
    private View buttonView;
    private ItemHolder itemHolder;
    private int appPosition;
    private final LayoutInflater layoutinflater;
    private PakgInfo pakgInfo;
    private final Activity context;
    private final AppLockSharedPreference preference;
    /**
     * Only chooses the "from" extra, "lock" or "unlock", passed to AllResultActivity after a
     * rewarded ad.
     */
    boolean isLockApp = false;

    public class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_app_name;
        ImageView iv_app_icon;
        Button iv_lock;
        RelativeLayout rlLock;

        public ItemHolder(View view) {
            super(view);
            tv_app_name = view.findViewById(R.id.tvAppname);
            iv_app_icon = view.findViewById(R.id.imgIcon);
            iv_lock = view.findViewById(R.id.imgitemLock);
            rlLock = view.findViewById(R.id.rlLock);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final ItemHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_app_name.setText(pakgInfo.appList.get(position).appname);

        if (checkLockedItem(pakgInfo.appList.get(position).pname)) {
            pakgInfo.appList.get(position).isLock = true;
            this.position = position;
        }
        // Either reward key stored as "0" switches the button to the offline badge; when both are
        // non-zero the background stays as the layout gives it. A missing key counts as "1", as
        // in LoadVideoAds.
        if(AdSDKPref.getInstance(context).getString("reward_lock_app", "1").equals("0")){
            holder.iv_lock.setBackgroundResource(R.drawable.ic_ofline_reward_lock);
        }
        if(AdSDKPref.getInstance(context).getString("reward_unlock_app", "1").equals("0")){
            holder.iv_lock.setBackgroundResource(R.drawable.ic_ofline_reward_lock);
        }

        holder.iv_app_icon.setImageDrawable(pakgInfo.appList.get(position).icon);

        // Lock state is read again from preferences on every bind, so the label follows the stored
        // list and not a flag left on a recycled holder.
        boolean isLocked = checkLockedItem(pakgInfo.appList.get(position).pname);
        pakgInfo.appList.get(position).isLock = isLocked;
        holder.iv_lock.setText(isLocked ? "Unlock" : "Lock");

        holder.rlLock.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                // Notification-listener access is checked before usage access; without it the tap
                // only shows the dialog and nothing is toggled.
                if (!isNotificationAccessPermissionAllowed()) {
                    showNotificationAccessPermissionDialog();
                } else {
                    // The tapped row is saved in fields so notifyAppState can toggle the same row
                    // again after this click returns.
                    buttonView = holder.iv_lock;
                    appPosition = position;
                    itemHolder = holder;
                    if (AppLockUtil.usageAccessGranted(context)) {

                        try {
                            if (pakgInfo != null && pakgInfo.appList != null) {
                                if (appPosition >= 0 && appPosition < pakgInfo.appList.size()) {
                                    Log.d("AppListSize", "Size of appList: " + pakgInfo.appList.size());
                                    // The new state is the opposite of the current one: a row with
                                    // isLock false gives isLocking true, which picks the lock
                                    // reward ad and then addLocked.
                                    boolean isLocking = !pakgInfo.appList.get(appPosition).isLock;
                                    // The ad is only started here; the stored state changes on the
                                    // next line whether or not the ad is shown, skipped or
                                    // rewarded.
                                    LoadVideoAds(isLocking);
                                    manageAppLockState(appPosition, itemHolder, buttonView, !pakgInfo.appList.get(appPosition).isLock);
                                }
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Log.d("manageAppLockState", "Index 1 out of bounds for length 1");
                        }

                        try {
                            if (pakgInfo != null && pakgInfo.appList != null && !pakgInfo.appList.isEmpty()) {
                                if (position >= 0 && position < pakgInfo.appList.size()) {
                                    // The toggled app is removed from this list in either
                                    // direction, so each app leaves the screen once its state
                                    // changes.
                                    pakgInfo.appList.remove(position);
                                }
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            Log.d("manageAppLockState", "Index 1 out of bounds for length 0");
                        }

                        // The range change after the removal rebinds the later rows, whose click
                        // listeners captured their old positions at bind time.
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, pakgInfo.appList.size());

                        // The host is told only when the last row is gone, so it can show its
                        // empty state.
                        if(pakgInfo.appList.isEmpty()){
                            ((UnLocked_App)context).noAppFoundVisible();
                        }

                    } else {
                        // Starts the usage access settings on the host with request code 111, so
                        // the host receives the result.
                        final Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                        if (context != null) {
                            ((UnLocked_App)context).startActivityForResult(intent, 111);
                        }
                        Handler handler = new Handler();
                        // The explanatory overlay is started 1.5 s after the settings request,
                        // with "APP_NAME" in the message text replaced by the app's name.
                        handler.postDelayed(() -> {
                            Intent intent1 = new Intent(context, AppLockSettingOverlayPageActivity.class);
                            String permissiontxt = context.getResources().getString(R.string.permissonApplicationUsage).replace("APP_NAME", context.getResources().getString(R.string.app_name));
                            intent1.putExtra("PERM_TEXT", permissiontxt);
                            context.startActivity(intent1);
                        }, 1500);
                    }
                    ((UnLocked_App)context).emptysearch();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    /**
     * Replaces the whole package list and rebinds every row, as used for search results.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filterList(PakgInfo pakgInfo) {
        this.pakgInfo = pakgInfo;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = layoutinflater.inflate(R.layout.app_lock_layout_app_items, viewGroup, false);
        return new ItemHolder(itemView);
    }

    public InstalledAppAdapter(Activity context, PakgInfo pakgInfo, boolean isLockApp) {
        this.context = context;
        preference = new AppLockSharedPreference();
        layoutinflater = LayoutInflater.from(context);
        this.pakgInfo = pakgInfo;
        this.isLockApp = isLockApp;
    }

    @Override
    public int getItemCount() {
        // Assumes pakgInfo and its appList are not null, as the binding code does.
        return pakgInfo.appList.size();
    }

    /**
     * Picks the lock or unlock ad unit and its preference key by direction; a stored "0" for that
     * key skips the ad and a missing key counts as "1".
     */
    private void LoadVideoAds(boolean isLocking) {
        String rewardAdId = isLocking ? MyApplication.reward_lock_app : MyApplication.reward_unlock_app;
        String rewardKey = isLocking ? "reward_lock_app" : "reward_unlock_app";
        Log.d("LoadVideoAds", "isLocking: " + isLocking + " rewardAdId: " + rewardAdId);
        Log.d("LoadVideoAds", "isLocking: " + isLocking + " rewardKey: " + rewardKey);

        if ("0".equals(AdSDKPref.getInstance(context).getString(rewardKey, "1"))) {
            return;
        }

        // The tracker holds "AdClick" while the ad runs and "AdClose" after it closes with a
        // reward or fails to show.
        ActivityTracker.setCurrentString("AdClick");

        QtonzAd.getInstance().initLoadAndShowRewardAds(context, rewardAdId, new RewardCallback() {
            // Per-callback flag, set only when the user earns the reward.
            private boolean isRewaredSuccess = false;

            @Override
            public void onRewardedAdClosed() {
                // Only a closed ad that paid out opens AllResultActivity and finishes the current
                // activity; closing early leaves the user on this list.
                if (isRewaredSuccess) {
                    ActivityTracker.setCurrentString("AdClose");
                    Intent intent = new Intent(context, AllResultActivity.class);
                    if (isLockApp) {
                        intent.putExtra("from", "lock");
                    } else {
                        intent.putExtra("from", "unlock");
                    }
                    context.startActivity(intent);
                    context.finish();
                }
            }

            @Override
            public void onRewardedAdFailedToShow(int code) {
                ActivityTracker.setCurrentString("AdClose");
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                isRewaredSuccess = true;
            }
        });
    }

    /**
     * Scans the stored locked list by exact package name; a null list counts as not locked.
     */
    private boolean checkLockedItem(String pname) {
        List<String> lockedApps = preference.getLocked(context);
        if (lockedApps != null) {
            for (String lockedApp : lockedApps) {
                if (lockedApp.equals(pname)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only on a device whose manufacturer is exactly "Xiaomi" and whose system
     * build.prop defines any of the three MIUI properties; a failed read returns false.
     */
    public static boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        if(manufacturer.equals("Xiaomi")){
            Properties prop = new Properties();
            try {
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                return  prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else{
            return false;
        }
    }

    /**
     * Access counts as granted when this app's package is among the enabled notification listener
     * packages.
     */
    private boolean isNotificationAccessPermissionAllowed() {
        Log.d("isNotificationAccessPermissionAllowed","isNotificationAccessPermissionAllowed_IF");
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context.getApplicationContext());
        String myPackageName = context.getApplicationContext().getPackageName();
        return packageNames.contains(myPackageName);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void manageAppLockState(int position, ItemHolder holder, View buttonView, boolean isLocking) {
        pakgInfo.appList.get(position).isLock = isLocking;
        this.position = position;
        if (isLocking) {
            preference.addLocked(context, pakgInfo.appList.get(position).pname);
        } else {
            removeLocked();
        }
    }

    private void removeLocked() {
        // Takes the package name from the position field, which manageAppLockState has just set to
        // the row being unlocked.
        preference.removeLocked(context, pakgInfo.appList.get(position).pname);
    }

    public void notifyAppState() {
        // Flips the lock state of the row saved by the last tap, using the same rule as the click.
        manageAppLockState(appPosition, itemHolder, buttonView, !pakgInfo.appList.get(appPosition).isLock);
    }

    private void showNotificationAccessPermissionDialog() {
        ActivityTracker.setCurrentString("AdClick");
        // The dialog cannot be cancelled by back or by touching outside, so Done is its only way
        // out.
        final Dialog dialog = new Dialog(context, R.style.AppCompatAlertDialogStyle);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_lock_permission_dialog_custom);

        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView message = dialog.findViewById(R.id.tvMessage);
        Button done = dialog.findViewById(R.id.btnDone);

        title.setText(R.string.notification_access);
        message.setText(R.string.please_enable_notification_access);

        done.setOnClickListener(view -> {
            dialog.dismiss();
            // The settings screen is started from the application context, which is not an
            // activity, so FLAG_ACTIVITY_NEW_TASK is required.
            context.getApplicationContext().startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            ((UnLocked_App) context).overridePendingTransition(R.anim.right_in, R.anim.left_out);
        });
        dialog.show();
    }
}
