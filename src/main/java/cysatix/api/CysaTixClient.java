/*
 * Builds Retrofit implementations of CysaTixApi with Gson conversion. The base URL is read from a
 * system property, falling back to a built-in default. Each call builds a new Retrofit instance
 * and a new HTTP client.
 */
package cysatix.api;

import static health.auth.HealthUtils.newTaskWithInterceptor;
import static health.auth.HealthUtils.newTaskWithoutDebug;

import retrofit2.Retrofit;
import app.json.gson.GsonConverterFactory;

public class CysaTixClient {

    /**
     * Uses a plain client with no token interceptor, for token and check requests that must not
     * trigger a refresh themselves.
     */
    public static CysaTixApi create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.tanita", "https://www.cysatix.jp"))
                .client(newTaskWithoutDebug().build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build().create(CysaTixApi.class);
    }

    /**
     * Adds a TokenRefreshInterceptor around the given task, so a 401 or 404 can refresh the access
     * token and retry the request once.
     */
    public static CysaTixApi createWithTokenRefresh(RefreshTokenTask refreshTask) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.tanita", "https://www.cysatix.jp"))
                .client(newTaskWithInterceptor(new TokenRefreshInterceptor(refreshTask)).build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build().create(CysaTixApi.class);
    }
}
