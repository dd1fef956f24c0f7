/*
 * Casts the argument to String? and passes it to smartDriveStartAddress.k when both receivers
 * exist.
 */
package app.action

import com.elsanix.brilator.application.NissanApplication

object SmartDriveStartAddressSetter : Function1<Any?, Unit> {

    override fun invoke(address: Any?) {
        NissanApplication.instance?.smartDriveStartAddress?.k(address as String?)
    }
}
