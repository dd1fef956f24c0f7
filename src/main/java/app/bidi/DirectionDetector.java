/*
 * Finds the direction of the first strong character within a prefix of a CharSequence;
 * MenuHandler.isRtlText relies on this.
 */
package app.bidi;

public final class DirectionDetector {
    public static final DirectionDetector instance = new DirectionDetector();

    // Returns 0 for right-to-left, 1 for left-to-right and 2 when no strong character is found
    public final int firstStrongIn(int len, CharSequence text) {
        int i = 2;
        // The loop stops as soon as i leaves 2, so the first strong character or embedding opener
        // decides, and len limits the scan. Example: "12 abc" stays 2 through the digits and the
        // space, then 'a' gives 1.
        for (int index = 0; index < len && i == 2; index++) {
            byte dir = Character.getDirectionality(text.charAt(index));
            if (dir != 0) {
                if (dir == 1 || dir == 2) {
                    i = 0;
                    continue;
                }
                switch (dir) {
                    case 14:
                    case 15:
                        // LRE/LRO break out of the switch to reach i = 1, so they count as LTR.
                        break;
                    case 16:
                    case 17:
                        i = 0;
                        continue;
                    default:
                        i = 2;
                        continue;
                }
            }
            i = 1;
        }
        return i;
    }
}
