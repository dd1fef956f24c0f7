// Stand-in name: the minifier's name for a part of kotlin.text.StringsKt (I = equals, optionally ignoring case).
package M6;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {}

    public static boolean I(String a, String b, boolean ignoreCase) { return StringsKt.equals(a, b, ignoreCase); }
}
