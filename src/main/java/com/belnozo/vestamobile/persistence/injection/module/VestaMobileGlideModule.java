/*
 * Lets Glide take a Firebase StorageReference as its model and get an InputStream. The registered
 * factory builds a StorageReferenceLoader, which accepts every reference, keys the load by the
 * reference's path and hands the work to StorageReferenceFetcher. The fetcher downloads the whole
 * object into memory with getBytes and hands Glide a ByteArrayInputStream. If the task fails, its
 * exception is reported as the load failure.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The app's Glide module (GlideApp, GlideRequests and GlideOptions are generated from it). It lets
 * Glide load a Firebase Storage reference, as the chat's image messages do.
 */
@GlideModule
public final class VestaMobileGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append puts this loader after any loaders already registered for StorageReference to
        // InputStream.
        registry.append(StorageReference.class, InputStream.class, new StorageReferenceLoaderFactory());
    }

    static final class StorageReferenceLoaderFactory implements ModelLoaderFactory<StorageReference, InputStream> {
        @NonNull
        @Override
        public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The loader holds no state, so a new one per build is enough. multiFactory is not
            // used.
            return new StorageReferenceLoader();
        }

        /**
         * Nothing to release, since the factory holds no resources.
         */
        @Override
        public void teardown() {
        }
    }

    static final class StorageReferenceLoader implements ModelLoader<StorageReference, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height,
                                                   @NonNull Options options) {
            // The path names the stored image, so it keys Glide's caches.
            return new LoadData<>(new ObjectKey(reference.getPath()), new StorageReferenceFetcher(reference));
        }

        @Override
        public boolean handles(@NonNull StorageReference reference) {
            // Returning true means Glide never passes over this loader for a StorageReference.
            return true;
        }
    }

    static final class StorageReferenceFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;

        StorageReferenceFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // getBytes fails for objects larger than the limit given. With Long.MAX_VALUE, any
            // object is read fully into memory before Glide decodes it.
            reference.getBytes(Long.MAX_VALUE)
                    .addOnSuccessListener(bytes -> callback.onDataReady(new ByteArrayInputStream(bytes)))
                    .addOnFailureListener(callback::onLoadFailed);
        }

        /**
         * The stream only wraps a byte array, so there is nothing to close.
         */
        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came over the network, which Glide weighs when it
            // decides what to write to its disk cache.
            return DataSource.REMOTE;
        }
    }
}
