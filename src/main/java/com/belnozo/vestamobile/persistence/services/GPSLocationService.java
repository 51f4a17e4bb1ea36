/*
 * Delivers one location fix from the platform LocationManager, trying the GPS provider first and
 * otherwise the network provider, and falls back to cached locations after ten seconds.
 * getSingleUpdate stores the callback, resets the sent flag, starts a Timer and registers just one
 * listener: gpsListener when GPS is enabled, else networkListener when network is enabled. A fix
 * cancels the timer, goes to the caller and unregisters that listener. When the timer fires, it
 * marks the timeout and posts to mHandler, which unregisters both listeners and answers through
 * getLastKnown.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.belnozo.vestamobile.core.services.LocationService;

import java.util.Timer;
import java.util.TimerTask;

public class GPSLocationService implements LocationService {
    private boolean isLocationHasSent;
    private boolean mRequestTimeOut = false;
    /**
     * 10 * 1000 gives 10000 ms before the timeout message is posted.
     */
    private long WAITING_TIME_IN_MILLISECONDS = 10 * 1000;
    /**
     * This value is compared only with arg1 of messages posted to this class's own Handler, so it
     * just has to match the value scheduleRequestTimeOut sets.
     */
    private int MSG_REQUEST_TIME_OUT = 101;
    private LocationListener gpsListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {

            // Drops any fix that arrives after one has already been reported for the current
            // request.
            if(isLocationHasSent){
                return;
            }
            // After the timeout the handler has already answered with a cached location, so a late
            // fix is ignored.
            if(mRequestTimeOut){
                return;
            }

            if(mRequestTimer != null) {
                mRequestTimer.cancel();
            }
            isLocationHasSent = true;
            mLocationCallBack.onSuccess(location);
            mLocationManager.removeUpdates(this);
        }
    };
    private LocationListener networkListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // Only the timeout flag is checked here; this listener neither reads nor sets
            // isLocationHasSent.
            if(mRequestTimeOut){
                return;
            }

            if(mRequestTimer != null) {
                mRequestTimer.cancel();
            }
                mLocationCallBack.onSuccess(location);
                mLocationManager.removeUpdates(this);
        }
    };

    private LocationManager mLocationManager;
    private LocationCallBack mLocationCallBack;
    private Timer mRequestTimer;
    private Handler mHandler;

    public GPSLocationService(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        mHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (msg.arg1 == MSG_REQUEST_TIME_OUT) {
                    unbind();
                    getLastKnown(new LocationCallBack() {
                        @Override
                        public void onSuccess(Location location) {
                            // The caller also receives null when neither provider has a cached
                            // location; the listeners are already removed at the timeout.
                            mLocationCallBack.onSuccess(location);
                        }
                    });
                }
                return false;
            }
        });
    }

    @Override
    public void unbind() {
        // Both listeners are removed because getSingleUpdate may have registered either one.
        if (gpsListener != null) {
            mLocationManager.removeUpdates(gpsListener);
        }
        if (networkListener != null) {
            mLocationManager.removeUpdates(networkListener);
        }
    }

    @Override
    public void getLastKnown(LocationCallBack callback) {
        // GPS's cached fix is preferred, and the network provider's is read only when GPS has
        // none; the callback may still receive null.
        Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (location == null) {
        	location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        callback.onSuccess(location);
    }

    @Override
    public void getSingleUpdate(LocationCallBack callback) {
    	
        mLocationCallBack = callback;
        isLocationHasSent = false;
        // The timer starts even when neither provider is enabled, so in that case the caller hears
        // back only through the timeout's cached-location reply.
        scheduleRequestTimeOut();

        // Exceptions from the provider calls, such as a SecurityException when location permission
        // is missing, are printed and swallowed, and the pending timer still answers the caller.
        try {
            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isGPSEnabled) {
                // A minimum time of 1 ms and a distance of 0 m ask for fixes as often as the
                // provider produces them.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                		1L, 0f,
                        gpsListener);
            } else if(isNetworkEnabled){
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                		1L, 0f,
                        networkListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void scheduleRequestTimeOut() {
        if (mRequestTimer != null) {
            mRequestTimer.cancel();
        }
        // A fresh Timer is needed because the previous one may have been cancelled, and a
        // cancelled Timer rejects new tasks.
        mRequestTimer = new Timer();
        mRequestTimeOut = false;
        mRequestTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRequestTimeOut = true;
                Message message = new Message();
                message.arg1 = MSG_REQUEST_TIME_OUT;
                mHandler.sendMessage(message);
            }
        }, WAITING_TIME_IN_MILLISECONDS);
    }
}
