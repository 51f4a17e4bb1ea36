/*
 * Reads and clears token records kept as a Gson JSON array under one key of a private
 * SharedPreferences file. Nothing in this class writes that key, and getActivities returns an
 * empty list when it is missing or empty.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.vestamobile.core.model.SadDevice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Token (SAD device) records kept offline, as one JSON array.
 */
public class DbTokenRecord {

    private static final String SP_NAME = "SP_TOKEN_RECORDS";
    private static final String KEY_ACTIVITIES = "KEY_ACTIVITIES";

    private final SharedPreferences mSharedPref;
    private final Gson mGson = new Gson();

    public DbTokenRecord(Context context) {
        mSharedPref = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public List<SadDevice> getActivities() {
        String json = mSharedPref.getString(KEY_ACTIVITIES, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return mGson.fromJson(json, new TypeToken<ArrayList<SadDevice>>() {}.getType());
    }

    /**
     * Removes only the records key; apply updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public void deleteData() {
        mSharedPref.edit().remove(KEY_ACTIVITIES).apply();
    }
}
