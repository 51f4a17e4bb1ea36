package com.belnozo.vestamobile.core.api;

import com.belnozo.vestamobile.core.database.ActiveUserDao;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's token with every request, as the Authorization header.
 */
public class ClockInterceptor implements Interceptor {

    @Inject
    ActiveUserDao activeUserDao;

    @Inject
    public ClockInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With ActiveUserDaoImpl, getUser returns an empty User rather than null when nothing is
        // stored, so only the token itself needs checking.
        String token = activeUserDao.getUser().getToken();
        // Before login, and after logout, no token is stored and the request goes out as it is.
        if (token != null && !token.isEmpty()) {
            // header() replaces any Authorization header the request already carries instead of
            // adding a second one.
            request = request.newBuilder()
                    .header("Authorization", token)
                    .build();
        }
        return chain.proceed(request);
    }
}
