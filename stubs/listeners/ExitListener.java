// Stand-in for the payment SDK's exit-dialog listener: told when the customer confirms leaving the checkout.
package listeners;

public interface ExitListener {
    void onExit();
}
