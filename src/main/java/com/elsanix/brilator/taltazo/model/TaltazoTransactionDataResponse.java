/*
 * Holds one TaltazoTransactionData, created with the object and never reassigned.
 */
package com.elsanix.brilator.taltazo.model;

public final class TaltazoTransactionDataResponse {
    private final TaltazoTransactionData data = new TaltazoTransactionData();
}
