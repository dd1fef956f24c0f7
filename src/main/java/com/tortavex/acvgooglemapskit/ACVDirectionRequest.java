/*
 * Builds a directions HTTP GET URL from a base URL plus origin, destination, travel mode and
 * optional waypoints, downloads it on a background thread and reports the outcome to a listener on
 * the main thread. The public fetch methods check the listener, network access and endpoints,
 * switch progress on, cancel any running download and pass the URL to PolylineAsyc. PolylineAsyc
 * runs downloadDirectionJson on the executor, which posts the body through the main-looper handler
 * to parseDirectionResponse. For a non-empty body, that step switches progress off and calls
 * either the success or the error callback. The executor and handler are shared fields, rebuilt
 * after a cancel has shut the executor down, so each new request supersedes the one before it.
 */
package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDirectionListener;
import com.elsanix.brilator.login.model.CommonResponse;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;
import com.tortavex.acvgooglemapskit.model.direction_model.DirectionAPIResponse;
import com.tortavex.acvgooglemapskit.model.direction_model.RoutePointsRequest;
import com.tortavex.acvgooglemapskit.utils.ACVConfig;
import com.tortavex.acvgooglemapskit.utils.Constants;
import com.tortavex.acvgooglemapskit.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A class that allows to get the direction between two locations
 * <p>
 * It accepts,
 * origin location :
 * longitude and latitude
 * destination location :
 * longitude and latitude
 * origin place id :
 * place id of the origin location
 * destination place id :
 * place id of the destination location
 * driving mode:
 * driving mode of the journey
 * user defined URLs :
 * place if user wish to user defined urls
 * <p>
 * It returns,
 * Direction result model:
 * An object with direction details and polyline
 */
public class ACVDirectionRequest {
    /**
     * Shared by both parse attempts in parseDirectionResponse, which normally runs on the main
     * thread through handler posts.
     */
    private Gson gson = new Gson();
    private final String DIRECTION_ERROR_LOG_TAG = "Direction_error";
    private final String DIRECTION_LISTENER_INITIALIZATION_ERROR = "Please initializes ACVDirectionRequest listeners";
    /**
     * These values go after "&mode=" in the request URL. Any mode not matched by the fetch
     * methods, including null, falls back to DRIVING_MODE.
     */
    private String DRIVING_MODE = "driving", BICYCLING_MODE = "bicycling", TRANSIT_MODE = "transit", WALKING_MODE = "walking";
    /**
     * Every request URL starts with this prefix. The origin value is appended right after it with
     * no separator, and every later parameter begins with "&", so the prefix has to end where the
     * origin value starts, e.g. "...?origin=".
     */
    private String BASE_DIRECTION_URL = "";
    /**
     * A single worker thread, so only one download runs at a time. cancelPreviousDirectionRequest
     * shuts it down and PolylineAsyc then creates a fresh one.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the posted parse and error steps call the listener on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final String DIRECTION_ORIGIN_ERROR_MSG = "Please provide valid origin location";
    private final String DIRECTION_DESTINATION_ERROR_MSG = "Please provide valid destination location";
    /**
     * Held weakly so a pending request does not keep the calling activity alive. get() can return
     * null once that context has been collected.
     */
    private WeakReference<Context> context;

    /**
     * Initialize the constructor
     * To access the direction with URL
     *
     * @param context       - context of the calling activity or fragment
     * @param BASE_DIRECTION_URL - user defined direction url
     */
    public ACVDirectionRequest(Context context, String BASE_DIRECTION_URL) {
        this.context = new WeakReference<>(context);
        this.BASE_DIRECTION_URL = BASE_DIRECTION_URL;
    }

    /**
     * Access the direction based on the provided addresses
     * @param originAddress
     * @param destinationAddress
     * @param drivingMode
     * @param listener
     * @param accessToken
     */
    public void fetchDirectionBetweenAddress(String originAddress,
                                         String destinationAddress,
                                         ACVConfig.DIRECTION_DRIVE_MODE drivingMode,
                                         ACVLocationDirectionListener listener, String accessToken) {
        // Addresses are URL-encoded and passed on as the origin and destination strings, so they get the
        // same empty-string checks as place ids.
        fetchDirectionBetweenPlaceId(Uri.encode(originAddress), Uri.encode(destinationAddress), drivingMode, listener,accessToken);
    }


