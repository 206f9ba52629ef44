package garrinex;

import health.auth.HealthUtils;
import lb.m_2;
import oauth.OauthTokenStore;

class ServiceFactory {

    public static EpsonApi authService() {
        return new m_2.b_2()
                .b("https://auth-api.cp.epson.com/")
                .f(HealthUtils.newClientBuilder().b())
                .a(mb.a_2.d())
                .d()
                .d(EpsonApi.class);
    }

    public static EpsonApi sensingService(OauthTokenStore accessToken) {
        return new m_2.b_2()
                .b("https://api.sensing.epsonconnect.com/")
                .f(HealthUtils.newClientBuilder(new BearerAuthInterceptor(accessToken)).b())
                .a(mb.a_2.d())
                .d()
                .d(EpsonApi.class);
    }
}
