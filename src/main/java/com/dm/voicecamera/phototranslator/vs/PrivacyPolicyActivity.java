/*
 * Shows the privacy policy page in a WebView, with a loading dialog over it until the page reports
 * full progress. It clears the shared open-ad flag on entry and sets it again when leaving through
 * back.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class PrivacyPolicyActivity extends Activity {
    protected WebView privacy_web_view;
    /**
     * This is the message shown in the loading dialog while the page loads.
     */
    String dialog_message = "Fetching Privacy & Policy";
    /**
     * Each ShowLoadingDialog call replaces the dialog held here. DismissLoadingDialog closes only
     * the latest one.
     */
    private Dialog loading_dialog;
    private TextView loading_dialog_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SetView();
    }


    private void SetView() {
        setContentView(R.layout.activity_privacy_policy);
        // The open-ad flag stays false while this screen is showing. BackScreen restores it.
        EUGeneralHelper.is_show_open_ad = false;

        ShowLoadingDialog(dialog_message);
        privacy_web_view = findViewById(R.id.privacy_web_view);
        privacy_web_view.setWebViewClient(new MyWebViewClient());
        // Passing true also clears disk-cached files, so the page is fetched again.
        privacy_web_view.clearCache(true);
        // A wide viewport together with overview mode zooms the page out to fit the screen width.
        privacy_web_view.getSettings().setUseWideViewPort(true);
        privacy_web_view.getSettings().setLoadWithOverviewMode(true);
        privacy_web_view.getSettings().setSupportZoom(true);
        privacy_web_view.getSettings().setBuiltInZoomControls(true);
        privacy_web_view.loadUrl("http://policy-host.example/apps/privacy_policy.html");
    }

    private void ShowLoadingDialog(String message) {
        loading_dialog = new Dialog(PrivacyPolicyActivity.this, R.style.TransparentBackground);
        loading_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading_dialog.setContentView(R.layout.dialog_loading);
        loading_dialog_message = loading_dialog.findViewById(R.id.dialog_loading_txt_message);
        loading_dialog_message.setText(message);
        loading_dialog.show();
    }

    private void DismissLoadingDialog() {
        if (loading_dialog != null && loading_dialog.isShowing()) {
            loading_dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so that its window is not left
        // attached.
        DismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. BackScreen restores the flag and finishes.
        BackScreen();
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links are loaded in this same WebView, and returning true stops them from opening
            // elsewhere.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The dialog closes only when the view reports 100 progress. Otherwise it stays until
            // a later finish callback or onDestroy.
            if (privacy_web_view.getProgress() == 100) {
                DismissLoadingDialog();
            }
        }
    }
}
