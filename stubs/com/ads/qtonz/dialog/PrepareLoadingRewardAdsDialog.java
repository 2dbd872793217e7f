// Stand-in for the qtonz ads library (not served): the "loading ad" dialog shown before a rewarded ad, with a close button.
package com.ads.qtonz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.ads.qtonz.R;

public class PrepareLoadingRewardAdsDialog extends Dialog {
    public ImageView iv_close;

    public PrepareLoadingRewardAdsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_loading_ads);
        iv_close = findViewById(R.id.iv_close);
    }
}
