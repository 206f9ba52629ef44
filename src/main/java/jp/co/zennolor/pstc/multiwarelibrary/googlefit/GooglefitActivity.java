/*
 * Connects a Google API client with the Fitness recording API and the activity-read scope, then
 * subscribes to step count deltas once connected. If a connection failure has a resolution, it
 * launches the account or consent screen and reconnects on OK. Each outcome goes through
 * finishWithResult. That method disconnects, opens the redirect URI from the intent with the
 * status as a code query and the collected log as an extra, then finishes.
 */
package jp.co.zennolor.pstc.multiwarelibrary.googlefit;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

import fitness.LogMessages;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * Google Fit への接続と歩数の蓄積(記録の購読)をユーザーに許可してもらう画面。
 * 結果は FitAuthorizer から渡されたリダイレクトURIへ、code クエリに状態を載せた VIEW インテントで返す。
 */
public class GooglefitActivity extends Activity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    /** 認可画面(解決用アクティビティ)のリクエストコード */
    private static final int REQUEST_RESOLUTION = 1;

    /**
     * Built in onCreate and reused for the reconnect after the resolution screen; finishWithResult
     * disconnects it.
     */
    private GoogleApiClient client;
    private String redirectUri;
    /** FitAuthorizer へ返すログ */
    private ArrayList<String> subscribeLog = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // FitAuthorizer.execute が設定するキー
        redirectUri = getIntent().getStringExtra("fajt03re3rtjtq0aehfaertrf3r30t4t");

        client = new GoogleApiClient.Builder(this)
                .addApi(Fitness.RECORDING_API)
                .addScope(new Scope(Scopes.FITNESS_ACTIVITY_READ))
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // Connecting is asynchronous; the outcome arrives in onConnected or onConnectionFailed.
        client.connect();
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // The start message and the end message with the status code bracket the subscribe call in
        // the log sent back with the result.
        subscribeLog.add(LogMessages.getStartMessage());
        // 歩数の記録を購読する。既に購読済みでも成功が返る
        Fitness.RecordingApi.subscribe(client, DataType.TYPE_STEP_COUNT_DELTA)
                .setResultCallback(new ResultCallback<Status>()
                {
                    @Override
                    public void onResult(Status status)
                    {
                        subscribeLog.add(LogMessages.getEndMessage(status.getStatusCode()));
                        // Any status that is not a success maps to FAIL_OTHER; the network and
                        // authorization states come only from the connection callbacks.
                        finishWithResult(status.isSuccess() ? Result.Status.SUCCESS : Result.Status.FAIL_OTHER);
                    }
                });
    }

    @Override
    public void onConnectionSuspended(int cause)
    {
        // A suspended connection is treated as a network failure and ends the flow; no reconnect
        // is attempted.
        finishWithResult(Result.Status.FAIL_NETWORK);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        // アカウント選択や権限の同意が必要な場合は、その画面を出して結果を待つ
        if (connectionResult.hasResolution())
        {
            try
            {
                connectionResult.startResolutionForResult(this, REQUEST_RESOLUTION);
                // Returning keeps the activity open; the user's answer comes back through
                // onActivityResult.
                return;
            }
            catch (IntentSender.SendIntentException e)
            {
                // If the resolution screen cannot be launched, the exception message goes into the
                // log and the flow falls through to an authorization failure.
                subscribeLog.add(e.getMessage());
            }
        }
        finishWithResult(Result.Status.FAIL_AUTHORIZATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, so only the resolution flow can reconnect
        // or fail here.
        if (requestCode != REQUEST_RESOLUTION)
        {
            return;
        }
        if (resultCode == RESULT_OK)
        {
            // Reconnecting after consent runs the flow again, so onConnected adds new log entries
            // and subscribes once more.
            client.connect();
        }
        else
        {
            // ユーザーが許可しなかった
            finishWithResult(Result.Status.FAIL_AUTHORIZATION);
        }
    }

    /**
     * 状態とログをリダイレクトURIへ返して画面を閉じる。
     */
    private void finishWithResult(Result.Status status)
    {
        client.disconnect();
        // Without a redirect URI the result is not delivered, and the screen just closes.
        if (redirectUri != null)
        {
            // The status string is appended as the code query while any query already on the
            // redirect URI is kept, e.g. ?code= followed by the status string.
            Uri uri = Uri.parse(redirectUri).buildUpon().appendQueryParameter("code", status.getString()).build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The log list travels as a String array extra named subscribelog, alongside the code
            // in the URI.
            intent.putExtra("subscribelog", subscribeLog.toArray(new String[0]));
            startActivity(intent);
        }
        finish();
    }
}
