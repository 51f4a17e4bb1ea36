package com.belnozo.vestamobile.core.model.response.pinnedactivity;

/**
 * The client's stored location, as decimal strings.
 */
public class PinnedClient {

    private String latitude;

    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * True when no location is stored: a coordinate is missing, blank, or both are zero.
     */
    public boolean isEmptyCoordinates() {
        if (latitude == null || longitude == null || latitude.trim().isEmpty() || longitude.trim().isEmpty()) {
            return true;
        }
        // Only reached with non-blank strings. Text that is not a number makes parseDouble throw.
        // "0.0" and "-0" both count as zero.
        return Double.parseDouble(latitude) == 0 && Double.parseDouble(longitude) == 0;
    }
}
