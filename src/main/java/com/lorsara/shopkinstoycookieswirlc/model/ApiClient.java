/*
 * Builds Retrofit clients that parse JSON with Gson and post callbacks to the main thread; the
 * no-argument form uses Constant.CONFIG_URL.
 */
package com.lorsara.shopkinstoycookieswirlc.model;

import android.os.Handler;
import android.os.Looper;

import com.lorsara.shopkinstoycookieswirlc.data.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static Retrofit getClient() {
        return getClient(Constant.CONFIG_URL);
    }

    /**
     * Builds a new client on each call, so a changed Constant URL applies from the next call on.
     */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
