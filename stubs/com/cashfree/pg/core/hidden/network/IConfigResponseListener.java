// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.hidden.network.IConfigResponseListener.
package com.cashfree.pg.core.hidden.network;

public interface IConfigResponseListener {
}
