/*
 * Exercises the core's djinni interfaces end to end against a loopback backend started once for
 * the class. Each step builds a request with a getXRequest call and sends it with send, which
 * makes a plain HttpURLConnection call and returns the status and body. It then hands that pair to
 * the matching handleXResponse. Fresh cores are made between steps, so what a core reports can
 * only have come from a reply it handled. The content test also runs the app's SessionUpdaters
 * sync flow before it checks the managers.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.session2.SessionUpdaters;

import com.dalnolix.geonosis.backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The core stand-in and the backend stand-in through the djinni interfaces the app calls: each
 * request comes from getXRequest, goes over HTTP to the loopback server, and its reply is handed to
 * the matching handleXResponse, as the app's networking does; the content sync runs through the
 * app's own SessionUpdaters.
 */
public class NativeCoreBackendTest {
    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static IApplication newCore() {
        // Each call makes a separate core, and the tests use that to keep sign-up, log-in and
        // read-back apart.
        return ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null);
    }

    /** Sends the request as the app's ApiClient builds it (GET parameters become the query); returns {status code, body}. */
    private static Object[] send(IHttpRequest request) throws Exception {
        StringBuilder url = new StringBuilder(request.getUrl());
        if (request.getMethod() == HttpMethod.GET) {
            JSONObject parameters = new JSONObject(request.getParameters());
            // Every key is preceded by '&', even the first one, so parameters {"limit":10} turn
            // the URL into url?&limit=10. Values are appended in their string form without
            // encoding.
            if (parameters.length() > 0) url.append('?');
            for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
                String key = keys.next();
                url.append('&').append(key).append('=').append(parameters.get(key));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setRequestMethod(request.getMethod().name());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) connection.setRequestProperty(header.getKey(), header.getValue());
        // Other methods carry the parameters string as the UTF-8 request body. setDoOutput must be
        // set before getOutputStream, or the connection will not give an output stream.
        if (request.getMethod() != HttpMethod.GET) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getParameters().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        // getResponseCode sends the request. For a status of 400 or more, getInputStream throws,
        // so the body is read from the error stream; this is how refusals such as a wrong password
        // reach the handler.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        in.transferTo(body);
        // The status stays a boxed Integer and the body a String, and callers cast them back by
        // their position.
        return new Object[] {status, body.toString(StandardCharsets.UTF_8)};
    }

    private static IUserOperationResult login(IApplication core, IHttpRequest request) throws Exception {
        Object[] reply = send(request);
        return core.handleLoginResponse((String) reply[1], (Integer) reply[0]);
    }

    private static String newEmail() {
        return "user-" + UUID.randomUUID() + "@example.com";
    }

    @Test
    public void signUpThenLogInReachesTheServerAndMarksTheUserLoggedIn() throws Exception {
        String email = newEmail();
        // The core that builds the sign-up request is not the one that handles its reply, so only
        // the reply decides wasSuccessful and wasCreated.
        IUserOperationResult signUp = login(newCore(), newCore().getSignUpRequest(email, "", "Ada", "secret-pass", "", "", "", "rc-1"));
        assertTrue(signUp.wasSuccessful());
        assertTrue(signUp.wasCreated());

        // A third core, untouched by the sign-up, starts logged out. The logged-in state checked
        // below therefore comes from handling the log-in reply.
        IApplication core = newCore();
        assertFalse(core.isUserLoggedIn());
        IUserOperationResult logIn = login(core, core.getLoginRequest(email, "secret-pass", "", "", "rc-1"));
        assertTrue(logIn.wasSuccessful());
        assertFalse(logIn.wasCreated());
        assertTrue(core.isUserLoggedIn());
        assertEquals(email, core.getUserManager().getEmail());
        assertEquals("Ada", core.getUserManager().getFirstName());

        Object[] shown = send(core.getShowUserRequest());
        assertEquals(200, shown[0]);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersError() throws Exception {
        String email = newEmail();
        IApplication core = newCore();
        assertTrue(login(core, core.getSignUpRequest(email, "", "Bo", "right-pass", "", "", "", "rc-2")).wasSuccessful());

        IApplication other = newCore();
        IUserOperationResult refused = login(other, other.getLoginRequest(email, "wrong-pass", "", "", "rc-2"));
        assertFalse(refused.wasSuccessful());
        assertFalse(refused.shouldRetry());
        // The text comes from the server's refusal, passed through handleLoginResponse.
        assertEquals("Invalid email or password", refused.getErrorMessage());
        assertFalse(other.isUserLoggedIn());
    }

    @Test
    public void contentAndProgressSyncAfterLogInFillTheManagers() throws Exception {
        IApplication core = newCore();
        assertTrue(login(core, core.getSignUpRequest(newEmail(), "", "Cy", "secret-pass", "", "", "", "rc-3")).wasSuccessful());
        assertTrue(core.getPlanManager().getPlans().isEmpty());

        SessionUpdaters updaters = new SessionUpdaters(core, new OkHttpClient());
        // blockingFirst waits for the flow's first emission, so the plan and sleep managers are
        // filled before the assertions below.
        updaters.createSyncFlow().blockingFirst();
        assertNotNull(updaters.getLastUpdated());
        assertEquals(2, core.getPlanManager().getPlans().size());
        assertFalse(core.getSleepSingleManager().getSleepSingleSets().isEmpty());
        assertTrue(core.getPlanManager().getPlan("focus").getIsLocked());

        core.getProgressManager().createManualProgress(System.currentTimeMillis(), 600);
        Object[] update = send(core.getUpdateManualProgressRequest());
        assertTrue(core.handleUpdateManualProgressResponse((String) update[1], (Integer) update[0]).wasSuccessful());

        IApplication again = newCore();
        // The list is fetched with the first core's request but handled by a fresh core, so the
        // entry it shows must have come back from the server. The 600 recorded above comes back as
        // a time trained of "10m".
        Object[] manual = send(core.getManualProgressesRequest(0, 0));
        assertTrue(again.handleUpdateManualProgressesResponse((String) manual[1], (Integer) manual[0]).wasSuccessful());
        assertEquals(1, again.getProgressManager().getManualProgressEntries(0, 10).size());
        assertEquals("10m", again.getProgressManager().getTimeTrained());
    }
}
