/*
 * Passes Glide's setup calls straight through to one VestaMobileGlideModule made in the
 * constructor: options, component registration and the manifest-parsing choice all come from that
 * module. On top of this it adds two decisions of its own: it excludes no module classes, and it
 * returns a request manager factory whose managers are GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belnozo.vestamobile.persistence.injection.module.VestaMobileGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Found by Glide by name at its first use: hands Glide the app's module and the factory that makes
 * its request managers GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final VestaMobileGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new VestaMobileGlideModule();
    // The discovery message is written only when Glide's log tag is enabled at debug level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.belnozo.vestamobile.persistence.injection.module.VestaMobileGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // Whether manifest-declared modules are also read is left to the app's module.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // The set is empty, so no module class is excluded.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is made on each call; it has no state.
    return new GeneratedRequestManagerFactory();
  }
}
