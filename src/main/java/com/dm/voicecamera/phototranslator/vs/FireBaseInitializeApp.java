package com.dm.voicecamera.phototranslator.vs;

import android.app.Application;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * The Application: sets up FastSave and answers the purchase and install-source checks that decide
 * whether ads are shown.
 */
public class FireBaseInitializeApp extends Application {
    private static FireBaseInitializeApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        FastSave.init(getApplicationContext());
    }

    /**
     * True only once a purchase of REMOVE_ADS has been stored.
     */
    public static boolean IsAdPurchased() {
        return FastSave.getInstance().getBoolean("REMOVE_ADS", false);
    }

    /**
     * True when this app was installed from the Play Store. The answer is also stored under
     * GOOGLE_PLAY_STORE_USER_ONLY, which SplashActivity reads.
     */
    public static boolean IsGooglePlayUser() {
        String installer = mInstance.getPackageManager().getInstallerPackageName(mInstance.getPackageName());
        boolean is_play_user = "com.android.vending".equals(installer);
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USER_ONLY", is_play_user);
        return is_play_user;
    }
}
