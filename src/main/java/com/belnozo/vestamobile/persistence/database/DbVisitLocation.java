/*
 * Stores visit locations as one JSON array in a private SharedPreferences file: getVisitLocations
 * decodes it, addVisitLocation rewrites it one entry longer, and deleteData drops it.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The agency's visit locations received at login, kept as one JSON array.
 */
public class DbVisitLocation {

    private static final String SP_NAME = "SP_VISIT_LOCATIONS";
    private static final String KEY_LOCATIONS = "KEY_LOCATIONS";

    private final SharedPreferences mSharedPref;
    private final Gson mGson = new Gson();

    public DbVisitLocation(Context context) {
        mSharedPref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public VisitLocation[] getVisitLocations() {
        String json = mSharedPref.getString(KEY_LOCATIONS, null);
        if (json == null || json.isEmpty()) {
            // A zero-length array is returned when the key is missing or empty, so callers can
            // loop without a null check in that case.
            return new VisitLocation[0];
        }
        return mGson.fromJson(json, VisitLocation[].class);
    }

    public void addVisitLocation(VisitLocation location) {
        VisitLocation[] stored = getVisitLocations();
        // Copies into an array one slot longer and puts the new location last; with 2 stored, the
        // copy has length 3 and the location goes to index 2. No check for duplicates is made.
        VisitLocation[] locations = Arrays.copyOf(stored, stored.length + 1);
        locations[stored.length] = location;
        mSharedPref.edit().putString(KEY_LOCATIONS, mGson.toJson(locations)).apply();
    }

    public void deleteData() {
        mSharedPref.edit().remove(KEY_LOCATIONS).apply();
    }
}
