/*
 * Stores two int positions in the app's private SharedPreferences file, named after the package,
 * under the keys "pos" and "out_pos". Each getter returns 0 when nothing was saved. Each setter
 * uses commit, which writes synchronously on the calling thread.
 */
package com.dm.voicecamera.phototranslator.vs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceClass {
    public static int get_lngpos(Context Ctx) {
        SharedPreferences prefs = Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("pos", 0);
    }

    public static void set_lngpos(Context Ctx, int position) {
        Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE).edit().putInt("pos", position).commit();
    }

    public static int get_outlngpos(Context Ctx) {
        SharedPreferences prefs = Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE);
        return prefs.getInt("out_pos", 0);
    }

    public static void set_outlngpos(Context Ctx, int position) {
        Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE).edit().putInt("out_pos", position).commit();
    }
}
