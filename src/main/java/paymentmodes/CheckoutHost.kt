package paymentmodes

/** The checkout screen a payment mode section belongs to; told when the section closes or opens. */
interface CheckoutHost {
    fun onCollapse()
    fun onExpand()
}
