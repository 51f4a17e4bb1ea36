/*
 * Callback for a location request that yields either a location or a timeout.
 */
package com.belnozo.vestamobile.core.listeners;

import android.location.Location;

public interface LocationResult {
    void onGetLocation(Location location);
    void onGetLocationTimeOut();
}
