package com.tortavex.acvgooglemapskit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener;
import com.tortavex.acvgooglemapskit.utils.ACVConfig;
import com.tortavex.acvgooglemapskit.utils.Constants;

import java.lang.ref.WeakReference;

import androidx.core.content.ContextCompat;

/**
 * A class that allows to get the current location
 * <p>
 * It accepts,
 * Location update provider properties
 * request priority of the type,
 * LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY,
 * LOCATION_REQUEST_PRIORITY.BALANCED_POWER_ACCURACY,
 * LOCATION_REQUEST_PRIORITY.LOW_POWER,
 * LOCATION_REQUEST_PRIORITY.NO_POWER
 * fastest Interval:
 * fastest interval of the location update
 * interval:
 * Interval of the location update
 * show default location dialog:
 * boolean to check whether need to show the default location access dialog
 * <p>
 * It returns,
 * Current Location:
 * Current location object of type location
 */


public class ACVLocationDataProvider {


    private String ERROR_LOCATION_PERMISSION_LACK = "Cannot able to get currentLocation due to lack of permission";
    private String ERROR_LOCATION_GPS_LACK = "Cannot able to get currentLocation due to lack of GPS settings access";
    /**
     * When true, a resolvable settings failure opens the system location settings dialog.
     */
    public boolean showDefaultLocationAccessDialog = true;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private Location currentLocation;
    private WeakReference<Context> activityWeakReference;
    private LocationRequest locationRequest;
    private ACVLocationDataListener locationDataListener;
    /**
     * Kept so removeLocationCallBack can unregister the same callback instance that was
     * registered.
     */
    private LocationCallback locationCallback = null;


    /**
     * used to the initialize the location update properties
     *
     * @param locationUpdatePriority - type of the location update priority
     * @param fastestInterval        - fastest interval location update interval
     * @param interval               -   location update interval
     * @return object of ACVLocationDataProvider
     */
    public ACVLocationDataProvider setLocationUpdateProperties(ACVConfig.LOCATION_REQUEST_PRIORITY locationUpdatePriority, long fastestInterval, long interval) {
        // Each call replaces any previously set request. A priority matching no branch keeps the
        // LocationRequest default.
        locationRequest = new LocationRequest();
        if (locationUpdatePriority == ACVConfig.LOCATION_REQUEST_PRIORITY.HIGH_ACCURACY)
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        else if (locationUpdatePriority == ACVConfig.LOCATION_REQUEST_PRIORITY.BALANCED_POWER_ACCURACY)
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        else if (locationUpdatePriority == ACVConfig.LOCATION_REQUEST_PRIORITY.LOW_POWER)
            locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        else if (locationUpdatePriority == ACVConfig.LOCATION_REQUEST_PRIORITY.NO_POWER)
            locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);

