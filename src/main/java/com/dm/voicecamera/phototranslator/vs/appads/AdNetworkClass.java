/*
 * Shows AdMob banner, medium-rectangle and native ads inside layouts that screens pass in, all
 * through static methods. Each Show method runs the same gate: no ad purchase, a Google Play user
 * and a network connection. If any check fails, the method hides the given RelativeLayout instead
 * of loading an ad. Banners are created and attached at once while their ad loads. Native ads load
 * asynchronously and, on success, are filled into the caller's NativeAdView and swapped into a
 * FrameLayout. Both native paths share one static field for the ad last shown, and the Destroy and
 * Pause methods release it. Every public method catches and prints its own exceptions, so callers
 * never see a failure.
 */
package com.dm.voicecamera.phototranslator.vs.appads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dm.voicecamera.phototranslator.vs.EUGeneralClass;
import com.dm.voicecamera.phototranslator.vs.EUGeneralHelper;
import com.dm.voicecamera.phototranslator.vs.FireBaseInitializeApp;
import com.dm.voicecamera.phototranslator.vs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * All members are static; the Application subclass holds no instance state.
 */
public class AdNetworkClass extends Application {

    /**
     * Each banner call replaces this reference with a new view, while earlier views stay attached
     * to the layouts they were added to.
     */
    private static AdView mBannerAdView;
    private static RelativeLayout.LayoutParams mLayoutParams;
    /**
     * The one native ad shown most recently by either native path; the next successful load
     * destroys it before taking its place.
     */
    private static NativeAd mNativeAd;



