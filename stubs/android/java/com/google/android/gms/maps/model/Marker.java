// Stand-in for Play services maps' Marker (com.google.android.gms:play-services-maps): a marker on the in-memory map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {

    private final LatLng position;
    private final String title;
    private final List<Marker> shownIn;

    /** Made by GoogleMap.addMarker; {@code shownIn} is the map's list of markers, which remove() leaves. */
    public Marker(MarkerOptions options, List<Marker> shownIn) {
        this.position = options.position;
        this.title = options.title;
        this.shownIn = shownIn;
    }

    public void remove() {
        shownIn.remove(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
