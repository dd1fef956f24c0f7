/*
 * Receives a fetched image's bytes, or a failure signal that carries no data.
 */
package app.arch;

public interface ImageFetchListener {
    void onImageFetchSuccess(byte[] imageBytes);

    void onImageFetchFailure();
}
