// Stand-in for Play services location's LocationCallback (com.google.android.gms:play-services-location): receives the fixes of a request.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
