/*
 * Dagger module for the clock-in and clock-out screens, built with exactly one of the two views.
 * It supplies that view together with a ClockingService and the shared NotificationBroadcaster,
 * each marked @PerFragment.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.ClockingService;
import com.belnozo.vestamobile.core.views.ClockInView;
import com.belnozo.vestamobile.core.views.ClockOutView;
import com.belnozo.vestamobile.persistence.application.NotificationBroadcaster;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.persistence.services.ClockingServiceImpl;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ClockingModule {

    /**
     * Only the field matching the constructor that was used is set; the other stays null, and
     * asking for that view fails the factory's not-null check.
     */
    private ClockOutView clockOutView;
    private ClockInView clockInView;

    public ClockingModule(ClockInView view){ clockInView = view; }
    public ClockingModule(ClockOutView view) { clockOutView = view; }

    @PerFragment
    @Provides
    ClockInView provideClockInView() { return clockInView; }

    @PerFragment
    @Provides
    ClockOutView provideClockOutView(){ return clockOutView; }

    @PerFragment
    @Provides
    ClockingService provideClockingService(@Named("clockApi_single_try") ClockingApi clockingApi, Context ctx, ActiveUserDao
                                            activeUserDao){
        return new ClockingServiceImpl(ctx, clockingApi, activeUserDao);
    }

    @PerFragment
    @Provides
    NotificationBroadcaster provideNotificationBroadcaster(){ return NotificationBroadcaster.getInstance(); }
}
