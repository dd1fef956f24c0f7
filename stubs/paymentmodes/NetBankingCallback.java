// Stand-in for the payment SDK's host of its net banking section and dialog: the checkout screen.
package paymentmodes;

public interface NetBankingCallback {}
