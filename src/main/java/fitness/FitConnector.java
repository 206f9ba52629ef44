/*
 * Connects to Google Fit through the Recording API, lists the step-count-delta subscriptions once
 * and reports them through a ResultCallback. connect wraps the listener in a connection handler
 * and a failure handler, builds a new client with both and starts connecting. Every outcome
 * disconnects the client first. onConnected then passes on the listSubscriptions result, while a
 * suspension or a failed connection passes null. The client and both handlers are fields that the
 * inner classes share, so each connect call replaces them.
 */
package fitness;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.fitness.Fitness;

/**
 * Googleフィットネスと接続するクラス
 */
public class FitConnector {

//-------------------------------------------------------------------------------------
//  parameters / variables
//-------------------------------------------------------------------------------------

    private GoogleApiClient client;
    /**
     * The client belongs to this FitConnector instance. Each connect call replaces
     * it.
     */
    private Activity activity;
    /**
     * Kept so that disconnectClient can unregister exactly the handlers the current client was
     * built with.
     */
    private ConnectionCallbacks connectionCallback;
    private ConnectionFailureHandler failureListener;


//-------------------------------------------------------------------------------------
//  enums / inner classes
//-------------------------------------------------------------------------------------


    /**
     * コネクション取得コールバッククラス
     */
    private class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

        /** コールバックリスナー(返信用) */
        private ResultCallback listener;

        /**
         * コンストラクタ
         * @param listener 接続結果の通知先
         */
        ConnectionCallbacks(ResultCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onConnectionSuspended(int i) {
            // A suspension ends the attempt: the client is disconnected and the listener gets null
            // instead of a result.
            disconnectClient();
            listener.onResult(null);
        }

        @Override
        public void onConnected(Bundle bundle) {
            // Subscriptions are requested only once the client is connected. The client is
            // disconnected inside the callback, before the listener sees the result.
            Fitness.RecordingApi.listSubscriptions(
                    client,
                    DataType.TYPE_STEP_COUNT_DELTA).setResultCallback(new com.google.android.gms.common.api.ResultCallback<Result>() {
                @Override
                public void onResult(Result listResult) {
                    disconnectClient();
                    listener.onResult(listResult);
                }
            });
        }
    }

    /** 接続エラーコールバッククラス */
    private class ConnectionFailureHandler implements GoogleApiClient.OnConnectionFailedListener {

        /** コールバックリスナー(返信用)*/
        private ResultCallback listener;

        /**
         * コンストラクタ
         * @param listener 接続結果の通知先
         */
        ConnectionFailureHandler(ResultCallback listener) {
            this.listener = listener;
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // A failed connection is reported just like a suspension, as null, so a listener
            // cannot tell the two apart.
            disconnectClient();
            listener.onResult(null);

        }
    }


//-------------------------------------------------------------------------------------
//  constructor / others
//-------------------------------------------------------------------------------------

    /**
     * コンストラクタ
     * @param activity アクティビティ
     */
    public FitConnector(Activity activity) {
        this.activity = activity;
    }

    /**
     * Googleフィットネスとの接続のためのクライアントをセットする
     */
    private void buildClient() {
        // The builder registers whatever connectionCallback and failureListener hold, so connect
        // must assign them before calling this.
        client =
                new GoogleApiClient.Builder(activity)
                        .addApi(Fitness.RECORDING_API)
                        .addScope(new Scope(Scopes.FITNESS_ACTIVITY_READ))
                        .addConnectionCallbacks(connectionCallback)
                        .addOnConnectionFailedListener(failureListener)
                        .build();
    }

    /**
     * Googleフィットネスとの接続を切断する
     */
    private void disconnectClient() {
        // Does nothing before the first connect. Otherwise it disconnects and then removes the
        // handlers this instance registered.
        if(client != null) {
            client.disconnect();
            if (connectionCallback != null) {
                client.unregisterConnectionCallbacks(connectionCallback);
            }
            if (failureListener != null) {
                client.unregisterConnectionFailedListener(failureListener);
            }
        }
    }

    /**
     * Googleフィットネスへの接続を開始する
     * 接続結果はlistenerに通知される
     */
    public void connect(ResultCallback listener) {
        // The client builder needs the activity, so a null activity is rejected before anything is
        // built.
        if (this.activity == null) {
            throw new IllegalStateException("Parameter for Activity is Null.");
        }

        // Each call wraps its own listener in new handlers and builds a fresh client around them.
        this.connectionCallback = new ConnectionCallbacks(listener);
        this.failureListener = new ConnectionFailureHandler(listener);
        buildClient();
        // Returns at once; the outcome arrives later through one of the two handlers.
        client.connect();
    }

}
