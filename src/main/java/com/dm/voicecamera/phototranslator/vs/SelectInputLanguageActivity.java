/*
 * Loads the language list from a bundled SQLite database into a RecyclerView and lets the user
 * filter it from a search box. The full list is kept in lng_list. Each keystroke either filters
 * the adapter or restores that full list. The search card button clears the search text, focus and
 * keyboard and resets the icon. Done and back both end in BackScreen, which finishes the screen.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.voicecamera.phototranslator.vs.Adapter.LanguageListAdapter;
import com.dm.voicecamera.phototranslator.vs.Database.SQLiteDBHelper;
import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.dm.voicecamera.phototranslator.vs.classes.language_model;

import java.util.ArrayList;

public class SelectInputLanguageActivity extends AppCompatActivity {
    ImageView img_back, img_done;
    RecyclerView rv_language;
    SQLiteDBHelper dbHelper;
    /**
     * This holds the full unfiltered list, so clearing the search can hand it back to the adapter.
     */
    ArrayList<language_model> lng_list = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    LanguageListAdapter mListAdapter;
    Animation push_animation;
    EditText search_edit;
    RelativeLayout scan_apps_card;
    ImageView img_search_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_input_language);
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        img_back = findViewById(R.id.img_back);
        rv_language = findViewById(R.id.rv_language);
        search_edit = findViewById(R.id.search_edit);
        scan_apps_card = findViewById(R.id.scan_apps_card);
        img_search_cancel = findViewById(R.id.img_search_cancel);
        // The search icon shows while there is no query. The text listener switches it to the
        // close icon.
        img_search_cancel.setBackgroundResource(R.drawable.scan_img);
        img_done = findViewById(R.id.img_done);

        dbHelper = new SQLiteDBHelper(SelectInputLanguageActivity.this);
        // The database is opened for reading and for writing before Get_language is queried. The
        // handle openDataBase returns is not used after the asset copy, so it is closed at once.
        dbHelper.openDataBase().close();
        dbHelper.openToWrite();

        // All language rows are read once here, and the list is not reloaded while the screen is
        // open.
        lng_list = dbHelper.Get_language();

        // The RecyclerView's size does not depend on adapter contents, so adapter changes skip a
        // full relayout.
        rv_language.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(SelectInputLanguageActivity.this);
        rv_language.setLayoutManager(mLayoutManager);

        mListAdapter = new LanguageListAdapter(SelectInputLanguageActivity.this, lng_list);
        rv_language.setAdapter(mListAdapter);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.scan_apps_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListAdapter != null) {
                    mListAdapter.updatenull(lng_list);
                }
                // Clearing the text fires onTextChanged, which sets the close icon and restores
                // the full list. The next line then puts the search icon back, so this order
                // matters.
                search_edit.setText("");
                img_search_cancel.setBackgroundResource(R.drawable.scan_img);
                search_edit.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard for the search field's window.
                imm.hideSoftInputFromWindow(search_edit.getWindowToken(), 0);
            }
        });

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // The close icon is set on every change, including when the text is cleared.
                    img_search_cancel.setBackgroundResource(R.drawable.ic_baseline_close_24);
                    String text = search_edit.getText().toString();
                    // Empty text restores the full list, and any other text is filtered by the
                    // adapter.
                    if (text.equals("") || text == null) {
                        mListAdapter.updatenull(lng_list);
                    } else {
                        mListAdapter.filter(text);
                    }

                } catch (Exception e) {
                    // Exceptions are only logged, so the list stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        img_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The press animation starts, but the screen finishes right away without waiting
                // for it.
                view.startAnimation(push_animation);
                BackScreen();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AdMobConsent();
    }

    //**...Admob ads...**//
    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout ad_mob_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(SelectInputLanguageActivity.this, ad_mob_layout);
    }
    //**...Admob ads...**//

    //**...Back Screen...**//
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity. BackScreen then sets the open-ad flag
        // and removes the exit transition.
        BackScreen();
    }

    private void BackScreen() {
        // Sets the shared open-ad flag to true before finishing.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
    //**...Back Screen...**//
}
