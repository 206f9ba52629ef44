package pedometer;

import java.io.IOException;

import ta.b0_2;
import ta.t_2;
import ta.z_2;

public class ReauthInterceptor
implements t_2 {
    private AuthorizerBase authorizer;
    public ReauthInterceptor(AuthorizerBase authorizer) { this.authorizer = authorizer; }
    @Override
    public b0_2 a(t_2.a_2 chain) throws IOException {
        z_2 request = chain.d();
        z_2 requestCopy = request.g().f(request.f(), request.a()).b();
        this.authorizer.reportEnd();
        b0_2 response = chain.e(requestCopy);
        this.authorizer.reportMessage(response.W().toString());
        // 401 の場合はセッショントークンを再発行してリクエストをやり直す
        if (response.g() == 401) {
            this.authorizer.reissueToken();
            this.authorizer.reportStart();
            z_2 newRequest = requestCopy.g().d("x-api-key", this.authorizer.apiKey).d("x-user-session-token", this.authorizer.getSessionToken()).b();
            response = chain.e(newRequest);
            this.authorizer.reportError(response.W().toString());
        }
        return response;
    }
}
