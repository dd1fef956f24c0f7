package app.bytes;

import app.http.HttpHelper;

public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString byteString = ByteString.EMPTY;
        // Keeps the 64 alphabet characters as bytes; index n gives the character for 6-bit value
        // n.
        STANDARD_ALPHABET = HttpHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        HttpHelper.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
