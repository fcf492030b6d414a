package com.library.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared plumbing of the ApiRequest classes: the network check and one Retrofit client. The server
 * address is the setting "base_url": the app's preference of that name, else its base_url string
 * resource. Callbacks run on the main thread.
 */
public class BaseApiRequest {
    private static Context appContext;
    private static String baseUrl;
    private static Retrofit retrofit;

    /** Every request asks this first, which also gives the client the app to read its setting from. */
    protected static boolean notNetWork(Context context) {
        appContext = context.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    protected static synchronized <T> T getGeneralClient(Class<T> service) {
        String url = baseUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(url).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(service);
    }

    private static String baseUrl() {
        int id = appContext.getResources().getIdentifier("base_url", "string", appContext.getPackageName());
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString("base_url", appContext.getString(id));
    }
}
