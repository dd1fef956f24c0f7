// Stand-in name: the minifier's name for com.squareup.moshi.Types (f = the Map<key, value> parameterized type).
package m6;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;
import java.util.Map;

public final class C_2 {
    private C_2() {}

    public static Type f(Type key, Type value) { return Types.newParameterizedType(Map.class, key, value); }
}
