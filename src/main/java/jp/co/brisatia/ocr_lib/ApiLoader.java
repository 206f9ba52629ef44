/*
 * Runs one HTTP request on a background thread through Android's loader framework and returns the
 * response body parsed as a JSON object. loadInBackground sends the request down the POST path
 * when method is "POST" and down the GET path otherwise. Both paths set the same session, device,
 * client, authorization and content-type headers from string resources, and both return null on
 * any non-200 status, I/O error or unparsable body. The last result is kept in a field so
 * onStartLoading can hand it back without a new request, and onReset clears it so the next start
 * loads again.
 */
package jp.co.brisatia.ocr_lib;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.StringRes;

/**
 * API呼出用ローダークラス.
 */
class ApiLoader extends AsyncTaskLoader<JSONObject> {

	/** コンテキスト. */
	private Context context;

	/** リクエストURL. */
	private String url;

	/** リクエストメソッド(GET or POST). */
	private String method;

	/** リクエストボディ. */
	private String body;

	/** クライアントID. */
	private String clientId;

	/** デバイスID. */
	private String deviceId;

	/** 認証トークン. */
	private String authToken;

	/** セッションID. */
	private String sessionId;

	/** 結果 */
	private JSONObject result;

	/**
	 * コンストラクタ.
	 * @param context コンテキスト
	 * @param url リクエストURL
	 * @param method リクエストメソッド(GET or POST)
	 * @param body リクエストボディ
	 * @param clientId clientId
	 * @param deviceId deviceId
	 * @param authToken authToken
	 * @param sessionId sessionId
	 */
	ApiLoader(Context context, String url, String method, String body,
			  String clientId, String deviceId, String authToken, String sessionId) {
		super(context);
		// The context is kept because header names and values are read from string resources each
		// time a request is built.
		this.context = context;
		this.url = url;
		this.method = method;
		this.body = body;
		this.clientId = clientId;
		this.deviceId = deviceId;
		this.authToken = authToken;
		this.sessionId = sessionId;
	}

	/**
	 * GETリクエストを実行する.
	 * @return 取得したJSONオブジェクト. 失敗時や非200時はnullとする.
	 */
	private JSONObject executeGet() {
		HttpURLConnection con = null;
		try {
			URL _url = new URL(url);
			con = (HttpURLConnection) _url.openConnection();
			// The stored method string is sent as is, so a non-POST value such as "PUT" reaches
			// the server through this path; an unknown method throws ProtocolException, which the
			// IOException handler turns into null.
			con.setRequestMethod(method);
			// Redirects are not followed, so a 3xx reply falls through to the status check below
			// and yields null.
			con.setInstanceFollowRedirects(false);
			con.setRequestProperty(context.getString(StringRes.headerSessionId), sessionId);
			con.setRequestProperty(context.getString(StringRes.headerDeviceId), deviceId);
			con.setRequestProperty(context.getString(StringRes.headerClientId), clientId);
			con.setRequestProperty(context.getString(StringRes.headerAuthorization), context.getString(StringRes.authorizationPrefix) + authToken);
			con.setRequestProperty(context.getString(StringRes.headerContentType), context.getString(StringRes.contentTypeValue));
			con.connect();
			final int responseCode = con.getResponseCode();
			// Only exactly 200 counts as success; a 201 or 204 also returns null.
			if (responseCode != HttpURLConnection.HTTP_OK) {
				Log.e(getClass().getSimpleName(), "invalid response code in requestGet. responseCode: " + responseCode);
				return null;
			}
			BufferedInputStream bis = new BufferedInputStream(con.getInputStream());
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The body is read in 1024-byte chunks until read returns -1, and all of it is held in
			// memory before parsing.
			byte[] b = new byte[1024];
			int length;
			while ((length = bis.read(b)) != -1) {
				if (length > 0) {
					bos.write(b, 0, length);
				}
			}
			// The bytes are decoded with the platform default charset, which is UTF-8 on Android.
			// JSONObject needs a top-level object, so an empty body or a JSON array throws
			// JSONException and returns null.
			return new JSONObject(new String(bos.toByteArray()));
		} catch (IOException | JSONException e) {
			Log.e(getClass().getSimpleName(), "error occurred in requestGet. e: " + e.getMessage());
			return null;
		} finally {
			// This runs on every exit, including the early non-200 return, so the connection is
			// always released.
			if (con != null) {
				con.disconnect();
			}
		}
	}

	/**
	 * POSTリクエストを実行する.
	 * @return 取得したJSONオブジェクト. 失敗時や非200時はnullとする.
	 */
	private JSONObject executePost() {
		HttpURLConnection connection = null;
		try {
			URL _url = new URL(url);
			connection = (HttpURLConnection) _url.openConnection();
			connection.setRequestMethod(method);
			connection.setInstanceFollowRedirects(false);
			connection.setRequestProperty(context.getString(StringRes.headerSessionId), sessionId);
			connection.setRequestProperty(context.getString(StringRes.headerDeviceId), deviceId);
			connection.setRequestProperty(context.getString(StringRes.headerClientId), clientId);
			connection.setRequestProperty(context.getString(StringRes.headerAuthorization), context.getString(StringRes.authorizationPrefix) + authToken);
			connection.setRequestProperty(context.getString(StringRes.headerContentType), context.getString(StringRes.contentTypeValue));
			connection.setDoInput(true);
			// Output must be enabled before connect so the body below can be written.
			connection.setDoOutput(true);
			connection.connect();
			OutputStream os = connection.getOutputStream();
			String json = body;
			PrintStream ps = new PrintStream(connection.getOutputStream());
			ps.print(json);
			ps.close();
			os.close();
			// Asking for the status after the body stream is closed completes the request and
			// waits for the reply.
			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				Log.e(getClass().getSimpleName(), "invalid response code in requestPost. responseCode: " + responseCode);
				return null;
			}
			BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int length;
			while ((length = bis.read(b)) != -1) {
				if (length > 0) {
					bos.write(b, 0, length);
				}
			}
			return new JSONObject(new String(bos.toByteArray()));
		} catch (IOException | JSONException e) {
			Log.e(getClass().getSimpleName(), "error occurred in requestGet. e: " + e.getMessage());
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	public JSONObject loadInBackground() {
		// The comparison is case-sensitive, so "post" takes the GET path; method must not be null
		// here.
		result = method.equals("POST") ? executePost() : executeGet();
		return result;
	}

	@Override
	public void deliverResult(JSONObject data) {
		// Loaderがすでにリセットされている場合は何もしない
		if (isReset()) {
			// A result that arrives after reset is dropped, so it cannot refill the cache that
			// onReset cleared.
			return;
		}
		result = data;
		super.deliverResult(data);
	}

	@Override
	protected void onReset() {
		super.onReset();
		// Clearing the cache forces a fresh request the next time the loader starts.
		result = null;
	}

	@Override
	protected void onStartLoading() {
		// A cached result is handed back at once. A new load is forced only when content changed
		// or nothing is cached, and since a failed request stores null, it is retried on the next
		// start.
		if (result != null) {
			deliverResult(result);
		}
		if (takeContentChanged() || result == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		// Stopping cancels any running request but keeps the cached result for the next start.
		cancelLoad();
	}

}
