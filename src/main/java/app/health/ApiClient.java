/*
 * Builds Retrofit clients for the OauthApi endpoints, both on the same base URL: a system property
 * when it is set, otherwise https plus the given host. createApi sends plain requests with the
 * default JSON converter and serves the token exchange and refresh calls. createAuthApi adds
 * AuthInterceptor over an OauthTokenStore, so each call carries a bearer token. It also swaps in a
 * Gson that passes the response JSON through unwrapReturnedValue before mapping it.
 */
package app.health;

import java.io.IOException;

import health.auth.HealthUtils;
import retrofit2.Retrofit;
import app.json.gson.GsonConverterFactory;
import oauth.OauthTokenStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class ApiClient {
    public static OauthApi createApi(String host) {
        return (OauthApi) new Retrofit.Builder().baseUrl(System.getProperty("kenkoappli.url.omron", "https://" + host)).client(HealthUtils.newTask().build()).addConverterFactory(GsonConverterFactory.createDefault()).build().create(OauthApi.class);
    }

    public static OauthApi createAuthApi(String host, OauthTokenStore oauthTokenStore) {
        // Each value this Gson reads is first loaded as a whole JSON tree and passed through
        // unwrapReturnedValue. Only then is it mapped by the adapter Gson would have used without
        // this factory; writing goes straight to that adapter.
        Gson unwrappingGson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                final TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, typeToken);
                final TypeAdapter adapter = gson.getAdapter(JsonElement.class);
                return new TypeAdapter<T>() {
                    @Override
                    public void write(JsonWriter jsonWriter, T t) throws IOException {
                        TypeAdapter typeAdapter = delegateAdapter;
                        typeAdapter.write(jsonWriter, t);
                    }

                    @Override
                    public T read(JsonReader jsonReader) throws IOException {
                        return (T) delegateAdapter.fromJsonTree(ApiClient.unwrapReturnedValue((JsonElement) adapter.read(jsonReader)));
                    }
                };
            }
        }).create();
        return (OauthApi) new Retrofit.Builder().baseUrl(System.getProperty("kenkoappli.url.omron", "https://" + host)).client(HealthUtils.newTaskWithInterceptor(new AuthInterceptor(oauthTokenStore)).build()).addConverterFactory(GsonConverterFactory.create(unwrappingGson)).build().create(OauthApi.class);
    }

    // A "returnedValue" array is replaced by its first element, or by an empty object when it is empty.
    private static JsonElement unwrapReturnedValue(JsonElement jsonElement) {
        if (jsonElement.isJsonObject()) {
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            JsonElement returnedValue = asJsonObject.get("returnedValue");
            // Example: {"returnedValue":[{"id":1},{"id":2}]} becomes {"id":1}, and other keys of
            // the outer object are dropped. Objects without an array under that key, and
            // non-objects, pass through unchanged.
            if (returnedValue != null && returnedValue.isJsonArray()) {
                JsonArray asJsonArray = asJsonObject.get("returnedValue").getAsJsonArray();
                if (asJsonArray.size() > 0) {
                    return asJsonArray.get(0);
                }
                jsonElement = new JsonObject();
            }
        }
        return jsonElement;
    }
}
