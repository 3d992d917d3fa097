/*
 * Wires the home screen. Each entry view starts its screen directly, except the photo entry: it
 * first asks the system for an image and starts PhotoTranslatorActivity only from
 * onActivityResult, once one comes back. The chosen image reaches that screen through the static
 * AppConstants.final_image_uri, since the intent carries no extras. Banner and native ads are
 * requested from onCreate after the views are bound.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Home screen: opens the text translator, the photo translator (after an image is picked), the
 * bookmarks and the privacy policy, and shows the banner and the native ad.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Request code that ties the picker's result back to the photo entry in onActivityResult.
     */
    protected static final int PICK_IMAGE = 2;
    RelativeLayout rl_voicetran;
    LinearLayout ll_phototran, ll_bookmark;
    ImageView img_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SetView();
        LoadBannerAd();
        LoadNativeAd();
    }

    private void SetView() {
        rl_voicetran = findViewById(R.id.rl_voicetran);
        ll_phototran = findViewById(R.id.ll_phototran);
        ll_bookmark = findViewById(R.id.ll_bookmark);
        img_info = findViewById(R.id.img_info);

        rl_voicetran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, TranslatorActivity.class));
            }
        });

        ll_phototran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        ll_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, BookmarkActivity.class));
            }
        });

        img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, PrivacyPolicyActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a uri, opens nothing; only a RESULT_OK result
        // carrying data goes on.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stored before the activity starts, because the next screen gets the image from this
            // static field rather than from its intent.
            AppConstants.final_image_uri = data.getData();
            startActivity(new Intent(StartActivity.this, PhotoTranslatorActivity.class));
        }
    }

    private void LoadBannerAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, ad_layout);
    }

    private void LoadNativeAd() {
        FrameLayout native_ad_layout = findViewById(R.id.native_ad_layout);
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        // Inflated with no parent, so the view is detached and can be handed to AdNetworkClass to
        // place in a container.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdNetworkClass.ShowNativeAd(this, native_ad_layout, ad_layout, adView);
    }
}
