package cysatix.api;

import static health.auth.HealthUtils.newClientWithInterceptor;
import static health.auth.HealthUtils.newTaskWithoutDebug;

import lb.Retrofit;
import app.json.gson.GsonConverterFactory;

/**
 * Each call builds a new Retrofit instance; only createWithTokenRefresh retries with a refreshed
 * token.
 */
public class CysaTixClient {

    public static CysaTixApi create() {
        return new Retrofit.Builder()
                .baseUrl("https://www.cysatix.jp")
                .client(newTaskWithoutDebug().build())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CysaTixApi.class);
    }

    public static CysaTixApi createWithTokenRefresh(RefreshTokenTask refreshTask) {
        return new Retrofit.Builder()
                .baseUrl("https://www.cysatix.jp")
                .client(newClientWithInterceptor(new TokenRefreshInterceptor(refreshTask)).build())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(CysaTixApi.class);
    }
}
