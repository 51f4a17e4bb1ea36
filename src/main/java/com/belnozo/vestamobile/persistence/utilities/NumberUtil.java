/*
 * Great-circle distance between two latitude/longitude points given in degrees, by the haversine
 * formula, in the unit of earthRadius.
 */
package com.belnozo.vestamobile.persistence.utilities;

public class NumberUtil {
    public static double CalculateDistance(double startLat, double startLon, double endLat, double endLon) {
        double earthRadius = 6377830;
        double deltaLng = DegreesToRadians(endLon - startLon);
        double deltaLat = DegreesToRadians(endLat - startLat);
        double start = DegreesToRadians(startLat);
        double end = DegreesToRadians(endLat);

        double a = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2) + Math.cos(start) * Math.cos(end) * Math.sin(deltaLng / 2) * Math.sin(deltaLng / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        // Example: from 0,0 to 1,0 gives c ≈ 0.017453 radians, so about 111,314 for this radius.
        return earthRadius * c;
    }

    private static double DegreesToRadians(double degrees) {
        return Math.PI * degrees / 180.0;
    }

}
