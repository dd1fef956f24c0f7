// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): com.cashfree.pg.core.api.card.vault.SavedCardsResponse.
package com.cashfree.pg.core.api.card.vault;

public class SavedCardsResponse {
    public static class SavedCards {}
}
