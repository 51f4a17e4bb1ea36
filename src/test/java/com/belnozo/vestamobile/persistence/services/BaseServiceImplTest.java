/*
 * Starts a JDK HttpServer on a free port that answers GetAllClients with HTTP 500 and points
 * Environment.baseUrl at it. It then builds the BaseService by hand through AppModule from the
 * running application's graph and checks what the error listener receives. failureOf waits for
 * that listener and fails the test on a success. The server field is shared with stopServer, which
 * runs after the test.
 */
package com.belnozo.vestamobile.persistence.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belnozo.vestamobile.Backend;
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
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The code and message that presenters get when the server answers with an HTTP error. */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceImplTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void httpErrorBecomesTheNetErrorMessage() throws Exception {
        // Port 0 lets the system pick a free port, read back when building the URL.
        server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/VClock/GetAllClients/", exchange -> {
            // A length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // Set before the service is built, so the request goes to this server.
        Environment.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";

        // The manifest's application has started and built the graph the service comes from.
        VestaMobileApp app = VestaMobileApp.getInstance();
        AppComponent graph = app.getAppComponent();
        BaseService service = new AppModule(app).provideBaseService(graph.exposeClockApi(), app,
                graph.exposeDbToken(), graph.exposeActiveAgencyConfig());

        BaseResponse httpFailure = failureOf(service, "1");
        // The code stays 0; the HTTP status shows only in the message.
        assertEquals(0, httpFailure.getCode());
        // The message is filled with the status and the reason phrase HttpServer sends for 500.
        assertEquals(String.format(app.getString(R.string.msg_net_error_response), 500, "Internal Server Error"),
                httpFailure.getErrorMessage());
    }

    private static BaseResponse failureOf(BaseService service, String userId) {
        // Holds the listener's result so failureOf can return it after waiting.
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
        Backend.waitUntil(() -> failure.get() != null);
        return failure.get();
    }
}
