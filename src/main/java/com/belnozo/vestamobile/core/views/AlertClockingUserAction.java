/*
 * Callback that reports which visit location the user picked for a given clock.
 */
package com.belnozo.vestamobile.core.views;

import com.belnozo.vestamobile.core.model.OffClock;
import com.belnozo.vestamobile.core.model.response.alertclocking.VisitLocation;

public interface AlertClockingUserAction {
    /**
     * Receives both the clock and the chosen location so the handler does not need to keep the
     * clock itself.
     */
    void onCommunityLocationSelected(OffClock clock, VisitLocation location);
}
