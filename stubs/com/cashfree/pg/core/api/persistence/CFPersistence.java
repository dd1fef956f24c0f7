// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.persistence.CFPersistence.
package com.cashfree.pg.core.api.persistence;

public class CFPersistence {
}
