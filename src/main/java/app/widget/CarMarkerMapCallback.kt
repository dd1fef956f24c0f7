/*
 * Once the Google map is ready, places a car marker at the given location and forces the MapView
 * to exactly 1500 by 550 pixels with direct measure and layout calls. It then registers a
 * MapSnapshotCallback with kind 1, which captures the map after its tiles load. The widget,
 * RemoteViews box, AppWidgetManager and widget id are passed through unchanged for that snapshot
 * step.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import com.google.android.gms.maps.MapView
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation
import androidx.core.content.ContextCompat

class CarMarkerMapCallback(
    val location: com.google.android.gms.maps.model.LatLng?,
    val mapView: MapView,
    val widget: WidgetProviderParkingLocation,
    val context: Context,
    val remoteViews: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val appWidgetManager: AppWidgetManager,
    val widgetId: Int,
) : com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
        val carLatLng = location
        // A null location skips the marker, but the map is still sized and snapshotted.
        if (carLatLng != null) {
            googleMap.addMarker(
                com.google.android.gms.maps.model.MarkerOptions()
                    .position(carLatLng)
                    .icon((
                            ContextCompat.getDrawable(
                                context,
                                com.brilator.turkey.R.drawable.ic_widget_car_mark,
                            )
                                ?.let { drawable ->
                                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                                    val bitmap = android.graphics.Bitmap.createBitmap(
                                        drawable.intrinsicWidth,
                                        drawable.intrinsicHeight,
                                        android.graphics.Bitmap.Config.ARGB_8888,
                                    )
                                    val canvas = android.graphics.Canvas(bitmap)
                                    drawable.draw(canvas)
                                    com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
                                }))
                    .title("Car Location"),
            )
        }

        val mapWidth = 1500
        val mapHeight = 550
        mapView.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(mapWidth, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(mapHeight, android.view.View.MeasureSpec.EXACTLY),
        )
        mapView.layout(0, 0, mapWidth, mapHeight)
        googleMap.setOnMapLoadedCallback(
            MapSnapshotCallback(
                mapView,
                widget,
                remoteViews,
                appWidgetManager,
                widgetId,
                1,
            ),
        )
    }
}
