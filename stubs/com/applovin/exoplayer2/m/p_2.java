// Stand-in for Google UMP consent SDK (user-messaging-platform, not served), named by the build: the update-failure listener
// (named into the AppLovin player's package by the build). The build merged the app's small listeners into this one
// class: kind 2 is ActivityMain's consent-update failure listener, kind 3 Splash's purchases-updated listener (the
// splash only checks existing subscriptions); both ignore what they receive.
package com.applovin.exoplayer2.m;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.List;

public class p_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener, PurchasesUpdatedListener {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
