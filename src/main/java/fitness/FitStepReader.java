/*
 * Reads step counts from the Google Fit history API for a date range and reports them per day,
 * either as one daily total or as 24 hourly totals. execute2 stores the connection and failure
 * handlers, builds the static client shared by all instances and connects. Once connected,
 * ReadStepsTask runs on a background thread and splits the range into chunks of at most five days.
 * Each chunk is requested in 5-minute buckets padded by one hour on each side, turned into
 * StepSample objects, and summed by aggregateSteps after the padding is dropped. When the task
 * finishes it disconnects and passes the Result to notifyCallback; a failed connection instead
 * records a status and calls start().
 */
package fitness;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.ParameterValidator;
import health.auth.StepFetchTask;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import jp.co.zennolor.pstc.multiwarelibrary.IGetStepCallback;

/**
 * Googleフィットネスから歩数データを取得するクラス
 *
 * 歩数取得の内部処理は以下の通り。
 * 1. 5日分以下の範囲ずつ取得する
 * 2. DataSourceを名前で絞り込む
 * 3. 取得範囲の前後1時間を余分に取得し、集計時に破棄する
 */
public class FitStepReader extends StepFetchTask {
//-------------------------------------------------------------------------------------
//  static parameters / variables
//-------------------------------------------------------------------------------------

    /** Googleフィットネスとの接続クライアント */
    private static GoogleApiClient client;

    /** 歩数を取得する単位時間 */
    private static final BucketInterval defaultInterval = BucketInterval.MIN_5;


//-------------------------------------------------------------------------------------
//  parameters / variables
//-------------------------------------------------------------------------------------
    /**
     * Googleフィットネスとの接続をするコールバッククラス
     */
    private ConnectionHandler connectionCallback;

    /**
     * Googleフィットネスとの接続エラーを処理するクラス
     */
    private ConnectionFailureHandler failureListener;


//-------------------------------------------------------------------------------------
//  enums / inner classes
//-------------------------------------------------------------------------------------

    /**
     * 取得する歩数のデータを集計する時間単位
     */
    enum BucketInterval {
        /**
         * Every declared length divides 3600, so each hour holds a whole number of buckets; the
         * constructor falls back to one hour for any value that does not.
         */
        SEC_10(10), SEC_20(20), SEC_30(30),
        MIN_1(60),
        MIN_2(120), MIN_3(180), MIN_4(240), MIN_5(300), MIN_6(360),
        MIN_10(600), MIN_15(900), MIN_30(1800),
        HOUR_1(3600);

        /**
         * Despite its name, this holds the length counted in unit, not always in seconds.
         */
        private final int seconds; //取得記録の単位数(unitに対する値)
        private final TimeUnit unit; //取得記録の単位
        private final int perHour; //1時間の取得数

        /**
         * perHour is taken from the raw seconds before the length is rewritten in the largest
         * whole unit. MIN_5 gives perHour 12 with 5 MINUTES, SEC_30 gives 120 with 30 SECONDS, and
         * HOUR_1 gives 1 with 1 HOURS.
         */
        BucketInterval(int seconds) {
            // 時間数として不正な単位の場合は1h
            if (seconds < 1 || 3600 < seconds || 3600 % seconds != 0) {
                seconds = 3600;
            }
            perHour = 3600 / seconds;

            // 秒数をもっとも扱いやすい単位に整形
            int val;
            // Hours are tried before minutes. The integer division is exact for every declared
            // value, because each length of 60 or more is a whole number of minutes.
            if ((val = seconds / 3600) > 0) {
                seconds = val;
                unit = TimeUnit.HOURS;
            } else if ((val = seconds / 60) > 0) {
                seconds = val;
                unit = TimeUnit.MINUTES;
            } else {
                unit = TimeUnit.SECONDS;
            }
            this.seconds = seconds;
        }

        /**
         * Returns the count in getUnit(); buildReadRequest passes the two together to
         * bucketByTime.
         */
        public int getSeconds() {
            return seconds;
        }

