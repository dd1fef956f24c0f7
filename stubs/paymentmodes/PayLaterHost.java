// Stand-in for the payment SDK's host of its pay later section: the checkout screen.
package paymentmodes;

public interface PayLaterHost {}
