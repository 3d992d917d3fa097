package com.dm.voicecamera.phototranslator.vs;

import android.net.Uri;

public class AppConstants {
    /**
     * The picked image. StartActivity sets it before PhotoTranslatorActivity opens.
     */
    public static Uri final_image_uri;
    public static String error_field_require = "This field is required!";
}
