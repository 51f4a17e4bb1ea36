package com.belnozo.vestamobile.persistence.database;

import com.belnozo.vestamobile.core.model.OffClock;

import java.util.List;

/**
 * Queue of clocks made while offline, kept in order until a sync sends them.
 */
public interface OfflineGpsDao {

    List<OffClock> getActivities();

    /**
     * Returns only the clocks whose client id, as text, equals clientId, with their order kept.
     */
    List<OffClock> getActivities(long clientId);

    /**
     * Stores the clock under a new id, one above the highest queued id, and returns that id.
     */
    int addActivity(OffClock clock);

    /**
     * Replaces the queued clock that has the same id.
     */
    void updateActivity(OffClock clock);

    /**
     * After this call, getActivities returns an empty list.
     */
    void deleteData();
}
