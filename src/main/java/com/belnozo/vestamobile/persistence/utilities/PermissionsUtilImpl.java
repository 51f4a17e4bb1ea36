/*
 * Answers PermissionsUtil by querying the stored context's current grants and never requests
 * anything. Location counts as granted on fine location alone, unlike
 * DialogUtil.hasLocationPermission, which also needs coarse.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionsUtilImpl implements PermissionsUtil {

    private final Context context;

    public PermissionsUtilImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean isLocationGranted() {
        return ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isPhoneStateGranted() {
        return ActivityCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
