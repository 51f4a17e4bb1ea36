/*
 * Fetches an employee's weekly schedule for a client from ClockingApi and turns the raw JSON body
 * into a ScheduleResponse holding one Schedule per day. The call runs on the io scheduler, and
 * results reach the listener on the Android main thread. The body must be a JSON object with an
 * error flag. When that flag is false, each weekday key must hold an array of shift objects with
 * date, timeIn and timeOut strings. The subscription joins the base composite disposable.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockObserver;
import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.ScheduleResponse;
import com.belnozo.vestamobile.core.services.ScheduleListService;
import com.belnozo.vestamobile.views.adapters.schedule.Schedule;
import com.belnozo.vestamobile.views.adapters.schedule.Shift;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ScheduleListListServiceImpl extends BaseServiceImpl implements ScheduleListService {
    public ScheduleListListServiceImpl(Context context, ClockingApi api) {
        super.setBaseContext(context);
        super.setBaseClockingApi(api);
    }
    @Override
    public void getSchedule(String agencyId, String clientId, String employeeId, ApiListener<ScheduleResponse> listener) {
        DisposableObserver disposable = getBaseClockingApi().getSchedule(agencyId, clientId, employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ClockObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBodyResponse.body().string());
                            // getBoolean throws JSONException when the error key is absent, so
                            // that case goes to the catch below and is not treated as success.
                            if (jsonObject.getBoolean("error")) {
                                ScheduleResponse response = new ScheduleResponse(true, jsonObject.getString("errorMessage"));
                                listener.onError(response);
                                return;
                            }
                            List<Schedule> schedules = new ArrayList<>();
                            // Days are read in this fixed order from monday to sunday, so a
                            // successful list always has seven entries in that order, and a
                            // missing day key throws and fails the whole response.
                            String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
                            for (String day : days) {
                                JSONArray jsonArray = jsonObject.getJSONArray(day);
                                List<Shift> shifts = new ArrayList<>();
                                // An empty array still yields a Schedule for that day with no
                                // shifts; for example, "monday": [] gives a monday Schedule with
                                // an empty shift list.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject shiftJson = jsonArray.getJSONObject(i);
                                    String date = shiftJson.getString("date");
                                    String timeIn = shiftJson.getString("timeIn");
                                    String timeOut = shiftJson.getString("timeOut");
                                    shifts.add(new Shift(date, timeIn, timeOut));
                                }
                                schedules.add(new Schedule(day, shifts));
                            }
                            listener.onSuccess(new ScheduleResponse(schedules, false));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ScheduleResponse response = new ScheduleResponse(true, getError(e));
                            listener.onError(response);
                        } catch (IOException e) {
                            e.printStackTrace();
                            listener.onError(new ScheduleResponse(true, getError(e)));
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Errors from the observable itself are printed and reported through
                        // getError in the same way as parse errors.
                        e.printStackTrace();
                        listener.onError(new ScheduleResponse(true, getError(e)));
                    }
                });
        getBaseCompositeDisposable().add(disposable);
    }
}
