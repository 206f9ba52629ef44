package garrinex;

import java.io.IOException;

import oauth.OauthTokenStore;
import ta.b0_2;
import ta.s_2;
import ta.t_2;
import ta.z_2;

public class BearerAuthInterceptor implements t_2 {
    private final OauthTokenStore token;

    public BearerAuthInterceptor(OauthTokenStore token) {
        this.token = token;
    }

    @Override
    public b0_2 a(t_2.a_2 chain) throws IOException {
        z_2 rRequest = chain.d();

        z_2 req = rRequest
                .g()
                .d("Authorization", "Bearer " + token.getAccessToken())
                .d("Accept", "application/json")
                .f(rRequest.f(), rRequest.a())
                .b();

        token.onRequestStart();
        b0_2 res = chain.e(req);
        token.onResponse(res.W().toString());

        int statusCode = res.g();
        if (statusCode != 401 && statusCode != 404) {
            return res;
        }

        // Refresh the credentials and retry once with the current subject id in the path
        token.refreshAccessToken();
        token.reloadCredentials();

        String newUrl = req.h().toString()
                .replaceAll("/users/.*/pulses/", "/users/" + token.getSubjectId() + "/pulses/");

        z_2 refreshReq = req
                .g()
                .d("Authorization", "Bearer " + token.getAccessToken())
                .d("Accept", "application/json")
                .i(s_2.q(newUrl))
                .b();

        b0_2 refreshRes = chain.e(refreshReq);
        token.onRetryResponse(refreshRes.W().toString());

        return refreshRes;
    }
}
