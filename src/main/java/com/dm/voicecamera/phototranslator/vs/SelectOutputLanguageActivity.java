/*
 * Shows the output languages read through SQLiteDBHelper in a RecyclerView and lets the user
 * narrow them with a search box. Each text change either passes the typed text to the adapter's
 * filter or hands the full list back through updatenull, and the search card clears the box,
 * resets the list and hides the keyboard. The back arrow, the done button and the system back key
 * all end in BackScreen, which sets the shared EUGeneralHelper.is_show_open_ad flag before closing
 * with no transition. A banner is loaded into ad_layout on every resume.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.content.Context;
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

import com.dm.voicecamera.phototranslator.vs.Adapter.OutputLanguageListAdapter;
import com.dm.voicecamera.phototranslator.vs.Database.SQLiteDBHelper;
import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.dm.voicecamera.phototranslator.vs.classes.output_language_model;

import java.util.ArrayList;

public class SelectOutputLanguageActivity extends AppCompatActivity {
    ImageView img_back, img_done;

    SQLiteDBHelper dbHelper;
    Animation push_animation;

    private RecyclerView.LayoutManager mLayoutManager;

    OutputLanguageListAdapter mOutputListAdapter;

    /**
     * The same list object is given to the adapter and later passed back to updatenull, so it
     * serves as the unfiltered source for every reset.
     */
    ArrayList<output_language_model> lng_list = new ArrayList<>();

    RecyclerView rv_out_language;
    EditText search_edit;
    RelativeLayout scan_apps_card;
    ImageView img_search_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_output_language);

        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        img_back = findViewById(R.id.img_back);
        img_done = findViewById(R.id.img_done);
        rv_out_language = findViewById(R.id.rv_out_language);
        search_edit = findViewById(R.id.search_edit);
        scan_apps_card = findViewById(R.id.scan_apps_card);
        img_search_cancel = findViewById(R.id.img_search_cancel);
        // The search-end icon starts as scan_img; onTextChanged swaps it to a close icon and the
        // card click swaps it back.
        img_search_cancel.setBackgroundResource(R.drawable.scan_img);

        dbHelper = new SQLiteDBHelper(this);
        // The handle openDataBase returns is not used after the asset copy, so it is closed at once.
        dbHelper.openDataBase().close();
        // The query below runs on this helper, so the order openDataBase, close, openToWrite, then
        // Get_outputlanguage has to stay.
        dbHelper.openToWrite();

        lng_list = dbHelper.Get_outputlanguage();

        // Item changes are taken not to alter the RecyclerView's own size, so it is not
        // re-measured on each filter.
        rv_out_language.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        rv_out_language.setLayoutManager(mLayoutManager);
        mOutputListAdapter = new OutputLanguageListAdapter(this, lng_list);
        rv_out_language.setAdapter(mOutputListAdapter);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.scan_apps_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: setText("") fires onTextChanged, which calls updatenull again
                // with empty text and sets the close icon, so the scan_img reset has to come after
                // it.
                if (mOutputListAdapter != null) mOutputListAdapter.updatenull(lng_list);
                search_edit.setText("");
                img_search_cancel.setBackgroundResource(R.drawable.scan_img);
                search_edit.clearFocus();
                // The keyboard is hidden for the search field's window once focus is cleared.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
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
                    // Any change, including clearing to empty, shows the close icon; only the card
                    // click restores scan_img.
                    img_search_cancel.setBackgroundResource(R.drawable.ic_baseline_close_24);
                    String text = search_edit.getText().toString();
                    // For example, typing "fr" calls filter("fr"), and deleting back to "" calls
                    // updatenull with the full list.
                    if (!text.equals("") && text != null) {
                        mOutputListAdapter.filter(text);
                    } else {
                        mOutputListAdapter.updatenull(lng_list);
                    }
                } catch (Exception e) {
                    // On any exception the trace is printed and the list keeps whatever it last
                    // showed.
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
                // The push animation starts on the tapped view just before the screen closes.
                view.startAnimation(push_animation);
                BackScreen();
            }
        });


    }

    /*************************
     * Authorize Ad
     *******************************/
    @Override
    public void onResume() {
        super.onResume();
        // The banner is requested again on every resume, not just on first creation.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }
    /*************************** Ad End *****************************************/

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key also runs BackScreen, so the open-ad flag is set on this path too.
        BackScreen();
    }

    private void BackScreen() {
        // Set before finish so the shared flag is already true when the previous screen comes
        // back.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
