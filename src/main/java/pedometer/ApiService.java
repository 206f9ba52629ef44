/*
 * Declares two endpoints. A GET fetches step data, with the API key and session token in headers
 * and the filters as query parameters. A JSON POST reissues a session token from the API key and a
 * body built by buildAuthParams.
 */
package pedometer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

interface ApiService {
    /**
     * This session token header is the one ReauthInterceptor replaces when it retries after a 401.
     */
    @GET(value="/app/vital/mb_pedometer")
    public Call<StepResponse> fetchStepData(@Header(value="x-api-key") String apiKey,
                                            @Header(value="x-user-session-token") String userToken,
                                            @QueryMap HashMap<String, String> body);

    @POST(value="/app/token/reissue")
    @Headers("Content-Type:application/json")
    public Call<AuthResponse> reissueToken(@Header(value="x-api-key") String apiKey,
                                            @Body HashMap<String, Object> body);
}
