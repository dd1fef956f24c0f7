/*
 * Presents the bytes from offset up to offset plus size of a BufferChannel as an InputStream. It
 * keeps its own position, since each channel read names where it starts.
 */
package app.ml.zip;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Streams size bytes of a channel from offset on. */
public final class ChannelInputStream extends InputStream {
    private final BufferChannel channel;
    private long position;
    private final long end;

    public ChannelInputStream(BufferChannel channel, long offset, long size) {
        this.channel = channel;
        this.position = offset;
        this.end = offset + size;
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        return read(one, 0, 1) == 1 ? one[0] & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (position >= end) return -1;
        // A request is capped at the bytes left, so with end 100 and position 96 a 10-byte read
        // asks for 4.
        int count = channel.read(position, ByteBuffer.wrap(b, off, (int) Math.min(len, end - position)));
        if (count > 0) position += count;
        return count;
    }

    @Override
    public int available() {
        return (int) Math.min(Integer.MAX_VALUE, end - position);
    }
}