        /**
         * The number of buckets per hour, which aggregateSteps uses to check the sample count and
         * to index into it.
         */
        public int getPerHour() {
            return perHour;
        }
        public TimeUnit getUnit() {return unit; }
    }

    /**
     * Googleフィットネスのデータソースから
     * 歩数データを取得するタスククラス
     */
    private class ReadStepsTask extends AsyncTask<Void, Void, jp.co.zennolor.pstc.multiwarelibrary.Result> {
        private String startDate;
        private String endDate;
        private int mode;
        /**
         * The same object is handed to the connection handlers, so statuses and error logs written
         * there and here end up on one Result.
         */
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;
        private IGetStepCallback callback;

        private ReadStepsTask(String startDate,
                              String endDate,
                              int mode,
                              IGetStepCallback callback,
                              jp.co.zennolor.pstc.multiwarelibrary.Result result)
        {
            this.startDate = startDate;
            this.endDate = endDate;
            this.mode = mode;
            this.callback = callback;
            this.result = result;
        }

        /**
         * Runs on a background thread, which allows the blocking await below. Every early exit
         * returns the result with FAIL_OTHER and no step data.
         */
        @Override
        protected jp.co.zennolor.pstc.multiwarelibrary.Result doInBackground(Void... params) {
            // The client is static and may have been disconnected or rebuilt since onConnected
            // fired, so the connection is checked again here.
            if(client == null || client.isConnected() != true) {
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                return result;
            }

            // リクエストの最大数を超える日付範囲はリクエストを分ける
            Map<String, List<String>> dataMap = new TreeMap<>();
            // 日付範囲の取得
            List<String> dates = HealthUtils.dateRangeDefault(startDate, endDate);
            int datesSize = dates.size();
            // This is the ceiling of datesSize / 5. For example, 12 dates give 2 + 1 = 3 chunks,
            // starting at 0, 5 and 10 and covering 5, 5 and 2 days.
            int loopCount = datesSize / 5 + ((datesSize % 5) > 0 ? 1: 0);
            for(int i = 0; i < loopCount; i++) {
                int datesStart = i * 5;
                // The last chunk is shortened to the dates that remain.
                int dateRangeCount = datesStart + 5 > datesSize
                        ? datesSize - datesStart: 5;

                // Googleフィットネスへの歩数呼び出しの準備
                DataReadRequest request = buildReadRequest(startDate, datesStart, dateRangeCount);

                // stepUnit毎の歩数を日毎にまとめる
                List<StepSample> samples;
                List<List<String>> stepDataAll;

                // The request is built from startDate shifted by datesStart days, while the map
                // keys below come from dates. Both must advance one day per index for the steps to
                // land on the right day.
                log(LogMessages.stepFetchApiStartLog());
                // Blocks for at most one minute while the history read runs; the response is
                // logged through its toString.
                DataReadResult response = Fitness.HistoryApi.readData(client, request).await(1L, TimeUnit.MINUTES);
                log(LogMessages.stepFetchApiEndLog(response.toString()));

                // レスポンスからSampleに変換
                samples = toSamples(response);
                // An empty sample list means the response had no buckets. The whole read then
                // stops, and any chunks already collected are lost, because dataMap is stored only
                // on success.
                if(samples.size() == 0) {
                    result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                    return result;
                }
                // 手入力された歩数は0にする
                for(StepSample sample: samples) {
                    // A sample whose source stream name is user_input keeps its bucket position
                    // but counts zero steps, so manually entered steps drop out of every total.
                    // Placeholders have a null label and are left alone.
                    String label = sample.getLabel();
                    if(label != null) {
                        if(label.equals("user_input")) {
                            sample.setSteps(0);
                        }
                    }
                }

                // 時間ごとに歩数をまとめる
                stepDataAll = aggregateSteps(samples, dateRangeCount, mode);
                // aggregateSteps returns an empty list when the bucket count does not match the
                // padded range, and that is also treated as a failure.
                if(stepDataAll.size() == 0) {
                    result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
                    return result;
                }

                // リクエストがまとまった歩数セットを個別の日にセット
                for(int j = 0; j < dateRangeCount; j++) {
                    // stepDataAll holds one entry per day in chunk order, so entry j belongs to
                    // dates[datesStart + j]. Keys are rewritten from yyyyMMdd to yyyy-MM-dd, and
                    // the TreeMap keeps them in date order.
                    dataMap.put(HealthUtils.reformatDate(dates.get(datesStart + j),"yyyyMMdd", "yyyy-MM-dd"), stepDataAll.get(j));
                }
            }

            // Reached only when every chunk succeeded.
            result.setDataString(dataMap);
            result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.SUCCESS);
            return result;
        }

