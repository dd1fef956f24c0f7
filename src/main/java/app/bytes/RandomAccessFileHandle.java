/*
 * FileHandle backed by a RandomAccessFile, which the base class closes and measures directly.
 */
package app.bytes;

import java.io.RandomAccessFile;

public final class RandomAccessFileHandle extends FileHandle {
    public final RandomAccessFile file;

    public RandomAccessFileHandle(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }
}
