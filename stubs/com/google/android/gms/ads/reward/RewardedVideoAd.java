// Stand-in for Google Mobile Ads' RewardedVideoAd (ad service not rebuilt here). No ad fills: a
// load reports no fill to the listener, where one is set. Only a test's own call to
// fillNextLoadForTest gives it one ad: the next load then reports it loaded, and show() hands the
// listener the reward with that amount, then closes the ad.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static int nextAdAmount;
    private RewardedVideoAdListener listener;
    private RewardItem loadedReward;

    public static void fillNextLoadForTest(int rewardAmount) {
        nextAdAmount = rewardAmount;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        if (nextAdAmount > 0) {
            loadedReward = new RewardItem(nextAdAmount);
            nextAdAmount = 0;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        } else if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    public boolean isLoaded() {
        return loadedReward != null;
    }

    public void show() {
        RewardItem reward = loadedReward;
        loadedReward = null;
        listener.onRewarded(reward);
        listener.onRewardedVideoAdClosed();
    }

    public void resume(Context context) {
    }

    public void pause(Context context) {
    }

    public void destroy(Context context) {
    }
}
