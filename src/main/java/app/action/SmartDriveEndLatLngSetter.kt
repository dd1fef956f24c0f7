/*
 * Casts the argument to ACVLatLng? and passes it to smartDriveEndLatLng.k. The cast runs only when
 * the application and that field are both non-null.
 */
package app.action

import com.elsanix.brilator.application.NissanApplication
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng

object SmartDriveEndLatLngSetter : Function1<Any?, Unit> {

    override fun invoke(latLng1: Any?) {
        NissanApplication.instance?.smartDriveEndLatLng?.k(latLng1 as ACVLatLng?)
    }
}
