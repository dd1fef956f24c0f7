// Stand-in for the payment SDK's host of its wallet section: the checkout screen.
package paymentmodes;

public interface WalletHost {}
