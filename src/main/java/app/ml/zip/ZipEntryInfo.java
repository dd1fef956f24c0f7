package app.ml.zip;

/** Where one stored file of a zip starts in the channel, and its length. */
public final class ZipEntryInfo {
    public final long offset;
    public final long size;

    public ZipEntryInfo(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
