/*
 * Counts how many sources are open on a random-access file. Each newSource call raises openCount.
 * close marks the handle closed but releases the file only when that count is zero. The closed and
 * openCount fields are guarded by the handle's own monitor, and the RandomAccessFile is touched
 * under the subclass object's lock.
 */
package app.bytes;

import java.io.Closeable;
import java.io.IOException;

public abstract class FileHandle implements Closeable {
    public boolean closed;
    public int openCount;

    @Override
    public final void close() {
        try {
            int openCount;
            synchronized (this) {
                if (this.closed) {
                    return;
                }
                this.closed = true;
                // The count is read inside the lock so the decision below matches the state that
                // closing saw.
                openCount = this.openCount;
            }
            // Sources still open keep the file open until they close.
            if (openCount != 0) {
                return;
            }
            // Only a RandomAccessFileHandle passes this cast; any other subclass gets a
            // ClassCastException, which the catch rethrows.
            RandomAccessFileHandle randomAccessFileHandle = (RandomAccessFileHandle) this;
            synchronized (randomAccessFileHandle) {
                randomAccessFileHandle.file.close();
            }
        } catch (Throwable th) {
            // Any failure, including an IOException from closing the file, leaves unchecked.
            throw rethrow(th);
        }
    }

    public final FileHandleSource newSource(long j) {
        synchronized (this) {
            // Once the handle is closed, no new source can be opened.
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
            // With this count above zero, a later close leaves the file open.
            this.openCount++;
        }
        return new FileHandleSource(this, j);
    }

    public final long size() throws IOException {
        long length;
        synchronized (this) {
            if (!(!this.closed)) {
                throw new IllegalStateException("closed".toString());
            }
        }
        RandomAccessFileHandle randomAccessFileHandle = (RandomAccessFileHandle) this;
        synchronized (randomAccessFileHandle) {
            length = randomAccessFileHandle.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
