package com.dalteno;

import com.android.volley.toolbox.HttpHeaderParser;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * This class handle all the APIs response.
 */
public class GsonRequest<T> extends Request<T> {
    private static final String PROTOCOL_CHARSET = "utf-8";
    private static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET);
    private Gson gson;
    private Class<T> javaClass;
    private Map<String, String> headers;
    private boolean isBasicAuthEnable;
    private EntVolleySuccessListener<T> listener;
    private final EntVolleyErrorListener errorListener;
    private final VolleyRequestListener requestListener;

    /**
     * Replaces '+', '/' and '=' with '-', '_' and ','.
     */
    private String replaceApiChar(String key) {
        // Example: "a+b/c=" becomes "a-b_c,". A null key gives null.
        if (key != null) {
            return key.replace("+", "-")
                    .replace("/", "_")
                    .replace("=", ",");
        } else return null;
    }

    /**
     * This method handles when we get an error response.
     */
    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        return volleyError;
    }

    public GsonRequest(int method, String url, Class<T> javaClass, Map<String, String> headers,
                       VolleyRequestListener requestListener,
                       EntVolleySuccessListener<T> listener,
                       EntVolleyErrorListener errorListener,
                       boolean authKey) {
        // The headers map given here is later sent as the form body by getParams. getHeaders
        // builds its own map instead.
        super(method, url, errorListener);
        this.gson = new Gson();
        this.errorListener = errorListener;
        this.javaClass = javaClass;
        this.headers = headers;
        this.isBasicAuthEnable = authKey;
        this.listener = listener;
        this.requestListener = requestListener;
    }

    /**
     * Checks if response is Gzipped or not and parses it into the response class.
     */
    @Override
    public Response parseNetworkResponse(NetworkResponse response) {
        GZIPInputStream gis = null;
        InputStreamReader isr = null;
        StringBuilder dataDecom = new StringBuilder();
        try {
            try {
                // The GZIP constructor throws when the bytes lack a gzip header. The catch then
                // reads the same bytes as plain text.
                gis = new GZIPInputStream(new ByteArrayInputStream(response.data));
                isr = new InputStreamReader(gis);
            } catch (Exception ex) {
                isr = new InputStreamReader(new ByteArrayInputStream(response.data));
            }

            BufferedReader br = new BufferedReader(isr);
            String line = null;
            // readLine drops line breaks. For example, "{\n\"a\":1\n}" becomes "{\"a\":1}", which
            // is still the same JSON.
            while ((line = br.readLine()) != null) {
                dataDecom.append(line);
            }
            isr.close();
            br.close();
            if (gis != null)
                gis.close();
        } catch (OutOfMemoryError ioex) {
            // keeps whatever was read before running out of memory
        } catch (Exception ex) {
            // Replaces any partial text by decoding all the bytes again with the charset that
            // HttpHeaderParser.parseCharset returns for response.headers, with "ISO-8859-1" passed to it.
            try {
                dataDecom = new StringBuilder(new String(
                        response.data, HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1")));
            } catch (Exception e) {
                // keeps whatever was read so far
            }
        }

        // Any parse failure becomes an error result that wraps the exception. An empty body gives
        // a null model instead of an error.
        try {

            String parsed = dataDecom.toString() != null ? dataDecom.toString() : null;
            if (parsed != null) {
                return Response.success(
                        gson.fromJson(parsed, javaClass), HttpHeaderParser.parseCacheHeaders(response));
            }

            return Response.success(gson.fromJson(
                    dataDecom.toString(), javaClass), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }

    }

    /**
     * This method is used to handle the error while api call.
     */
    @Override
    public void deliverError(VolleyError error) {
        // Passes the method, tag, URL, headers and listeners so the error listener can issue the
        // same request again. With no error listener the error is dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error, getMethod(), getTag(), getUrl(), javaClass,
                    headers, listener, requestListener, errorListener);
        }
    }

    /**
     * This method set the headers params
     */
    @Override
    public Map<String, String> getHeaders() throws
            AuthFailureError {
        Map<String, String> headers = new HashMap<>();

        // The Authorization header is added only when authKey was true in the constructor.
        if (isBasicAuthEnable) {
            String authHeader = "Basic " + Base64.encodeToString(("BASIC_AUTH_USER" + ":" + "BASIC_AUTH_PASSWORD").
                    getBytes(), Base64.NO_WRAP);

            headers.put("Authorization", authHeader);
        }

        headers.put("Accept-Encoding", "gzip");
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        return headers;
    }

    /**
     * This method set the body params for the api call
     */
    @Override
    public Map<String, String> getParams() {
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    /**
     * This method is used to send the response parsed with model and model
     * to the listener of the class.
     */
    @Override
    public void deliverResponse(T response) {
        // The two-argument callback always runs. The tagged callback runs in addition only when a
        // tag is set.
        listener.onResponse(response, requestListener);
        if (getTag() != null) {
            listener.onResponse(response, requestListener, getTag());
        }
    }

}
