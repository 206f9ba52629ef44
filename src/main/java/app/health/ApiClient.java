package app.health;

import java.io.IOException;

import health.auth.HealthUtils;
import lb.Retrofit;
import app.json.gson.GsonConverterFactory;
import oauth.OauthTokenStore;
import s5.Gson;
import s5.GsonBuilder;
import s5.JsonArray;
import s5.JsonElement;
import s5.JsonObject;
import s5.TypeAdapter;
import s5.TypeAdapterFactory;
import w5.TypeToken;
import x5.JsonReader;
import x5.JsonWriter;

public class ApiClient {
    /**
     * Plain client without the auth interceptor, used for the token exchange.
     */
    public static OauthApi createApi(String host) {
        return (OauthApi) new Retrofit.Builder().baseUrl("https://" + host).client(HealthUtils.newTask().build()).addConverterFactory(GsonConverterFactory.create()).build().create(OauthApi.class);
    }

    /**
     * Authenticated client whose Gson unwraps array-shaped "returnedValue" fields before mapping
     * them to the model.
     */
    public static OauthApi createAuthApi(String host, OauthTokenStore oauthTokenStore) {
        Gson unwrappingGson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                // The delegate adapter skips this factory, which avoids recursion; the unwrapping
                // runs at each nested level read through the factory.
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
        return (OauthApi) new Retrofit.Builder().baseUrl("https://" + host).client(HealthUtils.newClientBuilder(new AuthInterceptor(oauthTokenStore)).build()).addConverterFactory(GsonConverterFactory.create(unwrappingGson)).build().create(OauthApi.class);
    }

    // A "returnedValue" array is replaced by its first element, or by an empty object when it is empty.
    private static JsonElement unwrapReturnedValue(JsonElement jsonElement) {
        if (jsonElement.isJsonObject()) {
            JsonObject asJsonObject = jsonElement.getAsJsonObject();
            JsonElement returnedValue = asJsonObject.get("returnedValue");
            if (returnedValue != null && returnedValue.isJsonArray()) {
                JsonArray asJsonArray = asJsonObject.get("returnedValue").getAsJsonArray();
                if (asJsonArray.size() > 0) {
                    return asJsonArray.get(0);
                }
                // An empty array becomes an empty object, so the whole response maps to a model
                // with every field unset.
                jsonElement = new JsonObject();
            }
        }
        return jsonElement;
    }
}
