/*
 * Runs Android Geocoder lookups in two directions: an address text to matching places, or a point
 * to the address there. Each public entry point checks its input, reports progress on, and queues
 * the work on a single-thread executor, so lookups run one after another in the order they were
 * asked. fetchGeocodeResponse and parseGeocodeResponse query the Geocoder and hand the outcome to
 * deliver. deliver converts each Address into an ACVAddressDetail and posts to the main looper:
 * progress off first, then either success or error. The Kotlin-function overloads wrap the
 * listener so that only the first place is passed on.
 */
package com.tortavex.acvgooglemapskit;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tortavex.acvgooglemapskit.listeners.ACVPlaceDetailListener;
import com.tortavex.acvgooglemapskit.model.ACVAddressDetail;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;
import com.tortavex.acvgooglemapskit.utils.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns an address text into places (forward geocoding) or coordinates into an address (reverse
 * geocoding) with the platform Geocoder. Lookups run one at a time on a worker thread; the listener
 * is called on the main thread.
 */
public class ACVReverseGeoCoder {
    /**
     * One result is asked of the Geocoder, so a success list holds at most one entry, and the
     * wrappers that read index 0 see the only match.
     */
    private static final int MAX_RESULTS = 1;
    /**
     * Held weakly, so a queued lookup does not keep the Context alive; once the Context is
     * collected, geocoder() throws and the lookup ends in the error callback.
     */
    private final WeakReference<Context> context;
    /**
     * A single worker thread, so a second lookup waits until the first one finishes.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so every listener call made by deliver runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ACVReverseGeoCoder(Context context) {
        this.context = new WeakReference<>(context);
    }

    /** Looks up the places matching an address text. */
    public void getPlaceDetailsFrom(String address, ACVPlaceDetailListener listener) {
        // Empty or null text fails at once on the caller's thread, with no progress callbacks.
        if (TextUtils.isEmpty(address)) {
            listener.onPlaceDetailErrorCallBack(Constants.PLACE_DETAIL_REQUEST_INPUT_ERROR, "Please provide place detail search input");
            return;
        }
        // Progress on is reported before queueing; deliver always reports it off before the
        // result.
        listener.onPlaceDetailProgressCallBack(true);
        executor.execute(new PlaceDetailRunnable(this, address, listener, 0));
    }

    /** Looks up the address at a point. */
    public void getPlaceDetailsFrom(ACVLatLng latLng, ACVPlaceDetailListener listener) {
        if (latLng == null) {
            listener.onPlaceDetailErrorCallBack(Constants.PLACE_DETAIL_REQUEST_INPUT_ERROR, "Please provide place detail search input");
            return;
        }
        listener.onPlaceDetailProgressCallBack(true);
        // The point travels as text, and concatenating doubles always uses a dot, so 12.5 and
        // 77.25 become "12.5,77.25", which splits on the comma into exactly two numbers.
        executor.execute(new PlaceDetailRunnable(this, latLng.lat + "," + latLng.lng, listener, 1));
    }

    /**
     * location must not be null; its coordinates go through the point overload.
     */
    public void getPlaceDetailsFrom(Location location, Function1<? super ACVAddressDetail, Unit> onFound) {
        getPlaceDetailsFrom(new ACVLatLng(location.getLatitude(), location.getLongitude()), firstResult(onFound));
    }

    public void getPlaceDetailsFrom(String address, Function1<? super ACVAddressDetail, Unit> onFound) {
        getPlaceDetailsFrom(address, firstResult(onFound));
    }

    /** Gives the one-line address at a point, or null and the error message when none is found. */
    public void getAddressFromCoordinates(double latitude, double longitude, Function2<? super String, ? super String, Unit> onResult) {
        // On failure onResult gets null as the address and the error text; on success it gets the
        // joined address lines of the first place and the success message.
        getPlaceDetailsFrom(new ACVLatLng(latitude, longitude), new ACVPlaceDetailListener() {
            @Override
            public void onPlaceDetailSuccessCallBack(List<ACVAddressDetail> places, String message) {
                // Index 0 always exists here, because deliver calls success only with a non-empty
                // list.
                onResult.invoke(places.get(0).getAddress(), message);
            }

            @Override
            public void onPlaceDetailErrorCallBack(Object code, String message) {
                onResult.invoke(null, message);
            }

            @Override
            public void onPlaceDetailProgressCallBack(boolean inProgress) {
            }
        });
    }

