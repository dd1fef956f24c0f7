// Stand-in for the payment SDK's listener of the quick-checkout sheet: the checkout screen that pays the chosen method.
package app.checkout.ui;

public interface DialogResultListener {}
