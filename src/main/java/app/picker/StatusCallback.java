/*
 * Receives a status as an int code.
 */
package app.picker;

public interface StatusCallback {
    void onStatus(int status);
}
