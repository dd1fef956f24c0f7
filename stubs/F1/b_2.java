// Stand-in name: the minifier's merged class of Moshi adapter factories; kind 2 = KotlinJsonAdapterFactory.
package F1;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class b_2 implements JsonAdapter.Factory {
    private final JsonAdapter.Factory factory;

    public b_2(int kind) {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        factory = new KotlinJsonAdapterFactory();
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return factory.create(type, annotations, moshi);
    }
}
