package app.picker;

/** Receives the final status code of a file upload. */
public interface UploadTarget {
    void onUploadStatus(int status);
}
