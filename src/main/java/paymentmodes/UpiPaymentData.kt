package paymentmodes

import com.cashfree.pg.core.api.state.PaymentMode

/** A UPI choice kept on a pay button's tag: the mode, the VPA or app id, the app icon and the app name. */
class UpiPaymentData(
    @JvmField val paymentMode: PaymentMode?,
    @JvmField val id: String?,
    @JvmField val imageRawData: String?,
    @JvmField val name: String?
)
