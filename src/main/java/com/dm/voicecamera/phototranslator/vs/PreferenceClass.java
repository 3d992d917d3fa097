package com.dm.voicecamera.phototranslator.vs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Both positions are kept in a preferences file named after the package. A position that was never
 * saved reads as 0.
 */
public class PreferenceClass {
    public static int get_lngpos(Context Ctx) {
        SharedPreferences prefs = Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE);
        int str = prefs.getInt("pos", 0);
        return str;
    }

    public static void set_lngpos(Context Ctx, int benefits) {
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE).edit().putInt("pos", benefits).commit();
    }

    public static int get_outlngpos(Context Ctx) {
        SharedPreferences prefs = Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE);
        int str = prefs.getInt("out_pos", 0);
        return str;
    }

    public static void set_outlngpos(Context Ctx, int benefits) {
        Ctx.getSharedPreferences(Ctx.getPackageName(), Context.MODE_PRIVATE).edit().putInt("out_pos", benefits).commit();
    }
}
