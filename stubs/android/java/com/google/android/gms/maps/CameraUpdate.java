// Stand-in for Play services maps' CameraUpdate (com.google.android.gms:play-services-maps): a camera move, which the in-memory map ignores.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
