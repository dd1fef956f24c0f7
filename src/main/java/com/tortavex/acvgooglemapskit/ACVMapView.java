package com.tortavex.acvgooglemapskit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tortavex.acvgooglemapskit.listeners.ACVLocationDataListener;
import com.tortavex.acvgooglemapskit.listeners.ACVMapListener;
import com.tortavex.acvgooglemapskit.model.MarkerModel;
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng;
import com.tortavex.acvgooglemapskit.utils.ACVConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import androidx.core.content.ContextCompat;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * A MapView that keeps its own marker and setting state, applies the stored settings once the map
 * is ready, and forwards clicks and errors to an ACVMapListener. Each setter stores its value
 * first, so it may be called before the map exists.
 */
public class ACVMapView extends MapView implements GoogleMap.OnMarkerClickListener, ACVLocationDataListener {

    /**
     * Held weakly so the view does not keep the context alive; get() returns null once the context
     * has been collected.
     */
    protected WeakReference<Context> contextWeakReference;
    /**
     * Info window anchor for markers that must not show a window. u and v are fractions of the
     * icon size, so the window sits 9999 icon widths and heights away from the marker.
     */
    private static final float ACHOR_WINDOWS_U = -9999;
    private static final float ACHOR_WINDOWS_V = -9999;
    /**
     * Null until getMapAsync delivers the map. showMarkerWindow, markerProjection and
     * invokeOnMapReady need it set.
     */
    public GoogleMap googleMap = null;
    protected ACVMapListener acvMapListener;
    protected ACVLocationDataProvider locationDataProvider;
    protected TimerTask carMovingAnimationTask = null;
    private Timer carMovingAnimationTimer = null;
    private ACVConfig.MAP_VIEW_TYPE mapType = ACVConfig.MAP_VIEW_TYPE.NORMAL;
    protected float DEFAULT_ZOOM = 16;
    protected int defaultAnimationDuration = 1500;
    /**
     * onMapReady applies all of these.
     */
    protected boolean isMapZoomable = true, isMapZoomControlEnable = false,
            isMapDraggable = true, isShowMyLocation = false, isShowMyLocationButton = false, isShowCompass = true,
            isShowMapToolBar = true;
    protected ArrayList<ACVLatLng> boundsLatLngList = new ArrayList<>();
    /**
     * markerModelList and markerList are parallel lists, where index i in both is the same marker.
     * addMarker, removeMarker and removeAllMarkers change both together. Selection updates, click
     * indices and the marker animation rely on that alignment.
     */
    protected List<MarkerModel> markerModelList = new ArrayList<>();
    protected List<Marker> markerList = new ArrayList<>();
    protected String LOG_TAG = "ACVMapView_error";
    protected final String ACVMAPVIEW_LISTENER_INITIALIZATION_ERROR = "Please initializes ACVMapView listeners";
    protected final String REQUIRED_LOCATION_PERMISSION = "Please check/enable location access permission";
    private final String whiteTextColor = "#FFFFFF";
    /**
     * 10 px on every side by default, applied to the map in onMapReady.
     */
    private Rect mapPaddingRect = new Rect(10, 10, 10, 10);
    private MapWrapperLayout mapWrapperLayout;

    public ACVMapView(Context context) {
        super(context);
        initMap(context);
    }

