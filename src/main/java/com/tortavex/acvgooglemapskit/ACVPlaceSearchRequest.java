/*
 * Looks up places for a caller in three ways and reports each result to a listener. Autocomplete
 * predictions and place details go through the Google Places SDK client. Nearby search builds a
 * URL from a configurable base and downloads it with HttpURLConnection on one background thread.
 * The two SDK paths share one lazily created PlacesClient, and autocomplete also keeps one session
 * token; their task callbacks arrive on the main thread. The nearby path posts its body to a
 * main-looper Handler, where Gson turns it into a NearByResponse or an error. Each public entry
 * point first checks the listener, connectivity, the API key and its inputs, and reports only the
 * first failed check.
 */
package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.tortavex.acvgooglemapskit.listeners.ACVNearByPlaceListener;
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener;
import com.tortavex.acvgooglemapskit.listeners.ACVPlaceSearchListener;
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail;
import com.elsanix.brilator.login.model.CommonResponse;
import com.tortavex.acvgooglemapskit.model.NearByResponse;
import com.tortavex.acvgooglemapskit.model.PlaceAutocompleteResponse;
import com.tortavex.acvgooglemapskit.utils.ACVConfig;
import com.tortavex.acvgooglemapskit.utils.Constants;
import com.tortavex.acvgooglemapskit.utils.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An instance holds mutable search settings plus the shared client, token, executor and handler,
 * so calls on the same instance see each other's settings and reuse that state.
 */
public class ACVPlaceSearchRequest {

    private final String LOG_TAG = "PlaceSearch_error";
    private final String ACVPLACE_SEARCH_LISTENER_ERROR = "Please initializes ACVPlaceSearchRequest listeners";
    private final String GOOGLE_PLACES_API_KEY_ERROR = "Please set google place search api key";
    private final String SEARCH_INPUT_ERROR = "Please give search input";

    private final String NEARBY_PLACE_TYPE_ERROR = "Please specify what type of nearBy place search required";
    private final String NEARBY_PLACE_RADIUS_ERROR = "Please specify nearBy place search radius";
    private final String NEARBY_PLACE_RANK_ERROR = "Please specify nearBy place search rankBy";
    private final String NEARBY_PLACE_INPUT_ERROR = "Please specify nearBy place search location";


    /**
     * Prefix of every nearby request URL; the location is appended right after it with no
     * separator, so the base must already end with whatever joins it to the location.
     */
    private String NEARBY_SEARCH_BASE_URL = "";

    private final String PLACE_DETAIL_LISTENER_ERROR = "Please initializes ACVPlaceDetailListener listeners";
    private final String PLACE_DETAIL_SEARCH_INPUT_ERROR_MSG = "Please provide place detail search input";

    /**
     * Read on each autocomplete call and mapped to the type filter string, so a change applies
     * from the next query on.
     */
    public ACVConfig.PLACE_SEARCH_TYPE placeSearchType = ACVConfig.PLACE_SEARCH_TYPE.ADDRESS;
    /**
     * Passed as the one-element country filter of every autocomplete request.
     */
    public String country = "IN";
    public String language = "EN";
    /**
     * Written by makeAutoCompleteServiceCall just before fetchPlaces reads it; if placeSearchType
     * matches none of the five branches, the previous value stays.
     */
    private String selectedType = "address";
    /**
     * Created on first use by either the autocomplete path or the place detail path, then shared
     * by both.
     */
    private PlacesClient placesClient;
    private AutocompleteSessionToken autocompleteSessionToken;

    /**
     * Held weakly so this object does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private WeakReference<Context> context;
    private AsyncTask nearBySearchAsync = null;
    /**
     * A single worker thread, so nearby downloads run one at a time in the order they were
     * submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so everything posted from the worker runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Gson gson = new Gson();

    /**
     * The context is used for connectivity checks, Places initialisation and loading the API key.
     */
    public ACVPlaceSearchRequest(Context context){
        this.context = new WeakReference<>(context);
    }

    /**
     * With the default empty base, the URL starts with the location itself, new URL throws, and
     * the error path reports that exception's message.
     */
    public void setNearbySearchAPIBaseUrl(String nearbySearchAPIBaseUrl) {
        this.NEARBY_SEARCH_BASE_URL = nearbySearchAPIBaseUrl;
    }

