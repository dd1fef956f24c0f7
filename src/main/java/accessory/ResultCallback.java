/*
 * Result callback: RequestDispatcher sends 0 with null on success, 1 with exception text on
 * failure.
 */
package accessory;

public interface ResultCallback {
    void onResult(int resultCode, String errorMsg);
}
