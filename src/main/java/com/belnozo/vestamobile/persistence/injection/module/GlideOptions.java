/*
 * Narrows what RequestOptions' chaining methods return to GlideOptions, so a chain of calls keeps
 * this type. Each override only casts what the superclass returns. The cast holds because apply,
 * lock and autoClone hand back this object, and clone keeps the runtime class.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions, which GlideRequests keeps its defaults as.
 *
 * <p>Generated from {@link VestaMobileGlideModule}.
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  @NonNull
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  @NonNull
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }
}
