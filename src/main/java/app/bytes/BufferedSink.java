/*
 * Declares a buffered sink that is also a WritableByteChannel and exposes its okio Buffer. The
 * write and emit methods return the sink itself, so calls can be chained, while writeAll returns a
 * long.
 */
package app.bytes;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink emit();

    BufferedSink emitCompleteSegments();

    @Override
    void flush();

    BufferedSink writeByte(int value);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeBytes(byte[] source);

    /**
     * The offset and count come before the source array.
     */
    BufferedSink writeBytesRange(int offset, int byteCount, byte[] source);

    BufferedSink writeDecimalLong(long value);

    BufferedSink writeInt(int value);

    long writeAll(Source source);

    BufferedSink writeLong(long value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String string);

    BufferedSink writeUtf8Range(int beginIndex, int endIndex, String string);
}