        @Override
        protected void onPostExecute(jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            // Runs on the main thread after doInBackground; it disconnects the client and
            // unregisters both handlers before the result reaches notifyCallback.
            disconnectClient();
            notifyCallback(result);
        }
    }


    /**
     * Googleフィットネスへの接続コールバック
     */
    private class ConnectionHandler implements GoogleApiClient.ConnectionCallbacks {
        private String startDate;
        private String endDate;
        private IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;
        private int mode;

        /**
         * Holds the request arguments until the connection is up, because the read can start only
         * in onConnected.
         */
        private ConnectionHandler(String startDate,
                                  String endDate,
                                  int mode,
                                  IGetStepCallback callback,
                                  jp.co.zennolor.pstc.multiwarelibrary.Result result)
        {
            this.startDate = startDate;
            this.endDate = endDate;
            this.callback = callback;
            this.result = result;
            this.mode = mode;
        }

        /**
         * Googleフィットネスへの接続の切断処理
         * @param i Googleフィットネスの切断状態
         */
        @Override
        public void onConnectionSuspended(int i) {
            // Only the network-lost and service-disconnected causes add an error log; any other
            // cause still fails with FAIL_NETWORK.
            if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                result.addErrorLog("Connection lost.  Cause: Network Lost.");
            }
            else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                result.addErrorLog("Connection lost.  Reason: Service Disconnected");
            }
            disconnectClient();
            fail(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_NETWORK);
        }

        /**
         * Googleフィットネスへの接続成功処理
         * @param bundle オプション情報
         */
        @Override
        public void onConnected(Bundle bundle) {
            // Each successful connection starts a new ReadStepsTask, which keeps the history read
            // off the main thread.
            new ReadStepsTask(startDate, endDate, mode, callback, result).execute();
        }
    }

    /**
     * Googleフィットネスへの接続エラー処理
     */
    private class ConnectionFailureHandler implements GoogleApiClient.OnConnectionFailedListener {
        IGetStepCallback callback;
        private jp.co.zennolor.pstc.multiwarelibrary.Result result;
        private ConnectionFailureHandler(IGetStepCallback callback,
                                         jp.co.zennolor.pstc.multiwarelibrary.Result result) {
            this.callback = callback;
            this.result = result;
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            // A failure that has a resolution is reported as FAIL_AUTHORIZATION. Otherwise the
            // numeric error code is logged and FAIL_OTHER is set.
            if(connectionResult.hasResolution()) {
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_AUTHORIZATION);
            }
            else {
                result.addErrorLog(String.valueOf(connectionResult.getErrorCode()));
                result.setStatus(jp.co.zennolor.pstc.multiwarelibrary.Result.Status.FAIL_OTHER);
            }
            disconnectClient();
            // start() is called only after the status has been written to result and the client
            // has been disconnected.
            start();
        }
    }

