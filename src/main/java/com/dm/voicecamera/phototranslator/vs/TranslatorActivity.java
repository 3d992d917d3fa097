/*
 * Runs a text translation screen: the user picks source and target languages on separate screens,
 * enters text by typing, pasting or speech, and gets the translation from TranslateViewModel
 * through LiveData. onCreate only sets the layout. View lookups, listeners, preference reads, the
 * database helper and the interstitial manager are all built in init, which onResume calls every
 * time, and onPause closes the helper opened there. A translate click pushes the language codes
 * and the input text into the view model, and the translatedText observer writes the result or the
 * error back to the views. Results can be copied, shared or bookmarked into the database, and
 * speech input returns through onActivityResult.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dm.voicecamera.phototranslator.vs.Database.DBHelper;
import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.dm.voicecamera.phototranslator.vs.appads.MyInterstitialAdsManager;
import com.dm.voicecamera.phototranslator.vs.classes.TranslateViewModel;

import java.util.ArrayList;

public class TranslatorActivity extends AppCompatActivity {

    /**
     * Request code for the speech recognizer; onActivityResult acts only on results that carry
     * this value.
     */
    protected static final int RESULT_SPEECH = 1;

    /**
     * Holds the instance that last ran init, so it is replaced on every resume.
     */
    public static Activity translator_activity;

    DBHelper dbHelper;

    TranslateViewModel viewModel;

    /**
     * input_text keeps the value read by the last translate or bookmark click, and the share
     * handler reads this field rather than the input view's current text.
     */
    String input_text, output_text;

    LinearLayout ll_from_language, ll_to_language;
    TextView txt_from_language, txt_to_language, txt_input, txt_output_translate;
    /**
     * Display names and language codes, read again from the default shared preferences on every
     * init.
     */
    String to_code, from_code, to_lng, from_lng;
    RelativeLayout rel_translate;
    ImageView ic_input_copy, ic_input_paste, ic_output_copy, ic_output_share, ic_mic, img_bookmark, img_back;
    /**
     * Both fields hold the default shared preferences: input settings are read through one and
     * output settings through the other.
     */
    SharedPreferences preferences, pref;
    Animation push_animation;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);
    }

    /**
     * Wires up the whole screen. Because onResume calls it, each return to this activity recreates
     * the listeners, a new database helper and a new interstitial manager. It also picks up any
     * language choice saved to preferences while another screen was in front.
     */
    public void init() {
        translator_activity = this;


        LoadInterstitialAd();

        // Loaded once per init and shared by every button's click handler.
        push_animation = AnimationUtils.loadAnimation(TranslatorActivity.this, R.anim.view_push);

        dbHelper = new DBHelper(this);
        // Opened here and closed in onPause, so the helper is usable only between resume and
        // pause.
        dbHelper.open();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        pref = PreferenceManager.getDefaultSharedPreferences(this);

        img_back = findViewById(R.id.img_back);

        ll_from_language = findViewById(R.id.ll_from_language);
        ll_to_language = findViewById(R.id.ll_to_language);

        txt_from_language = findViewById(R.id.txt_from_language);
        txt_to_language = findViewById(R.id.txt_to_language);

        rel_translate = findViewById(R.id.rel_translate);

        ic_input_copy = findViewById(R.id.ic_input_copy);
        ic_input_paste = findViewById(R.id.ic_input_paste);
        txt_input = findViewById(R.id.txt_input);

        ic_output_copy = findViewById(R.id.ic_output_copy);
        ic_output_share = findViewById(R.id.ic_output_share);
        txt_output_translate = findViewById(R.id.txt_output_translate);

        ic_mic = findViewById(R.id.ic_mic);

        img_bookmark = findViewById(R.id.img_bookmark);


        // ViewModelProvider returns the same view model for this activity on later calls, so its
        // LiveData state survives repeated init runs.
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);

        txt_output_translate.setText("");

        ll_from_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TranslatorActivity.this, SelectInputLanguageActivity.class));
            }
        });

        ll_to_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TranslatorActivity.this, SelectOutputLanguageActivity.class));
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Missing keys fall back to English/en as the source and Hindi/hi as the target.
        from_lng = preferences.getString("inputname", "English");
        from_code = preferences.getString("inputcode", "en");

        to_lng = pref.getString("outputname", "Hindi");
        to_code = pref.getString("outputcode", "hi");

        txt_from_language.setText("" + from_lng);
        txt_to_language.setText("" + to_lng);

        // Seeds the view model with the current codes; the translate click sets them again just
        // before posting text.
        viewModel.sourceLang.setValue(new TranslateViewModel.Language(from_code));
        viewModel.targetLang.setValue(new TranslateViewModel.Language(to_code));

        ic_mic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                v.startAnimation(push_animation);
                // Requests free-form recognition in the source language with up to five
                // candidates; onActivityResult uses only the first.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);


                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, from_code);
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);

                try {
                    startActivityForResult(intent, RESULT_SPEECH);
                    // The fields are cleared only once the recognizer has started; if no
                    // recognizer exists, the old text stays and an error toast shows instead.
                    txt_input.setText("");
                    txt_output_translate.setText(null);
                } catch (ActivityNotFoundException a) {
                    EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "Oops! Your device doesn't support Speech to Text!");
                }
            }
        });


        rel_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);
                // setValue applies at once, while the text below goes through postValue, so both
                // language values are already updated when the posted text is delivered.
                viewModel.sourceLang.setValue(new TranslateViewModel.Language(from_code));
                viewModel.targetLang.setValue(new TranslateViewModel.Language(to_code));

                if (txt_input.getText() != null) {
                    input_text = txt_input.getText().toString();
                }

                boolean cancel = false;
                View focusView = null;


                // TextUtils.isEmpty treats null and "" alike, so a blank input sets the field
                // error and stops here; focusView is non-null whenever cancel is true.
                if (TextUtils.isEmpty(input_text)) {
                    txt_input.setError(AppConstants.error_field_require);
                    focusView = txt_input;
                    cancel = true;
                }

                if (cancel) {
                    focusView.requestFocus();
                } else {
                    // When online, the output view shows the progress string until the observer
                    // replaces it. When offline, only the alert dialog appears and no text is
                    // posted.
                    if (EUGeneralClass.isOnline(TranslatorActivity.this)) {
                        setProgressText(txt_output_translate);
                        viewModel.sourceText.postValue(input_text);
                    } else {
                        NotifyDialog();
                    }
                }


            }
        });

        img_bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);
                input_text = txt_input.getText().toString();
                output_text = txt_output_translate.getText().toString();

                // Both texts must be non-empty; for example, "hello" and "hola" are passed to
                // addDataItem as input and output through the helper opened in init.
                if (input_text.length() > 0 && output_text.length() > 0) {
                    dbHelper.addDataItem(input_text, txt_output_translate.getText().toString());
                    EUGeneralClass.ShowSuccessToast(TranslatorActivity.this, "Data successfully bookmarked!");
                } else {
                    EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "There is no data to save!");
                }
            }
        });


        // init() runs on each resume, so the observer of the previous run is dropped first.
        viewModel.translatedText.removeObservers(this);
        viewModel.translatedText.observe(this, new Observer<TranslateViewModel.ResultOrError>() {
            @Override
            public void onChanged(TranslateViewModel.ResultOrError resultOrError) {
                // On error the message goes on the input field, and the progress text is cleared
                // from the output view.
                if (resultOrError.error != null) {
                    txt_input.setError(resultOrError.error.getLocalizedMessage());
                    txt_output_translate.setText("");
                } else {
                    output_text = resultOrError.result;
                    txt_output_translate.setText(output_text);
                }
            }
        });


        ic_input_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);
                // Below HONEYCOMB the older android.text.ClipboardManager takes the text directly;
                // from HONEYCOMB on, the text is set as a plain-text ClipData labelled "Clip".
                int sdk = Build.VERSION.SDK_INT;
                String source_text = "";
                if (txt_input.getText() != null) {
                    source_text = txt_input.getText().toString();
                }

                if (source_text.length() != 0) {

                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(TranslatorActivity.CLIPBOARD_SERVICE);
                        clipboard.setText(source_text);
                        EUGeneralClass.ShowSuccessToast(TranslatorActivity.this, "Text copied successfully!");
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", source_text);
                        clipboard.setPrimaryClip(clip);
                        EUGeneralClass.ShowSuccessToast(TranslatorActivity.this, "Text copied successfully!");
                    }
                } else {
                    EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "Nothing to copied!");
                }
            }
        });


        // Follows the same copy flow as the input button but copies the output view's text, which
        // is the progress string while a translation is pending.
        ic_output_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);
                int sdk = Build.VERSION.SDK_INT;
                String source_text = "";
                if (txt_input.getText() != null) {
                    source_text = txt_output_translate.getText().toString();
                }
                if (source_text.length() != 0) {

                    if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(TranslatorActivity.CLIPBOARD_SERVICE);
                        clipboard.setText(source_text);
                        EUGeneralClass.ShowSuccessToast(TranslatorActivity.this, "Text copied successfully!");
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Clip", source_text);
                        clipboard.setPrimaryClip(clip);
                        EUGeneralClass.ShowSuccessToast(TranslatorActivity.this, "Text copied successfully!");
                    }
                } else {
                    EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "Nothing to copied!");
                }
            }
        });


        ic_input_paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);
                int sdk = Build.VERSION.SDK_INT;

                String result = "";

                // Pasted text is appended after whatever the input already holds rather than
                // replacing it.
                if (sdk < Build.VERSION_CODES.HONEYCOMB) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(TranslatorActivity.CLIPBOARD_SERVICE);

                    if (clipboard.getText() != null) {
                        result = clipboard.getText().toString();
                    }

                    txt_input.append(result);

                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the first clip item is read, and an item without text appends an empty
                    // string. An empty clipboard gives an error toast on this path only; the older
                    // path appends "" silently.
                    if (clipboard.hasPrimaryClip()) {
                        android.content.ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        if (item.getText() != null) {
                            result = item.getText().toString();
                        }
                        txt_input.append(result);
                    } else {
                        EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "Nothing to paste!");
                    }
                }
            }
        });


        ic_output_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(push_animation);

                // charLength stays zero until a translate or bookmark click has set input_text, so
                // sharing before either click shows the "Nothing to share!" toast.
                int charLength = 0;
                if (input_text != null) {
                    charLength = input_text.length();
                }


                if (charLength > 0) {
                    String str_Link_PlayStore = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, str_Link_PlayStore + ":");
                    // With input "hello" and output "hola" the shared text is "hello:hola", and
                    // the subject is the store link followed by a colon.
                    i.putExtra(Intent.EXTRA_TEXT, input_text + ":" + txt_output_translate.getText().toString());
                    startActivity(Intent.createChooser(i, "Share Via"));

                } else {
                    EUGeneralClass.ShowErrorToast(TranslatorActivity.this, "Nothing to share!");
                }
            }
        });

    }


    /**
     * Shows a title-less dialog in the transparent style with the offline-translation warning from
     * resources; its single button only dismisses it.
     */
    public void NotifyDialog() {
        final Dialog notify_dialog = new Dialog(this, R.style.TransparentBackground);
        notify_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notify_dialog.setContentView(R.layout.dialog_alert);

        Button btn_ok = notify_dialog.findViewById(R.id.dialog_clear_btn_yes);
        TextView txt_header = notify_dialog.findViewById(R.id.dialog_clear_txt_header);
        TextView txt_message = notify_dialog.findViewById(R.id.dialog_clear_txt_message);

        String warning = getResources().getString(R.string.online_translate_warning);
        txt_header.setText("Alert");
        txt_message.setText(warning);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                notify_dialog.dismiss();
            }
        });
        notify_dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_SPEECH) {
            if (resultCode == RESULT_OK && null != data) {
                ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                txt_input.setText(text.get(0));
            }
        }
    }

    private void setProgressText(TextView tv) {
        // Shows the translate_progress string as a placeholder until the observer writes the
        // result or clears it on error.
        tv.setText(getString(R.string.translate_progress));
    }


    @Override
    protected void onResume() {
        super.onResume();
        init();
        AdMobConsent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // init() opens a new helper on each resume, so the one from this resume is closed here.
        dbHelper.close();
    }

    /**
     * Only loads the banner ad; this method contains no other step.
     */
    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        // The banner is placed into this screen's ad_layout container.
        RelativeLayout ll_ad = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, ll_ad);
    }


    private void LoadInterstitialAd() {
        // A new manager replaces the previous one on each init. When the interstitial succeeds,
        // BackScreen finishes the screen; on failure nothing happens.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {

        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }

        super.onBackPressed();
        overridePendingTransition(0, 0);

    }

    /**
     * Sets the shared EUGeneralHelper.is_show_open_ad flag, then finishes with no exit animation.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }

}