    public ACVMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMap(context);
    }

    public ACVMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMap(context);
    }

    public ACVMapView(Context context, GoogleMapOptions options) {
        super(context, options);
        initMap(context);
    }

    /**
     * check for location permission state
     *
     * @return true if has permission otherwise return false
     */
    private boolean checkLocationPermission() {
        // Either fine or coarse location is enough. Returns false when no context reference has
        // been set.
        return contextWeakReference != null && ((ContextCompat.checkSelfPermission(contextWeakReference.get(), ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(contextWeakReference.get(), ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED));
    }

    /**
     * create bitmap for marker replace text
     *
     * @param text               replace with
     * @param width              text area width
     * @param height             text area height
     * @param textColorString    text color
     * @param typeface           selective font style
     * @param markerIconTextSize selective text size
     * @return bitmap
     */
    private Bitmap drawText(String text, int width, int height, String textColorString, Typeface typeface, float markerIconTextSize) {
        // Draws the text, centred and wrapped to the icon width, into a transparent bitmap the
        // size of the icon.
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        //set selective font style
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setColor((TextUtils.isEmpty(textColorString)) ? Color.parseColor(whiteTextColor) : Color.parseColor(textColorString));
        // A size of 0 means the size comes from the icon height: above 140 px it is height - 75,
        // otherwise height - 60. For example, 160 gives 85 and 100 gives 40.
        if (markerIconTextSize == 0) {
            textPaint.setTextSize((height > 140) ? (height - 75) : (height - 60));
        } else {
            textPaint.setTextSize(markerIconTextSize);
        }
        if (typeface == null) {
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        }
        // A spacing multiplier of 1.0 with no extra spacing keeps the normal line height. Lines
        // beyond the bitmap height are cut off.
        StaticLayout mTextLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);

        // Create bitmap and canvas to draw to
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);


        //Transparent the bitmap
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        c.drawPaint(paint);


        c.save();
        c.translate(0, 0);
        mTextLayout.draw(c);
        c.restore();

        return b;
    }

    /**
     * Returns null for a null bitmap or when the factory throws, so callers must handle null.
     */
    private BitmapDescriptor getBitmapDescriptor(Bitmap bitmap) {
        BitmapDescriptor bitmapDescriptor = null;
        if (bitmap != null) {
            try {
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmapDescriptor;
    }

    /**
     * method for create bitmap replace with text on bitmap
     *
     * @param bitmap             marker icon bitmap
     * @param replaceText        replace with
     * @param textColor          text color
     * @param typeface           selective font
     * @param markerIconTextSize selective text size
     * @return return Bitmap descriptor
     */
    private BitmapDescriptor getBitmapDescriptor(Bitmap bitmap, String replaceText, String textColor, Typeface typeface, float markerIconTextSize) {
        // Copies the icon into a new bitmap so the model's own bitmap is never drawn on, then lays
        // the text over it. Returns null when the icon is null or drawing fails.
        BitmapDescriptor bitmapDescriptor = null;
        if (bitmap != null) {
            try {
                Bitmap textBitmap = drawText(replaceText, bitmap.getWidth(), bitmap.getHeight(), textColor, typeface, markerIconTextSize);
                Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(mutableBitmap);
                canvas.drawBitmap(bitmap, new Matrix(), null);
                // The text bitmap has the icon's full height, so with this offset its bottom 15
                // rows fall outside the icon and are clipped.
                canvas.drawBitmap(textBitmap, 0, 15, null); // 15 = Margin of the text from the top of the marker
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(mutableBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmapDescriptor;
    }

    /**
     * method for get BitmapDescriptor of marker icon
     *
     * @param markerModel data for get bitmap
     * @return Bitmap Descriptor for marker
     */
    private BitmapDescriptor generateBitmapDescriptorFromModel(MarkerModel markerModel) {
        // Picks the selected or the normal icon by the model's selection state, with text drawn on
        // it only when the model has text. Any failure falls back to the default red marker, so
        // the result is null only for a null model.
        BitmapDescriptor bitmapDescriptor = null;
        if (markerModel != null) {

            // A null text is normalised to an empty string on the model itself.
            if (markerModel.getMarkerIconText() == null)
                markerModel.setMarkerIconText("");

            if (!TextUtils.isEmpty(markerModel.getMarkerIconText())) {

                //get bitmap icon || create bitmap descriptor || get bitmap icon
                try {
                    bitmapDescriptor = getBitmapDescriptor(
                            (markerModel.isSelected()) ? markerModel.getMarkerSelectedIcon() : markerModel.getMarkerIcon(),
                            markerModel.getMarkerIconText(),
                            markerModel.getMarkerIconTextColor(),
                            markerModel.getMarkerIconTextTypeFace(),
                            (markerModel.isSelected()) ? markerModel.getMarkerSelectedIconTextSize() :
                                    markerModel.getMarkerIconTextSize()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //get default bitmap icon
                if (bitmapDescriptor == null) {
                    bitmapDescriptor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
                }

            } else {
                //for created bitmap and get
                try {
                    bitmapDescriptor = getBitmapDescriptor(
                            (markerModel.isSelected()) ? markerModel.getMarkerSelectedIcon() : markerModel.getMarkerIcon()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //for create default bitmap icon
                if (bitmapDescriptor == null) {
                    bitmapDescriptor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
                }
            }
        }

        return bitmapDescriptor;
    }

    /**
     * Runs from every constructor. The listener is taken from the context only when the context
     * implements ACVMapListener; otherwise setCallBackListener must supply one, or events are
     * dropped.
     */
    private void initMap(Context context) {
        MapsInitializer.initialize(context);
        locationDataProvider = new ACVLocationDataProvider(context);
        contextWeakReference = new WeakReference<>(context);
        if (context instanceof ACVMapListener) {
            acvMapListener = (ACVMapListener) context;
        } else {
            Log.e(LOG_TAG, ACVMAPVIEW_LISTENER_INITIALIZATION_ERROR);
        }

        getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The map must be stored before onMapReady runs, because onMapReady dereferences
                // it.
                ACVMapView.this.googleMap = googleMap;
                ACVMapView.this.onMapReady();
            }
        });
    }

    private void initializeOnMapClick() {
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (acvMapListener != null) {
                    acvMapListener.onMapClickListener(new ACVLatLng(latLng.latitude, latLng.longitude));
                }
            }
        });
    }

    private void initializeOnMyLocationClick() {

        googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {

            /**
             * Called when the My Location button is clicked.
             *
             * @return True if the listener consumed the event (i.e., the default behavior
             * should not occur), false otherwise (i.e., the default behavior should occur).
             * The default behavior is for the camera to move to the user's current
             * location.
             */
            @Override
            public boolean onMyLocationButtonClick() {
                // Without permission, the error is reported as code 2118.
                if (hasLocationPermission(ACVMapView.this)) {
                    locationDataProvider.requestCurrentLocation(ACVMapView.this);
                } else {
                    if (acvMapListener != null) {
                        acvMapListener
                                .onMapErrorListener(2118,
                                        REQUIRED_LOCATION_PERMISSION);
                    } else {
                        Log.e("2118",
                                REQUIRED_LOCATION_PERMISSION);
                    }
                }
                // Returning false keeps the default camera move to the user's location. On success
                // the provider also calls locationSuccessListener, which zooms there.
                return false;
            }
        });

    }

    /**
     * Applies every stored setting to the new map, since setters called earlier could only store
     * their values. Code 2127 reports readiness to the listener.
     */
    private void onMapReady() {
        if (acvMapListener != null)
            acvMapListener.onMapSuccessListener(2127, 0);
        googleMap.setOnMarkerClickListener(this);
        initializeOnMyLocationClick();
        initializeOnMapClick();
        // Without location permission this leaves the map unchanged; the flag stays stored.
        enableCurrentLocation(isShowMyLocation);
        showDefaultMyLocationButton(isShowMyLocationButton);
        setMapDraggable(isMapDraggable);
        setMapZoomControllersEnable(isMapZoomControlEnable);
        // setMapDraggable switches all gestures, so setMapZoomable runs after it and
        // isMapZoomable decides zoom gestures.
        setMapZoomable(isMapZoomable);
        setMapViewBoundary(boundsLatLngList);
        setPadding(mapPaddingRect.left, mapPaddingRect.top, mapPaddingRect.right, mapPaddingRect.bottom);
        setMapViewTypeProperty(mapType);
        showMapCompass(isShowCompass);
        showMapToolbar(isShowMapToolBar);
    }

    /**
     * close info window of given marker model
     *
     * @param markerModel given marker model
     */
    public void closeInfoWindow(MarkerModel markerModel) {
//Iterate through markerList to check for marker model id
        if (markerModel != null) {
            // Markers are matched by their tag, which addMarker sets to the model id, and only the
            // first match is affected. The int cast requires every marker to carry an Integer tag.
            for (int i = 0; i < markerList.size(); i++) {
                if (markerModel.getId() == (int) markerList.get(i).getTag()) {
                    markerList.get(i).hideInfoWindow();
                    break;
                }
            }
        }
    }

    /**
     * Enables the My Location Layer. While enabled, it will continuously update the user's
     * location until the setter is set to false.
     *
     * @param enable show my current location or not
     */
    public void enableCurrentLocation(boolean enable) {
        // The flag is stored even when the map is not ready, so onMapReady can apply it later.
        this.isShowMyLocation = enable;
        if (googleMap != null) {
            // setMyLocationEnabled needs fine or coarse location permission, so the call is
            // skipped when neither is granted.
            if (contextWeakReference.get().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && contextWeakReference.get().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            googleMap.setMyLocationEnabled(enable);
        }
    }

    /**
     * add new marker on map using marker model
     *
     * @param markerModel require marker model for add on map
     * @return true when add successfully or return false
     */
    public boolean addMarker(MarkerModel markerModel) {
        // Returns false and stores nothing when the map is not ready or the model is null. Such
        // markers are not added later by onMapReady.
        if (googleMap != null && markerModel != null) {
//Add marker model to local list
            markerModelList.add(markerModel);
            // The model is appended before the marker. On success both lists grow by one, so their
            // indices stay aligned.
            BitmapDescriptor markerIcon = generateBitmapDescriptorFromModel(markerModel);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(markerModel.getLatitude(), markerModel.getLongitude()))
                    .title(markerModel.getMarkerTitle())
                    .draggable(false)
                    .visible(true);

            if (markerIcon != null)
                markerOptions.icon(markerIcon);
//Add marker options to marker list
            Marker marker = googleMap.addMarker(markerOptions);
            // The tag links the marker back to its model. Click handling, info windows and the
            // animation all look markers up by it.
            marker.setTag(markerModel.getId());
            // The bearing is applied as a clockwise rotation in degrees.
            marker.setRotation(markerModel.getMarkerBearingValue());
            if (!markerModel.isCanShowInfoWindow()) {
                marker.setInfoWindowAnchor(ACHOR_WINDOWS_U, ACHOR_WINDOWS_V);
            }
//Add final marker to local list
            markerList.add(marker);
            return true;
        }
        return false;
    }

    /**
     * Per-item results are ignored, so models rejected by addMarker are simply skipped. The list
     * must not be null.
     */
    public void addMarker(List<MarkerModel> modelList) {
        for (int index = 0; index < modelList.size(); index++) {
            addMarker(modelList.get(index));
        }
    }

    /**
     * using ACVLatLng that focus region having default padding
     *
     * @param latLngs focused region of given ACVLatLng
     */
    public void focusRegion(ArrayList<ACVLatLng> latLngs) {
        // Fits the points with no padding.
        focusRegion(latLngs, 0);
    }

    /**
     * using ACVLatLng that how focus region
     *
     * @param latLngs focused region of given ACVLatLng
     * @param padding map padding when open for map
     */
    public void focusRegion(ArrayList<ACVLatLng> latLngs, int padding) {
        // An empty list does nothing; the list itself must not be null.
        if (latLngs.size() > 0) {
            //If any bounds exist, Then show focused region on it
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (ACVLatLng point : latLngs) {
                bounds.include(new LatLng(point.lat, point.lng));
            }
            // build() needs at least one included point, which the size check guarantees.
            LatLngBounds boundsLatLng = bounds.build();
            if (boundsLatLng != null && googleMap != null) {
                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsLatLng, padding);
                    googleMap.animateCamera(cu);
                } catch (Exception e) {
                    // The retry drops the padding; a second failure is only logged.
                    e.printStackTrace();
                    try {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsLatLng, 0);
                        googleMap.animateCamera(cu);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * zoom map using given location that a specific zoom value
     *
     * @param location    will be set as marker location
     * @param zoomdegrees range from 0 to 21
     */
    public void zoomByLocation(Location location, float zoomdegrees) {
        // Animates over defaultAnimationDuration, 1500 ms. A null location or map does nothing,
        // and exceptions are only logged.
        try {
            if (location != null && googleMap != null) {
                CameraPosition cameraPosition = CameraPosition.builder().
                        target(new LatLng(location.getLatitude(), location.getLongitude())).
                        zoom(zoomdegrees).
                        build();
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), defaultAnimationDuration, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * zoom map using given location that will use default zoom value
     *
     * @param location will be set as marker location
     */
    public void zoomByLocation(Location location) {
        // Uses DEFAULT_ZOOM, which is 16 unless setUpDefaultZoomSize changed it.
        if (location != null)
            zoomByLocation(location, DEFAULT_ZOOM);
    }

    /**
     * Location results from the provider, started by the My Location button, move the camera to
     * that location.
     */
    @Override
    public final void locationSuccessListener(Location location) {
        zoomByLocation(location);
    }

    /**
     * Location errors are not passed on to the listener.
     */
    @Override
    public final void locationErrorListener(int errorCode, String errorMessage) {
    }

    @Override
    public void locationExceptionListener(int errorCode, Exception exception) {
    }

    public static boolean hasLocationPermission(ACVMapView mapView) {
        return mapView.checkLocationPermission();
    }

    /**
     * CustomTimerTask uses this to turn its animation bitmaps into descriptors.
     */
    public static BitmapDescriptor createBitmapDescriptor(ACVMapView mapView, Bitmap bitmap) {
        return mapView.getBitmapDescriptor(bitmap);
    }

    public static void invokeOnMapReady(ACVMapView mapView) {
        mapView.onMapReady();
    }

    /**
     * when map will be created that onCreate method of map
     *
     * @param bundle map create bundle
     */
    public void onCreateMapView(Bundle bundle) {
        // Creates and resumes the map in one step. The host still has to forward the remaining
        // MapView lifecycle calls, such as onPause and onDestroy.
        this.onCreate(bundle);
        this.onResume();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Reports the model whose id matches the marker tag, along with its index in
        // markerModelList. Returning false keeps the map's default click handling, which centres
        // the marker and shows its info window.
        int markerTag = (int) marker.getTag();
//Verify marker model on callback
        for (int index = 0; index < markerModelList.size(); index++) {
            if (markerTag == markerModelList.get(index).getId()) {
                if (markerModelList.size() > index && markerModelList.get(index) != null) {
                    if (acvMapListener != null) {
                        acvMapListener.onMarkerClickListener(markerModelList.get(index), index);
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * method for remove all markers from map
     */
    public void removeAllMarkers() {
        // Removes the markers from the map before both lists are cleared, so none stay drawn.
        for (int index = 0; index < markerList.size(); index++) {
            markerList.get(index).remove();
        }
        markerList.clear();
        markerModelList.clear();
    }

    /**
     * method for remove specific marker from map
     *
     * @param index position of marker
     */
    public void removeMarker(int index) {
        // The index must be valid for both lists. Removing shifts every later marker down by one,
        // so indices held elsewhere, such as by a running marker animation, then point at a
        // different marker.
        markerList.get(index).remove();
        markerList.remove(index);
        markerModelList.remove(index);
    }

    /**
     * cancel marker animation
     */
    public void removeMarkerAnim() {
        // Cancelling sets the task's flag, which stops its posted frame loop as well as the timer.
        try {
            if (carMovingAnimationTask != null) {
                carMovingAnimationTask.cancel();
            }
            if (carMovingAnimationTimer != null) {
                carMovingAnimationTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * provides the call back listener for local use
     *
     * @param acvMapListener our defined listener for register and fire occurrences if any
     */
    public void setCallBackListener(ACVMapListener acvMapListener) {
        // Replaces any listener taken from the context in initMap.
        this.acvMapListener = acvMapListener;
    }

    /**
     * set map moving property that user can draggable or not
     *
     * @param enabled true or false
     */
    public void setMapDraggable(boolean enabled) {
        this.isMapDraggable = enabled;
        if (googleMap != null) {
            // Applies to every gesture, including zoom, rotate and tilt, not only scrolling.
            googleMap.getUiSettings().setAllGesturesEnabled(enabled);
        }
    }

    /**
     * set limit boundary of map
     *
     * @param latLngs set limited boundary
     */
    public void setMapViewBoundary(ArrayList<ACVLatLng> latLngs) {
        // Limits where the camera target may go, not what is visible. Null or empty lists are
        // ignored. The bounds are stored, so onMapReady applies a call made before the map exists.
        if (latLngs != null && latLngs.size() > 0) {
            boundsLatLngList = new ArrayList<>(latLngs);
            //If any bounds exist, Then show focused region on it
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (ACVLatLng point : latLngs) {
                bounds.include(new LatLng(point.lat, point.lng));
            }
            LatLngBounds boundsLatLng = bounds.build();
            if (googleMap != null)
                googleMap.setLatLngBoundsForCameraTarget(boundsLatLng);
        }
    }

    /**
     * change map type view such as normal, hybrid , etc
     *
     * @param viewType selective type from ACVConfig
     */
    public void setMapViewTypeProperty(ACVConfig.MAP_VIEW_TYPE viewType) {
        int type = GoogleMap.MAP_TYPE_NORMAL;
        // The type is stored before the null check so onMapReady can apply it.
        this.mapType = viewType;
        if (googleMap != null) {
            if (viewType == ACVConfig.MAP_VIEW_TYPE.HYBRID) {
                type = GoogleMap.MAP_TYPE_HYBRID;
            } else if (viewType == ACVConfig.MAP_VIEW_TYPE.NONE) {
                type = GoogleMap.MAP_TYPE_NONE;
            } else if (viewType == ACVConfig.MAP_VIEW_TYPE.NORMAL) {
                type = GoogleMap.MAP_TYPE_NORMAL;
            } else if (viewType == ACVConfig.MAP_VIEW_TYPE.TERRAIN) {
                type = GoogleMap.MAP_TYPE_TERRAIN;
            } else if (viewType == ACVConfig.MAP_VIEW_TYPE.SATELLITE) {
                type = GoogleMap.MAP_TYPE_SATELLITE;
            } else {
                return;
            }
        } else {
            return;
        }
        googleMap.setMapType(type);
    }

    /**
     * set map zoom controller enable or disable
     *
     * @param enabled true or false
     */
    public void setMapZoomControllersEnable(boolean enabled) {
        this.isMapZoomControlEnable = enabled;
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomControlsEnabled(enabled);
        }
        this.isMapZoomControlEnable = enabled;
    }


    /**
     * set map zoom property enable or not
     *
     * @param enable true or false
     */
    public void setMapZoomable(boolean enable) {
        this.isMapZoomable = enable;
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomGesturesEnabled(enable);
        }

    }

    /**
     * @param mapWrapperLayout set mapWrapperLayout
     */
    public void setMarkerWrapperLayout(MapWrapperLayout mapWrapperLayout) {
        this.mapWrapperLayout = mapWrapperLayout;
    }

    /**
     * set map padding that padding on map
     *
     * @param left   set left side padding
     * @param top    set top side padding
     * @param right  set right side padding
     * @param bottom set bottom side padding
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Overrides View.setPadding: the padding goes to the map, not the view, and is kept for
        // onMapReady.
        mapPaddingRect = new Rect(left, top, right, bottom);
        if (googleMap != null) {
            googleMap.setPadding(mapPaddingRect.left, mapPaddingRect.top, mapPaddingRect.right, mapPaddingRect.bottom);
        }
    }

    /**
     * provide default zoom degree range between 0 and 21
     *
     * @param defaultZooms provide default zoom degree
     */
    public void setUpDefaultZoomSize(float defaultZooms) {
        // Takes effect on the next zoomByLocation call that gives no explicit zoom.
        DEFAULT_ZOOM = defaultZooms;
    }

    /**
     * show all markers that within available map
     */
    public void showAllMarkers() {
        // Uses the markers' current positions with zero padding.
        if (markerList != null && markerList.size() > 0) {
            //If any bounds exist, Then show focused region on it
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (Marker marker : markerList) {
                bounds.include(marker.getPosition());
            }
            LatLngBounds boundsLatLng = bounds.build();
            if (boundsLatLng != null && googleMap != null) {
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(boundsLatLng, 0);
                googleMap.animateCamera(cu);
            }
        }
    }

    /**
     * show default my location button enable or disable
     *
     * @param enabled true or false
     */
    public void showDefaultMyLocationButton(boolean enabled) {
        this.isShowMyLocationButton = enabled;
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(enabled);
        }
    }

    /**
     * show map compass property enable or disable
     *
     * @param enabled true or false
     */
    public void showMapCompass(boolean enabled) {
        this.isShowCompass = enabled;

        if (googleMap != null) {
            googleMap.getUiSettings().setCompassEnabled(enabled);
        }
    }

    /**
     * show map tool bar
     *
     * @param enabled true or false for hide and show
     */
    public void showMapToolbar(boolean enabled) {
        this.isShowMapToolBar = enabled;

        if (googleMap != null) {
            googleMap.getUiSettings().setMapToolbarEnabled(enabled);
        }
    }

    /**
     * show marker window
     *
     * @param adapter     provide adapter class of ACVMarkerInfoWindow
     * @param markerModel marker model data
     */
    public void showMarkerWindow(ACVMarkerInfoWindow adapter, MarkerModel markerModel) {

        // Sets the adapter for every marker on the map, not only this one.
        googleMap.setInfoWindowAdapter(adapter);
//Iterate through markerList to check for marker model id
        if (markerModel != null) {
            for (int i = 0; i < markerList.size(); i++) {
                if (markerModel.getId() == (int) markerList.get(i).getTag()) {
                    if (mapWrapperLayout != null) {
                        // The wrapper layout receives the adapter's content view for this marker
                        // before the window is shown.
                        mapWrapperLayout.setMarkerWithInfoWindow(markerList.get(i), adapter.getInfoContents(markerList.get(i)));
                    }
                    markerList.get(i).showInfoWindow();
                    break;
                }
            }
        }

    }

    /**
     * @param markerId clicked marker id
     */
    public void startMarkerAnim(int markerId) {
//Check for marker id
        int clickedMarkerIndex = -1;
        // The marker is found by tag; an unknown id starts nothing.
        for (int index = 0; index < markerList.size(); index++) {
            if (markerId == (int) markerList.get(index).getTag()) {
                clickedMarkerIndex = index;
                break;
            }
        }
//If found marker id
        if (clickedMarkerIndex != -1) {
            // Only one animation runs at a time, because the previous task is cancelled first. The
            // first frame change comes after 1000 ms, then every 500 ms.
            removeMarkerAnim();
            carMovingAnimationTask = new CustomTimerTask(clickedMarkerIndex, 500);
            carMovingAnimationTimer = new Timer();
            carMovingAnimationTimer.schedule(carMovingAnimationTask, 1000L);
        }
    }

    /**
     * Returns the live list itself, so changes made through it affect the alignment with
     * markerList.
     */
    public List<MarkerModel> getMarkerModelList() {
        return markerModelList;
    }

    /**
     * @param markerModel marker model data
     * @return screen location of the marker, or null when no marker is given
     */
    public Point markerProjection(Marker markerModel) {
        // Returns the marker's position in screen pixels.
        if (markerModel != null) {
            return googleMap.getProjection().toScreenLocation(markerModel.getPosition());
        }
        return null;
    }

    /**
     * method for updating marker selected status
     *
     * @param index position of list
     */
    public void updateMarkerSelectionState(int index) {

        // An out-of-range index does nothing. Otherwise the given marker is marked selected and
        // all others unselected, and every icon is regenerated, so the cost grows with the number
        // of markers.
        if (markerList.size() > index && markerList.get(index) != null && markerModelList.size() > index && markerModelList.get(index) != null) {
            markerModelList.get(index).setSelected(true);
            //BitmapDescriptor object store icon of created bitmap
            BitmapDescriptor tntImagesBitmap = generateBitmapDescriptorFromModel(markerModelList.get(index));
            markerList.get(index).setIcon(tntImagesBitmap);

//Update marker selection state
            for (int i = 0; i < markerList.size(); i++) {
                if (index != i) {
                    if (markerList.get(i) != null && markerModelList.get(i) != null) {
                        markerModelList.get(i).setSelected(false);
                        //BitmapDescriptor object store icon of created bitmap
                        tntImagesBitmap = generateBitmapDescriptorFromModel(markerModelList.get(i));
                        markerList.get(i).setIcon(tntImagesBitmap);
                    }
                }
            }
        }
    }

    /**
     * Cycles a marker's icon through its model's animation images. The Handler binds to the looper
     * of the thread that creates the task, and every icon change runs on that thread; creating the
     * task on a thread without a looper throws.
     */
    public class CustomTimerTask extends TimerTask {
        private Handler mHandler = new Handler();
        private ArrayList<BitmapDescriptor> animMarkerArrayList = new ArrayList<>();
        private int imagePosition = 1, markerAnimImageChangeDuration, markerPosition;
        // set once the task is cancelled so the posted image loop stops
        private volatile boolean cancelled = false;

        public CustomTimerTask(int markerPosition, int markerAnimImageChangeDuration) {
            this.markerPosition = markerPosition;
            this.markerAnimImageChangeDuration = markerAnimImageChangeDuration;

            // Frames are converted once, here. A position out of range leaves the list empty, and
            // the loop then changes nothing.
            if (markerModelList != null && markerModelList.size() > markerPosition && markerModelList.get(markerPosition) != null)
                for (int i = 0; i < markerModelList.get(markerPosition).getMarkerAnimImage().size(); i++) {
//Reduce affords : convert bitmap to BitmapDescriptor
                    animMarkerArrayList.add(createBitmapDescriptor(ACVMapView.this, markerModelList.get(markerPosition).getMarkerAnimImage().get(i)));
                }
        }

        @Override
        public boolean cancel() {
            // The flag is set first so a frame loop already posted to the handler stops at its
            // next step, not only the timer.
            cancelled = true;
            return super.cancel();
        }

        @Override
        public void run() {
            // The timer fires this only once. The posted runnable then reposts itself every
            // markerAnimImageChangeDuration until the task is cancelled.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
//Changing the image to motion animation
                            if (!cancelled && animMarkerArrayList != null) {
                                // imagePosition starts at 1, so with three frames the order is 1,
                                // 2, 0, 1, 2 and so on; with a single frame it wraps to 0 at once.
                                if (imagePosition == animMarkerArrayList.size()) {
                                    imagePosition = 0;
                                }

                                // The size check covers markers removed while the animation runs.
                                if (animMarkerArrayList.size() > imagePosition && animMarkerArrayList.get(imagePosition) != null
                                        && markerList.size() > markerPosition)
                                    markerList.get(markerPosition).setIcon(animMarkerArrayList.get(imagePosition));

                                imagePosition++;
                                mHandler.postDelayed(this, markerAnimImageChangeDuration);
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
