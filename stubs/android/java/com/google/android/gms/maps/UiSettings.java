// Stand-in for Play services maps' UiSettings (com.google.android.gms:play-services-maps): the map's control switches, kept in memory.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
