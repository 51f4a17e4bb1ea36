// Stand-in for Play services maps' BitmapDescriptor (com.google.android.gms:play-services-maps): a marker's image, not drawn here.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
