/*
 * Runs after the map's tiles have loaded and turns the MapView into a bitmap for an app widget. It
 * lays the view out at 1500 by 550 pixels and draws it onto a Canvas backed by a new bitmap. It
 * then sets that bitmap on the mapLocation image of the boxed RemoteViews and pushes them to the
 * widget id through AppWidgetManager. Both kind branches perform these same steps.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.google.android.gms.maps.MapView
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation

class MapSnapshotCallback(
    val mapView: MapView,
    val widget: WidgetProviderParkingLocation,
    val remoteViews: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val appWidgetManager: AppWidgetManager,
    val widgetId: Int,
    val kind: Int,
) : com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        when (kind) {
            0 -> {
                mapView.isDrawingCacheEnabled = true

                val mapWidth = 1500
                val mapHeight = 550
                // Measuring and laying out right before capture fixes width and height at 1500 and
                // 550, so createBitmap below gets a non-zero size; a zero width or height makes
                // createBitmap throw.
                mapView.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(mapWidth, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(mapHeight, android.view.View.MeasureSpec.EXACTLY),
                )
                mapView.layout(0, 0, mapWidth, mapHeight)

                // At ARGB_8888 each pixel takes 4 bytes, so this bitmap holds 1500 × 550 × 4 =
                // 3,300,000 bytes.
                val bitmap = android.graphics.Bitmap.createBitmap(
                    mapView.width,
                    mapView.height,
                    android.graphics.Bitmap.Config.ARGB_8888,
                )
                val canvas = android.graphics.Canvas(bitmap)
                mapView.draw(canvas)
                (remoteViews.element as RemoteViews).setImageViewBitmap(
                    com.brilator.turkey.R.id.mapLocation,
                    bitmap,
                )

                // The box's element is read again here, so the update sends whatever RemoteViews
                // it holds at this moment, now carrying the new bitmap.
                appWidgetManager.updateAppWidget(widgetId, remoteViews.element as RemoteViews)
            }
            else -> {
                mapView.isDrawingCacheEnabled = true

                val mapWidth = 1500
                val mapHeight = 550
                mapView.measure(
                    android.view.View.MeasureSpec.makeMeasureSpec(mapWidth, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(mapHeight, android.view.View.MeasureSpec.EXACTLY),
                )
                mapView.layout(0, 0, mapWidth, mapHeight)

                val bitmap = android.graphics.Bitmap.createBitmap(
                    mapView.width,
                    mapView.height,
                    android.graphics.Bitmap.Config.ARGB_8888,
                )
                val canvas = android.graphics.Canvas(bitmap)
                mapView.draw(canvas)
                (remoteViews.element as RemoteViews).setImageViewBitmap(
                    com.brilator.turkey.R.id.mapLocation,
                    bitmap,
                )

                appWidgetManager.updateAppWidget(widgetId, remoteViews.element as RemoteViews)
            }
        }
    }
}
