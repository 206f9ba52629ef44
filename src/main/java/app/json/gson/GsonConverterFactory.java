/*
 * Plugs Gson into Retrofit as a converter factory. For each request or response type Retrofit asks
 * about, it looks up a Gson TypeAdapter and wraps it in a converter that writes or reads JSON
 * bodies. One Gson instance is shared by every converter it makes.
 */
package app.json.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        // A null Gson is rejected here, so no converter can be built around a null instance.
        return new GsonConverterFactory(Objects.requireNonNull(gson, "gson == null"));
    }

    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    private final Gson gson;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // This factory never returns null, so it claims every type; any more specific converter
        // factory must be added to Retrofit before it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
