/*
 * Handles map readiness when no marker is wanted. It sizes the MapView to exactly 1500 by 550
 * pixels with EXACTLY measure specs and a matching layout. It then waits for loading to finish by
 * registering a MapSnapshotCallback with kind 0, which receives the same view, widget, RemoteViews
 * box, manager and widget id.
 */
package app.widget

import android.appwidget.AppWidgetManager
import com.google.android.gms.maps.MapView
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation

class MapLoadWaitCallback(
    val mapView: MapView,
    val widget: WidgetProviderParkingLocation,
    val remoteViews: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val appWidgetManager: AppWidgetManager,
    val widgetId: Int,
) : com.google.android.gms.maps.OnMapReadyCallback {
    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {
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
                0,
            ),
        )
    }
}
