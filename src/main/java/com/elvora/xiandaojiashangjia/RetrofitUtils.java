/*
 * Lazily builds the ApiUrl Retrofit service once and returns that same instance on every later
 * call. Its base URL comes from a string resource read through App.getInstance(), so App.onCreate
 * must already have run.
 */
package com.elvora.xiandaojiashangjia;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ApiUrl service, built once. Base URL = R.string.api_base_url.
 */
public class RetrofitUtils {

    private static ApiUrl apiUrl;

    /**
     * synchronized keeps two first callers from building two services.
     */
    public static synchronized ApiUrl getApiUrl() {
        if (apiUrl == null) {
            OkHttpClient client = new OkHttpClient.Builder().build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(App.getInstance().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiUrl = retrofit.create(ApiUrl.class);
        }
        return apiUrl;
    }
}
