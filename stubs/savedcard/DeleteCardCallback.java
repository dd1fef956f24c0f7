// Stand-in for the payment SDK's saved-card delete callback: the checkout screen that owns the delete dialog.
package savedcard;

public interface DeleteCardCallback {}
