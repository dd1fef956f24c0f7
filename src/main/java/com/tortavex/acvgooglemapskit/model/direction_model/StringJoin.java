/*
 * Static helpers that join strings with a one-character separator.
 */
package com.tortavex.acvgooglemapskit.model.direction_model;

public class StringJoin {

    public interface UrlValue {
        String toUrlValue();
    }

    /**
     * Puts the separator only between items: ',' with "a","b","c" gives "a,b,c", one item gives
     * itself, and none gives an empty string.
     */
    public static String join(char c, String... strArr) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < strArr.length; i++) {
            if (i != 0) {
                stringBuilder.append(c);
            }
            stringBuilder.append(strArr[i]);
        }
        return stringBuilder.toString();
    }

    /**
     * Converts each value with toUrlValue, then joins the results the same way.
     */
    public static String join(char c, UrlValue... array) {
        String[] tmp = new String[array.length];

        int tmpIndex = 0;
        for (UrlValue value : array) {
            tmp[tmpIndex++] = value.toUrlValue();
        }
        return join(c, tmp);
    }

    private StringJoin() {
    }
}
