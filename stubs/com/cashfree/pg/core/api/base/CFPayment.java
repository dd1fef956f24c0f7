// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the base of every payment request.
package com.cashfree.pg.core.api.base;

import com.cashfree.pg.core.api.CFSession;

public abstract class CFPayment {
    private CFSession cfSession;

    public CFSession getCfSession() { return cfSession; }

    public void setCfSession(CFSession cfSession) { this.cfSession = cfSession; }
}
