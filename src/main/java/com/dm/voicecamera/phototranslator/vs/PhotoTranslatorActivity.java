/*
 * Shows the picked image, reads its text with ML Kit text recognition, identifies the language of
 * that text, and passes the source language, the target language and the source text to the shared
 * TranslateViewModel, whose translatedText LiveData fills the output view. Recognition runs once
 * from SetData. Its asynchronous success callback stores input_text and writes it into the input
 * view, which fires the TextWatcher that posts it to the view model, and then starts language
 * identification. The spinner pushes the target language code, and the Translate button posts the
 * stored text again after a connectivity check. Text-to-speech is shut down on back and on
 * destroy, and leaving the screen goes through the interstitial ad manager.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.dm.voicecamera.phototranslator.vs.appads.MyInterstitialAdsManager;
import com.dm.voicecamera.phototranslator.vs.classes.TranslateViewModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.io.IOException;
import java.util.Locale;

public class PhotoTranslatorActivity extends AppCompatActivity {
    ImageView img_gallery_image;
    TextView et_input;
    TextView txt_output;
    ImageView img_input_copy, img_input_share;
    ImageView img_out_copy, img_out_share, img_output_speak, img_out_delete;
    RelativeLayout rel_translate;
    Spinner mSpinnerLanguageTo;
    LottieAnimationView lottie_circular_anim;
    /**
     * Only the recognition callback sets this. Copy, share and the Translate button read it, not
     * whatever the input view currently shows.
     */
    String input_text = "";
    /**
     * Only the translation observer sets this, so clearing the output view with the delete button
     * leaves the last translation here for copy, share and speak.
     */
    String output_text = "";
    TextToSpeech mTextToSpeech;
    String TAG = "PhotoTranslatorActivity";
    /**
     * These defaults hold until the spinner listener and language identification overwrite them.
     * The speak button turns output_lang_code into the TextToSpeech Locale.
     */
    String to_lang_name = "Hindi";
    String input_lang_code = "en";
    String output_lang_code = "hi";
    /**
     * These are parallel resource arrays: index i of the names is the spinner label and index i of
     * the codes is the target code. Both arrays must keep the same order and length.
     */
    String[] array_to_language_name;
    String[] array_to_language_code;
    int to_language_position = 1;
    TranslateViewModel viewModel;
    ImageView img_back;
    /**
     * Its success callback finishes this screen through BackScreen, so back navigation depends on
     * it being non-null.
     */
    MyInterstitialAdsManager interstitialAdManager;
    Animation push_animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_translator);
        SetView();
    }

    private void SetView() {
        // The ad manager is created first so that it exists before any back press can reach
        // onBackPressed.
        LoadInterstitialAd();
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        img_back = findViewById(R.id.img_back);
        // The view model is scoped to this activity's ViewModelStore and is shared by every
        // listener and observer registered below.
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        lottie_circular_anim = findViewById(R.id.lottie_animation_view);
        lottie_circular_anim.setVisibility(View.GONE);

        // The application context keeps the engine off the activity context. The engine is
        // released in StopTextToSpeech.
        mTextToSpeech = new TextToSpeech(getApplicationContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        // The voice is set to English only when init did not report ERROR. Speaking
                        // the output switches it to the output language.
                        if (status != TextToSpeech.ERROR) {
                            mTextToSpeech.setLanguage(Locale.ENGLISH);
                        }
                    }
                });
        img_gallery_image = findViewById(R.id.gallery_img_capture_photo);
        mSpinnerLanguageTo = findViewById(R.id.gallery_spinner_language_to);
        et_input = findViewById(R.id.gallery_et_input);
        txt_output = findViewById(R.id.gallery_txt_translated);
        rel_translate = findViewById(R.id.gallery_rel_btn_translate);
        img_input_copy = findViewById(R.id.gallery_img_input_copy);
        img_input_share = findViewById(R.id.gallery_img_input_share);
        img_out_copy = findViewById(R.id.gallery_img_output_copy);
        img_out_share = findViewById(R.id.gallery_img_output_share);
        img_output_speak = findViewById(R.id.gallery_img_output_speak);
        img_out_delete = findViewById(R.id.gallery_img_output_delete);

        // This must run after the findViewById calls, because SetData writes into the image,
        // spinner, input and output views.
        SetData();

        rel_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exceptions are only printed to the log, and the user sees no message.
                try {
                    TranslatorProcess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        img_input_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes whitespace-only text count as empty: "  " trims to length 0,
                // which shows the error toast.
                String data = input_text.trim();
                int len = data.length();
                if (len > 0) {
                    setClipboard(PhotoTranslatorActivity.this, data);
                    EUGeneralClass.ShowSuccessToast(PhotoTranslatorActivity.this, "Text copied successfully!");
                } else {
                    EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Nothing to copied!");
                }

            }
        });

        img_input_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int len = input_text.trim().length();
                if (len > 0) {
                    InputShare();
                } else {
                    EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Nothing to share!");
                }
            }
        });

        img_out_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String data = output_text.trim();
                int len = data.length();
                if (len > 0) {
                    setClipboard(PhotoTranslatorActivity.this, data);
                    EUGeneralClass.ShowSuccessToast(PhotoTranslatorActivity.this, "Text copied successfully!");
                } else {
                    EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Nothing to copied!");
                }
            }
        });

        img_out_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int len = output_text.trim().length();
                if (len > 0) {
                    OutputShare();
                } else {
                    EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Nothing to share!");
                }
            }
        });

        img_output_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The language is reset to the current output code on each press, so "hi" becomes
                // new Locale("hi"). QUEUE_FLUSH drops any speech still in progress.
                String data = output_text.trim();
                int sdk = Build.VERSION.SDK_INT;
                mTextToSpeech.setLanguage(new Locale(output_lang_code));
                // API 21 and above use the four-argument speak overload with a null utterance id.
                // Older versions use the deprecated three-argument one.
                if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
                    mTextToSpeech.speak(data, TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    mTextToSpeech.speak(data, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        img_out_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                // Only the view is cleared. output_text still holds the previous translation.
                txt_output.setText("");
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow goes through onBackPressed, so the speech stop and the ad
                // handling run here too.
                onBackPressed();
            }
        });
    }

    private void SetData() {
        // The image URI comes from the static AppConstants field and must be set before this
        // screen opens. The same URI is read again for recognition below.
        img_gallery_image.setImageURI(AppConstants.final_image_uri);
        array_to_language_name = getResources().getStringArray(R.array.array_to_language);
        array_to_language_code = getResources().getStringArray(R.array.array_to_language_code);

        // This is the Latin-script recognizer with default options.
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        InputImage image;
        try {
            // fromFilePath reads the image now and can throw IOException. process() then returns a
            // Task whose listeners run later.
            image = InputImage.fromFilePath(PhotoTranslatorActivity.this, AppConstants.final_image_uri);
            recognizer.process(image)
                    .addOnSuccessListener(new OnSuccessListener<Text>() {
                        @Override
                        public void onSuccess(Text visionText) {
                            // The recognized text of the whole image, trimmed, becomes the single
                            // source text.
                            input_text = visionText.getText().trim();
                            et_input.setText(input_text);
                            // Language identification reads input_text, so it can only start after
                            // recognition has stored it.
                            GetLanguageCode();
                            Log.e("Recognize Text", "Recognize Text :- " + input_text);
                        }
                    })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Text could not be recognised!");
                                }
                            });
        } catch (IOException e) {
            e.printStackTrace();
            // After a read failure the rest of SetData still runs, so the spinner and observer are
            // set up with an empty input.
            EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Image could not be read!");
        }

        mSpinnerLanguageTo.getBackground().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter<String> adapterTo = new ArrayAdapter<String>(PhotoTranslatorActivity.this, R.layout.spinner_list, array_to_language_name);
        adapterTo.setDropDownViewResource(R.layout.spinner_dropdown_list);
        mSpinnerLanguageTo.setAdapter(adapterTo);
        // The spinner starts at index 1, and to_lang_name is taken from the same index so the two
        // agree.
        mSpinnerLanguageTo.setSelection(to_language_position);
        to_lang_name = array_to_language_name[1].trim();

        txt_output.setText("");

        mSpinnerLanguageTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long viewId) {
                // The position indexes both arrays, so position 1 gives array_to_language_name[1]
                // and array_to_language_code[1].
                to_lang_name = array_to_language_name[position].trim();
                output_lang_code = array_to_language_code[position].trim();
                // The progress text stays until the observer replaces it with a result.
                setProgressText(txt_output);
                // setValue runs synchronously on the main thread and publishes the new target
                // language to the view model.
                viewModel.targetLang.setValue(new TranslateViewModel.Language(output_lang_code));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "No option selected!");
            }
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change shows the progress text, including the recognized text written by
                // the callback. Empty text is not posted, so the output keeps the progress string.
                setProgressText(txt_output);
                // postValue hands the value to the main thread later. If several posts arrive
                // before delivery, only the last one is delivered.
                if (s.toString().length() > 0)
                    viewModel.sourceText.postValue(s.toString());
            }
        });

        // This observer is bound to the activity's lifecycle. An error is shown on the input view,
        // and a result replaces both output_text and the output view.
        viewModel.translatedText.observe(this, new Observer<TranslateViewModel.ResultOrError>() {
            @Override
            public void onChanged(TranslateViewModel.ResultOrError resultOrError) {
                // On error the output view keeps whatever progress text it was showing.
                if (resultOrError.error != null) {
                    et_input.setError(resultOrError.error.getLocalizedMessage());
                } else {
                    output_text = resultOrError.result;
                    txt_output.setText(output_text);
                }
            }
        });
    }

    private void GetLanguageCode() {
        // Whatever code the identifier returns is stored and published as the source language,
        // with no check of its value.
        LanguageIdentification.getClient().identifyLanguage(input_text)
                .addOnSuccessListener(
                        new OnSuccessListener<String>() {
                            @Override
                            public void onSuccess(String languageCode) {
                                try {
                                    Log.e(TAG, "Language: " + languageCode);
                                    input_lang_code = languageCode;
                                    viewModel.sourceLang.setValue(new TranslateViewModel.Language(input_lang_code));

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Language could not be identified!");
                            }
                        });
    }

    /**
     * The check reads input_text, not the view. When recognition found nothing, input_text stays
     * "", so an error is set on the input view and it takes focus.
     */
    private void TranslatorProcess() {
        boolean cancel = false;
        View focusView = null;

        if (input_text.length() == 0) {
            et_input.setError("This field is required!");
            focusView = et_input;
            cancel = true;
        }
        // focusView is set together with cancel, so it is non-null whenever this branch runs.
        if (cancel) {
            focusView.requestFocus();
        } else {
            if (EUGeneralClass.isOnline(PhotoTranslatorActivity.this)) {
                setProgressText(txt_output);
                // The stored recognized text is posted again, with the progress text shown first.
                viewModel.sourceText.postValue(input_text);
            } else {
                EUGeneralClass.ShowErrorToast(PhotoTranslatorActivity.this, "Internet not enable please start internet & check again!");
            }
        }
    }

    private void setProgressText(TextView tv) {
        // The output view is cleared before tv is written. Every caller passes txt_output, so the
        // net effect is the progress string.
        txt_output.setText("");
        tv.setText(getString(R.string.translate_progress));
    }

    @SuppressWarnings("deprecation")
    private void setClipboard(Context context, String text) {
        // Below API 11 the legacy text ClipboardManager is used. Otherwise a plain-text ClipData
        // labelled "Copied Text" becomes the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
    }

    public void InputShare() {
        String s = input_text.trim();
        // This is a plain-text ACTION_SEND with the trimmed recognized text and no chooser.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Input Text");
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        startActivity(sendIntent);
    }

    public void OutputShare() {
        String s = output_text.trim();
        // This is the same plain-text send as InputShare, carrying the last translation.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Output Text");
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        startActivity(sendIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The speech engine is released when the activity goes away, whichever way it closes.
        StopTextToSpeech();
    }

    private void StopTextToSpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested on every resume, including the first one.
        AdMobConsent();
    }

    //**...Admob ads...**//
    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(PhotoTranslatorActivity.this, ad_layout);
    }

    private void LoadInterstitialAd() {
        // On a successful interstitial, the callback finishes the screen. On failure nothing
        // happens here.
        interstitialAdManager = new MyInterstitialAdsManager(PhotoTranslatorActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }
    //**...Admob ads...**//

    //**...Back Screen...**//
    @Override
    public void onBackPressed() {
        // Speech is stopped before leaving, whether or not an ad is shown.
        StopTextToSpeech();
        // When the manager exists, the ad is shown and its success callback calls BackScreen. The
        // super call below runs in both branches, and the zero transition removes the exit
        // animation.
        if (interstitialAdManager != null) {
            interstitialAdManager.ShowInterstitialAd(PhotoTranslatorActivity.this);
        } else {
            BackScreen();
        }
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    private void BackScreen() {
        // Sets the shared open-ad flag back to true. PrivacyPolicyActivity clears the same flag
        // while it is open.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
    //**...Back Screen...**//

}
