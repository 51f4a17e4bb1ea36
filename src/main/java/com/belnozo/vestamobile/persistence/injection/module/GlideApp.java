package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point for GlideRequests, in place of {@link Glide#with(Context)}: its requests are
 * typed GlideRequest and use the app's module.
 *
 * <p>Generated from {@link VestaMobileGlideModule}.
 */
public final class GlideApp {
  /**
   * Only the static entry point is used; never instantiated.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast relies on Glide being set up with the generated module. Otherwise it throws
    // ClassCastException.
    return (GlideRequests) Glide.with(context);
  }
}
