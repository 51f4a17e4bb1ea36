/*
 * Builds a Retrofit instance for Dagger by resolving an OkHttpClient, a Gson converter factory and
 * an RxJava2 call adapter factory from their providers and handing them to
 * NetworkModule.provideRetrofitRetry. get() goes through the static provideInstance, which
 * resolves the providers, and then through proxyProvideRetrofitRetry, which rejects a null result.
 * Nothing is cached here, so each get() calls the module method again.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitRetryFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    /**
     * Providers are stored unresolved and only queried inside provideInstance, so dependencies are
     * fetched on each get() rather than when the factory is built.
     */
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public NetworkModule_ProvideRetrofitRetryFactory(
            final NetworkModule module,
            final Provider<OkHttpClient> clientProvider,
            final Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // Instance calls and the static path share one code route, so a change to provideInstance
        // affects both.
        return provideInstance(
                module, clientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
    }

    public static Retrofit provideInstance(
            final NetworkModule module,
            final Provider<OkHttpClient> clientProvider,
            final Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        // Java evaluates arguments left to right, so the client provider is queried before the
        // converter and adapter providers; if one of them throws, the later ones are never called.
        return proxyProvideRetrofitRetry(
                module,
                clientProvider.get(),
                gsonConverterFactoryProvider.get(),
                rxJava2CallAdapterFactoryProvider.get());
    }

    /**
     * Only wraps the module and providers; nothing is resolved until get() runs.
     */
    public static NetworkModule_ProvideRetrofitRetryFactory create(
            final NetworkModule module,
            final Provider<OkHttpClient> clientProvider,
            final Provider<GsonConverterFactory> gsonConverterFactoryProvider,
            final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        return new NetworkModule_ProvideRetrofitRetryFactory(
                module, clientProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
    }

    public static Retrofit proxyProvideRetrofitRetry(
            final NetworkModule module,
            final OkHttpClient client,
            final GsonConverterFactory gsonConverterFactory,
            final RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // A null from the module method makes checkNotNull throw a NullPointerException with this
        // message instead of letting null into the graph.
        return Preconditions.checkNotNull(
                module.provideRetrofitRetry(client, gsonConverterFactory, rxJava2CallAdapterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
