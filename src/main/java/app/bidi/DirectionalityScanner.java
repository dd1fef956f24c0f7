package app.bidi;

/** Walks a text's characters and reports each one's Unicode bidi directionality. */
public final class DirectionalityScanner {
    /** Directionality of the characters below U+0700, looked up once. */
    public static final byte[] directionalityCache = new byte[1792];

    static {
        for (int i = 0; i < 1792; i++) {
            directionalityCache[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public DirectionalityScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /** Steps back one code point and returns its directionality. */
    public byte previousDirectionality() {
        char ch = text.charAt(index - 1);
        lastChar = ch;
        if (Character.isLowSurrogate(ch)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return ch < 1792 ? directionalityCache[ch] : Character.getDirectionality(ch);
    }
}
