// Stand-in for Play services maps' UiSettings (com.google.android.gms:play-services-maps): the map's control switches, which change nothing here.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
