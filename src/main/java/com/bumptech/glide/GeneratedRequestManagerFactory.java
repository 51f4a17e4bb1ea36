/*
 * Builds each request manager from the four arguments Glide passes in, using the GlideRequests
 * type; it keeps no state, so repeated builds share nothing.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belnozo.vestamobile.persistence.injection.module.GlideRequests;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes every request manager a GlideRequests, so that GlideApp.with can hand one back.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Declared as a RequestManager, but the object built is always a GlideRequests.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
