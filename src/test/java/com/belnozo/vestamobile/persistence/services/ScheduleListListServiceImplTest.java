/*
 * Serves, from a JDK HttpServer on a free port, a schedule that lists six days with tuesday
 * absent. The test asks ScheduleListListServiceImpl for it and checks that the answer is an error
 * naming tuesday. answer returns whichever response the listener gets, success or error, once one
 * arrives.
 */
package com.belnozo.vestamobile.persistence.services;

import static org.junit.Assert.assertTrue;

import com.belnozo.vestamobile.Backend;
import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ScheduleResponse;
import com.belnozo.vestamobile.persistence.application.Environment;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The schedule body's rule: a missing day of the seven fails the week. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleListListServiceImplTest {

    /**
     * %d fills the last digit of the day: 5 for sunday's shift, 6 for monday's.
     */
    private static final String SHIFT = "[{\"date\":\"2025-01-0%d\",\"timeIn\":\"08:00 AM\",\"timeOut\":\"09:00 AM\"}]";

    @Test
    public void aMissingDayFailsTheWeek() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/VClock/GetSchedules/", exchange -> {
            // "error" is false and the other six day keys are present, so a failure can only come
            // from the missing tuesday key.
            String body = "{\"error\":false,\"sunday\":" + String.format(SHIFT, 5) + ",\"saturday\":[],\"friday\":[],"
                    + "\"thursday\":[],\"wednesday\":[],\"monday\":" + String.format(SHIFT, 6) + "}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, sent before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // finally stops the server even when an assertion fails.
        try {
            Environment.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            VestaMobileApp app = VestaMobileApp.getInstance();
            ScheduleListListServiceImpl service = new ScheduleListListServiceImpl(app, app.getAppComponent().exposeClockApi());

            BaseResponse noTuesday = answer(service, "2");
            assertTrue(noTuesday.isError());
            // The message is the assertion text, so a failure shows what the service said.
            assertTrue(noTuesday.getErrorMessage(), noTuesday.getErrorMessage().contains("tuesday"));
        } finally {
            server.stop(0);
        }
    }

    private static ScheduleResponse answer(ScheduleListListServiceImpl service, String clientId) {
        AtomicReference<ScheduleResponse> answer = new AtomicReference<>();
        service.getSchedule("100", clientId, "1001", new ApiListener<ScheduleResponse>() {
            @Override
            public void onSuccess(ScheduleResponse response) {
                answer.set(response);
            }

            @Override
            public void onError(BaseResponse response) {
                // Both paths fill the same holder, so a week that succeeded reaches the isError
                // check instead of leaving the wait unanswered.
                answer.set((ScheduleResponse) response);
            }
        });
        Backend.waitUntil(() -> answer.get() != null);
        return answer.get();
    }
}
