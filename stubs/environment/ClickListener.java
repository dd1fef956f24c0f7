// Stand-in for the payment SDK's request config: the gateway environment ("SANDBOX" or "PRODUCTION") a request goes to.
package environment;

public final class ClickListener {
    public final String environment;

    public ClickListener(String environment) { this.environment = environment; }
}