    /**
     * Adds a new adaptive banner to mAdRelLayout on every call, so calling twice with the same
     * layout adds two banners. The view is attached and the layout made visible right away, before
     * the ad has loaded.
     */
    public static void ShowBannerAd(final Context context, final RelativeLayout mAdRelLayout) {
        try {
            // Each of the three nested checks falls back to HideAdLayout, so a purchased, non-Play
            // or offline user gets a GONE layout instead of an empty space.
            if (!FireBaseInitializeApp.IsAdPurchased()) {
                if (FireBaseInitializeApp.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(context)) {
                        mBannerAdView = new AdView(context);
                        mBannerAdView.setAdSize(AdMobBannerAdSize(context));
                        mBannerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mAdRelLayout.setVisibility(View.VISIBLE);
                        mAdRelLayout.addView(mBannerAdView, mLayoutParams);
                    } else {
                        HideAdLayout(mAdRelLayout);
                    }
                } else {
                    HideAdLayout(mAdRelLayout);
                }
            } else {
                HideAdLayout(mAdRelLayout);
            }
        } catch (Exception ex) {
            // Any failure while building or attaching the banner, such as a null layout, is
            // printed and the screen carries on without an ad.
            ex.printStackTrace();
        }
    }

    /**
     * Anchored adaptive size for the current orientation, with the width in dp taken from the
     * configuration; for example, a 360 dp wide screen asks for a 360 dp wide banner whose height
     * the SDK picks.
     */
    private static AdSize AdMobBannerAdSize(Context context) {
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context,
                context.getResources().getConfiguration().screenWidthDp);
    }

    /**
     * Same flow as ShowBannerAd, but with the fixed 300×250 dp medium rectangle size and its own
     * ad unit ID.
     */
    public static void ShowBannerRectangleAd(final Context context, final RelativeLayout mAdRelLayout) {
        try {
            if (!FireBaseInitializeApp.IsAdPurchased()) {
                if (FireBaseInitializeApp.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(context)) {
                        mBannerAdView = new AdView(context);
                        mBannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        mBannerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_rectangle_ad_id);
                        mBannerAdView.loadAd(GetAdRequest());
                        mLayoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        mAdRelLayout.setVisibility(View.VISIBLE);
                        mAdRelLayout.addView(mBannerAdView, mLayoutParams);
                    } else {
                        HideAdLayout(mAdRelLayout);
                    }
                } else {
                    HideAdLayout(mAdRelLayout);
                }
            } else {
                HideAdLayout(mAdRelLayout);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requests one native ad. Nothing is shown until onNativeAdLoaded runs, and only then is
     * adView filled and placed into frameAdLayout.
     */
    public static void ShowNativeAd(final Context context, FrameLayout frameAdLayout, RelativeLayout mAdRelLayout, NativeAdView adView) {
        try {
            if (!FireBaseInitializeApp.IsAdPurchased()) {
                if (FireBaseInitializeApp.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(context)) {
                        AdLoader.Builder builder = new AdLoader.Builder(context, EUGeneralHelper.ad_mob_native_ad_id);
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                PopulateNativeAdView(nativeAd, adView);
                                // Clearing the frame first means it holds only this ad view when a
                                // later load arrives.
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(adView);
                            }
                        });
                        // Video creatives start muted.
                        VideoOptions videoOptions =
                                new VideoOptions.Builder().setStartMuted(true).build();
                        NativeAdOptions adOptions =
                                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        // A failed load only reaches the default handling, so the layouts keep
                        // whatever they showed before and are not hidden.
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).build();
                        // Sends the request; the callbacks above run later, after this method has
                        // returned.
                        adLoader.loadAd(GetAdRequest());
                    } else {
                        HideAdLayout(mAdRelLayout);
                    }
                } else {
                    HideAdLayout(mAdRelLayout);
                }
            } else {
                HideAdLayout(mAdRelLayout);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds one loaded native ad to the caller's NativeAdView. The steps run in order: the old ad
     * is destroyed, the asset views are found by ID and registered with adView, their contents are
     * set, and setNativeAd comes last so the SDK sees every registered view filled. If a layout
     * view has the wrong type, a cast throws, the exception is printed and setNativeAd is never
     * reached.
     */
    private static void PopulateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            // Destroys the ad from the previous load on either native path before the static
            // reference is overwritten.
            DestroyNativeAd();
            mNativeAd = nativeAd;
            View adAppIconView = adView.findViewById(R.id.ad_app_icon);
            View adHeadlineView = adView.findViewById(R.id.ad_headline);
            View adBodyView = adView.findViewById(R.id.ad_body);
            View adStarsView = adView.findViewById(R.id.ad_stars);
            View adPriceView = adView.findViewById(R.id.ad_price);
            View adStoreView = adView.findViewById(R.id.ad_store);
            View adAdvertiserView = adView.findViewById(R.id.ad_advertiser);
            View adCallToActionView = adView.findViewById(R.id.ad_call_to_action);
            // Registering each view tells the SDK which view holds which asset, so it can track
            // impressions and clicks on them.
            adView.setIconView(adAppIconView);
            adView.setHeadlineView(adHeadlineView);
            adView.setBodyView(adBodyView);
            adView.setStarRatingView(adStarsView);
            adView.setPriceView(adPriceView);
            adView.setStoreView(adStoreView);
            adView.setAdvertiserView(adAdvertiserView);
            adView.setCallToActionView(adCallToActionView);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            ((TextView) adHeadlineView).setText(nativeAd.getHeadline());
            ((TextView) adBodyView).setText(nativeAd.getBody());
            ((Button) adCallToActionView).setText(nativeAd.getCallToAction());
            // Missing assets are hidden. INVISIBLE keeps the view's space and GONE removes it, so
            // a missing body, call to action, rating or advertiser leaves a gap, while a missing
            // icon, price or store collapses.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Fixed visibility for this layout, overriding the checks above
            adBodyView.setVisibility(View.GONE);
            adStarsView.setVisibility(View.VISIBLE);
            adAdvertiserView.setVisibility(View.VISIBLE);
            adStoreView.setVisibility(View.GONE);
            adView.setNativeAd(nativeAd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void DestroyNativeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    /**
     * Releases the held ad exactly as DestroyNativeAd does, and leaves the reference itself in
     * place.
     */
    public static void PauseNativeAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }


    /**
     * Same loading flow as ShowNativeAd, but fills adView through PopulateNativeBannerAdView. Both
     * paths use the same native ad unit ID and share mNativeAd, so a load on either path destroys
     * the ad last shown by the other.
     */
    public static void ShowNativeBannerAd(Context context, FrameLayout frameAdLayout, RelativeLayout mAdRelLayout, NativeAdView adView) {
        try {
            if (!FireBaseInitializeApp.IsAdPurchased()) {
                if (FireBaseInitializeApp.IsGooglePlayUser()) {
                    if (EUGeneralClass.isOnline(context)) {
                        AdLoader.Builder builder = new AdLoader.Builder(context, EUGeneralHelper.ad_mob_native_ad_id);
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                PopulateNativeBannerAdView(nativeAd, adView);
                                frameAdLayout.removeAllViews();
                                frameAdLayout.addView(adView);
                            }
                        });
                        VideoOptions videoOptions =
                                new VideoOptions.Builder().setStartMuted(true).build();
                        NativeAdOptions adOptions =
                                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        }).build();
                        adLoader.loadAd(GetAdRequest());
                    } else {
                        HideAdLayout(mAdRelLayout);
                    }
                } else {
                    HideAdLayout(mAdRelLayout);
                }
            } else {
                HideAdLayout(mAdRelLayout);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like PopulateNativeAdView, but uses the local view references directly rather than
     * adView's getters, and applies no null check to the call-to-action view's visibility.
     */
    private static void PopulateNativeBannerAdView(NativeAd nativeAd, NativeAdView adView) {
        try {
            DestroyNativeBannerAd();
            mNativeAd = nativeAd;
            View adAppIconView = adView.findViewById(R.id.ad_app_icon);
            View adHeadlineView = adView.findViewById(R.id.ad_headline);
            View adBodyView = adView.findViewById(R.id.ad_body);
            View adStarsView = adView.findViewById(R.id.ad_stars);
            View adPriceView = adView.findViewById(R.id.ad_price);
            View adStoreView = adView.findViewById(R.id.ad_store);
            View adAdvertiserView = adView.findViewById(R.id.ad_advertiser);
            View adCallToActionView = adView.findViewById(R.id.ad_call_to_action);
            adView.setIconView(adAppIconView);
            adView.setHeadlineView(adHeadlineView);
            adView.setBodyView(adBodyView);
            adView.setStarRatingView(adStarsView);
            adView.setPriceView(adPriceView);
            adView.setStoreView(adStoreView);
            adView.setAdvertiserView(adAdvertiserView);
            adView.setCallToActionView(adCallToActionView);
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            ((TextView) adHeadlineView).setText(nativeAd.getHeadline());
            ((TextView) adBodyView).setText(nativeAd.getBody());
            ((Button) adCallToActionView).setText(nativeAd.getCallToAction());
            if (nativeAd.getIcon() == null) {
                adAppIconView.setVisibility(View.GONE);
            } else {
                ((ImageView) adAppIconView).setImageDrawable(nativeAd.getIcon().getDrawable());
                adAppIconView.setVisibility(View.VISIBLE);
            }
            // A missing price, store, rating or advertiser becomes INVISIBLE here rather than
            // GONE.
            if (nativeAd.getPrice() == null) {
                adPriceView.setVisibility(View.INVISIBLE);
            } else {
                adPriceView.setVisibility(View.VISIBLE);
                ((TextView) adPriceView).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adStoreView.setVisibility(View.INVISIBLE);
            } else {
                adStoreView.setVisibility(View.VISIBLE);
                ((TextView) adStoreView).setText(nativeAd.getStore());
            }
            if (nativeAd.getStarRating() == null) {
                adStarsView.setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adStarsView).setRating(nativeAd.getStarRating().floatValue());
                adStarsView.setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adAdvertiserView.setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adAdvertiserView).setText(nativeAd.getAdvertiser());
                adAdvertiserView.setVisibility(View.VISIBLE);
            }
            // Fixed visibility for this layout, overriding the checks above
            adBodyView.setVisibility(View.GONE);
            adStarsView.setVisibility(View.VISIBLE);
            adAdvertiserView.setVisibility(View.VISIBLE);
            adStoreView.setVisibility(View.GONE);
            adPriceView.setVisibility(View.GONE);
            adView.setNativeAd(nativeAd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shares mNativeAd with DestroyNativeAd, so it releases whichever native ad was loaded last,
     * by either path.
     */
    public static void DestroyNativeBannerAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    public static void PauseNativeBannerAd() {
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
    }

    /**
     * A fresh request with default settings and no extras, built for each load.
     */
    private static AdRequest GetAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * GONE also frees the layout's space in its parent. An exception, such as one from a null
     * layout, is printed and not passed on.
     */
    public static void HideAdLayout(RelativeLayout mAdRelLayout) {
        try {
            mAdRelLayout.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
