/*
 * Exercises OfflineGpsDaoImpl directly: each added clock gets the next id, starting at 1, whatever
 * its client. getActivities with a client id returns that client's clocks in adding order, and
 * updateActivity writes a changed clock back under its id.
 */
package com.belnozo.vestamobile.persistence.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnozo.vestamobile.core.model.OffClock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The queue of clocks made offline, as the clock presenters use it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineGpsDaoImplTest {

    @Test
    public void clocksQueueInOrderPerClientUnderIncreasingIds() {
        OfflineGpsDao queue = new OfflineGpsDaoImpl();
        assertEquals(1, queue.addActivity(clock("5", "1")));
        assertEquals(2, queue.addActivity(clock("6", "1")));
        assertEquals(3, queue.addActivity(clock("5", "2")));

        // Index 1 of client 5's clocks is the third one added, id 3.
        OffClock clockOut = queue.getActivities(5).get(1);
        clockOut.setTasksCompleted("1|2");
        queue.updateActivity(clockOut);

        List<OffClock> client5 = queue.getActivities(5);
        assertEquals(2, client5.size());
        assertEquals("1", client5.get(0).getId());
        // addActivity returns ids as numbers, but the clock holds them as strings.
        assertEquals("3", client5.get(1).getId());
        assertEquals("1|2", client5.get(1).getTasksCompleted());
        assertEquals(3, queue.getActivities().size());

        queue.deleteData();
        assertTrue(queue.getActivities().isEmpty());
    }

    private static OffClock clock(String clientId, String type) {
        OffClock clock = new OffClock();
        clock.setClientId(clientId);
        clock.setType(type);
        return clock;
    }
}
