/*
 * Drives a map screen where a location is pinned for a client id and sent through
 * SupervisorService. requestLocation and onMapReady place the device position and the pin on the
 * SupervisorView. getClientInfo loads a client's stored position. onBtnUpdateClicked builds a
 * ClientInfo from the pin and passes it through checkDistance to either a distance warning or a
 * plain confirmation, and after that updateClientLocation sends it. Successful lookups and updates
 * record the client id in the DbSpClientSuggestionGps store, which backs the dropdown list.
 * mActiveUserDao and mSuggestionClient are field-injected after construction, so they are null
 * inside the constructor.
 */
package com.belnozo.vestamobile.presenters;

import android.location.Location;

import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;
import com.belnozo.vestamobile.core.services.LocationService;
import com.belnozo.vestamobile.core.services.SupervisorService;
import com.belnozo.vestamobile.core.views.SupervisorView;
import com.belnozo.vestamobile.persistence.database.DbSpClientSuggestionGps;
import com.belnozo.vestamobile.persistence.utilities.LocationUtil;
import com.belnozo.vestamobile.persistence.utilities.PermissionsUtil;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

public class LearnedLocationPresenter {
    @Inject ActiveUserDao mActiveUserDao;
    @Inject DbSpClientSuggestionGps mSuggestionClient;
    private final SupervisorView view;
    private final SupervisorService supervisorService;
    private final PermissionsUtil permissionsUtil;
    private final LocationService fusedLocationService;
    private final LocationUtil locationUtil;

    @Inject
    public LearnedLocationPresenter(SupervisorView view, SupervisorService supervisorService,
                             PermissionsUtil permissionsUtil, LocationService fusedLocationService,
                             LocationUtil locationUtil) {
        this.view = view;
        this.supervisorService = supervisorService;
        this.permissionsUtil = permissionsUtil;
        this.fusedLocationService = fusedLocationService;
        this.locationUtil = locationUtil;
    }

    /**
     * Requests a single location update.
     */
    public void requestLocation() {
        // The checks run in this order: permission, network, location service. Each failure shows
        // its own message and returns without asking for a location.
        if (!permissionsUtil.isLocationGranted()) {
            // Request code MY_LOCATION_CODE must match the one checked in
            // onRequestPermissionResult, or the location request is not retried after the grant.
            view.requestClockOutLocationPermission(StaticCodeUtil.MY_LOCATION_CODE, null);
            return;
        }
        if (!supervisorService.isNetAvailable()) {
            view.showNetworkError();
            return;
        }
        if (!locationUtil.isLocationServiceEnabled()) {
            view.showLocationServiceNotFound();
            return;
        }
        fusedLocationService.getSingleUpdate(location -> {
            // The fix arrives asynchronously, so it is dropped if the view has stopped running by
            // then.
            if (!view.isRunning()) {
                return;
            }
            view.hideProgressDialog();
            if (location == null) {
                view.showLocationNotFound();
                return;
            }
            // A mocked location only triggers a warning; neither the device location nor the pin
            // changes.
            if (locationUtil.isMocked(location)) {
                view.showMockLocationWarning();
                return;
            }
            // The device location is kept from the first fix that gets this far; later fixes move
            // only the pin.
            if (view.getMyLocation() == null) {
                view.setMyLocation(location);
            }
            view.setPinLocation(location);
        });
    }

    public void onMapReady(Location pinnedLocation) {
        // Every early return here is silent. The map is drawn from the last known location only
        // when permission is granted, the location service is on and no pinned location was passed
        // in.
        if (!permissionsUtil.isLocationGranted()) {
            return;
        }
        if (!locationUtil.isLocationServiceEnabled()) {
            return;
        }
        if (pinnedLocation != null) {
            return;
        }
        fusedLocationService.getLastKnown(lastKnownLocation -> {
            if (lastKnownLocation == null) {
                return;
            }
            if (locationUtil.isMocked(lastKnownLocation)) {
                view.showMockLocationWarning();
                return;
            }
            view.drawMap(lastKnownLocation);
        });
    }

    public void onBtnUpdateClicked() {
        if (!locationUtil.isLocationServiceEnabled()) {
            view.showLocationServiceNotFound();
            return;
        }
        Location pinnedLocation = view.getPinLocation();
        Location myLocation = view.getMyLocation();
        // The pin and the device location must both exist. If either is null, the same message
        // appears as for a disabled location service.
        if (pinnedLocation == null || myLocation == null) {
            view.showLocationServiceNotFound();
            return;
        }
        String clientId = view.getClientId();
        if (clientId.isEmpty()) {
            view.showClientIdError();
            return;
        }
        String userId = mActiveUserDao.getUser().getId();
        if (userId.isEmpty()) {
            view.showLoginActivity();
            return;
        }
        // Coordinates become strings through concatenation, so a latitude of 40.5 becomes "40.5",
        // while a value such as 0.0001 appears as "1.0E-4".
        ClientInfo info = new ClientInfo(pinnedLocation.getLatitude() + "",
                pinnedLocation.getLongitude() + "",
                clientId, userId);
        checkDistance(info);
    }


