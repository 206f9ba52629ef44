/*
 * Builds Retrofit clients for ApiService with a Gson converter. One method uses a plain HTTP
 * client; the other adds a ReauthInterceptor that renews the session token on a 401.
 */
package pedometer;

import health.auth.HealthUtils;
import app.json.gson.GsonConverterFactory;
import retrofit2.Retrofit;

class ApiFactory {
    public static ApiService createClient(String host) {
        // A system property, when set, replaces the https URL built from host; both factory
        // methods read the same property.
        return new Retrofit.Builder()
        .baseUrl(System.getProperty("kenkoappli.url.pedometer", "https://" + host))
        .client(HealthUtils.newTask().build())
        .addConverterFactory(GsonConverterFactory.createDefault())
        .build()
        .create(ApiService.class);
    }
    /**
     * Only step requests use this variant. Token reissue goes through createClient, so the reissue
     * call never passes through the interceptor itself.
     */
    public static ApiService createClientWithReauth(String host, AuthorizerBase authorizer) {
        return new Retrofit.Builder()
        .baseUrl(System.getProperty("kenkoappli.url.pedometer", "https://" + host))
        .client(HealthUtils.newTaskWithInterceptor(new ReauthInterceptor(authorizer)).build())
        .addConverterFactory(GsonConverterFactory.createDefault())
        .build()
        .create(ApiService.class);
    }
}
