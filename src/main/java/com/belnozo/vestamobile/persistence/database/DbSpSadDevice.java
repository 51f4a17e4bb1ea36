package com.belnozo.vestamobile.persistence.database;

import android.content.Context;

/**
 * Store of the SAD device screens; the presenters hold it but read nothing from it.
 */
public class DbSpSadDevice {

    private static DbSpSadDevice instance;

    /**
     * The context is never used. Every call returns the same instance, which holds no state.
     */
    public static DbSpSadDevice getInstance(Context context) {
        if (instance == null) {
            instance = new DbSpSadDevice();
        }
        return instance;
    }
}
