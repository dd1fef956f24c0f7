/*
 * Turns a string into the lowercase hex form of its SHA-256 digest. It returns null for null or
 * empty input, and also when the platform lacks the algorithm. Each of the 32 digest bytes becomes
 * two hex characters, so a successful result is 64 characters long.
 */
package app.merge;

import app.http.Logger2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Hashes {
    public static final int NONE;

    static {
        NONE = 0;
        "0123456789abcdef".toCharArray();
        "000102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F202122232425262728292A2B2C2D2E2F303132333435363738393A3B3C3D3E3F404142434445464748494A4B4C4D4E4F505152535455565758595A5B5C5D5E5F606162636465666768696A6B6C6D6E6F707172737475767778797A7B7C7D7E7F808182838485868788898A8B8C8D8E8F909192939495969798999A9B9C9D9E9FA0A1A2A3A4A5A6A7A8A9AAABACADAEAFB0B1B2B3B4B5B6B7B8B9BABBBCBDBEBFC0C1C2C3C4C5C6C7C8C9CACBCCCDCECFD0D1D2D3D4D5D6D7D8D9DADBDCDDDEDFE0E1E2E3E4E5E6E7E8E9EAEBECEDEEEFF0F1F2F3F4F5F6F7F8F9FAFBFCFDFEFF".toCharArray();
    }

    public static String sha256Hex(String string) {
        if (string == null || string.isEmpty()) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The text is encoded as UTF-8, so the hash does not depend on the device's default
            // charset.
            instance.update(string.getBytes(StandardCharsets.UTF_8));
            byte[] digest = instance.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps a signed byte into 0..255, so -1 becomes "ff" rather than
                // "ffffffff". A value below 16, such as 10, gives "a", which the loop pads to
                // "0a".
                StringBuilder hex = new StringBuilder(Integer.toHexString(b & 0xff));
                while (hex.length() < 2) {
                    hex.insert(0, "0");
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // The failure is logged and null is returned, the same result as for empty input, so
            // callers cannot tell the two cases apart.
            Logger2.log("MobileCore", "StringEncoder", "Failed to create sha2 hash " + e);
            return null;
        }
    }
}
