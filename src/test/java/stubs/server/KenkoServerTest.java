package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend enforces what the app relies on: sessions, the lock-out and the one-time reset link. */
public class KenkoServerTest {

    private KenkoServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void setUp() {
        server = KenkoServer.start();
        server.createAccount("taro@example.com", "walking123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path)).header("AppVersion", "4.12.0")
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject body(HttpResponse<String> r) {
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private String login(String password) throws Exception {
        JsonObject r = body(call("POST", "auth/login", null, "{\"email\":\"taro@example.com\",\"loginPassword\":\"" + password + "\"}"));
        return r.get("status").getAsString().equals("SUCCESS") ? r.getAsJsonObject("result").get("authToken").getAsString() : r.get("status").getAsString();
    }

    @Test
    public void sessionIsRequiredAndEndsWithLogout() throws Exception {
        assertEquals(401, call("GET", "account/own/retrieve", null, null).statusCode());
        String token = login("walking123");
        HttpResponse<String> own = call("GET", "account/own/retrieve", token, null);
        assertEquals(200, own.statusCode());
        assertNotNull(own.headers().firstValue("serverdate").orElse(null));
        call("POST", "auth/logout", token, null);
        assertEquals(401, call("GET", "account/own/retrieve", token, null).statusCode());
    }

    @Test
    public void fiveWrongPasswordsLockUntilTheMailedResetLinkIsUsed() throws Exception {
        for (int i = 0; i < 4; i++) {
            assertEquals("VALIDATION_FAILURE", login("wrong" + i + "xyz"));
        }
        assertEquals("LOCK_OUT", login("wrong4xyz"));
        assertEquals("LOCK_OUT", login("walking123"));

        call("POST", "auth/password/onetime-token/create", null, "{\"email\":\"taro@example.com\"}");
        String token = server.lastMail("taro@example.com").token;
        JsonObject reset = body(call("POST", "auth/password/reset", null,
                "{\"password\":\"newpass456\",\"confirmPassword\":\"newpass456\",\"oneTimeToken\":\"" + token + "\",\"versionId\":1}"));
        assertEquals("SUCCESS", reset.get("status").getAsString());
        assertEquals("VALIDATION_FAILURE", login("walking123"));
        assertEquals(32, login("newpass456").length());
        JsonObject again = body(call("POST", "auth/password/reset", null,
                "{\"password\":\"other789x\",\"confirmPassword\":\"other789x\",\"oneTimeToken\":\"" + token + "\",\"versionId\":1}"));
        assertEquals("VALIDATION_FAILURE", again.get("status").getAsString());
    }
}
