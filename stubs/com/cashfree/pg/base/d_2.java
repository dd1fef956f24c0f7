// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its one-result callback (a = deliver the result).
package com.cashfree.pg.base;

import java.io.Serializable;

public interface d_2 {
    void a(Serializable result);
}
