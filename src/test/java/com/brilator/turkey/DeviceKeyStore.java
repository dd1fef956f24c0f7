/*
 * Registers a JCA provider named AndroidKeyStore whose AES key generator and key store share one
 * static map from alias to key. When a key is generated from a spec that carries an alias, it is
 * stored under that alias. A KeyStore of that name then finds the key by the same alias. The map
 * is static and never cleared here, so keys outlive a single test. install adds the provider only
 * when none of that name is registered yet.
 */
package com.brilator.turkey;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/** The device's key store, which Robolectric lacks: AES keys generated under an alias and kept in memory for the run. */
final class DeviceKeyStore {
    /**
     * ConcurrentHashMap rejects null keys and values, so a null alias passed to get, put or
     * contains throws, and so does a null key passed to put.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    static void install() {
        // Repeated calls leave the first registered provider in place.
        if (Security.getProvider("AndroidKeyStore") != null) return;
        Provider p = new Provider("AndroidKeyStore", "1.0", "in-memory device key store") { };
        // The JCA instantiates these classes by name, so they must stay public and keep
        // no-argument constructors.
        p.put("KeyStore.AndroidKeyStore", Store.class.getName());
        p.put("KeyGenerator.AES", Generator.class.getName());
        Security.addProvider(p);
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when init supplies no size, or when the spec reports a size of zero or less.
         */
        private int bits = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }
        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            try { // KeyGenParameterSpec comes from the app's class loader: read it reflectively
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                // A non-positive size keeps the earlier value, for example 256.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
        }
        @Override protected SecretKey engineGenerateKey() {
            // The key length in bytes is bits / 8: 256 gives 32 bytes and 128 gives 16, and a size
            // that is not a multiple of 8 rounds down.
            byte[] raw = new byte[bits / 8];
            new SecureRandom().nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            // A key generated without a spec alias is returned but never stored. Generating again
            // under the same alias replaces the earlier key.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * The date is the moment of the call, not the moment the key was generated.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Store and load do nothing and ignore their password, so the usual load(null) only
         * readies the store over the shared map.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
