/*
 * Declares the Retrofit endpoints for clocking, tokens, sign-on, client lookup, schedules,
 * messaging and learned locations. Every method returns an Observable of Response, so with the
 * RxJava 2 call adapter, non-2xx replies arrive as values rather than errors; ClockObserver checks
 * their error bodies. POST calls send form fields from a caller-built map, and GET calls put their
 * arguments into the URL path.
 */
package com.belnozo.vestamobile.core.api;

import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ClientResponse;
import com.belnozo.vestamobile.core.model.response.ClientsResponse;
import com.belnozo.vestamobile.core.model.response.ClockingResponse;
import com.belnozo.vestamobile.core.model.response.LearnedLocationResponse;
import com.belnozo.vestamobile.core.model.response.LoginResponse;
import com.belnozo.vestamobile.core.model.response.StartupResponse;
import com.belnozo.vestamobile.core.model.response.pinnedactivity.PinnedActivityResponse;
import com.belnozo.vestamobile.core.model.response.tokenactivity.TokenResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ClockingApi {

    /**
     * Each map entry becomes one form field; the keys the server expects are chosen by the caller.
     */
    @FormUrlEncoded
    @POST("VClock/ClockIn")
    Observable<Response<ClockingResponse>> clockIn(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("VClock/ClockOut")
    Observable<Response<ClockingResponse>> clockOut(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("VClock/TokenIn")
    Observable<Response<TokenResponse>> tokenIn(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("VClock/TokenOut")
    Observable<Response<TokenResponse>> tokenOut(@FieldMap Map<String, String> options);

    /**
     * Values are Objects here, so Retrofit converts each one to a string before form-encoding it.
     */
    @FormUrlEncoded
    @POST("VClock/ConditionChange")
    Observable<Response<BaseResponse>> conditionChange(@FieldMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("VClock/Synchronization")
    Observable<Response<ClockingResponse>> sync(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("SignOn/Login")
    Observable<Response<LoginResponse>> login(@FieldMap Map<String, Object> options);

    @FormUrlEncoded
    @POST("SignOn/UpdatePin")
    Observable<Response<BaseResponse>> updatePIN(@FieldMap Map<String, Object> options);

    /**
     * userId is substituted into the path and URL-encoded by Retrofit.
     */
    @GET("VClock/Startup/{userId}")
    Observable<Response<StartupResponse>> startup(@Path(value = "userId") String userId);

    @GET("VClock/CheckClient/{userId}/{clientId}")
    Observable<Response<ClientResponse>> checkClient(@Path(value = "userId") String userId, @Path(value = "clientId") String clientId);

    @GET("VClock/GetAllClients/{userId}")
    Observable<Response<ClientsResponse>> getAllClients(@Path(value = "userId") String userId);

    /**
     * Returns the raw ResponseBody, so the caller must parse the schedule itself and close the
     * body.
     */
    @GET("VClock/GetSchedules/{agencyId}/{clientId}/{employeeId}")
    Observable<Response<ResponseBody>> getSchedule(@Path(value = "agencyId") String agencyId, @Path(value = "clientId") String clientId, @Path(value = "employeeId") String employeeId);

    /**
     * pageNumber is written into the path as its decimal string.
     */
    @GET("Messaging/Messages/{agencyId}/{pageNumber}")
    Observable<Response<ResponseBody>> getMessages(@Path(value = "agencyId") String agencyId, @Path(value = "pageNumber") int pageNumber);

    /**
     * Each element of deviceTokens is sent as a separate field named deviceTokens[], alongside the
     * map's fields.
     */
    @FormUrlEncoded
    @POST("Messaging/ChatNotification")
    Observable<Response<BaseResponse>> pushNotification(@FieldMap Map<String, Object> options, @Field("deviceTokens[]") ArrayList<String> deviceTokens);

    @FormUrlEncoded
    @POST("LearnedLocation/Update")
    Observable<Response<LearnedLocationResponse>> updateLocation(@FieldMap Map<String, String> options);

    /**
     * Fetches pinned activity data for one client of one agency.
     */
    @GET("LearnedLocation/GetClient/{agencyId}/{clientId}")
    Observable<Response<PinnedActivityResponse>> getClientInfo(@Path(value = "agencyId") String agencyId, @Path(value = "clientId") String clientId);

}
