// Stand-in for the qtonz ads library (not served): the app-open ad manager. It loads no ad: the splash
// load reports onNextAction (posted on the main thread), so the resume/click switches have nothing to act on.
package com.ads.qtonz.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.qtonz.funtion.AdCallback;

public class AppOpenManager {
    private static AppOpenManager instance;

    public boolean isAppResumeClose = false;

    private AppOpenManager() {
    }

    public static AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void setInterstitialShowing(boolean interstitialShowing) {
    }

    public void disableAdResumeByClickAction() {
    }

    public void setDisableAdResumeByClickAction(boolean disableAdResumeByClickAction) {
    }

    public void disableAppResume() {
    }

    public void loadOpenAppAdSplash(Context context, String idResumeSplash, long timeDelay, long timeOut, boolean isShowAdIfReady, AdCallback adCallback) {
        new Handler(Looper.getMainLooper()).post(adCallback::onNextAction);
    }

    public void showAppOpenSplash(Context context, AdCallback adCallback) {
        adCallback.onNextAction();
    }
}
