/*
 * Makes Dagger generate a subcomponent injector for MainActivity that installs MainActModule, for
 * dagger.android injection.
 */
package com.belnozo.vestamobile.persistence.injection.module

import com.belnozo.vestamobile.views.activities.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {
    @ContributesAndroidInjector(modules = [MainActModule::class])
    abstract fun bindMainActivity(): MainActivity
}
