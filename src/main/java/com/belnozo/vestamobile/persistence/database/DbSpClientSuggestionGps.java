/*
 * Gives one shared suggestion store for the GPS screens, built on first use from the application
 * context over the preferences file SP_CLIENT_SUGGESTION_GPS.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;

import com.belnozo.vestamobile.persistence.application.VestaMobileApp;

/**
 * Clients suggested on the GPS clock screens.
 */
public class DbSpClientSuggestionGps extends DbSpClientSuggestion {

    private static DbSpClientSuggestionGps instance;

    public static DbSpClientSuggestionGps getInstance() {
        if (instance == null) {
            instance = new DbSpClientSuggestionGps(VestaMobileApp.getContext());
        }
        return instance;
    }

    private DbSpClientSuggestionGps(Context context) {
        super(context, "SP_CLIENT_SUGGESTION_GPS");
    }
}
