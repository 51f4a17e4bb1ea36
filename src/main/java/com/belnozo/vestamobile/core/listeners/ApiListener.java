/*
 * Callback pair for an API call; failures arrive as a BaseResponse rather than a Throwable.
 */
package com.belnozo.vestamobile.core.listeners;

import com.belnozo.vestamobile.core.model.response.BaseResponse;

public interface ApiListener<T> {

    void onSuccess(T t);

    void onError(BaseResponse baseResponse);

}
