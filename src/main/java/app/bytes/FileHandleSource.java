/*
 * Streams bytes from a random-access file handle into okio buffers, keeping its own position so
 * several sources can share one handle. Each read seeks and reads under the handle's lock. Close
 * lowers the handle's open count and shuts the file once the handle is closed and no source is
 * left.
 */
package app.bytes;

import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

/**
 * Reads a file handle from a position onwards. Closing the last source of a closed handle closes
 * the file.
 */
public final class FileHandleSource implements Source {
    public final FileHandle fileHandle;
    public long position;
    public boolean closed;

    public FileHandleSource(FileHandle fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        RandomAccessFileHandle handle = (RandomAccessFileHandle) fileHandle;
        // A call reads at most 8192 bytes whatever byteCount asks, so a request for 20000 returns
        // no more than 8192.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        try {
            // Seek and read share the lock so another source on this handle cannot move the file
            // pointer between them.
            synchronized (handle) {
                handle.file.seek(position);
                read = handle.file.read(bytes);
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        // A second close returns at once, so each source lowers the open count only once.
        if (closed) {
            return;
        }
        closed = true;
        synchronized (fileHandle) {
            fileHandle.openCount--;
            if (fileHandle.openCount != 0 || !fileHandle.closed) {
                return;
            }
        }
        RandomAccessFileHandle handle = (RandomAccessFileHandle) fileHandle;
        try {
            synchronized (handle) {
                handle.file.close();
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the IOException unchecked, since read and close declare no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
