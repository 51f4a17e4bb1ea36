// Stand-in for Play services maps' OnMapReadyCallback (com.google.android.gms:play-services-maps): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
