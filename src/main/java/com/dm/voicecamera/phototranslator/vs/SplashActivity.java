/*
 * Runs the launch sequence: the system splash stays up while a 1 s delay, then a further 5 s
 * delay, decides between an ad-free path, a consent path and an interstitial path, all ending in
 * StartActivity. Purchase and online checks choose the branch; the UMP consent flow writes
 * EEA_USER and ADS_CONSENT_SET to FastSave before ads continue. The Ad_Show field is shared by the
 * load callbacks and delayed runnables: it is set when an interstitial load starts and cleared by
 * whichever path opens StartActivity first, so later timers do nothing. Static flags in
 * EUGeneralHelper (is_show_open_ad, is_ad_closed) are updated along the way for other screens to
 * read.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {
    String TAG = "SplashAPIActivity :";
    ConsentInformation mConsentInformation;
    ConsentForm mConsentForm;
    InterstitialAd ad_mob_interstitial;
    AdRequest interstitial_adRequest;
    /**
     * Seconds before the ad-free path opens StartActivity; for example 1000 * 3 gives 3000 ms, so
     * that path lands about 1 s + 5 s + 3 s = 9 s after onCreate.
     */
    int waiting_second = 3;
    /**
     * True only while an interstitial load is pending; each delayed runnable checks it so that
     * StartActivity is opened at most once per load.
     */
    boolean Ad_Show = false;
    boolean in_app_check = false;

    /**
     * Polled by the splash condition; it is set false only just before the consent form is shown,
     * and on every other path it stays true.
     */
    private boolean keepSplashOn = true;

    private final int SPLASH_API_DELAY = 1000;
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The open ad is held off while the splash flow runs; the dismiss and fail-to-show
            // callbacks of the interstitial set it back to true.
            EUGeneralHelper.is_show_open_ad = false;
            SetView();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the splash theme is in place when the activity is
        // created.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
            @Override
            public boolean shouldKeepOnScreen() {
                return keepSplashOn;
            }
        });
        // The no-argument Handler uses this thread's looper, here the main one, and runs mRunnable
        // after 1000 ms.
        new Handler().postDelayed(mRunnable, SPLASH_API_DELAY);
    }

    private void SetView() {
        // Purchase state is read now, but the branch below only acts on it 5000 ms later.
        in_app_check = FireBaseInitializeApp.IsAdPurchased();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A purchase stores REMOVE_ADS and skips ads; being offline or not a Play user
                // also skips ads, and only an online Play user goes through consent.
                if (in_app_check) {
                    FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                    ContinueWithoutAdsProcess();
                } else if (EUGeneralClass.isOnline(SplashActivity.this)) {
                    if (FireBaseInitializeApp.IsGooglePlayUser()) {
                        DoConsentProcess();
                    } else {
                        ContinueWithoutAdsProcess();
                    }
                } else ContinueWithoutAdsProcess();
            }
        }, 5000);
    }

    private void DoConsentProcess() {
        // Requests are marked as not from users under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        mConsentInformation = UserMessagingPlatform.getConsentInformation(this);
        mConsentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // EEA_USER is false only for NOT_REQUIRED and true for every other status;
                        // an available form below forces it true again.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            FastSave.getInstance().saveBoolean("EEA_USER", false);
                            Log.e(TAG, "User Consent not required!");
                        } else {
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            Log.e(TAG, "User Consent required!");
                        }

                        if (mConsentInformation.isConsentFormAvailable()) {
                            Log.e(TAG, "Consent Form needed!");
                            FastSave.getInstance().saveBoolean("EEA_USER", true);
                            // ADS_CONSENT_SET is saved after an earlier dismissal, so later
                            // launches skip the form and go straight to ads.
                            if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                                Log.e(TAG, "Consent already set!");
                                ContinueAdsProcess();
                            } else {
                                LoadConsentForm();
                            }
                        } else {
                            Log.e(TAG, "Consent From not needed!");
                            ContinueAdsProcess();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error.
                        Log.e(TAG, "Consent From Failure!");
                        // A failed consent update still continues, through ErrorProcess, with ads
                        // unless REMOVE_ADS was stored.
                        ErrorProcess();
                    }
                });
    }

    public void LoadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // A form loaded earlier means this is the reload after a dismissal, which
                        // already continued the flow.
                        final boolean is_reload = mConsentForm != null;
                        mConsentForm = consentForm;
                        // The form is shown only while the status is REQUIRED; otherwise the flow
                        // goes on without it.
                        if (mConsentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // The system splash is released so the form can be seen above this
                            // activity.
                            keepSplashOn = false;
                            mConsentForm.show(SplashActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(@Nullable FormError formError) {
                                    // The reload after dismissal keeps a fresh form in
                                    // mConsentForm, and the flag saved next lets later launches
                                    // skip the form.
                                    LoadConsentForm();
                                    FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
                                    if (!is_reload) ContinueAdsProcess();
                                }
                            });
                        } else if (!is_reload) {
                            ContinueAdsProcess();
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error
                        Log.e(TAG, "Consent From Failure!");
                        // Only a failure of the first load falls back to ErrorProcess; a failed
                        // reload after dismissal is ignored because the flow has already
                        // continued.
                        if (mConsentForm == null) ErrorProcess();
                    }
                }
        );
    }

    private void ErrorProcess() {
        // REMOVE_ADS is the value stored when a purchase was found, so only a purchaser skips ads
        // here.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            ContinueAdsProcess();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or ""
     * if MD5 is unavailable.
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF gives 0..255, and padding keeps two digits per byte: byte -1
                // gives "ff", byte 10 gives "a" then "0a", so 16 bytes make 32 characters.
                String s = Integer.toHexString(bytes[i] & 0xFF);
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return "";
    }

    /*************************
     * Ads Process
     **********************************/
    private void ContinueAdsProcess() {
        Log.e("SplashScreen", "Continue Ads process call!");
        // The interstitial is tried only when GOOGLE_PLAY_STORE_USER_ONLY is stored as true;
        // otherwise the ad-free timing is used.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false)) {
            // A 15 s fallback: if no other path has cleared Ad_Show by then, StartActivity is
            // opened and the splash finishes.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) HomeScreen();
                }
            }, 15000);
            LoadAdMobInterstitialAd();
        } else {
            ContinueWithoutAdsProcess();
        }
    }

    private void ContinueWithoutAdsProcess() {
        // Marked closed at once, since no interstitial will be shown on this path.
        EUGeneralHelper.is_ad_closed = true;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                HomeScreen();
            }
        }, (1000 * waiting_second));
    }
    /************************** Ads End **************************************/

    /*************************
     * AdMob Ads
     *********************************/
    private void LoadAdMobInterstitialAd() {
        interstitial_adRequest = new AdRequest.Builder().build();
        // Set before the load so that the load callbacks and the 15 s timer treat this load as
        // pending.
        Ad_Show = true;

        InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                ad_mob_interstitial = interstitialAd;
                // The ad is shown only while the app process is at least STARTED; if the user has
                // left the app, nothing happens here and the 15 s timer opens StartActivity
                // instead.
                if (Ad_Show && ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // StartActivity is opened under the ad without finishing the splash; the
                    // dismiss or fail-to-show callback finishes it later.
                    HomeScreenWithoutFinish();
                    Ad_Show = false;
                    DisplayInterstitialAd();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On a failed load, StartActivity opens 3 s later unless another path already
                // cleared Ad_Show.
                ad_mob_interstitial = null;
                EUGeneralHelper.is_ad_closed = true;
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Ad_Show) HomeScreen();
                    }
                }, 3000);
            }
        });
    }

    private void DisplayInterstitialAd() {
        if (ad_mob_interstitial != null) {
            ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.e("TAG", "The ad was dismissed.");
                    // Finishing here reveals the StartActivity already opened beneath the ad, then
                    // both shared flags are set true.
                    finish();
                    overridePendingTransition(0, 0);
                    EUGeneralHelper.is_ad_closed = true;
                    EUGeneralHelper.is_show_open_ad = true;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.e("TAG", "The ad failed to show.");
                    // StartActivity is already open under it, so the splash ends here as well.
                    finish();
                    EUGeneralHelper.is_ad_closed = true;
                    EUGeneralHelper.is_show_open_ad = true;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The reference is dropped once shown, so this ad object is not reused.
                    ad_mob_interstitial = null;
                    Log.e("TAG", "The ad was shown.");
                }
            });
        }
        ad_mob_interstitial.show(this);
        // The open ad stays off while the interstitial is on screen.
        EUGeneralHelper.is_show_open_ad = false;
    }
    /************************** AdMob End **********************/

    /*************************
     * Screen Process
     ******************************/
    private void HomeScreenWithoutFinish() {
        Ad_Show = false;
        Intent i = new Intent(this, StartActivity.class);
        startActivity(i);
    }

    private void HomeScreen() {
        // Cleared so that any pending timer or load callback does not open StartActivity a second
        // time.
        Ad_Show = false;
        Intent i = new Intent(this, StartActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back during the splash exits the whole app rather than only this screen.
        ExitApp();
    }

    private void ExitApp() {
        // The task goes to the background, the activity finishes, and then the process is ended.
        moveTaskToBack(true);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
    /************************** Screen End ****************************/

}
