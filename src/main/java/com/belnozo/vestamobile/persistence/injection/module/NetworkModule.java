/*
 * Builds the backend HTTP stack as singletons. A logging interceptor follows Environment.showLog,
 * and two OkHttp clients each run ClockInterceptor before that logger. Each client gets its own
 * Retrofit on Environment.baseUrl with Gson and RxJava2 adapters, and each Retrofit creates a
 * ClockingApi. The unqualified chain and the chain named by SINGLE_TRY never mix. Only the named
 * client has a disk cache and retryOnConnectionFailure switched off.
 */
package com.belnozo.vestamobile.persistence.injection.module;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockInterceptor;
import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.persistence.application.Environment;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's two ClockingApi bindings. Both talk to Environment.baseUrl; the one named
 * "clockApi_single_try" (token in and out) runs on a client that never repeats a request after a
 * connection failure, so a clock is not sent twice.
 */
@Module
public class NetworkModule {

    private static final String SINGLE_TRY = "clockApi_single_try";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache directory may hold.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Provides @Singleton
    Cache provideCache(Context context) {
        // The cache sits in an "http" folder under the app's cache directory.
        return new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE);
    }

    @Provides @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and bodies of each request and response, and NONE logs nothing.
        // Set showLog before this binding is first built.
        interceptor.setLevel(Environment.showLog
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor, ClockInterceptor clockInterceptor) {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after ClockInterceptor has run on it.
        return new OkHttpClient.Builder()
                .addInterceptor(clockInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides @Singleton @Named(SINGLE_TRY)
    OkHttpClient provideOkHttpClientWithCache(HttpLoggingInterceptor httpLoggingInterceptor, ClockInterceptor clockInterceptor) {
        // provideCache is called directly here, so this Cache is built inside this method with the
        // application Context. It is a separate object from the @Singleton Cache binding.
        return new OkHttpClient.Builder()
                .cache(provideCache(VestaMobileApp.getContext()))
                .retryOnConnectionFailure(false)
                .addInterceptor(clockInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides @Singleton
    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    @Provides @Singleton
    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory,
                             RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // Environment.baseUrl is read once, when this Retrofit is built.
        return new Retrofit.Builder()
                .baseUrl(Environment.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .build();
    }

    @Provides @Singleton @Named(SINGLE_TRY)
    Retrofit provideRetrofitRetry(@Named(SINGLE_TRY) OkHttpClient client, GsonConverterFactory gsonConverterFactory,
                                  RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
        // Same setup as the default Retrofit, so the two differ only in the OkHttpClient.
        return provideRetrofit(client, gsonConverterFactory, rxJava2CallAdapterFactory);
    }

    @Provides @Singleton
    ClockingApi provideClockApi(Retrofit retrofit) {
        return retrofit.create(ClockingApi.class);
    }

    @Provides @Singleton @Named(SINGLE_TRY)
    ClockingApi provideClockApiRetry(@Named(SINGLE_TRY) Retrofit retrofit) {
        // Inject with @Named("clockApi_single_try") to get this single-try chain. An unqualified
        // ClockingApi comes from the default client.
        return retrofit.create(ClockingApi.class);
    }
}
