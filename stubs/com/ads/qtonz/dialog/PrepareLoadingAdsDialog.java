// Stand-in for the qtonz ads library (not served): the "loading ad" dialog shown before an interstitial.
package com.ads.qtonz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ads.qtonz.R;

public class PrepareLoadingAdsDialog extends Dialog {
    public PrepareLoadingAdsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prepair_loading_ads);
    }
}
