/*
 * Checks whether a location fix is mocked and whether device location is switched on, using the
 * context given to the constructor. Before Android 4.3, mock detection can only read the
 * device-wide mock-location setting, so the Location argument is ignored there. From 4.3 on it
 * asks the fix itself.
 */
package com.belnozo.vestamobile.persistence.utilities;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

public class LocationUtil {
    private Context mContext;

    public LocationUtil(Context context) {
        this.mContext = context;
    }

    public boolean isMocked(Location location) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
           return isMockLocationEnabled(mContext);
        } else {
            return isMockLocation(location);
        }
    }

    public boolean isLocationServiceEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // LOCATION_MODE_OFF or a missing setting both count as disabled; any other mode,
                // such as battery saving, counts as enabled.
                int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
                if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        } else {
            // Older releases store the enabled providers as a comma-separated list, so an empty or
            // absent list means location is off.
            String locationProviders = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @SuppressWarnings("deprecation")
    private Boolean isMockLocationEnabled(Context context) {
        Log.d("TAG", "<18");
        String mockLocation = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION);
        // Any stored value other than "0" counts as mock locations being allowed.
        return !mockLocation.equals("0");
    }


    private boolean isMockLocation(Location location) {
        Log.d("TAG", " >= 18");
        // A null location is reported as not mocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && null != location) {
            return location.isFromMockProvider();
        }
        return false;
    }
}
