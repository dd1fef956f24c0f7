// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its request content types.
package com.cashfree.pg.network;

public enum a_2 {
    APPLICATION_JSON("application/json"), FORM_URL_ENCODED("application/x-www-form-urlencoded");

    public final String value;

    a_2(String value) { this.value = value; }
}