    /**
     * Access the direction based on the provided latlng locations
     *
     * @param sourceLatLng
     * @param destinationLatLng
     * @param drivingMode
     * @param listener
     */
    public void fetchDirectionBetweenLocations(ACVLatLng sourceLatLng,
            ACVLatLng destinationLatLng,
                                               ACVConfig.DIRECTION_DRIVE_MODE drivingMode,
                                               ACVLocationDirectionListener listener, String accessToken) {
        // The checks run in this order and the first failure ends the call. A missing listener is
        // only logged, then no network is reported, then the origin (code 2124) and the
        // destination (code 2125). A component exactly equal to 0 in either point counts as
        // invalid.
        if (listener == null) {
            Log.e(DIRECTION_ERROR_LOG_TAG, DIRECTION_LISTENER_INITIALIZATION_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            listener.onDirectionErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        } else if (sourceLatLng.lat == 0 || sourceLatLng.lng == 0) {
            listener.onDirectionErrorCallBack(2124, DIRECTION_ORIGIN_ERROR_MSG);
        } else if (destinationLatLng.lat == 0 || destinationLatLng.lng == 0) {
            listener.onDirectionErrorCallBack(2125, DIRECTION_DESTINATION_ERROR_MSG);
        } else {
            // Progress is switched on before the download starts. parseDirectionResponse switches
            // it off again.
            listener.onDirectionProgressCallBack(true);
            String directionMode = DRIVING_MODE;
            if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.DRIVING)
                directionMode = DRIVING_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.BICYCLING)
                directionMode = BICYCLING_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.TRANSIT)
                directionMode = TRANSIT_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.WALKING)
                directionMode = WALKING_MODE;

            // Each point is written as "lat,lng"; for example, lat 12.5 and lng 77.25 give
            // "12.5,77.25".
            String destinationLocation = destinationLatLng.lat + "," + destinationLatLng.lng;
            String originLocation = sourceLatLng.lat + "," + sourceLatLng.lng;

            // Shutting the old executor down interrupts a running download, so that download's
            // result is dropped. It also makes PolylineAsyc build a new executor for this request.
            cancelPreviousDirectionRequest();
            PolylineAsyc(BASE_DIRECTION_URL + originLocation + "&destination="
                            + destinationLocation + "&mode="
                            + directionMode
                    , listener, accessToken);
        }
    }

    /**
     * Access the direction based on the provided latlng locations with way points
     *
     * @param routePointsRequest
     * @param listener
     * @param accessToken
     */
    public void fetchDirectionBetweenLocationsWithWayPoints(RoutePointsRequest routePointsRequest,
                                                            ACVLocationDirectionListener listener, String accessToken) {
        // Uses the same check order and error codes as fetchDirectionBetweenLocations, with the
        // endpoints and mode read from the RoutePointsRequest.
        if (listener == null) {
            Log.e(DIRECTION_ERROR_LOG_TAG, DIRECTION_LISTENER_INITIALIZATION_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            listener.onDirectionErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        } else if (routePointsRequest.getSourceLatLng().lat == 0 || routePointsRequest.getSourceLatLng().lng == 0) {
            listener.onDirectionErrorCallBack(2124, DIRECTION_ORIGIN_ERROR_MSG);
        } else if (routePointsRequest.getDestinationLatLng().lat == 0 || routePointsRequest.getDestinationLatLng().lng == 0) {
            listener.onDirectionErrorCallBack(2125, DIRECTION_DESTINATION_ERROR_MSG);
        } else {
            listener.onDirectionProgressCallBack(true);
            String directionMode = DRIVING_MODE;
            if (routePointsRequest.getDirectionMode() == ACVConfig.DIRECTION_DRIVE_MODE.DRIVING)
                directionMode = DRIVING_MODE;
            else if (routePointsRequest.getDirectionMode() == ACVConfig.DIRECTION_DRIVE_MODE.BICYCLING)
                directionMode = BICYCLING_MODE;
            else if (routePointsRequest.getDirectionMode() == ACVConfig.DIRECTION_DRIVE_MODE.TRANSIT)
                directionMode = TRANSIT_MODE;
            else if (routePointsRequest.getDirectionMode() == ACVConfig.DIRECTION_DRIVE_MODE.WALKING)
                directionMode = WALKING_MODE;

            String destinationLocation = routePointsRequest.getDestinationLatLng().lat + "," + routePointsRequest.getDestinationLatLng().lng;
            String originLocation = routePointsRequest.getSourceLatLng().lat + "," + routePointsRequest.getSourceLatLng().lng;

            cancelPreviousDirectionRequest();
            String waypoints = "";
            String wayPointsURL = "";
            // Each waypoint adds "via:lat,lng|", so two points give "via:a,b|via:c,d|", trailing
            // bar included. The whole string is then URL-encoded once.
            for (int i = 0; i < routePointsRequest.getWayPoints().size(); i++){
                ACVLatLng latLng = routePointsRequest.getWayPoints().get(i);
                wayPointsURL += "via:"+latLng.lat +","+latLng.lng+"|";
            }
            // With an empty waypoint list, the URL still ends in "&waypoints=" with an empty
            // value.
            if (!TextUtils.isEmpty(wayPointsURL))
                waypoints = Uri.encode(wayPointsURL);
            PolylineAsyc(BASE_DIRECTION_URL + originLocation + "&destination="
                            + destinationLocation + "&mode="
                            + directionMode + ""
                            + "&waypoints=" + waypoints
                    , listener,accessToken);
        }
    }


    /**
     * Access the direction based on the provided place ids
     *
     * @param sourceLatLng
     * @param destinationLatLng
     * @param drivingMode
     * @param listener
     */
    public void fetchDirectionBetweenPlaceId(String sourceLatLng,
                                             String destinationLatLng,
                                             ACVConfig.DIRECTION_DRIVE_MODE drivingMode,
                                             ACVLocationDirectionListener listener, String accessToken) {
        if (listener == null) {
            Log.e(DIRECTION_ERROR_LOG_TAG, DIRECTION_LISTENER_INITIALIZATION_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            listener.onDirectionErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        } else if (TextUtils.isEmpty(sourceLatLng)) {
            listener.onDirectionErrorCallBack(2124, DIRECTION_ORIGIN_ERROR_MSG);
        } else if (TextUtils.isEmpty(destinationLatLng)) {
            listener.onDirectionErrorCallBack(2125, DIRECTION_DESTINATION_ERROR_MSG);
        } else {
            listener.onDirectionProgressCallBack(true);
            String directionMode = DRIVING_MODE;
            if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.DRIVING)
                directionMode = DRIVING_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.BICYCLING)
                directionMode = BICYCLING_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.TRANSIT)
                directionMode = TRANSIT_MODE;
            else if (drivingMode == ACVConfig.DIRECTION_DRIVE_MODE.WALKING)
                directionMode = WALKING_MODE;
            cancelPreviousDirectionRequest();
            PolylineAsyc(BASE_DIRECTION_URL + sourceLatLng + "&destination="
                            + destinationLatLng + "&mode="
                            + directionMode
                    , listener, accessToken);
        }
    }

    /**
     * Execute the direction request in secondary thread.
     * Updates the result back in main thread.
     *
     * @param urlMethod
     * @param directionListener
     */
    private void PolylineAsyc(String urlMethod, ACVLocationDirectionListener directionListener, String accessToken) {
        // Every fetch path cancels first, so this normally finds the executor shut down and
        // replaces it, and the handler with it. Submitting work to a shut-down executor would
        // throw RejectedExecutionException.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
            handler = new Handler(Looper.getMainLooper());
        }
        executor.execute(() -> downloadDirectionJson(urlMethod, accessToken, directionListener));
    }

    /**
     * Returns ACVConfig.DIRECTION_API_KEY. If that key is null or empty, it first asks
     * ACVConfig.configGoogleKeys to fill it in. The null check here tests the weak reference, not
     * the context it holds.
     */
    private String getKey() {
        if (TextUtils.isEmpty(ACVConfig.DIRECTION_API_KEY)) {
            if (context != null) {
                ACVConfig.configGoogleKeys(context.get(), 0);
            }
        }
        return ACVConfig.DIRECTION_API_KEY;
    }

    /**
     * parse the local string response to object
     *
     * @param response
     */
    private void parseDirectionResponse(String response, ACVLocationDirectionListener directionListener) {
        // A null or empty body produces no callback at all. The download path counts on this after
        // it has already reported an empty body or an exception.
        if (!TextUtils.isEmpty(response)) {
            JsonReader reader = new JsonReader(new StringReader(response));
            // Lenient mode lets Gson accept slightly malformed JSON instead of failing at once.
            reader.setLenient(true);
            DirectionAPIResponse apiResponse = null;
            try {
                // A parse failure is swallowed and leaves apiResponse null, which sends control to
                // the error-body branch below.
                apiResponse = gson.fromJson(reader, DirectionAPIResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (apiResponse != null) {
                if (directionListener != null) {
                    directionListener.onDirectionProgressCallBack(false);
                    String status = apiResponse.getStatus();
                    // The status is compared to Constants.OK without regard to case. Any other
                    // status, including null, becomes an error carrying the API's error_message,
                    // or Constants.UNKNOWN_ERROR when that message is empty.
                    if (Constants.OK.equalsIgnoreCase(status)) {
                        directionListener.onDirectionSuccessCallBack(apiResponse, Constants.SUCCESS);
                    } else {
                        String errorMessage = apiResponse.getError_message();
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = Constants.UNKNOWN_ERROR;
                        }
                        directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, errorMessage);
                    }
                }
            } else {
                // When the body does not parse as a DirectionAPIResponse, it is read as a
                // CommonResponse to find a nested error message. If any link in that chain is
                // null, or this parse also throws, the message stays Constants.UNKNOWN_ERROR.
                CommonResponse errorResponse;
                String errorMessage = Constants.UNKNOWN_ERROR;
                try {
                    errorResponse = gson.fromJson(response, CommonResponse.class);
                    if (errorResponse != null && errorResponse.getErrorDetail() != null && errorResponse.getErrorDetail().getMessage() != null)
                        errorMessage = errorResponse.getErrorDetail().getMessage();

                    if (directionListener != null) {
                        directionListener.onDirectionProgressCallBack(false);
                        directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, errorMessage);
                    }
                } catch (Exception e) {
                        e.printStackTrace();
                        if (directionListener != null) {
                            directionListener.onDirectionProgressCallBack(false);
                            directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, errorMessage);
                        }
                }
            }
        }

    }

    /**
     * Runs on the executor thread. Unless cancelled, it posts a parse step to the main thread, and after
     * any exception it also posts an error callback and the posted data is "".
     */
    private void downloadDirectionJson(String strUrl, String token, ACVLocationDirectionListener directionListener ) {
        // Stays "" unless the whole body is read. After any failure, the parser therefore receives
        // "" and reports nothing more.
        String data = "";
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "*/*");
            // Identity encoding asks the server for an uncompressed body, so the stream can be
            // read as text directly.
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.setRequestProperty("Content-Type","application/json");
            // The caller's token is sent as a bearer credential on every request.
            urlConnection.setRequestProperty("Authorization","Bearer "+ token);
            urlConnection.connect();
            // HttpURLConnection throws here for error statuses such as 404 or 500. Those responses
            // land in the catch block and are reported as Constants.UNKNOWN_ERROR, not with the
            // server's message.
            InputStream stream = urlConnection.getInputStream();
            StringBuffer buffer = new StringBuffer();
            // This error callback is called directly on the worker thread, not through the
            // handler.
            if (stream == null && directionListener != null){
                directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, "");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));

            String line = "";
            while ((line = reader.readLine()) != null) {
                // A "\n" is added after every line, so a body with even one blank line is
                // non-empty here.
                buffer.append(line + "\n");
            }
            // This callback is posted to the main thread, after progress is turned off.
            if (buffer.length() == 0 && directionListener != null){
                handler.post(() -> {
                    directionListener.onDirectionProgressCallBack(false);
                    directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, "");
                });
            }
            // For an empty body, data is "", so the parse posted below does nothing and the error
            // posted above is the only callback.
            data = buffer.toString();

        } catch (Exception e) {
                e.printStackTrace();
                // An interrupted worker means cancelPreviousDirectionRequest has run, so a
                // cancelled download reports no error.
                if (directionListener != null && !Thread.currentThread().isInterrupted())
                    handler.post(() -> {
                        directionListener.onDirectionProgressCallBack(false);
                        directionListener.onDirectionErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, Constants.UNKNOWN_ERROR);
                    });
        } finally {
            // The connection is released whether the read succeeded or failed.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        // Copied into a final local so the posted lambda can capture it.
        String finalData = data;
        // A cancelled download delivers nothing.
        if (Thread.currentThread().isInterrupted())
            return;
        // On the normal path, parsing and all listener callbacks happen on the main thread through
        // this post.
        handler.post( () -> { parseDirectionResponse(finalData, directionListener);});
    }

    /** Runs the main-thread parse step of a finished download. */
    public static void dispatchResponse(ACVDirectionRequest request, String response, ACVLocationDirectionListener listener) {
        // Calls parseDirectionResponse directly on the caller's thread; nothing is posted to the
        // handler here.
        request.parseDirectionResponse(response, listener);
    }

    /**
     * Cancel previous request on new request arrives
     */
    public void cancelPreviousDirectionRequest() {
        // An exception from shutdownNow is only printed, so the new request that follows still
        // goes ahead.
        try {
            if (executor != null)
                executor.shutdownNow();
        } catch (Exception e) {
                e.printStackTrace();
        }
    }


}
