// Stand-in for the qtonz ads library (not served): result callback of a rewarded ad.
package com.ads.qtonz.funtion;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onUserEarnedReward(RewardItem rewardItem);

    void onRewardedAdClosed();

    void onRewardedAdFailedToShow(int codeError);
}
