package com.belnozo.vestamobile.persistence.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.belnozo.vestamobile.core.database.DbSpLogger;
import com.belnozo.vestamobile.persistence.injection.component.AppComponent;
import com.belnozo.vestamobile.persistence.injection.component.DaggerAppComponent;
import com.belnozo.vestamobile.persistence.injection.module.AppModule;

import javax.inject.Inject;

/**
 * The application: keeps the static instance that singletons take their context from, and builds
 * the root Dagger graph that every screen's component depends on.
 */
public class VestaMobileApp extends Application {

    /**
     * Set in onCreate; until then getInstance and getContext return null.
     */
    private static VestaMobileApp instance;

    private AppComponent appComponent;

    // The screen that SettingsActivity refreshes after a language change.
    private Activity currentActivity;

    @Inject
    DbSpLogger mLoggerDao;

    public static VestaMobileApp getInstance() {
        return instance;
    }

    /**
     * Hands out the application context, which outlives every screen, so singletons may keep it.
     */
    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built: AppModule and the storage singletons read it.
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Fills mLoggerDao. It must run after the component is built and before anything reads the
        // field.
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }
}