        // A zero or negative fastest interval, or a negative interval, leaves the LocationRequest
        // default in place.
        if (fastestInterval > 0)
            locationRequest.setFastestInterval(fastestInterval);
        if (interval >= 0)
            locationRequest.setInterval(interval);
        return this;
    }

    /**
     * Used when setLocationUpdateProperties was never called, giving a high-accuracy request.
     */
    private void setLocationUpdateProperties() {
        // if location updates properties are not set by the user. set with default values.
        if (locationRequest == null) {
            locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
    }

    /**
     * Location data provider constructor
     *
     * @param context - context of the calling activity/fragment
     */
    public ACVLocationDataProvider(Context context) {
        // Held weakly. Once the context is collected, requestCurrentLocation does nothing and
        // reports nothing.
        activityWeakReference = new WeakReference<>(context);
    }

    /**
     * TO Access the current location
     * By using fusedLocationProviderClient access the current location.
     */
    private void accessCurrentLocation(ACVLocationDataListener locationDataListener) {
        // Stored so validateGPSSettingsCheck can retry with the same listener after the settings
        // dialog.
        this.locationDataListener = locationDataListener;

        if (activityWeakReference.get() != null) {
            if (checkLocationPermission()) {
                removeLocationCallBack();
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activityWeakReference.get());
                setLocationUpdateProperties();
                LocationSettingsRequest.Builder locationSettingsRequest = new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest);

                SettingsClient client = LocationServices.getSettingsClient(activityWeakReference.get());
                // Location settings are checked first. Updates are requested only from the success
                // listener.
                Task<LocationSettingsResponse> task = client.checkLocationSettings(locationSettingsRequest.build());
                task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        initLocationAccess(activityWeakReference.get());
                    }
                });
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failure that is not resolvable is reported as a GPS settings error.
                        if (e instanceof ResolvableApiException) {
                            try {

                                // The listener gets 2119 whether or not the dialog follows.
                                if (ACVLocationDataProvider.this.locationDataListener != null)
                                    ACVLocationDataProvider.this.locationDataListener.locationExceptionListener(2119, e);
                                if (showDefaultLocationAccessDialog) {
                                    ResolvableApiException resolvable = ((ResolvableApiException) e);
                                    if (resolvable != null && activityWeakReference.get() != null)
                                        if (activityWeakReference.get() instanceof Activity) {
                                            resolvable.startResolutionForResult((Activity) activityWeakReference.get(),
                                                    2112);
                                        }
                                }
                            } catch (Exception ex) {
                                    ex.printStackTrace();
                            }
                        } else if (ACVLocationDataProvider.this.locationDataListener != null) {
                            ACVLocationDataProvider.this.locationDataListener.locationErrorListener(Constants.GPS_ACCESS_ERROR_TAG, ERROR_LOCATION_GPS_LACK);
                        }
                    }
                });
            } else {
                if (locationDataListener != null)
                    locationDataListener.locationErrorListener(2111, ERROR_LOCATION_PERMISSION_LACK);
            }
        }
    }

    /**
     * True only while the context is alive and either fine or coarse location is granted.
     */
    private boolean checkLocationPermission() {
        return (activityWeakReference.get() != null && (ContextCompat.checkSelfPermission(activityWeakReference.get(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activityWeakReference.get(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED));
    }

    private void initLocationAccess(Context context) {
        if (context != null) {
            // Permission is checked again because it may change between the first check and the
            // settings result.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (locationDataListener != null) {
                    locationDataListener.locationErrorListener(2111, ERROR_LOCATION_PERMISSION_LACK);
                }
                return;
            }
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    if (locationResult != null) {
                        // Only the first location of each batch is kept. With an empty batch the
                        // loop does not run, and the listener receives the previous value, which
                        // may be null.
                        for (int i = 0; i < locationResult.getLocations().size(); i++) {
                            currentLocation = locationResult.getLocations().get(0);
                        }
                        if (locationDataListener != null)
                            locationDataListener.locationSuccessListener(currentLocation);
                        // An interval of 0 means one fix is wanted, so updates stop after the
                        // first result.
                        if (locationRequest.getInterval() == 0) {
                            removeLocationCallBack(); // single location request
                        }
                    }
                }
            };
            // With a null Looper, results arrive on the thread that makes this call.
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
        }
    }

    /**
     * TO Remove the location call back
     * By use of fusedLocationProviderClient remove the location callback if it was initialized earlier
     */
    public void removeLocationCallBack() {
        // Does nothing if updates were never requested.
        if (fusedLocationProviderClient != null && locationCallback != null)
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);

    }

    /**
     * Used to access the location data
     *
     * @param locationDataListener - call back listener for the location success and error callback
     */
    public void requestCurrentLocation(ACVLocationDataListener locationDataListener) {
        accessCurrentLocation(locationDataListener);
    }

    /**
     * Used to set whether want to show the default location access settings dialog (GPS_SETTINGS)
     *
     * @param showDefaultLocationAccessDialog - boolean check to enable or disable the GPS settings dialog
     */
    public void setShowDefaultLocationAccessDialog(boolean showDefaultLocationAccessDialog) {
        this.showDefaultLocationAccessDialog = showDefaultLocationAccessDialog;
    }


    /**
     * Validate the location access after the Gps setting request. i.e in onActivityResult() you have to call this method
     *
     * @param resultCode - result code of the on Activity result
     */
    public void validateGPSSettingsCheck(int resultCode) {
        // Does nothing unless requestCurrentLocation was called earlier.
        if (locationDataListener != null) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // On RESULT_OK the whole flow reruns if either permission is still granted.
                    // Without permission nothing is reported.
                    if (checkLocationPermission())
                        requestCurrentLocation(locationDataListener);
                    break;
                // Any other result code, including a cancelled dialog, is reported as a GPS
                // settings error.
                default:
                    locationDataListener.locationErrorListener(Constants.GPS_ACCESS_ERROR_TAG, ERROR_LOCATION_GPS_LACK);
                    break;
            }
        }
    }

}
