/*
 * Read-only checks for whether location and phone-state permissions are granted.
 */
package com.belnozo.vestamobile.persistence.utilities;

public interface PermissionsUtil {
    boolean isLocationGranted();

    boolean isPhoneStateGranted();
}