    public void setPlaceSearchType(ACVConfig.PLACE_SEARCH_TYPE placeSearchType) {
        this.placeSearchType = placeSearchType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private ACVConfig.PLACE_SEARCH_TYPE getPlaceSearchType() {
        return this.placeSearchType;
    }

    private String getCountry() {
        return country;
    }

    /**
     *
     * @param searchString - search string regarding the locality; results arrive as an array of PlaceAutocompleteResponse on placeSearchListener
     * @param placeSearchListener - listener for place search callbacks
     */
    public void makeAutoCompleteServiceCall(String searchString, ACVPlaceSearchListener placeSearchListener) {

        // The internet, key and empty-input checks and the type mapping run on every call; the
        // client is created once and reused, and the current placeSearchType applies to each query.
        boolean inputValid = false;
        // Without a listener there is nowhere to report, so only a log entry is written and
        // nothing else runs.
        if (placeSearchListener == null) {
            Log.e(LOG_TAG, ACVPLACE_SEARCH_LISTENER_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            placeSearchListener.onPlaceErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        }  else if (TextUtils.isEmpty(getApiKey())) {
            placeSearchListener.onPlaceErrorCallBack(Constants.ERROR_MAP_KEY, GOOGLE_PLACES_API_KEY_ERROR);
        } else if (TextUtils.isEmpty(searchString)) {
            placeSearchListener.onPlaceErrorCallBack(Constants.ERROR_PLACE_SEARCH_INPUT, SEARCH_INPUT_ERROR);
        } else {
            // Places.initialize gets the application context, while createClient uses the context
            // as passed.
            if (placesClient == null) {
                Places.initialize(context.get().getApplicationContext(), getApiKey());
                placesClient = Places.createClient(context.get());
            }
            // One session token is created with the first autocomplete query, and every later
            // autocomplete query reuses it.
            if (autocompleteSessionToken == null) {
                autocompleteSessionToken = AutocompleteSessionToken.newInstance();
            }
            inputValid = true;
        }

        // Translates the enum into the type filter string, for example CITIES becomes "(cities)"
        // and GEOCODE becomes "geocode"; this runs even when a check above failed, but nothing is
        // sent then.
        if (getPlaceSearchType() == ACVConfig.PLACE_SEARCH_TYPE.ADDRESS) {
            selectedType = "address";
        } else if (getPlaceSearchType() == ACVConfig.PLACE_SEARCH_TYPE.CITIES) {
            selectedType = "(cities)";
        } else if (getPlaceSearchType() == ACVConfig.PLACE_SEARCH_TYPE.ESTABLISHMENT) {
            selectedType = "establishment";
        } else if (getPlaceSearchType() == ACVConfig.PLACE_SEARCH_TYPE.GEOCODE) {
            selectedType = "geocode";
        } else if (getPlaceSearchType() == ACVConfig.PLACE_SEARCH_TYPE.REGIONS) {
            selectedType = "(regions)";
        }

        // an error was already reported when a check failed
        if (inputValid && placesClient != null) {
            fetchPlaces(searchString, placeSearchListener);
        }
    }

    /** Hands the found places (PlaceAutocompleteResponse items) to onFound; errors bring no call. */
    public void makeAutoCompleteServiceCall(String searchString, kotlin.jvm.functions.Function1<? super List, kotlin.Unit> onFound) {
        // Adapts a Kotlin lambda to the listener interface: only the success list is forwarded,
        // while errors and progress changes are dropped, so a failed search produces no call at
        // all.
        makeAutoCompleteServiceCall(searchString, new ACVPlaceSearchListener() {
            @Override
            public void onPlaceSearchSuccessCallBack(List places, String message) {
                onFound.invoke(places);
            }

            @Override
            public void onPlaceErrorCallBack(Object code, String message) {
            }

            @Override
            public void onPlaceSearchProgressCallBack(boolean inProgress) {
            }
        });
    }

    private void fetchPlaces (String query, ACVPlaceSearchListener placeSearchListener) {
        // Progress is raised before the request is built; the request carries no location bias,
        // one country and one type, plus the shared session token.
        placeSearchListener.onPlaceSearchProgressCallBack(true);
        //begin a new search
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest
                .builder()
                .setLocationBias(null)
                .setCountries(Arrays.asList(getCountry()))
                .setTypesFilter(Arrays.asList(selectedType))
                .setSessionToken(autocompleteSessionToken)
                .setQuery(query)
                .build();

        // Task listeners added without an executor run on the main thread, so the listener
        // callbacks below are made on the UI thread.
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(new OnSuccessListener<FindAutocompletePredictionsResponse>() {
            @Override
            public void onSuccess(FindAutocompletePredictionsResponse response) {
                // When the response or its prediction list is null, no callback follows, not even
                // the progress reset.
                if(response != null && response.getAutocompletePredictions() != null) {
                    ArrayList<PlaceAutocompleteResponse> placesDetails = new ArrayList<>();
                    for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                        // Passing null to the text getters returns plain text without styling
                        // spans; the primary text fills both the second and fourth constructor
                        // arguments.
                        PlaceAutocompleteResponse place_detail = new PlaceAutocompleteResponse(prediction.getPlaceId(), prediction.getPrimaryText(null).toString(),
                                prediction.getFullText(null).toString(), prediction.getPrimaryText(null).toString(), prediction.getSecondaryText(null).toString());

                        placesDetails.add(place_detail);
                    }
                    // Progress is cleared before the results are delivered, the reverse of the
                    // order used in the place detail path.
                    if (placeSearchListener != null) {
                        placeSearchListener.onPlaceSearchProgressCallBack(false);
                        placeSearchListener.onPlaceSearchSuccessCallBack(placesDetails, Constants.SUCCESS);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The failure is cast to ApiException for its message; the empty-string prefix
                // turns a null message into the text "null" rather than a null argument.
                ApiException apiException = (ApiException) e;
                if (placeSearchListener != null) {
                    placeSearchListener.onPlaceSearchProgressCallBack(false);
                    placeSearchListener.onPlaceErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, apiException != null ? ("" + apiException.getMessage()) : "Unknown error");
                }
            }
        });
    }

    /**
     * Checks run in a fixed order (listener, connectivity, key, type, rankBy, location) and stop
     * at the first failure; the token is not checked.
     */
    public void makeNearByServiceCall(String type, String rankBy, String location, ACVNearByPlaceListener nearByPlaceListener, String token) {
        if (nearByPlaceListener == null) {
            Log.e(LOG_TAG, ACVPLACE_SEARCH_LISTENER_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        } else if (TextUtils.isEmpty(getApiKey())) {
            nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_MAP_KEY, GOOGLE_PLACES_API_KEY_ERROR);
        } else if (TextUtils.isEmpty(type)) {
            nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_INPUT, NEARBY_PLACE_TYPE_ERROR);
        } else if (TextUtils.isEmpty(rankBy)) {
            nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_INPUT, NEARBY_PLACE_RANK_ERROR);
        } else if (TextUtils.isEmpty(location)) {
            nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_INPUT, NEARBY_PLACE_INPUT_ERROR);
        } else {
            // For example, with base B, location "12.9,77.6", type "cafe" and rankBy "distance",
            // the URL is "B12.9,77.6&type=cafe&rankby=distance"; the parts are not URL-encoded.
            String serviceURL = NEARBY_SEARCH_BASE_URL + location + "&type=" + type + "&rankby=" + rankBy;
            fetchNEarByPlaceSearchCall(serviceURL, nearByPlaceListener, token);
        }
    }

    private void fetchNEarByPlaceSearchCall(String serviceURL, ACVNearByPlaceListener nearByPlaceListener, String token) {
        // After cancelPreviousNearByRequest has shut the executor down, a new one and a fresh
        // main-looper handler are created, so later searches still run.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
            handler = new Handler(Looper.getMainLooper());
        }
        // The download runs on the worker thread; all listener reporting is posted back from there
        // through the handler.
        executor.execute(() -> sendNearByRequest(serviceURL, token, nearByPlaceListener));
    }

    /**
     * Runs on the main thread with the complete body; this path sends only the progress-off
     * signal, and only after the result or error callback.
     */
    private void processNearByResponse(StringBuffer buffer, ACVNearByPlaceListener nearByPlaceListener) {
        String string = buffer.toString();
        NearByResponse nearByResponse = null;
        try {
            // A body Gson cannot parse leaves nearByResponse null and falls through to the
            // CommonResponse attempt below.
            nearByResponse = gson.fromJson(string, NearByResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(nearByResponse != null) {
            if(nearByPlaceListener != null) {
                // Status is compared case-insensitively, so "OK" and "ok" both count as success
                // and the whole parsed response is handed over.
                if("ok".equalsIgnoreCase(nearByResponse.getStatus())) {
                    nearByPlaceListener.onPlaceNearBySuccessCallBack(nearByResponse, Constants.SUCCESS);
                } else {
                    // The message falls back from error_message to the status text and then to
                    // UNKNOWN_ERROR; for example, status "DENIED" with no error_message reports
                    // "DENIED".
                    String msg = nearByResponse.getError_message();
                    if(TextUtils.isEmpty(msg)) {
                        msg = nearByResponse.getStatus();
                    }
                    if(TextUtils.isEmpty(msg)) {
                        msg = Constants.UNKNOWN_ERROR;
                    }

                    nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, msg);
                }
                nearByPlaceListener.onPlaceNearByProgressCallBack(false);
            }
        } else {
            try {
                // A body that is not a NearByResponse is read as a CommonResponse for its error
                // detail message; these errors carry ERROR_DIRECTION_REQUEST_API_RES instead of
                // ERROR_PLACE_SEARCH_API_RES.
                CommonResponse commonResponse = gson.fromJson(string, CommonResponse.class);
                String errorString = Constants.UNKNOWN_ERROR;
                if(commonResponse != null && commonResponse.getErrorDetail() != null && commonResponse.getErrorDetail().getMessage() != null) {
                    errorString = commonResponse.getErrorDetail().getMessage();
                }
                if(nearByPlaceListener != null) {
                    nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, errorString);
                    nearByPlaceListener.onPlaceNearByProgressCallBack(false);
                }
            } catch (Exception e) {
                // If even this parse throws, the listener gets UNKNOWN_ERROR with the same code,
                // followed by progress off.
                e.printStackTrace();
                if(nearByPlaceListener != null) {
                    nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_DIRECTION_REQUEST_API_RES, Constants.UNKNOWN_ERROR);
                    nearByPlaceListener.onPlaceNearByProgressCallBack(false);
                }
            }
        }
    }

    /** Runs the main-thread step of a finished nearby download. */
    public static void handleNearByResponse(ACVPlaceSearchRequest request, StringBuffer buffer, ACVNearByPlaceListener listener) {
        // Gives code outside the class a way into the private response handling of a given
        // instance; the caller decides which thread it runs on.
        request.processNearByResponse(buffer, listener);
    }

    /**
     * Runs on the executor thread; it blocks on the connection and reading, and hands listener
     * work to the handler.
     */
    private void sendNearByRequest(String serviceURL, String token, ACVNearByPlaceListener nearByPlaceListener) {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(serviceURL);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Accept", "*/*");
            urlConnection.setRequestProperty("Accept-Encoding", "identity");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // The token is sent as is, so a null token produces the header value "Bearer null".
            urlConnection.setRequestProperty("Authorization", "Bearer " + token);
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            StringBuffer buffer = new StringBuffer();
            if (inputStream == null) {
                nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, Constants.UNKNOWN_ERROR);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Reads the whole body before anything is posted, so processNearByResponse always
            // receives the complete text.
            while ((line = reader.readLine()) != null) {
                // Since it's JSON, adding a newline isn't necessary (it won't affect parsing)
                // But it does make debugging a *lot* easier if you print out the completed
                // buffer for debugging.
                buffer.append(line + "\n");
            }
            if (buffer.length() == 0) {
                // Reported on the main thread, and no further processing is posted.
                handler.post(() -> {
                    nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, Constants.UNKNOWN_ERROR);
                    nearByPlaceListener.onPlaceNearByProgressCallBack(false);
                });
            } else {
                // the response is handled on the main thread
                handler.post(() -> processNearByResponse(buffer, nearByPlaceListener));
            }
        } catch (Exception e) {
            // Failures here, including HTTP error statuses where getInputStream throws, are
            // printed and reported to the listener on the main thread.
            e.printStackTrace();
            // Exceptions without a message, or with an empty one, are reported as UNKNOWN_ERROR so
            // the listener never receives an empty string.
            final String errorMessage = TextUtils.isEmpty(e.getMessage()) ? Constants.UNKNOWN_ERROR : e.getMessage();
            handler.post(() -> {
                nearByPlaceListener.onPlaceNearByErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, errorMessage);
                nearByPlaceListener.onPlaceNearByProgressCallBack(false);
            });
        } finally {
            // Runs on success and on failure, after the result has been posted, releasing the
            // connection in both cases.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     *
     * @param placeID - place id to search for place details
     * @param placeDetailListener - listener for the placeDetail
     */
    public void fetchPlaceDetailsFromPlaceId(String placeID, ACVPlaceDetailListener placeDetailListener) {
        // The same check order as the other entry points: listener, connectivity, key, then an
        // empty place id; only the first failing check is reported.
        if (placeDetailListener == null) {
            Log.e(LOG_TAG, PLACE_DETAIL_LISTENER_ERROR);
        } else if (!Utils.isInternetAvailable(context.get())) {
            placeDetailListener.onPlaceDetailErrorCallBack(Constants.ERROR_NETWORK_ACCESS, Constants.NO_INTERNET_CONNECTION);
        } else if (TextUtils.isEmpty(getApiKey())) {
            placeDetailListener.onPlaceDetailErrorCallBack(Constants.ERROR_MAP_KEY, GOOGLE_PLACES_API_KEY_ERROR);
        } else if (TextUtils.isEmpty(placeID)) {
            placeDetailListener.onPlaceDetailErrorCallBack(2126, PLACE_DETAIL_SEARCH_INPUT_ERROR_MSG);
        } else {
            makePlaceDetailRequestForPlaceId(placeID, placeDetailListener);
        }
    }

    private void makePlaceDetailRequestForPlaceId(String placeID, ACVPlaceDetailListener placeDetailListener) {
        // A client created here is reused by a later makeAutoCompleteServiceCall, which still
        // runs its own checks and sets up the session token and type filter.
        if (placesClient == null) {
            // Initialised the same way as in the autocomplete path, so the same client serves both
            // paths whichever runs first.
            Places.initialize(context.get().getApplicationContext(), getApiKey());
            placesClient = Places.createClient(context.get());
        }
        placeDetailListener.onPlaceDetailProgressCallBack(true);
        // Only these fields are fetched, so the Place carries id, name, photo metadata, location
        // and address; getters for other fields would return nothing.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.PHOTO_METADATAS,
                Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ID);

        FetchPlaceRequest request = FetchPlaceRequest.builder(placeID, placeFields).build();

        placesClient.fetchPlace(request).addOnSuccessListener(new OnSuccessListener<FetchPlaceResponse>() {
            @Override
            public void onSuccess(FetchPlaceResponse fetchPlaceResponse) {
                // A null response or place ends here with no callback, leaving progress raised.
                if(fetchPlaceResponse != null && fetchPlaceResponse.getPlace() != null) {
                    Place place = fetchPlaceResponse.getPlace();
                    ArrayList<ACVAddressDetail> listArrayList = new ArrayList<>();
                    ACVAddressDetail addressDetail = new ACVAddressDetail();
                    // The result is a one-item list; city, country and state are set to empty
                    // strings because those fields are not requested.
                    addressDetail.setAddress(place.getAddress());
                    addressDetail.setCity("");
                    addressDetail.setCountry("");
                    addressDetail.setState("");
                    addressDetail.setName(place.getName());
                    addressDetail.setPlaceId(place.getId());
                    // Latitude and longitude come from the LAT_LNG field requested above.
                    addressDetail.setLatitude(place.getLatLng().latitude);
                    addressDetail.setLongitude(place.getLatLng().longitude);
                    listArrayList.add(addressDetail);
                    // Results are delivered first and progress cleared afterwards, the reverse of
                    // the order in fetchPlaces.
                    if (placeDetailListener != null) {
                        placeDetailListener.onPlaceDetailSuccessCallBack(listArrayList, Constants.SUCCESS);
                        placeDetailListener.onPlaceDetailProgressCallBack(false);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Handled the same way as the autocomplete failure: a null exception message
                // becomes the text "null" and progress is cleared before the error callback.
                ApiException apiException = (ApiException) e;
                if (placeDetailListener != null) {
                    placeDetailListener.onPlaceDetailProgressCallBack(false);
                    placeDetailListener.onPlaceDetailErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, apiException != null ? ("" + apiException.getMessage()) : "Unknown error");
                }
            }
        });
    }

    /**
     * When the shared key is empty, ACVConfig is asked to load it from the context, and the static
     * value is returned afterwards, so once it is set no further load is attempted.
     */
    private String getApiKey() {
        if (TextUtils.isEmpty(ACVConfig.PLACES_API_KEY)) {
            if (context != null) { ACVConfig.configGoogleKeys(context.get(), 1);}
        }
        return ACVConfig.PLACES_API_KEY;
    }

    /**
     * Stops the nearby worker; the next fetchNEarByPlaceSearchCall sees the shut-down executor and
     * creates a new one.
     */
    public void cancelPreviousNearByRequest() {
        try {
            if (executor != null) {
                // shutdownNow drops queued downloads and interrupts the running one; results
                // already posted to the handler are not removed and still reach their listener.
                executor.shutdownNow();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
