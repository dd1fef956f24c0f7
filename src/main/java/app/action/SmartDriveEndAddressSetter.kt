/*
 * Casts the argument to String? and passes it to smartDriveEndAddress.k when both receivers exist.
 */
package app.action

import com.elsanix.brilator.application.NissanApplication

object SmartDriveEndAddressSetter : Function1<Any?, Unit> {

    override fun invoke(address: Any?) {
        NissanApplication.instance?.smartDriveEndAddress?.k(address as String?)
    }
}
