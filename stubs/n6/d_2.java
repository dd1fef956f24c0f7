// Stand-in name: the minifier's name for com.squareup.moshi.internal.Util (a = NO_ANNOTATIONS).
package n6;

import com.squareup.moshi.internal.Util;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class d_2 {
    public static final Set<Annotation> a = Util.NO_ANNOTATIONS;

    private d_2() {}
}
