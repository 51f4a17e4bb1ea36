/*
 * Supplies the ConditionChangeView given to its constructor and a ConditionChangeService backed by
 * ConditionChangeImpl over the ClockingApi from the parent component. Each is created once per
 * PerActivity component.
 */
package com.belnozo.vestamobile.persistence.injection.module

import com.belnozo.vestamobile.core.api.ClockingApi
import com.belnozo.vestamobile.core.services.ConditionChangeService
import com.belnozo.vestamobile.core.views.ConditionChangeView
import com.belnozo.vestamobile.persistence.injection.scope.PerActivity
import com.belnozo.vestamobile.persistence.services.ConditionChangeImpl
import dagger.Module
import dagger.Provides

@Module
class ConditionChangeModule(private var view: ConditionChangeView) {

    @PerActivity
    @Provides
    fun provideConditionChangeView(): ConditionChangeView {
        return view
    }

    @PerActivity
    @Provides
    fun provideConditionChangeService(api: ClockingApi?): ConditionChangeService {
        // The nullable api is force-unwrapped, so a null ClockingApi throws NullPointerException
        // when this binding is first resolved.
        return ConditionChangeImpl(api!!)
    }

}
