package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import nb.i_2;
import nb.k_2;
import nb.o_2;
import nb.s_2;

interface TdkApi
{
    /**
     * Both calls send their parameters as a JSON body built from a string map, with the app id
     * placed in the path.
     */
    @k_2("Content-Type:application/json")
    @o_2("/api/apps/{APP_ID}/oauth2/token")
    lb.b_2<OauthAccessTokenResponse> requestToken(@i_2("Authorization")
            String authHeader, @s_2("APP_ID")
            String appId, @nb.a_2
            HashMap<String, String> request);
    
    /**
     * The logging interceptor rewrites this path to ep_init_coop_cert when the server reports
     * status 4030.
     */
    @k_2("Content-Type:application/json")
    @o_2("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
    lb.b_2<TdkResponse> fetchDailySteps(@i_2("Authorization")
            String authHeader, @s_2("APP_ID")
            String appId, @nb.a_2
            HashMap<String, String> request);
}
