/*
 * Shows the user's saved language pairs, one row per item of the caller's list, with the source
 * and target language text and a delete icon. Tapping the icon does not remove anything itself: it
 * passes the item's id to the ItemClickListener given at construction, and the caller decides what
 * happens.
 */
package com.dm.voicecamera.phototranslator.vs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.voicecamera.phototranslator.vs.Database.DBHelper;
import com.dm.voicecamera.phototranslator.vs.ItemClickListener;
import com.dm.voicecamera.phototranslator.vs.R;
import com.dm.voicecamera.phototranslator.vs.classes.fav_model;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ItemViewHolder>{

    /**
     * Held by reference from the constructor, so row count and row text follow later changes the
     * caller makes to this list.
     */
    ArrayList<fav_model> mList;
    Context mContext;
    DBHelper dbHelper;
    Animation push_animation;
    /**
     * Receives the stored id of the tapped item, not its row position.
     */
    ItemClickListener itemClickListener;

    public FavouriteAdapter(ArrayList<fav_model> mList, Context mContext, ItemClickListener itemClickListener) {
        this.mList = mList;
        this.mContext = mContext;
        this.itemClickListener = itemClickListener;
    }



    //implements methods of onCreateViewHolder and onBindViewHolder
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // passed only so the layout's params resolve.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lng_item_list, parent, false));
    }



    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        push_animation = AnimationUtils.loadAnimation(mContext , R.anim.view_push);
        // The helper is created and opened on the first bind only, and later binds reuse the same
        // instance.
        if (dbHelper == null) {
            dbHelper = new DBHelper(mContext);
            dbHelper.open();
        }

        holder.txt_fromlng.setText(mList.get(position).from_language);
        holder.txt_tolng.setText(mList.get(position).to_language);




        holder.ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the id sent is the one at that
                // index of mList.
                itemClickListener.onClick(mList.get(position).id);
            }
        });



    }



    @Override
    public int getItemCount() {
        // An empty mList gives zero rows.
        return mList.size();
    }

    /**
     * Looks up the two language labels and the delete icon once per inflated row, so binds only
     * set text and listeners.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView txt_fromlng , txt_tolng;
        ImageView ic_delete;
        public ItemViewHolder(View itemView) {
            super(itemView);

            txt_fromlng = itemView.findViewById(R.id.txt_fromlng);
            txt_tolng = itemView.findViewById(R.id.txt_tolng);
            ic_delete = itemView.findViewById(R.id.ic_delete);

        }
    }

}
