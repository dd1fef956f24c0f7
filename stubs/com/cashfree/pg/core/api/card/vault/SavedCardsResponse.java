// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the cards saved for the customer.
package com.cashfree.pg.core.api.card.vault;

import java.util.List;

public class SavedCardsResponse {
    public static class SavedCards {
        private final String instrumentID, instrumentDisplay;

        public SavedCards(String instrumentID, String instrumentDisplay) {
            this.instrumentID = instrumentID;
            this.instrumentDisplay = instrumentDisplay;
        }

        public String getInstrumentID() { return instrumentID; }
        public String getInstrumentDisplay() { return instrumentDisplay; }
    }

    private final List<SavedCards> savedCards;

    public SavedCardsResponse(List<SavedCards> savedCards) { this.savedCards = savedCards; }

    public List<SavedCards> getSavedCards() { return savedCards; }
}
