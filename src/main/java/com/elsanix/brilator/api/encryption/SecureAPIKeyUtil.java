package com.elsanix.brilator.api.encryption;

import android.util.Base64;

/**
 * Being abstract, this class cannot be instantiated directly; every member is static, and each
 * public getter Base64-decodes one string returned by the native library.
 */
abstract public class SecureAPIKeyUtil {

    // Used to load the 'SecureApiKey' native library on application startup.
    static {
        // Runs once, when the class is first initialized. If the library cannot be loaded, an
        // UnsatisfiedLinkError is thrown here and none of the getters below can be used.
        System.loadLibrary("SecureApiKey");
    }

    /*
     * Getter which internally calls base64 decoder for API to fetch the original API key
     */
    public static String getDecodedApiKeyProdTurkey() {
            // Base64.DEFAULT accepts padding and line breaks, but input that is not valid Base64
            // makes decode throw IllegalArgumentException. The bytes become a String in the
            // platform default charset.
            return new String(Base64.decode(getAPIKeyProdTurkey(), Base64.DEFAULT));
    }

    /*
     * Getter which internally calls base64 decoder for Adobe key to fetch the original Adobe key
     */
    public static String getDecodedTurkeyProductionAdobeKey() {
            // Decodes the same way as the getter above.
            return new String(Base64.decode(getTurkeyProductionAdobeKey(), Base64.DEFAULT));
    }

    /*
     * Getter which internally calls base64 decoder for Basic authentication key to fetch the basic authentication key
     */
    public static String getDecodedBasicAuthProdTurkey() {
            // Decodes the same way as the getter above.
            return new String(Base64.decode(getBasicAuthProdTurkey(), Base64.DEFAULT));
    }

    /*
     * Getter which internally calls base64 decoder for ENCRYPTION KEY to fetch the original ENCRYPTION KEY
     */
    public static String getDecodedEncryptionKey() {
            // Decodes the same way as the getter above.
            return new String(Base64.decode(getEncryptionKey(), Base64.DEFAULT));
    }

    public static String getSecretKey() { return getDecodedEncryptionKey(); }

    public static String getDecodedDeviceState() { return getDecodedEncryptionKey(); }

    public static String getApiKey() { return getDecodedApiKeyProdTurkey(); }

    public static String getAdobeAppId() { return getDecodedTurkeyProductionAdobeKey(); }

    public static String getBasicAuthKey() { return getDecodedBasicAuthProdTurkey(); }

    /**
     * A native method that is implemented by the 'SecureApiKey' native library,
     * which is packaged with this application. This method returns base64 encoded string
     */
    private static native String getAPIKeyProdTurkey();

    /**
     * A native method that is implemented by the 'SecureApiKey' native library,
     * which is packaged with this application. This method returns base64 encoded string
     */
    private static native String getTurkeyProductionAdobeKey();

    /**
     * A native method that is implemented by the 'SecureApiKey' native library,
     * which is packaged with this application. This method returns base64 encoded string
     */
    private static native String getBasicAuthProdTurkey();

    /**
     * A native method that is implemented by the 'SecureApiKey' native library,
     * which is packaged with this application. This method returns base64 encoded string
     */
    private static native String getEncryptionKey();

}