//-------------------------------------------------------------------------------------
//  static methods
//-------------------------------------------------------------------------------------

    /**
     * 起点日からの変位で指定された日付に時刻をセットした日時のミリ秒を算出する
     * @param date 算出のベースとなる日付(yyyy-MM-dd)
     * @param offsetDay 起点日からの変位(日)
     * @param offsetHour 起点時刻からの変位(時)
     * @return ミリ秒
     */
    private static long dateToMillis (String date, int offsetDay, int offsetHour){
        // Parses with the device's default time zone, so the result is local midnight shifted by
        // both offsets. For a date D, offsetDay 5 and offsetHour 1 give 01:00 on D plus five days.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(date));
            calendar.add(Calendar.DATE, offsetDay);
            calendar.add(Calendar.HOUR_OF_DAY, offsetHour);
        } catch (ParseException e) {
            // A date that fails to parse yields 0 instead of an exception.
            calendar = null;
        }

        return (calendar != null) ? calendar.getTimeInMillis(): 0;
    }

    /**
     * 単位時間ごとの歩数レコードを1日ごとにまとめ、同時に時間ごとにもまとめる
     * @param samples 単位時間ごとの歩数レコードリスト(日またぎ)
     * @param days 日数
     * @param mode 集計時間単位(1:日毎, 2:時間毎)
     * @return     時間ごとの歩数集計リスト
     */
    private List<List<String>> aggregateSteps(List<StepSample> samples, int days, int mode) {
        List<List<String>> res = new ArrayList<>();

        int count = samples.size();
        // With 5-minute buckets perHour is 12, so a five-day chunk needs (5 * 24 + 2) * 12 = 1464
        // samples: the five days plus one padding hour at each end.
        if(count != (days * 24 + 2) * defaultInterval.getPerHour()) {
            // 歩数データがデータ取得単位とあっていない
            return res;
        }

        // 前後一時間は破棄する
        int offset = 1 * defaultInterval.getPerHour();
        // offset skips the 12 samples of the leading padding hour, and day i starts at 12 + i *
        // 288, so day 1 starts at 300. The trailing padding hour is never read.
        for (int i = 0; i < days; i++) {
            int base = offset + i * defaultInterval.getPerHour() * 24;
            List<String> daySteps = new ArrayList<>();

            // Mode 2 sums each run of 12 samples into one of 24 hourly strings, and mode 1 sums
            // all 288 into one daily string. Any other mode adds an empty list for the day.
            if(mode == 2) {
                int data;
                for (int j = 0; j < 24; j++) {
                    data = 0;
                    for (int k = 0; k < defaultInterval.getPerHour(); k++) {
                        data += samples.get(base + j * defaultInterval.getPerHour() + k).getSteps();
                    }
                    daySteps.add(String.valueOf(data));
                }
            }
            else if(mode == 1){
                int data = 0;
                for (int j = 0; j < 24 * defaultInterval.getPerHour(); j++) {
                    data += samples.get(base + j).getSteps();
                }
                daySteps.add(String.valueOf(data));
            }
            res.add(daySteps);
        }
        return res;
    }

    /**
     * 日付期間を指定して歩数取得する為のリクエストビルダー
     * @param date 日付(yyyy-MM-dd)
     * @param offset dateを基準とした日付範囲の開始位置(日)
     * @param days 日付範囲の日数
     * @return dateから指定期間の歩数を呼び出す為のビルダー
     */
    public static DataReadRequest buildReadRequest(String date, int offset, int days) {
        // The range starts one hour before local midnight of date plus offset days and ends one
        // hour after midnight of date plus offset + days. Five days therefore span 122 hours, or
        // 1464 five-minute buckets.
        long start = dateToMillis (date, offset, -1);
        long end = dateToMillis (date, offset + days, +1);

        // Limits the aggregate to the single source with this stream name and package, so steps
        // from other sources are not summed into the buckets.
        DataSource datasource = new DataSource.Builder()
                .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                .setType(1)
                .setStreamName("estimated_steps")
                .setAppPackageName("com.google.android.gms").build();

        // The aggregate query adds up all data points.
        return new DataReadRequest.Builder()
                .aggregate(datasource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(defaultInterval.getSeconds(), defaultInterval.getUnit())
                .setTimeRange(start, end, TimeUnit.MILLISECONDS)
                .enableServerQueries().build();
    }

    /**
     * Googleフィットネスとの接続に使用するクライアントのビルド
     * 接続に用いる設定をセットする
     */
    private void buildClient() {
        // Writes the static client, so the most recently built client is the one that
        // ReadStepsTask and disconnectClient use. Both handler fields must be set before this
        // runs.
        client = new GoogleApiClient.Builder(activity)
                .addApi(Fitness.HISTORY_API)
                .addScope(new Scope(Scopes.FITNESS_ACTIVITY_READ))
                .addConnectionCallbacks(connectionCallback)
                .addOnConnectionFailedListener(failureListener)
                .build();

    }

    /**
     * Googleフィットネスとの接続を切断する
     */
    private void disconnectClient() {
        // With a null client, as before any connect, nothing happens. Otherwise unregistering
        // follows the disconnect.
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


//-------------------------------------------------------------------------------------
//  constructor / others
//-------------------------------------------------------------------------------------

    /**
     * Googleフィットネスから歩数データを取得するクラスのコンストラクタ
     * @param activity アクティビティ
     * @param authorizeParameters 認証パラメータのリスト
     * @param preferenceKeys プリファレンスのキーのリスト
     * @param defaultFormat 共通フォーマットで返す場合はtrue
     */
    public FitStepReader(Activity activity,
                         List<String> authorizeParameters,
                         List<String> preferenceKeys,
                         boolean defaultFormat) {
        super(activity, authorizeParameters, preferenceKeys, defaultFormat);
    }

    /**
     * 歩数データ取得リクエストを整形する
     * @param startTime 開始時間
     * @param endTime 終了時間
     * @param mode 表示単位
     * @param callback 完了通知受け皿
     * @return 引数が有効ならtrue
     */
    @Override
    protected boolean validate(String startTime, String endTime, int mode, IGetStepCallback callback) {
        // All five checks must pass; they run left to right and stop at the first one that fails.
        ParameterValidator pv = new ParameterValidator(this, startTime, endTime, mode, callback);
        return pv.hasActivity()
                && pv.hasListener()
                && pv.validateDates()
                && pv.isDateRangeValid()
                && pv.validateFormat();
    }


    /**
     * Googleフィットネスへ接続し、接続後に歩数取得を開始する
     */
    @Override
    protected void execute2(String startTime, String endTime, int mode, IGetStepCallback listener) {
        // Both handlers share result, and buildClient reads these fields, so they are assigned
        // before it runs.
        connectionCallback = new ConnectionHandler(startTime, endTime, mode, listener, result);
        failureListener = new ConnectionFailureHandler(listener, result);
        buildClient();
        // Returns immediately; the outcome arrives later in ConnectionHandler or
        // ConnectionFailureHandler.
        client.connect();
    }

    /**
     * バケットごとに最初のDataSetの最初のPointから歩数Sampleを作成する。
     * Pointがない場合は空のSampleを追加する。
     * @param response Googleフィットネスのレスポンス
     * @return 歩数Sampleリスト
     */
    List<StepSample> toSamples(DataReadResult response) {
        // One sample is added per bucket, with an empty StepSample standing in when the bucket's
        // first DataSet has no points. List positions therefore stay equal to bucket positions,
        // which aggregateSteps relies on.
        List<StepSample> samples = new ArrayList<>();;
        DataPoint point;

        // A response with no buckets yields an empty list, which doInBackground reports as
        // FAIL_OTHER.
        if(response.getBuckets().size() > 0) {
            for(Bucket bucket : response.getBuckets()) {

                // バケットの最初のデータセットを取得
                DataSet ds = bucket.getDataSets().get(0);
                List<DataPoint> ps;
                // Pointが0件の場合は空のSampleを追加
                if((ps = ds.getDataPoints()) != null && ps.size() >= 1) {
                    // Only the first point of the first DataSet is read; its steps field becomes
                    // the sample's count and its original source's stream name becomes the label.
                    point = ps.get(0);
                    // googleの歩数情報からSampleに取り込み
                    samples.add(
                            new StepSample(
                                    point.getStartTime(TimeUnit.MILLISECONDS),
                                    point.getEndTime(TimeUnit.MILLISECONDS),
                                    point.getValue(Field.FIELD_STEPS).asInt(),
                                    point.getOriginalDataSource().getStreamName()
                            )
                    );
                }
                else {
                    samples.add(new StepSample());
                }
            }
        }
        return samples;
    }
}
