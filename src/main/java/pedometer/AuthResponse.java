/*
 * Gson target for the token reissue response. Callers check data for null and read only
 * data.sessionToken.
 */
package pedometer;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("modified_at")
    public String modifiedAt;
    @SerializedName("data")
    public AuthData data;

    class AuthData {
        @SerializedName("user_session_token")
        public String sessionToken;
        @SerializedName("expire")
        public Integer expire;
    }
}
