// Stand-in for the qtonz ads library (not served): there is no billing, so the app is unpaid unless a test calls setPurchased.
package com.ads.qtonz.billing;

import android.content.Context;

public class AppPurchase {
    private static AppPurchase instance;
    private boolean purchased;

    private AppPurchase() {
    }

    public static AppPurchase getInstance() {
        if (instance == null) {
            instance = new AppPurchase();
        }
        return instance;
    }

    public boolean isPurchased(Context context) {
        return purchased;
    }

    // For tests only.
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
