package com.belnozo.vestamobile.persistence.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnozo.vestamobile.core.listeners.ApiListener;
import com.belnozo.vestamobile.core.model.response.BaseResponse;
import com.belnozo.vestamobile.core.model.response.ClientsResponse;
import com.belnozo.vestamobile.core.services.BaseService;
import com.belnozo.vestamobile.persistence.application.Environment;
import com.belnozo.vestamobile.persistence.application.VestaMobileApp;
import com.belnozo.vestamobile.persistence.injection.component.AppComponent;
import com.belnozo.vestamobile.persistence.injection.module.AppModule;
import com.solvetia.vestamobile.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code that presenters switch on, for each way a request can fail. */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceImplTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void failuresBecomeTheCodesPresentersSwitchOn() throws Exception {
        server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/VClock/GetAllClients/", exchange -> {
            String userId = exchange.getRequestURI().getPath().replace("/VClock/GetAllClients/", "");
            if (userId.equals("1")) {
                exchange.sendResponseHeaders(500, -1);
            } else if (userId.equals("2")) {
                byte[] body = "{\"error\":true,\"code\":410,\"message\":\"\",\"errorMessage\":\"Update the app\",\"clients\":[]}"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            // Any other user: the connection drops without an answer.
            exchange.close();
        });
        server.start();
        Environment.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";

        // The manifest's application has started and built the graph the service comes from.
        VestaMobileApp app = VestaMobileApp.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        AppComponent graph = app.getAppComponent();
        BaseService service = new AppModule(app).provideBaseService(graph.exposeClockApi(), app,
                graph.exposeDbToken(), graph.exposeActiveAgencyConfig());

        BaseResponse httpFailure = failureOf(service, "1");
        assertEquals(0, httpFailure.getCode());
        assertEquals(String.format(app.getString(R.string.msg_net_error_response), 500, "Internal Server Error"),
                httpFailure.getErrorMessage());

        BaseResponse errorBody = failureOf(service, "2");
        assertEquals(410, errorBody.getCode());
        assertEquals("Update the app", errorBody.getErrorMessage());

        BaseResponse offline = failureOf(service, "3");
        assertEquals(300, offline.getCode());
        assertEquals(app.getString(R.string.msg_request_timeout), offline.getErrorMessage());
    }

    private static BaseResponse failureOf(BaseService service, String userId) throws InterruptedException {
        AtomicReference<BaseResponse> failure = new AtomicReference<>();
        service.getAllClients(userId, new ApiListener<ClientsResponse>() {
            @Override
            public void onSuccess(ClientsResponse response) {
                fail("expected a failure for user " + userId);
            }

            @Override
            public void onError(BaseResponse response) {
                failure.set(response);
            }
        });
        // The call runs on the io scheduler and answers on the main looper.
        for (int i = 0; i < 500 && failure.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return failure.get();
    }
}
