// Stand-in name: the minifier's name for com.squareup.moshi.Moshi, built with one adapter factory
// (a = adapter(Class), c = adapter(Type, annotations, fieldName); the adapter's a = fromJson, d = toJson).
package m6;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class y_2 {
    public final Moshi moshi;

    public y_2(JsonAdapter.Factory factory) { moshi = new Moshi.Builder().add(factory).build(); }

    public <T> Adapter<T> a(Class<T> type) { return new Adapter<>(moshi.adapter(type)); }

    public <T> Adapter<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return new Adapter<>(moshi.adapter(type, annotations, fieldName));
    }

    public static final class Adapter<T> {
        private final JsonAdapter<T> adapter;

        Adapter(JsonAdapter<T> adapter) { this.adapter = adapter; }

        public T a(String json) throws IOException { return adapter.fromJson(json); }
        public String d(T value) { return adapter.toJson(value); }
    }
}
