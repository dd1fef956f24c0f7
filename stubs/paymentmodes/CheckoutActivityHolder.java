// Stand-in for the payment SDK's host of its EMI sheet: the checkout screen.
package paymentmodes;

public interface CheckoutActivityHolder {}
