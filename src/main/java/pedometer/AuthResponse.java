package pedometer;

public class AuthResponse {
    @t5.c_2("request_id")
    public String requestId;
    @t5.c_2("modified_at")
    public String modifiedAt;
    @t5.c_2("data")
    public AuthData data;

    class AuthData {
        @t5.c_2("user_session_token")
        public String sessionToken;
        @t5.c_2("expire")
        public Integer expire;
    }
}
