// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO.
package com.cashfree.pg.core.hidden.dao;

public class PaymentVerificationDAO {
    public interface PollingListener {}
}
