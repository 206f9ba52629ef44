/*
 * Receives the connection outcome; FitConnector passes null on failure or suspension.
 */
package fitness;

/**
 * Googleフィットネスとの接続結果を返すコールバック
 */
public interface ResultCallback {
    void onResult(com.google.android.gms.common.api.Result listResult);
}
