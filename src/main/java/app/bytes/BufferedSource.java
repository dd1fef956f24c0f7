/*
 * Declares a buffered byte source that is also a ReadableByteChannel. It reads bytes, fixed-width
 * and little-endian numbers, decimal and hex longs, strings and byte strings. It can also search
 * for byte strings, compare ranges, peek and skip. Several reads declare EOFException.
 */
package app.bytes;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    Buffer getBuffer();

    InputStream inputStream();

    long indexOfAnyByteString(ByteString bytes);

    long indexOfByteString(ByteString bytes);

    BufferedSource peek();

    boolean rangeEquals(long offset, ByteString bytes);

    long readAll(Buffer sink);

    byte readByte();

    byte[] readByteArray();

    ByteString readByteString();

    ByteString readByteString(long byteCount);

    long readDecimalLong() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    void readFullyInto(Buffer buffer, long byteCount) throws EOFException;

    long readHexLong() throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    short readShort() throws EOFException;

    String readString(Charset charset);

    int readIntLe();

    boolean request(long byteCount);

    void require(long byteCount);

    /**
     * The SegmentList argument carries both the candidate byte strings and an int directory for
     * matching them.
     */
    int select(SegmentList segmentList);

    void skip(long byteCount) throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;
}
