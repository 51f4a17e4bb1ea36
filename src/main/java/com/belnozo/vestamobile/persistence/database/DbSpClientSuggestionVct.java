/*
 * Gives one shared suggestion store for the token screens; only the context passed to the first
 * getInstance call is used, and later contexts are ignored.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;

/**
 * Clients suggested on the token (VCT) clock screens.
 */
public class DbSpClientSuggestionVct extends DbSpClientSuggestion {

    private static DbSpClientSuggestionVct instance;

    public static DbSpClientSuggestionVct getInstance(Context context) {
        if (instance == null) {
            instance = new DbSpClientSuggestionVct(context);
        }
        return instance;
    }

    private DbSpClientSuggestionVct(Context context) {
        super(context, "SP_CLIENT_SUGGESTION_VCT");
    }
}
