// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): card number and expiry helpers.
package com.cashfree.pg.core.hidden.utils;

import java.util.Calendar;

public final class CardUtil {
    private CardUtil() {}

    public static final class CardFormatResult {
        private final String formattedNumber;
        private final int cursorPosition;
        private final boolean updated;

        CardFormatResult(String formattedNumber, int cursorPosition, boolean updated) {
            this.formattedNumber = formattedNumber;
            this.cursorPosition = cursorPosition;
            this.updated = updated;
        }

        public String getFormattedNumber() { return formattedNumber; }
        public int getCursorPosition() { return cursorPosition; }
        public boolean isUpdated() { return updated; }
    }

    public static String getCardNumberSanitised(String number) { return number == null ? "" : number.replaceAll("[^0-9]", ""); }

    public static CardType getCardType(String number) { return CardType.of(getCardNumberSanitised(number)); }

    /** Groups the digits in fours; the cursor keeps its place among the digits. */
    public static CardFormatResult getCardNumberFormatted(String number, int cursor) {
        String digits = getCardNumberSanitised(number);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) out.append(' ');
            out.append(digits.charAt(i));
        }
        int digitsBeforeCursor = getCardNumberSanitised(number.substring(0, Math.max(0, Math.min(cursor, number.length())))).length();
        int pos = digitsBeforeCursor + Math.max(0, (digitsBeforeCursor - 1) / 4);
        String formatted = out.toString();
        return new CardFormatResult(formatted, Math.min(pos, formatted.length()), !formatted.equals(number));
    }

    /** Whether "MM/YY" is a month that has not passed. */
    public static boolean isValidDateInMMYY(String date) {
        if (date == null || !date.matches("(0[1-9]|1[0-2])/\\d{2}")) return false;
        int month = Integer.parseInt(date.substring(0, 2)), year = 2000 + Integer.parseInt(date.substring(3));
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
