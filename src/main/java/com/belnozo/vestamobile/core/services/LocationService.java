/*
 * Gets device locations in two ways, the last known fix or a single fresh update, and hands each
 * one to a callback.
 */
package com.belnozo.vestamobile.core.services;

import android.location.Location;

public interface LocationService {

    void unbind();

    void getLastKnown(LocationCallBack cb);

    void getSingleUpdate(LocationCallBack cb);

    /**
     * The callback has only onSuccess, so a failure is not reported to it.
     */
    interface LocationCallBack {

        void onSuccess(Location location);

    }
}
