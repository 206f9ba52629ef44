package pedometer;

import health.auth.HealthUtils;
import lb.m_2;

class ApiFactory {
    public static ApiService createClient(String host) {
        return new m_2.b_2()
        .b("https://" + host)
        .f(HealthUtils.newTask().b())
        .a(mb.a_2.d())
        .d()
        .d(ApiService.class);
    }
    public static ApiService createClientWithReauth(String host, AuthorizerBase authorizer) {
        return new m_2.b_2()
        .b("https://" + host)
        .f(HealthUtils.clientWithInterceptor(new ReauthInterceptor(authorizer)).b())
        .a(mb.a_2.d())
        .d()
        .d(ApiService.class);
    }
}
