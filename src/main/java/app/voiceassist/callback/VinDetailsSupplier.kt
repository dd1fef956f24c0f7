/*
 * Returns a field of the vehicle held in detailsRef, read at each call so later reassignments are
 * seen: modes 0 and 2 give plateNumber, and all others give vinNumber.
 */
package app.voiceassist.callback

import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import kotlin.jvm.internal.Ref

class VinDetailsSupplier(
        private val detailsRef: Ref.ObjectRef<CustomerVinDetails?>,
        private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> detailsRef.element?.plateNumber
            1 -> detailsRef.element?.vinNumber
            2 -> detailsRef.element?.plateNumber
            else -> detailsRef.element?.vinNumber
        }
    }
}
