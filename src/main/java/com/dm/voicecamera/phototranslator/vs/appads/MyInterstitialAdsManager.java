/*
 * The constructor starts an asynchronous load whose result lands in the one field, and
 * ShowInterstitialAd consumes it. If the load is still pending, has failed or was never requested,
 * the field is null. In that case the call goes straight to onFailedInterstitialAd.
 */
package com.dm.voicecamera.phototranslator.vs.appads;

import android.app.Activity;

import com.dm.voicecamera.phototranslator.vs.EUGeneralClass;
import com.dm.voicecamera.phototranslator.vs.EUGeneralHelper;
import com.dm.voicecamera.phototranslator.vs.FireBaseInitializeApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial when the screen opens, under the same checks as AdNetworkClass. The screen
 * hears onSuccessInterstitialAd once a shown ad is dismissed, and onFailedInterstitialAd when none
 * could be shown.
 */
public abstract class MyInterstitialAdsManager {
    InterstitialAd ad_mob_interstitial;

    public MyInterstitialAdsManager(Activity activity) {
        // Checked in this order: a stored purchase, then the Play Store install, then a live
        // network; any failing check means no load is requested. IsGooglePlayUser also stores its
        // answer.
        if (!FireBaseInitializeApp.IsAdPurchased()) {
            if (FireBaseInitializeApp.IsGooglePlayUser()) {
                if (EUGeneralClass.isOnline(activity)) {
                    InterstitialAd.load(activity, EUGeneralHelper.ad_mob_interstitial_ad_id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            ad_mob_interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves nothing to show, so ShowInterstitialAd falls
                            // back to onFailedInterstitialAd.
                            ad_mob_interstitial = null;
                        }
                    });
                }
            }
        }
    }

    public void ShowInterstitialAd(Activity activity) {
        if (ad_mob_interstitial == null) {
            onFailedInterstitialAd();
            return;
        }
        // Set before show, so the dismissal or a show failure reaches the subclass.
        ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onSuccessInterstitialAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onFailedInterstitialAd();
            }
        });
        ad_mob_interstitial.show(activity);
        // A shown ad is not shown again.
        ad_mob_interstitial = null;
    }

    public abstract void onSuccessInterstitialAd();

    public abstract void onFailedInterstitialAd();
}
