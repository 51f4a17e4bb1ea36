/*
 * Moves a client's saved location from the supervisor map and checks that the server and later
 * clock-in checks see the new place. A clock-in made through the API first gives the map a pin,
 * location fixes set the device's position, and the map itself is reached through
 * SupportMapFragment's callback. pressUpdate presses the update button and returns the alert it
 * shows; markers renders each marker as "title lat,lng".
 */
package com.belnozo.vestamobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.views.activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.solvetia.vestamobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SupervisorMapJobTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void clientPinMovesAfterTheDistanceWarningAndLaterClockInsSeeIt() {
        ClockingApi api = Backend.appComponent().exposeClockApi();
        // The worker (user 11) clocked in beside client 5001 earlier: one pinned activity.
        api.clockIn(Map.of("vClockUserId", "11", "clientId", "5001", "latitude", "41.8782", "longitude", "-87.6297"))
                .blockingFirst();
        double[] here = {41.8781, -87.6298};
        Backend.giveLocationFix(here);

        MainActivity main = Backend.login("100", "1002", "0042");
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the map callback hand the map out of the lambda, which can only
        // capture effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main)
                .getChildFragmentManager().findFragmentById(R.id.mapSupervisor)).getMapAsync(m -> map[0] = m);
        // The long-click listener is set once the screen has prepared the map, so its presence is
        // the signal that long clicks will be handled.
        Backend.waitUntil(() -> map[0] != null && map[0].getOnMapLongClickListener() != null);
        Backend.giveLocationFix(here);

        EditText clientId = main.findViewById(R.id.txtClientIdLocation);
        // Focusing, typing and then clearing focus mirrors a user leaving the field, after which
        // the three markers for client 5001 are awaited.
        clientId.requestFocus();
        clientId.setText("5001");
        clientId.clearFocus();
        Backend.waitUntil(() -> map[0].getMarkers().size() == 3);
        assertEquals(List.of("New location 41.8781,-87.6298", "Saved location 41.8781,-87.6298", "Clock-in 41.8782,-87.6297"),
                markers(map[0]));

        // A move within the warning distance (100 m) asks the plain confirmation; the user cancels.
        map[0].getOnMapLongClickListener().onMapLongClick(new LatLng(41.8785, -87.6298));
        // The long-clicked point is 0.0004° of latitude north of the saved one, about 44 m, so it
        // falls inside the warning distance.
        AlertDialog confirm = pressUpdate(main);
        assertEquals(main.getString(R.string.cfm_update_client_location_message), Backend.message(confirm));
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // A move beyond it warns with the distance in feet; confirming stores the new place.
        map[0].getOnMapLongClickListener().onMapLongClick(new LatLng(41.8800, -87.6298));
        // This point is 0.0019° north of the saved place, about 211 m, and the warning expects
        // that distance as 692.0 feet.
        AlertDialog warning = pressUpdate(main);
        assertEquals(main.getString(R.string.distance_warning, 692.0), Backend.message(warning));
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server stores the long-click's 41.8800 as "41.88"; the test polls because the update
        // finishes after the click.
        Backend.waitUntil(() -> "41.88".equals(backend.server.client(100, "5001").latitude));
        assertEquals("-87.6298", backend.server.client(100, "5001").longitude);
        // Later clock-ins at 5001 are checked against the client's new place.
        assertEquals("41.88", api.checkClient("11", "5001").blockingFirst().body().getClient().getLatitude());
    }

    private static AlertDialog pressUpdate(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        main.findViewById(R.id.btnUpdateLocation).performClick();
        return Backend.shownAlert();
    }

    private static List<String> markers(GoogleMap map) {
        List<String> shown = new ArrayList<>();
        // Titles and positions are listed in the order getMarkers returns them, which the expected
        // list above relies on.
        for (Marker m : map.getMarkers()) shown.add(m.getTitle() + " " + m.getPosition().latitude + "," + m.getPosition().longitude);
        return shown;
    }
}
