// Stand-in for Play services location's LocationServices (com.google.android.gms:play-services-location): hands out the fused client.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
