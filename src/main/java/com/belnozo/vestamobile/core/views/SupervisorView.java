/*
 * Contract for the supervisor map screen, which builds on BaseLocationView. It keeps two
 * locations, the pin location and the user's own location, each with a get and set pair. It draws
 * and moves the map and checks distances against a maximum. It asks before a location update and
 * shows a distance warning, the result or an error. It also loads and chooses clients through a
 * client id field and a dropdown.
 */
package com.belnozo.vestamobile.core.views;

import android.location.Location;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface SupervisorView extends BaseLocationView {
    /**
     * Declared again from BaseLocationView with the same signature, so it adds no new requirement.
     */
    @Override
    String getProgressLocationText();
    Location getPinLocation();
    void setPinLocation(Location location);
    /**
     * Both this and getMaxDistance return a float, so the two can be compared directly.
     */
    float getPinnedDistance();

    String getProgressUpdateLocationText();
    String getConfirmTitle();
    void showUpdateCompleted(LearnedLocationResponse learnedLocationResponse);
    void showClientInfoProgressDialog();
    void enableUpdateButton(boolean enable);
    void showClientPosition(PinnedActivityResponse pinnedActivityResponse);
    /**
     * The title and text come from the caller, and the AbsDialogResult is passed in for the
     * dialog's outcome.
     */
    void showDistanceWarning(String title, String text, AbsDialogResult dialogResult);
    /**
     * Also declared again from BaseLocationView with no change.
     */
    @Override
    void showLocationNotFound();
    void showUpdateError(String message);
    void drawMap(Location location);
    void moveCameraToMyLocation();
    void updateLatLngLabel(LatLng latLng);
    void removeOldMarker();
    /**
     * Takes the ClientInfo that SupervisorService.updateLocation later sends.
     */
    void showConfirmUpdate(ClientInfo clientInfo);
    float getMaxDistance();
    Location getMyLocation();
    void setMyLocation(Location location);
    void showClientIdError();
    String getClientId();
    String getClientListHeader();
    void setLostFocusFromClientId();
    void setClientId(String clientId);
    void showDropdownList(List<Client> clients);
    void showLoginActivity();
    /**
     * Builds the warning text from a given distance, and that text can then be passed to
     * showDistanceWarning.
     */
    String getDistanceWarningMessage(float distance);
    void clearUserData();
}
