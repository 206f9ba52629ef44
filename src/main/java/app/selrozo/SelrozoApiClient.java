/*
 * Builds Retrofit clients for the two Selrozo hosts. create targets the OAuth host with no extra
 * interceptor and is used for token requests; createWithInterceptor targets the data host and adds
 * a bearer interceptor built on the given token store. Both force HTTP/1.1, use the Gson
 * converter, and take their base URL from a system property with a fixed default.
 */
package app.selrozo;

import health.auth.HealthUtils;

import java.util.Arrays;

import app.json.gson.GsonConverterFactory;

import oauth.BearerAuthInterceptor;
import oauth.OauthTokenStore;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;

public class SelrozoApiClient {

    public static SelrozoApi create() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.selrozo", "https://cloudapi-oauth.selrozo.com"))
                .client(HealthUtils.newTask()
                        .protocols(Arrays.asList(Protocol.HTTP_1_1))
                        .build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build().create(SelrozoApi.class);
    }

    public static SelrozoApi createWithInterceptor(OauthTokenStore tokenStore) {
        OkHttpClient.Builder builder = HealthUtils.newTask();
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));

        // Every call made through this client passes through this interceptor.
        builder.addInterceptor(new BearerAuthInterceptor(tokenStore));
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.selrozo.api", "https://cloudapi.selrozo.com"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build().create(SelrozoApi.class);
    }
}
