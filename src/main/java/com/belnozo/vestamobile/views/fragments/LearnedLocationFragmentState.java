/*
 * Drives a map screen where the user picks a client ID, sees that client's stored position and
 * pinned activities, drops a pin on a new spot and confirms it as the client's new location. The
 * fragment serves as the view for LearnedLocationPresenter. It forwards clicks, map gestures,
 * focus loss on the client field and permission results to the presenter. The presenter calls back
 * into the show, set and get methods to draw markers, open dialogs and read the client ID, pin and
 * device locations. The map arrives asynchronously through onMapReady, so any drawing through mMap
 * depends on that callback having run.
 */
package com.belnozo.vestamobile.views.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnozo.vestamobile.core.listeners.AbsDialogResult;
import com.belnozo.vestamobile.core.model.Client;
import com.belnozo.vestamobile.core.model.ClientInfo;
import com.belnozo.vestamobile.core.model.response.GpsActivity;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;
import com.belnozo.vestamobile.core.views.NavigationState;
import com.belnozo.vestamobile.core.views.SupervisorView;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.injection.component.DaggerLearnedLocationComponent;
import com.belnozo.vestamobile.persistence.injection.module.LearnedLocationModule;
import com.belnozo.vestamobile.persistence.utilities.ActivityUtil;
import com.belnozo.vestamobile.persistence.utilities.DialogUtil;
import com.belnozo.vestamobile.persistence.utilities.StaticCodeUtil;
import com.belnozo.vestamobile.persistence.utilities.TimeUtil;
import com.belnozo.vestamobile.persistence.utilities.UIMessage;
import com.belnozo.vestamobile.presenters.LearnedLocationPresenter;
import com.belnozo.vestamobile.views.activities.LoginActivity;
import com.belnozo.vestamobile.views.adapters.dropdownlist.DropdownListAdapter;
import com.belnozo.vestamobile.views.bases.BaseLocationFragment;
import com.belnozo.vestamobile.views.popup.DropdownListPopup;
import com.solvetia.vestamobile.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import javax.inject.Inject;