    /**
     * Errors and progress are dropped, so onFound runs only when a place was found and is never
     * told of a failure.
     */
    private static ACVPlaceDetailListener firstResult(Function1<? super ACVAddressDetail, Unit> onFound) {
        return new ACVPlaceDetailListener() {
            @Override
            public void onPlaceDetailSuccessCallBack(List<ACVAddressDetail> places, String message) {
                onFound.invoke(places.get(0));
            }

            @Override
            public void onPlaceDetailErrorCallBack(Object code, String message) {
            }

            @Override
            public void onPlaceDetailProgressCallBack(boolean inProgress) {
            }
        };
    }

    /** Worker side of a lookup by address text. */
    public static void fetchGeocodeResponse(ACVReverseGeoCoder geoCoder, String address, ACVPlaceDetailListener listener) {
        try {
            // Any failure, including the IllegalStateException from geocoder() and an IOException
            // from the Geocoder, is caught and becomes an error delivery carrying its message.
            geoCoder.deliver(geoCoder.geocoder().getFromLocationName(address, MAX_RESULTS), null, listener);
        } catch (Exception e) {
            geoCoder.deliver(null, e.getMessage(), listener);
        }
    }

    /** Worker side of a lookup by a "latitude,longitude" query. */
    public static void parseGeocodeResponse(ACVReverseGeoCoder geoCoder, String latLng, ACVPlaceDetailListener listener) {
        try {
            // A text without a comma leaves a single part, so parts[1] throws; that, like a
            // non-number, lands in the catch and is delivered as an error.
            String[] parts = latLng.split(",");
            geoCoder.deliver(geoCoder.geocoder().getFromLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), MAX_RESULTS), null, listener);
        } catch (Exception e) {
            geoCoder.deliver(null, e.getMessage(), listener);
        }
    }

    private Geocoder geocoder() {
        Context ctx = context.get();
        // A collected Context and a device without a Geocoder backend both fail here.
        if (ctx == null || !Geocoder.isPresent()) throw new IllegalStateException("Geocoder is not available");
        return new Geocoder(ctx, Locale.getDefault());
    }

    /**
     * Conversion runs on the worker thread; only the listener calls are posted to the main thread.
     */
    private void deliver(List<Address> addresses, String error, ACVPlaceDetailListener listener) {
        ArrayList<ACVAddressDetail> places = new ArrayList<>();
        if (addresses != null) {
            for (Address a : addresses) places.add(toDetail(a));
        }
        handler.post(() -> {
            listener.onPlaceDetailProgressCallBack(false);
            // An empty list covers an exception (addresses null) as well as a search with no
            // match; a null or empty error becomes UNKNOWN_ERROR, so a valid search that finds
            // nothing reports UNKNOWN_ERROR.
            if (places.isEmpty()) {
                listener.onPlaceDetailErrorCallBack(Constants.ERROR_PLACE_SEARCH_API_RES, TextUtils.isEmpty(error) ? Constants.UNKNOWN_ERROR : error);
            } else {
                listener.onPlaceDetailSuccessCallBack(places, Constants.SUCCESS);
            }
        });
    }

    private static ACVAddressDetail toDetail(Address a) {
        ACVAddressDetail d = new ACVAddressDetail();
        StringBuilder line = new StringBuilder();
        // getMaxAddressLineIndex is -1 when there are no lines, which skips the loop and leaves
        // the address empty; the lines "1 Main St" and "Springfield" give "1 Main St,
        // Springfield".
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (i > 0) line.append(", ");
            line.append(a.getAddressLine(i));
        }
        d.setAddress(line.toString());
        d.setName(a.getFeatureName());
        // Locality and admin area are each written to two fields: city and mLocality, state and
        // mAdminArea.
        d.setCity(a.getLocality());
        d.setState(a.getAdminArea());
        d.setCountry(a.getCountryName());
        d.setLatitude(a.getLatitude());
        d.setLongitude(a.getLongitude());
        d.setmThoroughfare(a.getThoroughfare());
        d.setmSubLocality(a.getSubLocality());
        d.setmLocality(a.getLocality());
        d.setmSubAdminArea(a.getSubAdminArea());
        d.setmAdminArea(a.getAdminArea());
        d.setPostalCode(a.getPostalCode());
        return d;
    }
}
