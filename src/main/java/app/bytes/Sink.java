/*
 * Declares a closeable, flushable byte sink whose write takes an okio Buffer and a byte count, and
 * that exposes a Timeout.
 */
package app.bytes;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
