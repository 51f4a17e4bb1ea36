package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences file of the SAD device screens; the presenters hold it but read nothing from it.
 */
public class DbSpSadDevice {

    private static final String SP_NAME = "SP_SAD_DEVICE";

    private static DbSpSadDevice instance;

    private final SharedPreferences mSharedPref;

    public static DbSpSadDevice getInstance(Context context) {
        if (instance == null) {
            instance = new DbSpSadDevice(context);
        }
        return instance;
    }

    private DbSpSadDevice(Context context) {
        mSharedPref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
