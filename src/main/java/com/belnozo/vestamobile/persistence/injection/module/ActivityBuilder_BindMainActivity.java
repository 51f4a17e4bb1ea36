/*
 * Registers MainActivity with dagger.android by binding the subcomponent builder into a map keyed
 * by MainActivity.class. The Android injector looks that builder up by the activity's class and
 * builds a MainActivitySubcomponent with MainActModule for each injection.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.app.Activity;

import com.belnozo.vestamobile.views.activities.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindMainActivity {
  /**
   * The private constructor blocks instantiation, because Dagger reads the abstract methods only
   * as declarations.
   */
  private ActivityBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = MainActModule.class
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
