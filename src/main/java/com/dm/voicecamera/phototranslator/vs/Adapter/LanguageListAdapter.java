/*
 * Lists the source languages and lets the user pick one. lng_list holds the rows on screen and
 * all_list the full list. filter rebuilds lng_list from all_list, and updatenull swaps in a list
 * from the caller. A tap stores the item's index in all_list through PreferenceClass and its name
 * and code under "inputname" and "inputcode" in the default SharedPreferences. It then redraws
 * every row, so bind highlights only the row whose full index matches the stored one.
 */
package com.dm.voicecamera.phototranslator.vs.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dm.voicecamera.phototranslator.vs.Database.SQLiteDBHelper;
import com.dm.voicecamera.phototranslator.vs.PreferenceClass;
import com.dm.voicecamera.phototranslator.vs.R;
import com.dm.voicecamera.phototranslator.vs.classes.language_model;

import java.util.ArrayList;

public class LanguageListAdapter  extends RecyclerView.Adapter<LanguageListAdapter.MyViewHolder> {

    Context context;
    /**
     * The rows currently shown; filter and updatenull replace this reference rather than editing
     * the list.
     */
    ArrayList<language_model> lng_list;
    /**
     * Never reassigned after construction, so selection indexes and filtering always refer to the
     * original list.
     */
    ArrayList<language_model> all_list;
    SQLiteDBHelper dbHelper;
    SharedPreferences.Editor from_editor;
    SharedPreferences mPreferences;

    public LanguageListAdapter(Context ctx, ArrayList<language_model> lng_list) {
        this.context = ctx;
        this.lng_list = lng_list;
        // Both fields start as the same list object, so before any filter indexOf returns the
        // row's own position, e.g. row 3 gives 3.
        this.all_list = lng_list;

        dbHelper = new SQLiteDBHelper(context);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_code, txt_language, txt_lbl_code,txt_lbl_lng;
        RelativeLayout rl_item;

        public MyViewHolder(View view) {
            super(view);
            txt_code = view.findViewById(R.id.txt_code);
            txt_language = view.findViewById(R.id.txt_language);
            txt_lbl_code = view.findViewById(R.id.txt_lbl_code);
            txt_lbl_lng = view.findViewById(R.id.txt_lbl_lng);
            rl_item = view.findViewById(R.id.rl_item);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate item_list with the parent's context and are attached later by RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // The selected index from PreferenceClass is compared with the row's position in the full
        // list, filtered or not. Both branches set every colour because recycled holders
        // keep the previous row's styling.
        final int full_position = all_list.indexOf(lng_list.get(position));
        if (full_position == PreferenceClass.get_lngpos(context)){
            holder.rl_item.setBackgroundResource(R.drawable.selected_rect_bg);
            holder.txt_lbl_code.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_code.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_lbl_lng.setTextColor(context.getResources().getColor(R.color.white));
            holder.txt_language.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.rl_item.setBackgroundResource(R.drawable.white_rect_bg);
            holder.txt_lbl_code.setTextColor(context.getResources().getColor(R.color.black));
            holder.txt_code.setTextColor(context.getResources().getColor(R.color.black));
            holder.txt_lbl_lng.setTextColor(context.getResources().getColor(R.color.black));
            holder.txt_language.setTextColor(context.getResources().getColor(R.color.black));
        }

        // The editor is taken at each bind, and the click handler below uses the one from its own
        // bind.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        from_editor = mPreferences.edit();

        holder.txt_code.setText(lng_list.get(position).getCode());
        holder.txt_language.setText(lng_list.get(position).getLanguage());

        // position is fixed at bind time, so the click acts on whatever item is at that index in
        // lng_list, and saves that item's position in the full list.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the item is not in all_list, for example after updatenull supplied other
                // objects, indexOf gave -1 and that value is stored here.
                PreferenceClass.set_lngpos(context , full_position);
                from_editor.putString("inputname", lng_list.get(position).getLanguage());
                from_editor.putString("inputcode", lng_list.get(position).getCode());
                // commit writes to disk synchronously, so the name and code are saved before the
                // redraw below.
                from_editor.commit();
                // The tapped row turns white at once. notifyDataSetChanged then rebinds all
                // visible rows, and the previously selected row falls into the black branch above.
                holder.rl_item.setBackgroundResource(R.drawable.selected_rect_bg);
                holder.txt_lbl_code.setTextColor(context.getResources().getColor(R.color.white));
                holder.txt_code.setTextColor(context.getResources().getColor(R.color.white));
                holder.txt_lbl_lng.setTextColor(context.getResources().getColor(R.color.white));
                holder.txt_language.setTextColor(context.getResources().getColor(R.color.white));
                notifyDataSetChanged();
            }
        });




    }

    @Override
    public int getItemCount() {
        // Follows the filtered list, so a query that matches nothing shows zero rows.
        return lng_list.size();
    }

    /**
     * Case-insensitive substring match on the language name; an empty string keeps every item. It
     * searches the full list the adapter was given, so deleting text widens it again. updatenull
     * replaces the list with the one given.
     */
    public void filter(String newText) {
        ArrayList<language_model> filterlist = new ArrayList<>();
        for (int i = 0; i <all_list.size(); i++) {
            // Both sides are lower-cased, so a query "aB" matches a name containing "Ab". Example:
            // an item at index 10 of all_list that matches first becomes row 0, and bind still
            // computes full_position 10 for it.
            if (all_list.get(i).language.toLowerCase().contains(newText.toLowerCase())){
                filterlist.add(all_list.get(i));
            }
        }
        updateList(filterlist);
    }

    private void updateList(ArrayList<language_model> filterlist) {
        // all_list is left untouched, so the next filter again searches the complete list.
        lng_list = filterlist;
        notifyDataSetChanged();
    }

    public void updatenull(ArrayList<language_model> ar){
        // Later filter calls ignore ar and search all_list again.
        this.lng_list = ar;
        notifyDataSetChanged();
    }

}
