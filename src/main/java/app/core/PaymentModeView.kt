package app.core

/** A payment mode section of the checkout screen that can be chosen. */
abstract class PaymentModeView {
    abstract fun isSelected(): Boolean
    abstract fun select()
}
