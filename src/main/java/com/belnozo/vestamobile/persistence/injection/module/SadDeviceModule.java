/*
 * Dagger module for the SAD device screens: it holds either an in view or an out view, depending
 * on which constructor built it, and creates a SadDeviceServiceImpl from the ActiveUserDao and the
 * ClockingApi named clockApi_single_try, all under the PerFragment scope.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.database.ActiveUserDao;
import com.belnozo.vestamobile.core.services.SadDeviceService;
import com.belnozo.vestamobile.core.views.SadDeviceInView;
import com.belnozo.vestamobile.core.views.SadDeviceOutView;
import com.belnozo.vestamobile.persistence.injection.scope.PerFragment;
import com.belnozo.vestamobile.persistence.services.SadDeviceServiceImpl;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class SadDeviceModule {

    /**
     * Each constructor sets only one of these two fields and leaves the other null, so the
     * provider for the unset view returns null and its factory's non-null check throws.
     */
    private SadDeviceInView view;
    private SadDeviceOutView outView;

    public SadDeviceModule(SadDeviceInView view) {
        this.view = view;
    }

    public SadDeviceModule(SadDeviceOutView view) {
        this.outView = view;
    }

    @PerFragment
    @Provides
    SadDeviceInView provideSadDeviceView() {
        return view;
    }

    @PerFragment
    @Provides
    SadDeviceOutView provideSadDeviceOutView() { return outView; }

    @PerFragment
    @Provides
    SadDeviceService provideSadDeviceService(ActiveUserDao dao, @Named("clockApi_single_try") ClockingApi webapi) {
        // The API comes first here even though the provider method receives the DAO first.
        return new SadDeviceServiceImpl(webapi, dao);
    }
}
