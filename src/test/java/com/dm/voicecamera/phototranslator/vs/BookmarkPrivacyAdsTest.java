/*
 * Drives the bookmarks, privacy policy and ad screens under Robolectric with the TestSupport
 * helpers. The bookmark test adds rows through its own DBHelper and watches the list and the
 * no-data label follow each delete. The ad tests build each screen, let queued work run and check
 * the banner container. They switch the install source, the stored purchase and the network state
 * to see ads appear or hide.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.dm.voicecamera.phototranslator.vs.Database.DBHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static com.dm.voicecamera.phototranslator.vs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookmarkPrivacyAdsTest {

    /**
     * Reads a row's text view; the list must be laid out first, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static String Row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void bookmarksAreListedAndDeleted() {
        // Built before any row is added, so the label must be visible.
        BookmarkActivity empty = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_nodata).getVisibility());

        DBHelper dbHelper = new DBHelper(empty);
        // Rows added here reach only activities built afterwards, because BookmarkActivity reads
        // the database only when created and after a delete.
        dbHelper.addDataItem("Good morning", "Buenos días");
        dbHelper.addDataItem("The house is big.", "La casa es grande.");
        ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class).setup();
        BookmarkActivity bookmarks = controller.get();
        assertEquals(View.GONE, bookmarks.findViewById(R.id.txt_nodata).getVisibility());
        RecyclerView list = bookmarks.findViewById(R.id.rv_list);
        Layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows come back in insertion order: the first one added is row 0.
        assertEquals("Good morning", Row(list, 0, R.id.txt_fromlng));
        assertEquals("Buenos días", Row(list, 0, R.id.txt_tolng));

        // Deleting row 0 moves the remaining bookmark to position 0 and removes the row from the
        // database too.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_delete).performClick();
        Layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("The house is big.", Row(list, 0, R.id.txt_fromlng));
        assertEquals(1, dbHelper.getFavouriteList().size());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_delete).performClick();
        // Deleting the last row shows the label again without another layout pass.
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.txt_nodata).getVisibility());
        Click(bookmarks, R.id.img_back);
        assertTrue(bookmarks.isFinishing());
        // Destroying the activity closes its DBHelper.
        controller.pause().stop().destroy();
    }

    /** Robolectric's WebView loads nothing; this one reports the page as fully loaded. */
    @Implements(WebView.class)
    public static class ShadowLoadedWebView extends ShadowWebView {
        @Implementation
        protected int getProgress() {
            return 100;
        }
    }

    @Test
    @Config(shadows = ShadowLoadedWebView.class)
    public void privacyPolicyLoadsWithTheLoadingDialog() {
        // The policy screen is reached through the home screen's info icon.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        Click(home, R.id.img_info);
        PrivacyPolicyActivity policy = Started(home, PrivacyPolicyActivity.class);
        WebView web = policy.findViewById(R.id.privacy_web_view);
        assertEquals("http://policy-host.example/apps/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is up, with its message, as soon as the page load starts.
        assertTrue(loading.isShowing());
        assertEquals("Fetching Privacy & Policy",
                ((TextView) loading.findViewById(R.id.dialog_loading_txt_message)).getText().toString());

        // Calling the screen's own WebViewClient.onPageFinished must dismiss the dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(loading.isShowing());
    }

    private static <T extends Activity> T Screen(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Lets work posted during setup run before the caller asserts on the screen.
        IdleFor(100);
        return activity;
    }

    private static void AssertBanner(Activity activity) {
        ViewGroup ad_layout = activity.findViewById(R.id.ad_layout);
        // The screen's class name is the assertion message, naming the screen whose banner is
        // missing. A banner counts only as a visible container whose first child is an AdView.
        assertEquals(activity.getClass().getSimpleName(), View.VISIBLE, ad_layout.getVisibility());
        assertTrue(activity.getClass().getSimpleName(), ad_layout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void playStoreInstallShowsBannersNativeAdAndInterstitial() {
        SetInstaller(PLAY_STORE);
        // PhotoTranslatorActivity reads this static image uri when built; a path with no file
        // still lets the screen open for the banner check.
        AppConstants.final_image_uri = Uri.fromFile(new File("/nonexistent/photo.png"));
        StartActivity home = Screen(StartActivity.class);
        AssertBanner(home);
        ViewGroup native_ad_layout = home.findViewById(R.id.native_ad_layout);
        NativeAdView nativeAd = (NativeAdView) native_ad_layout.getChildAt(0);
        // The native ad view must have its headline and call-to-action registered as the views
        // from layout_native_ad.
        assertEquals(nativeAd.findViewById(R.id.ad_headline), nativeAd.getHeadlineView());
        assertEquals(nativeAd.findViewById(R.id.ad_call_to_action), nativeAd.getCallToActionView());

        AssertBanner(Screen(SelectInputLanguageActivity.class));
        AssertBanner(Screen(SelectOutputLanguageActivity.class));
        AssertBanner(Screen(BookmarkActivity.class));
        AssertBanner(Screen(PhotoTranslatorActivity.class));
        TranslatorActivity translator = Screen(TranslatorActivity.class);
        AssertBanner(translator);

        // Back shows the interstitial; once it is dismissed the screen closes.
        EUGeneralHelper.is_show_open_ad = false;
        // The flag was cleared just before, so finding it true afterwards shows that the back path
        // set it.
        translator.onBackPressed();
        assertTrue(translator.isFinishing());
        assertTrue(EUGeneralHelper.is_show_open_ad);
    }

    @Test
    public void adsAreHiddenWhenPurchasedOfflineOrNotFromPlayStore() {
        // No install source is set here, so the Play Store check fails and the banner stays
        // hidden.
        assertEquals(View.GONE, Screen(StartActivity.class).findViewById(R.id.ad_layout).getVisibility());

        SetInstaller(PLAY_STORE);
        // A stored purchase hides ads even on a Play Store install.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        assertEquals(View.GONE, Screen(TranslatorActivity.class).findViewById(R.id.ad_layout).getVisibility());

        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        AssertBanner(Screen(BookmarkActivity.class));
        // A screen is built only to get a context for the ConnectivityManager. With no active
        // network, isOnline is false and the next screen hides its banner.
        ConnectivityManager connectivity = (ConnectivityManager) Screen(StartActivity.class).getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, Screen(BookmarkActivity.class).findViewById(R.id.ad_layout).getVisibility());
    }
}
