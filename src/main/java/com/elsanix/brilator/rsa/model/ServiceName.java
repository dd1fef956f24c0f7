/*
 * Pairs a language string with a value string, exposed through getters only.
 */
package com.elsanix.brilator.rsa.model;

public final class ServiceName {
    private String language;

    private String value;

    public final String getLanguage() {
        return this.language;
    }

    public final String getValue() {
        return this.value;
    }
}
