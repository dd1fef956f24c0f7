// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): a card paid by EMI.
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFEMICard {
    private final String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv, bankName;
    private final int emiTenure;

    private CFEMICard(CFEMICardBuilder b) {
        cardHolderName = b.cardHolderName;
        cardNumber = b.cardNumber;
        cardExpiryMonth = b.cardExpiryMonth;
        cardExpiryYear = b.cardExpiryYear;
        cvv = b.cvv;
        bankName = b.bankName;
        emiTenure = b.emiTenure;
    }

    public String getCardHolderName() { return cardHolderName; }
    public String getCardNumber() { return cardNumber; }
    public String getCardExpiryMonth() { return cardExpiryMonth; }
    public String getCardExpiryYear() { return cardExpiryYear; }
    public String getCVV() { return cvv; }
    public String getBankName() { return bankName; }
    public int getEMITenure() { return emiTenure; }

    public static class CFEMICardBuilder {
        private String cardHolderName, cardNumber, cardExpiryMonth, cardExpiryYear, cvv, bankName;
        private int emiTenure;

        public CFEMICardBuilder setCardHolderName(String name) { cardHolderName = name; return this; }
        public CFEMICardBuilder setCardNumber(String number) { cardNumber = number; return this; }
        public CFEMICardBuilder setCardExpiryMonth(String month) { cardExpiryMonth = month; return this; }
        public CFEMICardBuilder setCardExpiryYear(String year) { cardExpiryYear = year; return this; }
        public CFEMICardBuilder setCVV(String cvv) { this.cvv = cvv; return this; }
        public CFEMICardBuilder setBankName(String bankName) { this.bankName = bankName; return this; }
        public CFEMICardBuilder setEMITenure(int months) { emiTenure = months; return this; }

        public CFEMICard build() throws CFInvalidArgumentException {
            if (cardNumber == null || cardNumber.isEmpty()) throw new CFInvalidArgumentException("card number cannot be empty");
            return new CFEMICard(this);
        }
    }
}
