/*
 * Downloads an image over HTTP and decodes it into a Bitmap, using its own static OkHttpClient
 * instead of the inherited service. fetchBitmap first checks whether its argument is a full
 * http(s) URL or a file name. A file name becomes the fileName query parameter on the
 * content-image/retrieve path under ApiConfig.baseUrl. executeRequest then sends a GET with
 * identity headers and an optional Authorization header, and hands back the open response body,
 * which fetchBitmap decodes and closes. The client, the decode options and the entry point are
 * built once, when the class loads.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.config.ApiConfig;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * コンテンツ画像を取得するデータソースクラスです.
 */
public final class ContentImageSource extends ApiDataSource<CACommonResponse<?>> {

    /** Bitmapデコード時に指定するオプション */
    private static final BitmapFactory.Options DECODE_OPTIONS;

    /** HTTPクライアント */
    private static final okhttp3.OkHttpClient HTTP_CLIENT;

    /** 通信先のベースURLです */
    private static final String BASE_URL = ApiConfig.baseUrl;

    /** コンテンツ画像取得先 */
    private static final okhttp3.HttpUrl IMAGE_ENTRY_POINT = okhttp3.HttpUrl.get(BASE_URL + "common/content-image/retrieve");

    static {
        // Bitmapのデコードオプションの設定
        DECODE_OPTIONS = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel rather than four and drops alpha, so a 1000x1000 image
        // takes about 2 MB instead of 4 MB, and transparent areas lose their transparency.
        DECODE_OPTIONS.inPreferredConfig = Bitmap.Config.RGB_565;

        // 通信モジュールの生成
        HTTP_CLIENT = createHttpClient2();
    }

    /**
     * コンストラクタ.
     *
     * @param context  コンテキスト
     * @param baseUrl  ベースURL
     */
    public ContentImageSource(@NonNull Context context, @NonNull String baseUrl) {
        super(context, baseUrl);
    }

    /**
     * 画像取得用HTTPクライアントモジュールの設定を生成します.
     */
    @NonNull
    private static okhttp3.OkHttpClient createHttpClient2() {

        // Only connect and read timeouts of 60 seconds each are set, with no interceptors, so
        // every header comes from executeRequest.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * 画像を取得します.
     *
     * @param authorization 認証情報
     * @param url URLまたはファイル名
     * @return 取得した画像
     */
    public Bitmap fetchBitmap(@Nullable String authorization, @NonNull String url) throws IOException {

        // パラメータ判定(URL指定時とファイル指定時)
        boolean urlMode = url.matches("^https?://.+");

        // URLを生成
        okhttp3.HttpUrl httpUrl = urlMode ? okhttp3.HttpUrl.get(url) : buildFileRequest(url);

        // リクエスト実行
        okhttp3.ResponseBody responseBody = executeRequest(authorization, httpUrl);
        // decodeStream returns null when the bytes are not a decodable image, and that null is
        // passed back to the caller unchanged.
        Bitmap bitmap = BitmapFactory.decodeStream(responseBody.byteStream(), null, DECODE_OPTIONS);

        // 後処理
        responseBody.close();
        return bitmap;
    }

    /**
     * ファイル名を指定したURLを生成します.
     *
     * @param fileName ファイル名
     */
    private static okhttp3.HttpUrl buildFileRequest(String fileName) {

        // The builder starts from the fixed entry point, so its path is kept. addQueryParameter
        // percent-encodes the name, so "a b.png" is sent as fileName=a%20b.png.
        okhttp3.HttpUrl.Builder uriBuilder = IMAGE_ENTRY_POINT.newBuilder();
        uriBuilder.addQueryParameter("fileName", fileName);
        return uriBuilder.build();
    }

    /**
     * 指定URLへのGETリクエストを生成して実行します.
     */
    private okhttp3.ResponseBody executeRequest(String authorization, okhttp3.HttpUrl requestUrl) throws IOException {

        // リクエストを生成
        okhttp3.Request.Builder reqBuilder = new okhttp3.Request.Builder();
        reqBuilder.url(requestUrl);

        // ヘッダのセット
        String deviceId = getDeviceId();
        // getDeviceId is inherited and the company code comes from the global ApiConfig, so every
        // image request carries the same identity headers as the configured company.
        String companyCode = ApiConfig.company.getCode();
        // The version header is a fixed literal and is not read from the build configuration.
        reqBuilder.addHeader("AppVersion", "4.12.0");
        reqBuilder.addHeader("DeviceId", deviceId);
        reqBuilder.addHeader("CompanyCode", companyCode);

        // 認証情報が存在する場合は追加ヘッダとして付与
        if (authorization != null) {
            // Without an authorization value, the request carries no Authorization header at all
            // rather than an empty one.
            reqBuilder.addHeader("Authorization", authorization);
        }

        // GETリクエストとして生成
        reqBuilder.get();
        okhttp3.Request request = reqBuilder.build();

        // リクエスト実行
        okhttp3.Response response = HTTP_CLIENT.newCall(request).execute();
        // Any status outside 200–299 becomes an IOException that names the URL and the code.
        // Callers therefore see HTTP errors the same way as network failures.
        if (!response.isSuccessful()) {
            String message = String.format(
                    "HTTP failed [url=%s, response code=%s]", requestUrl, response.code());
            throw new IOException(message);
        }

        // レスポンスボディを返す(クローズは呼び出し側で行う)
        return response.body();
    }
}
