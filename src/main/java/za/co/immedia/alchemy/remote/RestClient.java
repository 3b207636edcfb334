/*
 * create builds a new Retrofit instance on every call and reads the base address from Settings
 * each time, so a changed BASE_URL_KEY applies to the next client. Replies are parsed with Gson,
 * and calls return RxJava Observables.
 */
package za.co.immedia.alchemy.remote;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import za.co.immedia.helperkit.utils.Settings;

/**
 * Builds the app's server APIs; the server's base address is the setting BASE_URL_KEY.
 */
public final class RestClient {

    public static final String BASE_URL_KEY = "preferences.api.base.url";

    private static final String DEFAULT_BASE_URL = "http://localhost:8089/";

    private RestClient() {
    }

    public static <T> T create(Context context, Class<T> api) {
        // Retrofit rejects a base address whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(new Settings(context).getString(BASE_URL_KEY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(api);
    }
}
