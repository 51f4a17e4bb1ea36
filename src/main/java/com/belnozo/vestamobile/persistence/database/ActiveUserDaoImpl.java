package com.belnozo.vestamobile.persistence.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.model.User;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.google.gson.Gson;

/**
 * The signed-in user, kept as JSON in its own preferences file. Logging out stores an empty User.
 */
public class ActiveUserDaoImpl implements ActiveUserDao {

    private static final String KEY_SP_NAME = "ACTIVE_USER_DB";
    private static final String KEY_USER = "KEY_USER";

    private static ActiveUserDaoImpl instance;

    private final SharedPreferences mSharedPref;
    private final Gson mGson = new Gson();

    /**
     * Lazy: the first call must come after VestaMobileApp.onCreate has set the context.
     */
    public static ActiveUserDaoImpl getInstance() {
        if (instance == null) {
            instance = new ActiveUserDaoImpl(VestaMobileApp.getContext());
        }
        return instance;
    }

    private ActiveUserDaoImpl(Context context) {
        mSharedPref = context.getSharedPreferences(KEY_SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public User getUser() {
        String json = mSharedPref.getString(KEY_USER, null);
        // Nothing stored reads as an empty User, as after a logout.
        if (json == null || json.isEmpty()) {
            return new User();
        }
        // If null was saved, Gson stored the text "null" and this returns null.
        return mGson.fromJson(json, User.class);
    }

    @Override
    public void saveUser(User user) {
        // apply() writes to disk in the background, but getUser sees the new value at once.
        mSharedPref.edit().putString(KEY_USER, mGson.toJson(user)).apply();
    }

    /**
     * A user id of 0 reads as "" (unset), which is what an empty User holds.
     */
    @Override
    public boolean isLogged() {
        return !getUser().getId().isEmpty();
    }

    /**
     * Chat messages go from the worker to the agency.
     */
    @Override
    public String getRecipientId() {
        return getUser().getAgencyId();
    }

    @Override
    public String getSenderId() {
        return getUser().getId();
    }
}
