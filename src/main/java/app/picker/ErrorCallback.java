/*
 * Receives an error as a message string.
 */
package app.picker;

public interface ErrorCallback {
    void onError(String message);
}
