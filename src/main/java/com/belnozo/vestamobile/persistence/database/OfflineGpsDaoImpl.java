/*
 * Keeps the queue of offline clocks as one Gson JSON array under a single key of a private
 * SharedPreferences file. Each method reads the whole list through getActivities, changes it in
 * memory and writes it back whole with commit. New clocks are appended, so the stored order is the
 * order of addActivity calls.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline clocks are kept as one JSON array under a single key, in the order they were made.
 */
public class OfflineGpsDaoImpl implements OfflineGpsDao {

    private static final String SP_NAME = "SP_OFFLINE_CLOCKS";
    private static final String KEY_ACTIVITIES = "KEY_ACTIVITIES";

    private final SharedPreferences mSharedPref;
    private final Gson mGson = new Gson();

    public OfflineGpsDaoImpl() {
        mSharedPref = VestaMobileApp.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public List<OffClock> getActivities() {
        String json = mSharedPref.getString(KEY_ACTIVITIES, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return mGson.fromJson(json, new TypeToken<ArrayList<OffClock>>() {}.getType());
    }

    @Override
    public List<OffClock> getActivities(long clientId) {
        List<OffClock> clocks = new ArrayList<>();
        for (OffClock clock : getActivities()) {
            // Client ids are stored as text, so clientId is turned into its decimal string to
            // compare; clientId 42 matches "42".
            if (clock.getClientId().equals(String.valueOf(clientId))) {
                clocks.add(clock);
            }
        }
        return clocks;
    }

    @Override
    public int addActivity(OffClock clock) {
        List<OffClock> clocks = getActivities();
        // Ids follow the same rule as the clock-in screen: one above the highest queued id.
        int id = 0;
        // With queued ids "3", "7" and "5" the loop finds 7 and the new clock gets 8; with an
        // empty queue it gets 1. Each stored id must parse as an int, or parseInt throws
        // NumberFormatException.
        for (OffClock c : clocks) {
            id = Math.max(id, Integer.parseInt(c.getId()));
        }
        id++;
        // The id is set on the passed object itself, so the caller's clock carries the new id as
        // well as the stored copy.
        clock.setId(String.valueOf(id));
        clocks.add(clock);
        commit(clocks);
        return id;
    }

    @Override
    public void updateActivity(OffClock clock) {
        List<OffClock> clocks = getActivities();
        // Every queued clock with a matching id is replaced; when none matches, the unchanged list
        // is still written back.
        for (int i = 0; i < clocks.size(); i++) {
            if (clocks.get(i).getId().equals(clock.getId())) {
                clocks.set(i, clock);
            }
        }
        commit(clocks);
    }

    @Override
    public void deleteData() {
        // Removing the key makes the next getActivities return an empty list.
        mSharedPref.edit().remove(KEY_ACTIVITIES).apply();
    }

    private void commit(List<OffClock> clocks) {
        mSharedPref.edit().putString(KEY_ACTIVITIES, mGson.toJson(clocks)).apply();
    }
}
