/*
 * Sets the normal map type once the map is ready.
 */
package ixmelin.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapTypeCallback(val branch: Int) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // Each branch value gives the same map type.
        when(branch) {
            0-> {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            1->{
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            else->{
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
    }

}
