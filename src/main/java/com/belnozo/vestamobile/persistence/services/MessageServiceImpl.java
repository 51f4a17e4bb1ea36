/*
 * Loads one page of messages from ClockingApi and converts the raw response body into a
 * MessageResponse for the listener. The request runs on the io scheduler, and the listener is
 * called on the Android main thread. The body is first read as a JSON object with an error flag,
 * and otherwise it is parsed with Gson as an array of Message. The subscription is added to the
 * base composite disposable so it is disposed together with the others.
 */
package com.belnozo.vestamobile.persistence.services;

import android.content.Context;

import com.belnozo.vestamobile.core.api.ClockObserver;
import com.belnozo.vestamobile.core.api.ClockingApi;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.Message;
import com.belnozo.vestamobile.core.model.response.MessageResponse;
import com.belnozo.vestamobile.core.services.MessageService;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class MessageServiceImpl extends BaseServiceImpl implements MessageService{

    public MessageServiceImpl(Context context, ClockingApi api) {
        super.setBaseContext(context);
        super.setBaseClockingApi(api);
    }

    @Override
    public void loadMessages(String agencyId, int page, ApiListener<MessageResponse> listener) {
        DisposableObserver disposable = getBaseClockingApi().getMessages(agencyId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ClockObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> responseBodyResponse) {
                        String json = "";
                        // Any failure in this block, including a body that is a JSON array rather
                        // than an object, is ignored so that the Gson step below still gets the
                        // text that was read.
                        try {
                            json = responseBodyResponse.body().string();
                            JSONObject obj = new JSONObject(json);
                            // A server-reported error goes to onError with the server's
                            // errorMessage, and the method returns before any array parsing.
                            if (obj.getBoolean("error")) {
                                listener.onError(new MessageResponse(true, obj.getString("errorMessage")));
                                return;
                            }
                        } catch (Throwable t) {
                        }

                        try {
                            // A parse failure or an unexpected shape is caught below and reported
                            // through onError with getError's text.
                            Message[] messages = new Gson().fromJson(json, Message[].class);
                            listener.onSuccess(new MessageResponse(Arrays.asList(messages)));
                        } catch (Throwable t) {
                            listener.onError(new MessageResponse(true, getError(t)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(new MessageResponse(true, getError(e)));
                    }
                });
        getBaseCompositeDisposable().add(disposable);
    }
}
