package pedometer;

import java.util.HashMap;

import app.annotation.a_2;
import app.annotation.f_2;
import app.annotation.i_2;
import app.annotation.k_2;
import app.annotation.o_2;
import app.annotation.u_2;

interface ApiService {
    @f_2(value="/app/vital/mb_pedometer")
    public lb.b_2<StepResponse> fetchStepData(@i_2(value="x-api-key") String apiKey,
                                            @i_2(value="x-user-session-token") String userToken,
                                            @u_2 HashMap<String, String> body);

    @o_2(value="/app/token/reissue")
    @k_2("Content-Type:application/json")
    public lb.b_2<AuthResponse> reissueToken(@i_2(value="x-api-key") String apiKey,
                                            @a_2 HashMap<String, Object> body);
}
