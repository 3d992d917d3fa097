/*
 * Checks how the splash screen leads to the home screen under three install states. These are an
 * install not from the Play Store, a Play Store install with the consent form and interstitial,
 * and a stored purchase. The tests then check that each home entry starts its screen and that only
 * a returned image opens the photo translator. Time is advanced with IdleFor, and each started
 * activity is read back from the shadow.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.startup.InitializationProvider;

import com.appizona.yehiahd.fastsave.FastSave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dm.voicecamera.phototranslator.vs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithoutAdsWhenNotFromPlayStore() {
        // No install source is set, so the Play Store check fails for this splash.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IdleFor(8500);
        // Nothing is started after 8500 of idled time, and the next 1000 brings the home screen,
        // so the splash waits between those two bounds.
        assertNull(shadowOf(splash).getNextStartedActivity());
        IdleFor(1000);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
    }

    @Test
    public void playStoreInstallGoesThroughConsentAndInterstitial() {
        SetInstaller(PLAY_STORE);
        // Creates the androidx.startup provider as Android does before the first activity.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // The static flag is cleared so that the final assertion shows this run set it.
        EUGeneralHelper.is_ad_closed = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IdleFor(6500);
        // The consent form was shown and dismissed, the interstitial loaded, showed and closed.
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        // IsGooglePlayUser stored its answer during the splash.
        assertTrue(FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USER_ONLY", false));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(EUGeneralHelper.is_ad_closed);

        // Consent is now obtained, but no dismissal is recorded: the form is not shown again and
        // the splash still goes on to the home screen.
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", false);
        // A second splash, with consent already obtained, must reach home within the same idle
        // time.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IdleFor(6500);
        assertEquals(StartActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void storedPurchaseSkipsConsentAndAds() {
        SetInstaller(PLAY_STORE);
        // A stored purchase makes the splash skip consent; after 9500, home has opened and no
        // consent was recorded.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        IdleFor(9500);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        Click(home, R.id.rl_voicetran);
        // getNextStartedActivity takes each intent off the queue, so every check sees the intent
        // from the click just before it.
        assertEquals(TranslatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Click(home, R.id.ll_bookmark);
        assertEquals(BookmarkActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Click(home, R.id.img_info);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedImageOpensPhotoTranslator() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        Click(home, R.id.ll_phototran);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The photo entry asks for any image through GET_CONTENT.
        assertEquals("image/*", pick.getType());

        // Cancelled: nothing opens.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled result opens nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        Uri image = Uri.parse("content://media/external/images/1");
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The returned uri is stored in the static field and the photo screen is started.
        assertEquals(image, AppConstants.final_image_uri);
        assertEquals(PhotoTranslatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
