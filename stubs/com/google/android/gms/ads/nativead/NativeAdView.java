// Stand-in for the Google Mobile Ads SDK (not served here): a plain frame that only keeps the asset views set on it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View starRatingView;
    private View priceView;
    private View storeView;
    private View advertiserView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) { iconView = view; }
    public View getIconView() { return iconView; }

    public void setHeadlineView(View view) { headlineView = view; }
    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }
    public View getBodyView() { return bodyView; }

    public void setStarRatingView(View view) { starRatingView = view; }
    public View getStarRatingView() { return starRatingView; }

    public void setPriceView(View view) { priceView = view; }
    public View getPriceView() { return priceView; }

    public void setStoreView(View view) { storeView = view; }
    public View getStoreView() { return storeView; }

    public void setAdvertiserView(View view) { advertiserView = view; }
    public View getAdvertiserView() { return advertiserView; }

    public void setCallToActionView(View view) { callToActionView = view; }
    public View getCallToActionView() { return callToActionView; }

    /**
     * This and setNativeAd ignore their argument in this stub, while the SDK view keeps the media
     * view and registers the ad for impressions and clicks.
     */
    public void setMediaView(MediaView view) { }

    public void setNativeAd(NativeAd ad) { }
}
