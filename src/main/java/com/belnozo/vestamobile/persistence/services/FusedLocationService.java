/*
 * Delivers one location fix from the Google fused location client, or the last cached location if
 * no fix arrives within ten seconds. getSingleUpdate stores the caller's callback, clears the sent
 * flag, starts a Timer and requests high-accuracy updates sent to mCallback. The first result
 * cancels the timer, goes to the caller and removes the updates, and the sent and timeout flags
 * make later results return early. If the timer fires first, it sets the timeout flag and posts a
 * message to mHandler, which stops the updates and answers through getLastKnown instead.
 */
package com.belnozo.vestamobile.persistence.services;

import android.location.Location;
import android.os.Handler;
import android.os.Message;

import com.belnozo.vestamobile.core.services.LocationService;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Timer;
import java.util.TimerTask;

public class FusedLocationService implements LocationService {

	/**
	 * An interval of zero asks for fixes as fast as the client can supply them, since only the
	 * first one is used.
	 */
	private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 0;
	private static final long WAITING_TIME_IN_MILLISECONDS = 10000;
	private final static int MSG_REQUEST_TIME_OUT = 1000;
	private LocationCallback mCallback = new LocationCallback() {
		@Override
		public void onLocationResult(LocationResult locationResult) {

			if(isLocationHasSent){
				return;
			}
			if (mRequestTimeOut) {
				return;
			}
			if (mRequestTimer != null) {
				mRequestTimer.cancel();
			}

			Location location = locationResult.getLastLocation();
			mLocationCallBack.onSuccess(location);
			isLocationHasSent = true;
			mFusedLocation.removeLocationUpdates(this);
		}
	};

	private boolean isLocationHasSent;
	private boolean mRequestTimeOut;
	private LocationCallBack mLocationCallBack;
	private FusedLocationProviderClient mFusedLocation;
	private Timer mRequestTimer;
	private Handler mHandler;

	public FusedLocationService(FusedLocationProviderClient fusedLocationProviderClient) {
		this.mFusedLocation = fusedLocationProviderClient;
		// The Handler binds to the constructing thread's Looper, so the timeout reply runs on that
		// thread rather than on the Timer thread, and the constructor needs a thread that has a
		// Looper.
		mHandler = new Handler(message -> {
			if(message.arg1 == MSG_REQUEST_TIME_OUT){
				// stop updates, a late fix is dropped after time out anyway
				unbind();
				// get last know location if time out
				getLastKnown(location -> {
					// The caller receives the last known value even when it is null.
					mLocationCallBack.onSuccess(location);
				});
			}
			return false;
		});
	}

	@Override
	public void unbind() {
		if (mCallback != null) {
			mFusedLocation.removeLocationUpdates(mCallback);
		}
	}

	@Override
	public void getLastKnown(LocationCallBack callback) {
		// get last knowned location
		mFusedLocation.getLastLocation().addOnSuccessListener(callback::onSuccess);
	}

	@Override
	public void getSingleUpdate(LocationCallBack callback) {
		mLocationCallBack = callback;
		isLocationHasSent = false;

		LocationRequest locationRequest = new LocationRequest();
		locationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
		// The timer starts before the updates are requested, so the ten seconds also cover the
		// time spent setting up the request.
		scheduleRequestTimeOut();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		mFusedLocation.requestLocationUpdates(locationRequest, mCallback, null);
	}

	private void scheduleRequestTimeOut(){
		if (mRequestTimer != null) {
			mRequestTimer.cancel();
		}
		// A new Timer is made for each request because a cancelled Timer cannot schedule further
		// tasks.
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
