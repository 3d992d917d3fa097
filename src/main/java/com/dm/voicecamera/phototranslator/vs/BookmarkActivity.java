/*
 * Shows the bookmarks that DBHelper stores as a list, with a no-data label when there are none,
 * and a banner ad. The adapter gets this activity as its ItemClickListener. A tap on a row's
 * delete icon therefore arrives in onClick with that row's id, which deletes the row and rebuilds
 * the list from the database. The DBHelper is opened in onCreate and closed in onDestroy, and
 * every read and delete happens between the two.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dm.voicecamera.phototranslator.vs.Adapter.FavouriteAdapter;
import com.dm.voicecamera.phototranslator.vs.Database.DBHelper;
import com.dm.voicecamera.phototranslator.vs.appads.AdNetworkClass;
import com.dm.voicecamera.phototranslator.vs.classes.fav_model;

import java.util.ArrayList;

/**
 * Lists the bookmarked translations and deletes the one whose delete icon is tapped.
 */
public class BookmarkActivity extends AppCompatActivity implements ItemClickListener {
    ImageView img_back;
    RecyclerView rv_list;
    TextView txt_nodata;
    DBHelper dbHelper;
    ArrayList<fav_model> favourite_list = new ArrayList<>();
    FavouriteAdapter mFavouriteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        img_back = findViewById(R.id.img_back);
        rv_list = findViewById(R.id.rv_list);
        txt_nodata = findViewById(R.id.txt_nodata);

        // Opened before SetData, since the first read goes through this helper.
        dbHelper = new DBHelper(this);
        dbHelper.open();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        SetData();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LoadBannerAd();
    }

    /**
     * Rereads every row and builds a new adapter each time instead of changing the old one; the
     * label is visible exactly when the list just read is empty.
     */
    private void SetData() {
        favourite_list = dbHelper.getFavouriteList();
        mFavouriteAdapter = new FavouriteAdapter(favourite_list, this, this);
        rv_list.setAdapter(mFavouriteAdapter);
        txt_nodata.setVisibility(favourite_list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(int id) {
        dbHelper.deleteData(id);
        // Rereading after the delete keeps the list and label in step with the database; deleting
        // the last row shows the label.
        SetData();
    }

    private void LoadBannerAd() {
        RelativeLayout ad_layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(this, ad_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }

    @Override
    public void onBackPressed() {
        BackScreen();
    }

    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
