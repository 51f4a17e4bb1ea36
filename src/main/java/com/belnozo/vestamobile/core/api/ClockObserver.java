/*
 * Base observer for Retrofit calls that turns each emitted value into a single onSuccess or
 * onError. For a Response it first saves the headers into RequestHeader, then reports any error
 * body as a ResponseError. Non-Response values go straight to onSuccess, and completion is
 * ignored.
 */
package com.belnozo.vestamobile.core.api;

import com.belnozo.vestamobile.core.model.response.ResponseError;
import com.belnozo.vestamobile.persistence.application.RequestHeader;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

public abstract class ClockObserver<T> extends DisposableObserver<T> implements Disposable {

    @Override
    protected void onStart() {
    }

    @Override
    public abstract void onError(Throwable e);

    @Override
    public final void onNext(T t) {
        String errorTimeConversion = null;
        if (t instanceof Response) {
            Response response = (Response) t;
            try {
                RequestHeader.INSTANCE.save(response.headers());
            } catch (Exception e) {
                // A failure while saving headers is only recorded here, so an error body can still
                // be reported first and take priority.
                errorTimeConversion = e.getMessage();
            }
            if (response.errorBody() != null) {
                onError(new ResponseError(response.raw().code(), response.raw().message()));
                return;
            }
        }
        // Reached only when there was no error body; a recorded header-save failure then replaces
        // onSuccess with a generic error.
        if (errorTimeConversion != null) onError(new Throwable("Date time conversion error "));
        else onSuccess(t);
    }

    public abstract void onSuccess(T t);

    @Override
    public final void onComplete() {
    }
}
