/*
 * Builds Retrofit clients for PulseApi. One targets the token endpoint with a plain HTTP client.
 * The other targets the sensing API with a client that adds BearerAuthInterceptor, so each of its
 * calls carries the stored token and gets one refresh-and-retry. Both base URLs come from system
 * properties with defaults, and both use Gson conversion.
 */
package garrinex;

import health.auth.HealthUtils;
import app.json.gson.GsonConverterFactory;
import retrofit2.Retrofit;
import oauth.OauthTokenStore;

class ServiceFactory {

    public static PulseApi authService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.epson.token", "https://auth-api.cp.epson.com/"))
                .client(HealthUtils.newTask().build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(PulseApi.class);
    }

    /**
     * Each call builds a new Retrofit instance and HTTP client around the given token store.
     */
    public static PulseApi sensingService(OauthTokenStore accessToken) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("kenkoappli.url.epson", "https://api.sensing.epsonconnect.com/"))
                .client(HealthUtils.newTaskWithInterceptor(new BearerAuthInterceptor(accessToken)).build())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build()
                .create(PulseApi.class);
    }
}
