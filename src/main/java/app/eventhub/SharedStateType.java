/*
 * The kinds of shared state; the pending-state tasks here always use STANDARD.
 */
package app.eventhub;

public enum SharedStateType {
    STANDARD,
    XDM
}
