// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the state kept for the current transaction.
package com.cashfree.pg.core.api.persistence;

import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;

public final class CFPersistence {
    private static final CFPersistence INSTANCE = new CFPersistence();
    private String txnID;
    private TxnState status = TxnState.PENDING;
    private PaymentInitiationData paymentInitiationData;

    public static CFPersistence getInstance() { return INSTANCE; }

    public String getTxnID() { return txnID; }
    public void setTxnID(String txnID) { this.txnID = txnID; }
    public void clearTxnID() { txnID = null; }
    public TxnState getStatus() { return status; }
    public void setStatus(TxnState status) { this.status = status; }
    public PaymentInitiationData getPaymentInitiationData() { return paymentInitiationData; }
    public void setPaymentInitiationData(PaymentInitiationData data) { paymentInitiationData = data; }
}
