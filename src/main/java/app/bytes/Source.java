/*
 * Declares a closeable byte source that reads into an okio Buffer and exposes a Timeout.
 */
package app.bytes;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
