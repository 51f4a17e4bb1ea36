/*
 * Keeps a list of clients as one Gson JSON string in a private SharedPreferences file whose name
 * each subclass passes in. Each change reads the whole list through getClients, edits it in memory
 * and writes it back whole through commit.
 */
package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.vestamobile.core.model.Client;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Clients offered in a clock screen's dropdown, kept as one JSON array. Clients are the same when
 * their ids are (Client.equals).
 */
public abstract class DbSpClientSuggestion {

    private static final String KEY_CLIENTS = "KEY_CLIENTS";

    private final SharedPreferences mSharedPref;
    private final Gson mGson = new Gson();

    protected DbSpClientSuggestion(Context context, String spName) {
        mSharedPref = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Decodes a new list on each call, or returns an empty list when the key is missing or empty,
     * so callers may change the result without touching what is stored.
     */
    public List<Client> getClients() {
        String json = mSharedPref.getString(KEY_CLIENTS, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return mGson.fromJson(json, new TypeToken<ArrayList<Client>>() {}.getType());
    }

    /**
     * A client already in the list is not added twice.
     */
    public void addNewClient(Client client) {
        List<Client> clients = getClients();
        if (!clients.contains(client)) {
            clients.add(client);
            commit(clients);
        }
    }

    public void removeClient(Client client) {
        List<Client> clients = getClients();
        // remove returns false when no equal client is stored, and then nothing is written back.
        if (clients.remove(client)) {
            commit(clients);
        }
    }

    public void deleteAllData() {
        mSharedPref.edit().remove(KEY_CLIENTS).apply();
    }

    private void commit(List<Client> clients) {
        mSharedPref.edit().putString(KEY_CLIENTS, mGson.toJson(clients)).apply();
    }
}
