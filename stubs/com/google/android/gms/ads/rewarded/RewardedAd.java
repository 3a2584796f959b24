// Stand-in for Google Mobile Ads RewardedAd: binder is the rewarded-ad binder, callbackHolder holds
// the FullScreenContentCallback. load always reports "no fill" (code 3) on the main thread, so no
// ad is ever handed out.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.RewardedAdBinder;

public class RewardedAd {
    public RewardedAdBinder binder;
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public static class CallbackHolder {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
    }
}
