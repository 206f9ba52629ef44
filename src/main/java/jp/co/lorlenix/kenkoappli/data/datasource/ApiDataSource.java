/*
 * Base for the app's API calls: a subclass gets a Retrofit KenkoApiService from createService and
 * hands one Call to execute, which runs it synchronously and either returns the parsed response or
 * throws CoreServerException. Every request passes through an OkHttp client that adds device and
 * company headers and logs headers with Authorization redacted. While a call runs, the instance is
 * registered in CallRegistry under its tag. cancel() stops the call that execute stored last.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.common.browser.Launcher;
import app.config.ApiConfig;
import app.common.model.ApiResultCode;
import app.common.model.ApiStatus;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import app.json.gson.GsonConverterFactory;
import app.common.security.Clock;
import app.common.security.DateUtils;
import app.common.security.Logger;
import app.common.security.NetworkUtil;
import app.common.security.NetworkUtils;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

public abstract class ApiDataSource<T extends CACommonResponse<?>> {

    private final Context context;

    private final String tag;

    private Call<T> pendingCall;

    /**
     * Incremented on each SocketTimeoutException caught in execute; createService sets it back to
     * zero.
     */
    private int timeoutRetries;

    protected ApiDataSource(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    /**
     * Reads a failed response's error body as a CACommonResponse and closes the body. A null
     * response, a missing body, or any read or parse failure yields null instead of an exception.
     */
    private static CACommonResponse<?> parseBody(Response<?> response) {
        if (response == null) {
            return null;
        }
        try {
            try (ResponseBody body = response.errorBody()) {
                return body == null ? null : new Gson().fromJson(body.string(), CACommonResponse.class);
            }
        }
        catch (Exception e) {
            return null;
        }
    }

    private OkHttpClient createHttpClient() {
        Interceptor headerInjector = this::addCommonHeaders;
        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor(this::logMessage);
        httpLogging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        httpLogging.redactHeader("Authorization");
        // Headers are injected before the logger runs, so logged requests show them. Connect, read
        // and write timeouts are 60 seconds each.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInjector)
                .addInterceptor(httpLogging)
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * header() replaces any header of the same name that the request already has; the method and
     * body are carried over unchanged.
     */
    private okhttp3.Response addCommonHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        String method = original.method();
        RequestBody body = original.body();
        String deviceId = getDeviceId();
        String companyCode = ApiConfig.companyInfo.getCompanyCode();
        Request newRequest = original.newBuilder()
                .header("AppVersion", "4.12.0")
                .header("DeviceId", deviceId)
                .header("CompanyCode", companyCode)
                .header("Accept", "application/json")
                .method(method, body)
                .build();
        return chain.proceed(newRequest);
    }

    private void logMessage(String message) {
        Launcher.start(message, context);
        Logger.d("OkHttp", message);
    }

    public final void cancel() {
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
    }

    /**
     * Throws CoreServerException with OFFLINE when there is no connection, before anything is
     * registered. It also throws for a non-2xx status, for an API SUCCESS without a serverdate
     * header, and for LOCK_OUT on HTTP success. Returns null once cancel() has stopped the call.
     */
    protected final T execute(Call<T> call) throws CoreServerException, IOException {
        if (!NetworkUtils.isConnected(context)) {
            throw new CoreServerException(ApiStatus.OFFLINE, null);
        }

        pendingCall = call;
        CallRegistry registry = CallRegistry.getInstance();
        try {
            registry.register(this, tag);
            Response<T> response = pendingCall.execute();
            Map<String, List<String>> headers = null;
            Date serverDate = null;
            ApiStatus httpStatus = ApiStatus.fromCode(response.code());

            if (!response.isSuccessful()) {
                // Only these three statuses attach the parsed error body; any other failing status
                // throws with a null body.
                switch (httpStatus) {
                    case QUOTA_EXCEEDED:
                    case TOO_MANY_REQUESTS:
                    case SERVICE_UNAVAILABLE:
                        CACommonResponse<?> errorBody = parseBody(response);
                        throw new CoreServerException(httpStatus, errorBody);

                    default:
                        throw new CoreServerException(httpStatus, null);
                }
            }

            // Get server date
            headers = response.headers().toMultimap();
            // OkHttp lower-cases header names in toMultimap, so any casing of the header matches;
            // only its first value is parsed.
            if (headers.containsKey("serverdate")) {
                serverDate = DateUtils.parseHttpDate(headers.get("serverdate").get(0));
            }
            else {
                serverDate = null;
            }

            // Get data payload
            T result = response.body();

            // Check API status code
            ApiResultCode apiStatus = result.getApiStatus();
            // The shared Clock is synced only on API SUCCESS; other result codes keep the date on
            // the response but skip the sync.
            if (apiStatus == ApiResultCode.SUCCESS) {
                if (serverDate != null) {
                    Clock.getInstance().sync(serverDate);
                }
                else {
                    throw new CoreServerException(ApiStatus.NO_SERVER_DATE, result);
                }
            }

            // Attach the server date from the header to the response
            result.setServerDate(serverDate);

            if (httpStatus == ApiStatus.SUCCESS && apiStatus == ApiResultCode.LOCK_OUT) {
                throw new CoreServerException(httpStatus, result);
            }

            return result;
        }
        catch (Exception e) {
            // After cancel(), every exception ends in a null return. Otherwise the exception is
            // rethrown, unless the timeout branch runs; in that case the clone's result, if any,
            // is dropped and null is returned.
            if (!pendingCall.isCanceled()) {
                if (e instanceof SocketTimeoutException && ++timeoutRetries <= 0) {
                    Call<T> newCall = pendingCall.clone();
                    execute(newCall);
                }
                else {
                    throw e;
                }
            }
            return null;
        }
        finally {
            // Runs on every path and empties the registry list for this tag.
            registry.clear(this, tag);
        }
    }

    /**
     * Called for every request by the header interceptor. A null or empty stored value is replaced
     * by one from NetworkUtil and saved for later calls.
     */
    public final String getDeviceId() {
        PreferenceStore preferences = new PreferenceStore(context);
        String deviceId = preferences.getString("HEALTHY_DEVICE_ID");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = NetworkUtil.getDeviceId(context);
            preferences.putString("HEALTHY_DEVICE_ID", deviceId);
        }
        return deviceId;
    }

    /**
     * Builds a new Gson, OkHttp client and Retrofit on each call. serializeNulls writes null
     * fields as JSON null in request bodies instead of dropping them.
     */
    protected final KenkoApiService createService() {
        timeoutRetries = 0;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.serializeNulls();

        GsonConverterFactory converterFactory = GsonConverterFactory.create(gsonBuilder.create());
        OkHttpClient httpClient = createHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .addConverterFactory(converterFactory)
                .client(httpClient)
                .build();

        return retrofit.create(KenkoApiService.class);
    }
}
