/*
 * Retrofit converter factory that looks up the next response-body converter after itself and wraps
 * it in a CallbackDispatcher, so each parsed response passes through that wrapper.
 */
package app.auth;

import app.callbacks.CallbackDispatcher;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class WrappingConverterFactory extends Converter.Factory {
    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passing this as the skip point makes Retrofit search only the factories registered after
        // this one.
        Converter nextResponseBodyConverter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new CallbackDispatcher(nextResponseBodyConverter, 23);
    }
}
