// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its network request: sends the parameters as JSON (or a GET without
// them) on the executor and reports to the listener.
package com.cashfree.pg.network;

import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import org.json.JSONObject;

public class e_2 {
    private final String url;
    private final a_2 contentType;
    private final g options;
    private final ExecutorService executor;
    private c_2 networkChecks;
    private f_2 listener;
    private Future<?> running;

    public e_2(String url, a_2 contentType, g options, ExecutorService executor) {
        this.url = url;
        this.contentType = contentType;
        this.options = options;
        this.executor = executor;
    }

    public String getUrl() { return url; }
    /** The request's name in the log when it gives up. */
    public String getDescription() { return getClass().getSimpleName(); }
    public void setNetworkChecks(c_2 checks) { networkChecks = checks; }
    public void setResponseListener(f_2 responseListener) { listener = responseListener; }

    public void execute(String requestUrl, Object details) { execute(requestUrl, details, null); }

    public void execute(String requestUrl, Object details, Map<String, String> params) {
        if (networkChecks != null && !networkChecks.isNetworkConnected()) {
            if (listener != null) listener.onNetworkNotConnected();
            return;
        }
        running = executor.submit(() -> send(requestUrl, params));
    }

    public void cancel() {
        if (running != null && running.cancel(true) && listener != null) listener.onRequestCancelled();
    }

    private void send(String requestUrl, Map<String, String> params) {
        if (listener != null) listener.onStart();
        try {
            for (int attempt = 0; ; attempt++) {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
                    try {
                        if (params != null) {
                            conn.setRequestMethod("POST");
                            conn.setDoOutput(true);
                            conn.setRequestProperty("Content-Type", contentType.value);
                            try (OutputStream out = conn.getOutputStream()) {
                                out.write(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8));
                            }
                        }
                        int code = conn.getResponseCode();
                        boolean ok = code >= 200 && code < 300;
                        byte[] body = read(ok ? conn.getInputStream() : conn.getErrorStream());
                        if (listener != null) {
                            if (ok) listener.onResponse(body);
                            else listener.onError(body);
                        }
                        return;
                    } finally {
                        conn.disconnect();
                    }
                } catch (java.io.IOException e) {
                    if (attempt >= options.a()) {
                        Log.w("CFNetwork", getDescription() + " failed: " + e.getMessage());
                        if (listener != null) listener.onErrorAfterRetry();
                        return;
                    }
                }
            }
        } finally {
            if (listener != null) listener.onFinish();
        }
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        if (in == null) return new byte[0];
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
