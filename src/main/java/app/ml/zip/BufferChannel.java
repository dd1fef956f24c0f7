package app.ml.zip;

import java.nio.ByteBuffer;

/** Reads a mapped model file at any position, as a zip reader needs. */
public final class BufferChannel {
    private final ByteBuffer buffer;

    public BufferChannel(ByteBuffer buffer) {
        this.buffer = buffer.duplicate();
    }

    public long size() {
        return buffer.limit();
    }

    /** Copies up to dst.remaining() bytes starting at position; -1 past the end. */
    public synchronized int read(long position, ByteBuffer dst) {
        if (position >= buffer.limit()) return -1;
        int count = (int) Math.min(dst.remaining(), buffer.limit() - position);
        ByteBuffer slice = buffer.duplicate();
        slice.position((int) position);
        slice.limit((int) position + count);
        dst.put(slice);
        return count;
    }
}
