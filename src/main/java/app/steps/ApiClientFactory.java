/*
 * Builds Retrofit clients for the step-data API interface. The base URL comes from a system
 * property with a fixed fallback, HTTP/1.1 is the only protocol allowed, and JSON goes through the
 * shared Gson converter factory. createClient adds no authorization. createClientWith adds a
 * BearerAuthInterceptor over the given token store, so requests it sends pass through that
 * interceptor.
 */
package app.steps;

import java.util.Arrays;

import health.auth.HealthUtils;
import oauth.BearerAuthInterceptor;
import oauth.OauthTokenStore;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import retrofit2.Retrofit;
import app.json.gson.GsonConverterFactory;

public class ApiClientFactory {
    public static LivelogApi createClient() {

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.lanceband", "https://livelog.io"))
                .client(HealthUtils.newTask()
                        .protocols(Arrays.asList(Protocol.HTTP_1_1))
                        .build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(LivelogApi.class);
    }

    public static LivelogApi createClientWith(OauthTokenStore store) {
        OkHttpClient.Builder httpBuilder = HealthUtils.newTask();
        // The builder from newTask is changed in place, so protocols and the interceptor must be
        // set before build().
        httpBuilder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // Apart from this interceptor, both clients are set up the same way.
        httpBuilder.addInterceptor(new BearerAuthInterceptor(store));

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.lanceband", "https://livelog.io"))
                .client(httpBuilder.build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(LivelogApi.class);
    }
}
