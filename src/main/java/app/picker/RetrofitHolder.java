/*
 * Builds the Retrofit client for the user adapter base URL on the first call and returns the same
 * instance afterwards.
 */
package app.picker;

import com.elsanix.brilator.application.NissanApplication;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitHolder {
    public Retrofit retrofit;
    public final HashMap cache = new HashMap<>();

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit consults converter factories in the order they are added, so the plain-text
            // converter gets the first chance before Moshi.
            builder.addConverterFactory(new PlainTextConverterFactory());
            builder.baseUrl(NissanApplication.USER_ADAPTER_BASE_URL + "/");
            builder.addConverterFactory(MoshiConverterFactory.create());
            retrofit = builder.build();
        }
        return retrofit;
    }
}