public class LearnedLocationFragmentState extends BaseLocationFragment implements SupervisorView, NavigationState,
        OnMapReadyCallback, GoogleMap.OnMapLongClickListener, GoogleMap.OnMyLocationChangeListener,
        GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {
    /**
     * Client ID entry field. When it loses focus, including after Enter, the presenter is asked
     * for that client's info.
     */
    @BindView(R.id.txtClientIdLocation)
    EditText mClientId;
    @BindView(R.id.supervisor_view)
    View superVisorView;
    @BindView(R.id.txtLatitude)
    TextView txtLatitude;
    @BindView(R.id.txtLongitude)
    TextView txtLongitude;
    @Inject
    protected LearnedLocationPresenter presenter;
    @BindView(R.id.btnUpdateLocation)
    Button btnUpdate;
    @BindView(R.id.btnMyLocation)
    FloatingActionButton btnMyLocation;
    /**
     * Set in onMapReady. drawMap, showClientPosition, moveCameraToMyLocation and
     * setUpPinnedActivities use it directly, so they rely on the map being ready first.
     */
    private GoogleMap mMap;
    /**
     * Marker for the user-chosen new position. It is replaced, not moved, each time
     * updatePinMarker runs.
     */
    private Marker mPinMarker;
    /**
     * Last position passed to setPinLocation. It is handed to the presenter in onMapReady and used
     * by getPinnedDistance.
     */
    private Location mPinLocation;
    /**
     * Marker at the client's stored position. showClientPosition adds it; removeOldMarker or
     * clearUserData removes it.
     */
    private Marker mOldMarker;
    /**
     * Device position. It is written both by the presenter through setMyLocation and by the map's
     * my-location callback.
     */
    private Location mMyLocation;
    /**
     * Indexed like the response's pinned-activity array. removeOldMarker removes every non-null
     * entry.
     */
    private Marker[] mPinnedMarker;

    @Override
    public int getState() {
        return StaticCodeUtil.NAV_LEARNED_LOCATION;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_supervisor;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        baseActivity.setTitle(baseContext.getString(R.string.nav_supervisor));
        baseActivity.getWindow().setSoftInputMode(WindowManager.
                LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Enter on key-down clears focus, which fires the focus listener below and so loads client
        // info. Returning false lets the EditText still handle the key itself.
        mClientId.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                mClientId.clearFocus();
                hideSoftKeyboard();
            }
            return false;
        });
        // Losing focus, whether by Enter or by setLostFocusFromClientId, triggers a client-info
        // lookup with whatever ID is currently in the field.
        mClientId.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                presenter.getClientInfo();
            }
        });

        mIsRunning = true;
        // The presenter is injected here, before requestLocation below needs it. The listeners
        // above only reach it later, when they fire.
        DaggerLearnedLocationComponent.builder()
                .appComponent(VestaMobileApp.getInstance().getAppComponent())
                .learnedLocationModule(new LearnedLocationModule(this))
                .build()
                .inject(this);
        // Starts with room for four pinned-activity markers; setUpPinnedActivities writes one slot
        // per pinned activity and enlarges the array when a response has more.
        mPinnedMarker = new Marker[4];
        if (mClientId != null) {
            // Posted, so the text is cleared on a later pass of the UI thread's message queue
            // rather than inside this callback.
            mClientId.post(() -> mClientId.setText(""));
        }

        presenter.requestLocation();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment is a child of this fragment, and getMapAsync later calls onMapReady on
        // this instance.
        final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapSupervisor);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @OnClick(R.id.btnMyLocation)
    void onMyLocationClicked() {
        presenter.onMyLocationClicked();
        hideSoftKeyboard();
    }

    @OnClick(R.id.btnUpdateLocation)
    void onUpdateLocationClicked() {
        presenter.onBtnUpdateClicked();
        hideSoftKeyboard();
    }

    @OnClick(R.id.btn_dropdown)
    protected void onDropdownClick() {
        presenter.onDropdownClick();
    }

    /**
     * {@inheritDoc}
     *
     * @param location The new location.
     */
    @Override
    public void setPinLocation(Location location) {
        // The pin location is stored even before the map is ready, so onMapReady can pass it to
        // the presenter.
        mPinLocation = location;
        updatePinMarker(location);
    }

    /**
     * Replaces the pin marker with one at the given location. The old marker is removed first so
     * only one pin shows; before the map is ready only the removal happens.
     */
    private void updatePinMarker(Location location) {
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());

        if (mPinMarker != null) {
            mPinMarker.remove();
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.title(baseContext.getString(R.string.ttl_new_location));
        if (mMap != null) {
            mPinMarker = mMap.addMarker(markerOptions);
        }
    }

    /**
     * Return previous set Pin Location.
     *
     * @return The location on the map.
     */
    @Override
    public Location getPinLocation() {
        return mPinLocation;
    }

    /**
     * {@inheritDoc}
     *
     * @return last update location
     */
    @Override
    public Location getMyLocation() {
        return mMyLocation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMyLocation(Location myLocation) {
        this.mMyLocation = myLocation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getClientId() {
        // Returns an empty string once the views are unbound, so callers always get a string.
        return mClientId == null ? "" : mClientId.getText().toString();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void showClientIdError() {
        if (mClientId != null) {
            mClientId.setError(baseContext.getString(R.string.mis_client_id));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showUpdateCompleted(LearnedLocationResponse response) {
        //Prepare the Dialog
        final Dialog dialog = new Dialog(baseActivity, android.R.style.Theme_Dialog);
        dialog.setContentView(R.layout.confirm_location_update);
        // Outside taps cannot close the dialog, so it closes through its button or the back key.
        // Either way the dismiss listener below notifies the presenter.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle(R.string.cfm_location_details);
        TextView lblCfmLocationText = dialog.findViewById(R.id.lblCfmLocationText);
        TextView lblCfmClientId = dialog.findViewById(R.id.lblCfmClientId);
        TextView lblCfmLat = dialog.findViewById(R.id.lblCfmLat);
        TextView lblCfmLng = dialog.findViewById(R.id.lblCfmLng);

        lblCfmLocationText.setText(baseContext.getString(R.string.lbl_location_updated));
        // The client ID and coordinates shown come from the response's new location, not from the
        // values on screen.
        lblCfmClientId.setText(response.getNewLocation().getClientId());
        lblCfmLat.setText(response.getNewLocation().getLatitude());
        lblCfmLng.setText(response.getNewLocation().getLongitude());

        Button btnUpdated = dialog.findViewById(R.id.btnLocationUpdated);

        btnUpdated.setOnClickListener(v -> dialog.dismiss());

        // Every way the dialog closes passes through this listener, so the presenter hears about
        // each dialog once.
        dialog.setOnDismissListener(dialog1 -> presenter.onUpdateCompletedDialogDismiss());

        dialog.show();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showUpdateError(String message) {
        UIMessage.showMessage(baseActivity, message);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getDistanceWarningMessage(float limit) {
        // Fills the limit into the resource's format pattern. The value is passed as a float, so
        // the pattern's placeholder decides how many decimals appear.
        return String.format(baseContext.getString(R.string.distance_warning), limit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConfirmTitle() {
        return baseContext.getString(R.string.ttl_supervisor);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showDistanceWarning(final String title, final String message, AbsDialogResult dialogResults) {
        DialogUtil.showOkCancel(baseActivity, title, message, dialogResults);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showConfirmUpdate(final ClientInfo clientLocation) {
        // Only the positive button acts. The presenter updates using the client info captured when
        // the dialog was built.
        DialogUtil.showOkCancel(baseActivity, baseContext.getString(R.string.cfm_update_client_location_title),
                baseContext.getString(R.string.cfm_update_client_location_message),
                new AbsDialogResult() {
                    @Override
                    public void onPositive() {
                        presenter.updateClientLocation(clientLocation);
                    }
                });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showLoginActivity() {
        new ActivityUtil(baseActivity).startActivity(LoginActivity.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateLatLngLabel(LatLng location) {
        // Concatenation gives each double its full decimal text with no rounding; for example
        // 19.4326 becomes "19.4326".
        txtLatitude.setText("" + location.latitude);
        txtLongitude.setText("" + location.longitude);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getMaxDistance() {
        // The distance limit is an integer resource widened to float.
        return baseActivity.getResources().getInteger(R.integer.max_distance_warning);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void showClientInfoProgressDialog() {
        showDialog(baseContext.getString(R.string.prg_get_client_info));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showClientPosition(PinnedActivityResponse response) {

        //Set a customized old position
        try {
            // Coordinates arrive as strings. A malformed value throws here, the catch logs it, and
            // no old marker, pinned markers or camera move follow.
            MarkerOptions clientPositionMarker = new MarkerOptions();
            LatLng oldMarkerPosition = new LatLng(Double.parseDouble(response.getClientDto().getLatitude()),
                    Double.parseDouble(response.getClientDto().getLongitude()));

            clientPositionMarker.position(oldMarkerPosition);
            clientPositionMarker.title(baseContext.getString(R.string.ttl_old_location));
            // The icon is scaled to a square, with marker_width used on both sides.
            clientPositionMarker.icon(BitmapDescriptorFactory.fromBitmap(resizeMapIcons("ic_old_location",
                    getResources().getInteger(R.integer.marker_width),
                    getResources().getInteger(R.integer.marker_width))));

            mOldMarker = mMap.addMarker(clientPositionMarker);
            setUpPinnedActivities(response);
            // Pans to the stored client position and keeps the current zoom.
            mMap.animateCamera(CameraUpdateFactory.newLatLng(oldMarkerPosition));
        } catch (Exception e) {
            Log.d(this.getClass().getName(), e.getMessage());
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeOldMarker() {
        // The update button is disabled only when an old marker existed. Pinned markers are
        // removed either way, and the array entries keep their references after removal.
        if (mOldMarker != null) {
            mOldMarker.remove();
            btnUpdate.setEnabled(false);
        }
        for (Marker marker : mPinnedMarker) {
            if (marker != null) {
                marker.remove();
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clearUserData() {
        // Clears the field and the stored-position marker. The pin and pinned-activity markers
        // stay on the map.
        mClientId.setText("");
        if (mOldMarker != null) {
            mOldMarker.remove();
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void showDropdownList(List<Client> clientList) {
        final DropdownListPopup dropdown = new DropdownListPopup(baseContext, true);
        dropdown.setTitle(baseContext.getString(R.string.lbl_client_id));
        dropdown.populateDropdownListData(clientList);
        // Removing an entry only reports its ID to the presenter. Choosing one fills the field,
        // notifies the presenter and closes the popup.
        dropdown.setActionListener(new DropdownListAdapter.ItemActionListener() {
            @Override
            public void onRemoved(Client client) {
                presenter.onRemoveClient(client.getId());
            }

            @Override
            public void onClick(Client client) {
                // Setting text does not move focus, so the focus listener's lookup does not run;
                // the presenter is notified directly on the next line instead.
                mClientId.setText(client.getId());
                presenter.onClientIdSelected();
                dropdown.dismiss();
            }
        });
        dropdown.show();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setClientId(String clientId) {
        // Clears any error and puts the cursor after the last character. clientId must be non-null
        // because its length is read.
        mClientId.setText(clientId);
        mClientId.setError(null);
        mClientId.setSelection(clientId.length());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getClientListHeader() {
        return baseContext.getString(R.string.lbl_client_id);
    }

    @Override
    public void enableUpdateButton(boolean state) {
        btnUpdate.setEnabled(state);
    }

    @Override
    public void setLostFocusFromClientId() {
        mClientId.clearFocus();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getProgressLocationText() {
        return baseActivity.getString(R.string.prg_get_location);
    }

    @Override
    public String getProgressUpdateLocationText() {
        return baseContext.getString(R.string.prg_update_location);
    }


    @Override
    public float getPinnedDistance() {
        // Straight-line distance in metres from the pin to the device. Both locations must already
        // be set.
        return getPinLocation().distanceTo(getMyLocation());
    }

    @Override
    public void moveCameraToMyLocation() {
        // Unlike showClientPosition, this zooms as well as pans, to the zoom_distance level.
        // mMyLocation must be set.
        final CameraUpdate center = CameraUpdateFactory.newLatLngZoom(
                new LatLng(mMyLocation.getLatitude(), mMyLocation.getLongitude()),
                baseActivity.getResources().getInteger(R.integer.zoom_distance));
        mMap.animateCamera(center);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The presenter receives only the request code and grant results; the permissions array is
        // not passed on.
        presenter.onRequestPermissionResult(requestCode, grantResults);
    }

    @Override
    public void requestClockOutLocationPermission(int requestCode, GpsActivity gpsActivity) {
        // Runtime permission requests apply from Android 6.0 (M) up; on older versions nothing
        // happens here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // The answer returns through onRequestPermissionsResult carrying this same
                // requestCode.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            }
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawMap(Location location) {
        // Registers this fragment for map gestures and my-location updates, and shows the device
        // dot without the built-in button. It then switches to satellite imagery and jumps to the
        // location without animation. setMyLocationEnabled needs the location permission already
        // granted.
        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        updatePinMarker(location);
        updateLatLngLabel(latLng);
        mMap.setOnMapLongClickListener(this);
        mMap.setOnMapClickListener(this);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMyLocationChangeListener(this);
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,
                baseActivity.getResources().getInteger(R.integer.zoom_distance)));
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Passes the pin location stored so far, which is null if setPinLocation has not run yet.
        presenter.onMapReady(mPinLocation);
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        presenter.onMapLongClicked(latLng);
        hideSoftKeyboard();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A plain tap also clears any error shown on the client-ID field.
        presenter.onMapClicked();
        mClientId.setError(null);
        hideSoftKeyboard();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Keeps mMyLocation in step with the map's own location dot, so getPinnedDistance and
        // moveCameraToMyLocation use the latest fix.
        this.mMyLocation = location;
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = baseActivity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so the method
        // returns.
        if (view == null)
            return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Scale a drawable resource to use it as a marker icon
    private Bitmap resizeMapIcons(String iconName, int width, int height) {
        // Finds the drawable by name at runtime and decodes it with default options. It then
        // stretches the bitmap to exactly width by height without filtering.
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(iconName,
                "drawable", baseActivity.getPackageName()));
        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    private void setUpPinnedActivities(PinnedActivityResponse response) {
        // With no pinned activities, the marker array is left untouched.
        if (response.getPinnedActivities().length == 0) {
            return;
        }
        int itemsPinned = response.getPinnedActivities().length;
        MarkerOptions[] pinMarkersOptions = new MarkerOptions[itemsPinned];
        // The array only grows. When there are fewer items than slots, the higher slots keep their
        // older references.
        if (mPinnedMarker.length < itemsPinned) {
            mPinnedMarker = new Marker[itemsPinned];
        }
        for (int i = 0; i < itemsPinned; i++) {

            LatLng pinPosition = new LatLng(Double.parseDouble(response.getPinnedActivities()[i].getLatitude()),
                    Double.parseDouble(response.getPinnedActivities()[i].getLongitude()));
            pinMarkersOptions[i] = new MarkerOptions();
            pinMarkersOptions[i].position(pinPosition);
            String date = TimeUtil.jsonDateToString(response.getPinnedActivities()[i].getDateOfActivity());
            // The snippet is set only when the date converts; otherwise the marker shows just its
            // title.
            if (date != null) {
                pinMarkersOptions[i].snippet(date);
            }
            // Type 1 gets a green clock-in marker. Every other value, for example 0 or 2, is drawn
            // orange with the clock-out title.
            if (response.getPinnedActivities()[i].getActivityType() == 1) {
                pinMarkersOptions[i].title(baseContext.getString(R.string.ttl_clocked_in_activity));
                pinMarkersOptions[i].icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
            } else {
                pinMarkersOptions[i].title(baseContext.getString(R.string.ttl_clocked_out_activity));
                pinMarkersOptions[i].icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));
            }
            mPinnedMarker[i] = mMap.addMarker(pinMarkersOptions[i]);

        }


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        UIMessage.log("Maker title " + marker.getTitle());
        // Returning false keeps the map's default behaviour of opening the info window and
        // centring on the marker.
        return false;
    }
}
