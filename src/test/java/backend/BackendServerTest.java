package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elsanix.brilator.base.model.ErrorBody;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Calls the backend stand-in over HTTP the way the app's Retrofit interface does. */
public class BackendServerTest {
    static BackendServer server;

    @BeforeClass
    public static void start() throws Exception { server = BackendServer.start(0); }

    @AfterClass
    public static void stop() { server.stop(); }

    /** Status code and JSON body of one call; form bodies for the token call, JSON otherwise. */
    static Object[] call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Object[]{code, JsonParser.parseString(text).getAsJsonObject(), text};
        }
    }

    static String login() throws Exception {
        Object[] onboard = call("POST", "/cccm-user-v1/api/v1/user/profile/onboarding?customerId=5550001122", null, null);
        assertEquals(200, onboard[0]);
        assertEquals(1, ((JsonObject) onboard[1]).get("customerType").getAsInt());
        String otp = ((JsonObject) call("GET", "/debug/otp?customerId=5550001122", null, null)[1]).get("otp").getAsString();
        Object[] token = call("POST", "/cccm-auth-v1/api/v1/login/token",
                "username=5550001122&password=" + otp + "&grant_type=password&deviceId=test-device&deviceType=Android", null);
        assertEquals(200, token[0]);
        return ((JsonObject) token[1]).get("access_token").getAsString();
    }

    @Test
    public void signInWithTheChosenOtpGivesATokenThatOpensTheProfile() throws Exception {
        call("GET", "/cccm-auth-v1/api/v1/otp?customerId=5550001122", null, null);
        Object[] wrong = call("POST", "/cccm-auth-v1/api/v1/login/token", "username=5550001122&password=000000&grant_type=password&deviceId=d", null);
        assertEquals(400, wrong[0]);
        assertEquals("E401001", new Gson().fromJson((String) wrong[2], ErrorBody.class).getErrorDetail().getCode());
        String token = login();
        JsonObject profile = (JsonObject) call("POST", "/cccm-user-v1/api/v1/user/profile?customerId=5550001122&isRefresh=true", null, token)[1];
        assertEquals("Deniz", profile.get("firstName").getAsString());
        assertEquals("HV0001", profile.getAsJsonArray("vin").get(0).getAsJsonObject().get("hashedVehicleId").getAsString());
        assertEquals("test-device", profile.getAsJsonArray("deviceList").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    @Test
    public void whatTheAppAddsTheListsReturn() throws Exception {
        String token = login();
        assertEquals(200, call("POST", "/cccm-user-v1/api/v1/document/wallet/save",
                "{\"documentName\":\"Insurance\",\"expiryDate\":\"2030-01-01\",\"fileList\":[{\"fileName\":\"policy.pdf\",\"fileSize\":1.5}]}", token)[0]);
        JsonObject docs = (JsonObject) call("GET", "/cccm-user-v1/api/v1/document/wallet/fetch", null, token)[1];
        assertEquals("Insurance", docs.getAsJsonArray("documentDetail").get(0).getAsJsonObject().get("documentName").getAsString());
        call("POST", "/cccm-user-v1/api/v1/vehicle/expense/add?hashedVehicleId=HV0001",
                "{\"expenses\":[{\"expenseInfo\":{\"type\":1,\"dateTime\":\"2025-01-10 10:00:00\",\"totalCost\":1500.0},\"fuelInfo\":{\"liters\":35.0}}]}", token);
        JsonObject log = (JsonObject) call("POST", "/cccm-user-v1/api/v1/vehicle/expense/fetch?hashedVehicleId=HV0001", "{\"pageNo\":1,\"pageSize\":10}", token)[1];
        assertEquals(1500.0, log.get("totalFuelCost").getAsDouble(), 0);
        call("POST", "/cccm-user-v1/api/v1/parking/location/save?hashedVehicleId=HV0001", "{\"latitude\":\"41.01\",\"longitude\":\"29.02\"}", token);
        assertEquals("41.01", ((JsonObject) call("GET", "/cccm-user-v1/api/v1/parking/location/fetch?hashedVehicleId=HV0001", null, token)[1]).get("latitude").getAsString());
    }

    @Test
    public void unknownUserMissingFieldAndMissingTokenGetTheErrorBody() throws Exception {
        Object[] unknown = call("POST", "/cccm-user-v1/api/v1/user/profile/onboarding?customerId=5559999999", null, null);
        assertEquals(404, unknown[0]);
        assertEquals("E404001", new Gson().fromJson((String) unknown[2], ErrorBody.class).getErrorDetail().getCode());
        String token = login();
        Object[] missing = call("POST", "/cccm-user-v1/api/v1/document/wallet/save", "{\"expiryDate\":\"2030-01-01\"}", token);
        assertEquals(400, missing[0]);
        assertTrue(new Gson().fromJson((String) missing[2], ErrorBody.class).getErrorDetail().getMessage().contains("documentName"));
        Object[] noToken = call("GET", "/cccm-user-v1/api/v1/document/wallet/fetch", null, null);
        assertEquals(401, noToken[0]);
        assertNotNull(((JsonObject) noToken[1]).getAsJsonObject("errorDetail"));
    }
}
