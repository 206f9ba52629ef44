/*
 * Builds the request headers that a caller attaches to API calls, synchronously on the calling
 * thread. getHeaders reads the authorization value from the base presenter, a device id from
 * CommonResponseDataSource and the company code from ApiConfig. It returns these, with the app
 * version, as name/value pairs.
 */
package app.presenter4;

import android.content.Context;
import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.datasource.CommonResponseDataSource;

import app.config.ApiConfig;

public final class HeaderPresenter extends BasePresenter {

    private static final String TAG = "dd";

    /**
     * Each call builds a new mutable list in the fixed order Authorization, AppVersion, DeviceId,
     * CompanyCode. Values are passed through exactly as they were read, with no checks.
     */
    public List<Pair<String, String>> getHeaders() {
        String authorization = getAuthorizationHeader();
        Pair<String, String> headerAuthorization = new Pair<>("Authorization", authorization);

        String appVersion = "4.12.0";
        Pair<String, String> HeaderAppVersion = new Pair<>("AppVersion", appVersion);

        CommonResponseDataSource dataSource = new CommonResponseDataSource(this.context, TAG);
        String deviceId = dataSource.getDeviceId();
        Pair<String, String> HeaderDeviceId = new Pair<>("DeviceId", deviceId);

        String companyCode = ApiConfig.INSTANCE.getCompanyCode();
        Pair<String, String> HeaderCompanyCode = new Pair<>("CompanyCode", companyCode);

        List<Pair<String, String>> list = new LinkedList<>();
        list.add(headerAuthorization);
        list.add(HeaderAppVersion);
        list.add(HeaderDeviceId);
        list.add(HeaderCompanyCode);

        return list;
    }

    /**
     * Unlike the other presenters here, it passes TAG to the base constructor instead of a view,
     * because this presenter has no view to report to.
     */
    public HeaderPresenter(Context context) {
        super(context, TAG);
    }
}
