package util;

/**
 * Helpers for enums the minifier turned into ints: constant k is stored as k + 1, so 0 stays free
 * for "none".
 */
public final class ScrollAxisTypes {
    private ScrollAxisTypes() {}

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