    /**
     * Executes a call to update the client location
     * @param info the object containing the info to be updated
     */
    public void updateClientLocation(ClientInfo info) {
        view.showProgressDialog(view.getProgressUpdateLocationText());
        supervisorService.updateLocation(info, new ApiListener<LearnedLocationResponse>() {
            @Override
            public void onSuccess(LearnedLocationResponse response) {
                // On success the client id comes from the response, not from the view. It is saved
                // to the suggestion store after the dialog, the result and the marker have been
                // handled.
                Client client = new Client(response.getNewLocation().getClientId());
                view.hideProgressDialog();
                view.showUpdateCompleted(response);
                view.removeOldMarker();
                mSuggestionClient.addNewClient(client);
            }

            @Override
            public void onError(BaseResponse response) {
                view.hideProgressDialog();
                view.showUpdateError(response.getErrorMessage());
            }
        });
    }

    /**
     * Executed when user longclicks on the map,
     * and sets the pin on the new position
     * @param latLng the latitude and the longitude related to the pin to be added
     * */
    public void onMapLongClicked(LatLng latLng) {
        // The location carries only a latitude and a longitude; no accuracy or time is set on it.
        Location newPinnedLocation = new Location("location");
        newPinnedLocation.setLatitude(latLng.latitude);
        newPinnedLocation.setLongitude(latLng.longitude);
        view.setPinLocation(newPinnedLocation);
        view.updateLatLngLabel(latLng);
    }

    public void onMapClicked() {
        view.setLostFocusFromClientId();
    }

    /**
     * Get client info using the Client id.
     */
    public void getClientInfo() {
        // The id is captured before the request, so the suggestion store records the id that was
        // looked up even if the field changes while the call is running.
        final String clientId = view.getClientId();
        if (clientId.isEmpty()) {
            view.showClientIdError();
            return;
        }
        final String agencyId = mActiveUserDao.getUser().getAgencyId();
        if (agencyId.isEmpty()) {
            view.showLoginActivity();
            return;
        }
        view.showClientInfoProgressDialog();
        supervisorService.getClientInfo(agencyId, clientId, new ApiListener<PinnedActivityResponse>() {
            @Override
            public void onSuccess(PinnedActivityResponse response) {
                view.hideProgressDialog();
                view.removeOldMarker();
                // A client without stored coordinates is shown at the device location. If that
                // location is unknown, the method returns after hiding the dialog and removing the
                // marker, the update button stays as it was, and the client is not added to the
                // suggestion store.
                if (response.getClientDto().isEmptyCoordinates()) {
                    Location myLastLocation = view.getMyLocation();
                    if (myLastLocation == null) {
                        view.showLocationServiceNotFound();
                        return;
                    }
                    response.getClientDto().setLatitude(myLastLocation.getLatitude() + "");
                    response.getClientDto().setLongitude(myLastLocation.getLongitude() + "");
                }
                view.showClientPosition(response);
                view.enableUpdateButton(true);
                mSuggestionClient.addNewClient(new Client(clientId));
            }

            @Override
            public void onError(BaseResponse response) {
                view.hideProgressDialog();
                view.showUpdateError(response.getErrorMessage());
                view.removeOldMarker();
            }
        });
    }

    public void onUpdateCompletedDialogDismiss() {
        view.clearUserData();
    }

    public boolean onClientIdSelected() {
        // Any exception thrown while starting the lookup is printed and swallowed; the method
        // always returns false.
        try {
            getClientInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Called to handle requestPermission results
     *
     * @param requestCode  the request code
     * @param grantResults the request results
     */
    public void onRequestPermissionResult(int requestCode, int[] grantResults) {
        // Empty results are ignored, and the grant values are never read because the current
        // permission state is checked instead. Only MY_LOCATION_CODE is handled. After a denial,
        // the settings screen opens only when the view reports that no rationale should be shown.
        if (grantResults.length <= 0) {
            return;
        }
        if (requestCode == StaticCodeUtil.MY_LOCATION_CODE) {
            if (permissionsUtil.isLocationGranted()) {
                requestLocation();
            } else if (!view.shouldShowLocationPermissionRationale()) {
                view.openPermissionSetting();
            }
        }
    }

    /**
     * Called from onBtnUpdateClicked. A distance at or above the view's maximum shows a warning
     * whose positive button calls updateClientLocation, and a shorter distance goes to
     * showConfirmUpdate. For example, with a maximum of 50 and a distance of 120, the warning
     * message receives 120 × 3.2808 = 393.696, while a distance of 30 shows the plain
     * confirmation.
     */
    void checkDistance(final ClientInfo info) {
        float distance = view.getPinnedDistance();
        if (distance >= view.getMaxDistance()) {
            final AbsDialogResult result = new AbsDialogResult() {
                @Override
                public void onPositive() {
                    updateClientLocation(info);
                }
            };
            final String title = view.getConfirmTitle();
            final String updateMsg = view.getDistanceWarningMessage(distance * 3.2808f);
            view.showDistanceWarning(title, updateMsg, result);
        } else {
            view.showConfirmUpdate(info);
        }
    }

    public void onMyLocationClicked() {
        // With no known device location, the button falls back to requestLocation, which may ask
        // for permission first.
        if(view.getMyLocation() != null) {
            view.moveCameraToMyLocation();
        } else {
            requestLocation();
        }
    }

    public void onDropdownClick() {
        List<Client> clients = mSuggestionClient.getClients();
        view.showDropdownList(clients);
    }

    public void onRemoveClient(String clientId) {
        mSuggestionClient.removeClient(new Client(clientId));
    }

    public void onPause() {
        // Releases the location service binding and the network subscription. A requestLocation
        // fix that arrives later is ignored if the view is no longer running.
        fusedLocationService.unbind();
        supervisorService.unsubscribeNetwork();
    }
}
