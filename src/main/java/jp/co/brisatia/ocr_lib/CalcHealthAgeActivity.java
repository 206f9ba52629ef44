/*
 * Shows OCR read items and a health age passed in through the launching intent, and lets the user
 * leave or post them, reporting the outcome through result codes. The intent's read_item_list is
 * the shared state: bindReadItems fills the screen from it, onSaveInstanceState and
 * onRestoreInstanceState carry it across recreation, and returnReadItems hands it back. In app
 * mode "02", the post button builds a JSON body with buildJsonBody and runs an ApiLoader through
 * the LoaderManager, and the response selects success, duplicate-date or error handling. Mode "02"
 * also adds a session monitor and a five-minute inactivity timer that touch events restart.
 */
package jp.co.brisatia.ocr_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.util2.ActivityUtils;
import jp.co.neofirst.kenkoappli.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result codes set here: 1 on session expiry or inactivity timeout, RESULT_CANCELED with
 * read_item_list when leaving by back or the end button, 3 from finishWithResult in mode "01" and
 * 2 in any other mode.
 */
public class CalcHealthAgeActivity extends Activity {

	/**
	 * 非活動時間監視用タイマー
	 */
	private Timer timer;

	/**
	 * タイムアウトまでの時間(ms) 5分
	 */
	private final static long TIMEOUT = 300000;

	/**
	 * セッション監視
	 */
	private SessionGuard sessionMonitor;

	/**
	 * 終了処理フラグ
	 */
	private boolean finishing = false;

	/**
	 * 処理実行用インスタンス
	 */
	private LoaderManager.LoaderCallbacks loaderCallbacks;

	/**
	 * ログ出力で使用するクラス名
	 */
	private final String logTag = CalcHealthAgeActivity.class.getSimpleName();

	/**
	 * アプリモード（"01" / "02"）
	 */
	private String appMode;

	/**
	 * 送信する読み取り項目のキー一覧
	 */
	private static final String[] readItemKeys = {
			"visitdate", "gender", "age", "height", "weight", "bmi",
			"ch014", "ch016", "ch019", "ch021", "ch023",
			"ch025", "ch027", "ch029", "ch035_fblood_glucose", "ch035", "ch039" };

	/**
	 * 通信中ダイアログ
	 */
	private Dialog progressDialog = null;

	/**
	 * 画面を生成する。
	 * @param savedInstanceState セーブされたインスタンス情報
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
		setContentView(R.layout.activity_calc_health_age);

		// The finishing flag lets the end button and the loader callback ignore events while one
		// exit path is running.
		finishing = false;

		// Every branch on the mode reads this value: the session monitor, the timer, the post
		// button and the result code.
		appMode = getIntent().getStringExtra("app_mode_cd");
		setupViews();
	}

	/**
	 * 処理終了時に実行されるコールバック
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d(logTag, "onDestroy");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.d(logTag, "onStart");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		Log.d(logTag, "onRestart");
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d(logTag, "onResume");

		// 初回起動時のみ
		if (sessionMonitor == null) {
			// アプリモード02の時のみセッション監視を行う
			if (appMode.equals("02")) {
				// Built only on the first onResume in mode "02", since later resumes find it
				// non-null. It is released and nulled only by the end button or a successful post.
				sessionMonitor = new SessionGuard(this.getApplicationContext(), new SessionGuard.SessionExpiredListener() {

					@Override
					public void onSessionExpired() {
						finishing = true;
						// Result code 1 tells the caller that the session expired.
						setResult(1);
						finish();
						finishing = false;
					}
				});
			}
		}
		// This pairs with cancelTimeout in onPause, so the countdown runs only while the screen is
		// in the foreground. Outside mode "02", scheduleTimeout does nothing.
		scheduleTimeout(TIMEOUT);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.d(logTag, "onPause");
		cancelTimeout();
	}

	/**
	 * インテントの内容をバンドルに保存する。
	 * @param savedInstanceState セーブされたインスタンス情報
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		ActivityUtils.saveIntentToBundle(getIntent(), savedInstanceState);
		// The read items and the health age are stored under their own keys as well. The -1
		// default marks a missing health age.
		savedInstanceState.putParcelableArray("read_item_list",
			getIntent().getParcelableArrayExtra("read_item_list"));
		savedInstanceState.putInt("health_age", getIntent().getIntExtra("health_age", -1));

		Log.d(logTag, "onSaveInstanceState");
	}

	/**
	 * バンドルの内容をインテントに復元し、画面に再表示する。
	 * @param savedInstanceState セーブされたインスタンス情報
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.d(logTag, "onRestoreInstanceState");

		// Values are put back into the intent, not into fields, because every other method reads
		// them from getIntent().
		ActivityUtils.restoreBundleToIntent(savedInstanceState, getIntent());
		getIntent().putExtra("read_item_list", savedInstanceState.getParcelableArray("read_item_list"));
		getIntent().putExtra("health_age", savedInstanceState.getInt("health_age", -1));

		// Redisplays the screen. bindReadItems also writes the resolved BMI back into item 3 of
		// the list.
		bindReadItems();

		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.d(logTag, "onStop");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// 読み取り結果を呼び出し元に返す
				returnReadItems();
				break;
			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 画面描写処理を実行する。
	 */
	private void setupViews() {

		// 「終了」ボタン
		Button cancelButton = (Button) findViewById(R.id.back_btn);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Ignores repeat taps while an exit is already in progress.
				if (finishing) {
					return;
				}
				finishing = true;
				if (sessionMonitor != null) {
					// The session monitor is released before leaving so it stops watching once the
					// screen is gone.
					sessionMonitor.release(getApplicationContext());
					sessionMonitor = null;
				}
				// The caller receives RESULT_CANCELED plus the current read items, including any
				// BMI filled in by bindReadItems.
				returnReadItems();
				finish();
				overridePendingTransition(R.anim.back_enter, R.anim.back_exit);

				finishing = false;
			}
		});
		ActivityUtils.enlargeTouchArea(this, cancelButton);

		// タイトル
		TextView tOCRTitle = (TextView) findViewById(R.id.ocr_title_text2);
		tOCRTitle.setText("データの確認");

		//体内年齢のテキストをセット
		bindReadItems();

		// 処理実行コールバックの設定
		loaderCallbacks = new LoaderManager.LoaderCallbacks() {
			@Override
			public Loader onCreateLoader(int id, Bundle args) {
				if (args != null) {
					// Missing bundle keys become empty strings. Note that the ApiLoader
					// constructor takes deviceId before token, unlike the order in which they were
					// read.
					String url = args.getString("url", "");
					String type = args.getString("type", "");
					String body = args.getString("body", "");
					String companyCode = args.getString("company_code", "");
					String token = args.getString("token", "");
					String deviceId = args.getString("device_id", "");
					String appVersion = args.getString("app_version", "");
					return new ApiLoader(
							getApplicationContext(),
							url, type, body, companyCode, deviceId, token, appVersion);
				}
				// Without args no loader is created.
				return null;
			}

			@Override
			public void onLoadFinished(Loader loader, Object data) {

				JSONObject responceJson, resultJson;
				String status;
				int resultStatus;
				// The progress dialog is closed before the finishing check, so it disappears even
				// when the callback returns early.
				progressDialog.dismiss();

				if (finishing) {
					return;
				}
				finishing = true;

				// A null result is handled as a communication failure and shows the generic error
				// dialog.
				if (data == null) {
					// エラー処理
					Log.e(logTag, "error occurred in communicate create api");
					// 異常終了
					ActivityUtils.showDialog(CalcHealthAgeActivity.this);

				} else {
					responceJson = (JSONObject)data;

					try {
						status = responceJson.getString("status");
						// Success requires status "SUCCESS" and result.status 0. A result.status
						// of -9 is logged as a duplicate date. Any other value, or a missing key
						// (JSONException), shows the generic error dialog.
						if (status.equals("SUCCESS")) {
							// データ登録
							resultJson = responceJson.getJSONObject("result");
							resultStatus = resultJson.getInt("status");
							if (resultStatus == 0) {
								// 成功時セッションの破棄
								if (sessionMonitor != null) {
									sessionMonitor.release(getApplicationContext());
									sessionMonitor = null;
								}
								// 正常終了
								finishWithResult();

							} else if(resultStatus == -9){
								Log.e(logTag, "duplicate date error occurred in create api");
								// 重複エラー
								showDuplicateDateError();

							} else {
								Log.e(logTag, "unexpected error occurred in create api. result.status: " + resultStatus);
								// 異常終了
								ActivityUtils.showDialog(CalcHealthAgeActivity.this);
							}

						} else {
							// 異常終了
							Log.e(logTag, "unexpected create api status. status: " + status);
							ActivityUtils.showDialog(CalcHealthAgeActivity.this);
						}
					} catch (JSONException e) {
						Log.e(logTag, "error occurred in onLoadFinished. e:" + e.getMessage());
						// 異常終了
						ActivityUtils.showDialog(CalcHealthAgeActivity.this);
				   }
				}

				// Reset after the error dialogs so later taps and callbacks are handled again.
				finishing = false;
			}

			@Override
			public void onLoaderReset(Loader loader) {
				// 処理なし
			}
		};

		// 処理実行用のロード呼び出し
		Button postButton = (Button) findViewById(R.id.post_btn);
		postButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only mode "02" posts. Other modes show the unavailable dialog, whose OK ends the
				// screen through finishWithResult.
				if (appMode.equals("02")) {
					// アプリモード02の時のみ送信する
					String url = getIntent().getStringExtra("api_base_url") + getString(R.string.api_post_create);

					Bundle bundle = new Bundle();
					bundle.putString("url", url);
					bundle.putString("type", "POST");
					bundle.putString("company_code", getIntent().getStringExtra("company_code"));
					bundle.putString("device_id", getIntent().getStringExtra("device_id"));
					bundle.putString("token", getIntent().getStringExtra("token"));
					bundle.putString("app_version", getIntent().getStringExtra("app_version"));

					String jsonString;
					try {
						// A value that fails to parse aborts the post before any request is sent.
						jsonString = buildJsonBody(getIntent().getParcelableArrayExtra("read_item_list"), readItemKeys);
					} catch (NumberFormatException e) {
						Log.e(logTag, "error occurred in buildJsonBody. e:" + e.getMessage());
						// 異常終了
						ActivityUtils.showDialog(CalcHealthAgeActivity.this);
						return;
					}
					bundle.putString("body", jsonString);

					Log.d(logTag, "requst api url:" + url);
					Log.d(logTag, "body:" + jsonString);

					// restartLoader with id 2 discards any earlier loader under that id, so each
					// tap sends a fresh request with this bundle. The progress dialog shown next
					// is dismissed in onLoadFinished.
					getLoaderManager().restartLoader(2, bundle, loaderCallbacks);
					showProgress();
				} else {
					showUnavailableDialog();
				}
			}
		});

	}

	/**
	 * 読み取り結果をインテントにセットして戻るメソッド。
	 */
	private void returnReadItems(){

		Intent intent = new Intent();
		// The same array from the intent is passed back, so the caller sees whatever BMI
		// bindReadItems stored in it.
		Parcelable[] returnParcels = getIntent().getParcelableArrayExtra("read_item_list");
		intent.putExtra("read_item_list", returnParcels);
		setResult(Activity.RESULT_CANCELED, intent);
	}

	/**
	 * 読み取り結果（体内年齢）を画面にセットするメソッド。
	 */
	private void bindReadItems() {
		Parcelable[] parcels = getIntent().getParcelableArrayExtra("read_item_list");
		String kWei = "";
		String wst = "";
		String bmi = "";

		// Without a list, the result views keep their layout text.
		if (parcels == null) {
			return;
		}

		// Relies on fixed positions in read_item_list, index 0 to 16. The values at indexes 4 and
		// 5 become resolveBmi's first two arguments, and index 3 is the read value it prefers.
		kWei = ((ReadItem)parcels[4]).getValue();
		wst = ((ReadItem)parcels[5]).getValue();

		bmi = resolveBmi(kWei, wst, ((ReadItem)parcels[3]).getValue());

		((ReadItem)parcels[3]).setValue(bmi);
		((TextView) findViewById(R.id.healthage_result)).setText(
				String.valueOf(getIntent().getIntExtra("health_age", -1)));
		((TextView) findViewById(R.id.healthmark_result)).setText(
				String.valueOf(getIntent().getStringExtra("health_type")));
		((TextView) findViewById(R.id.visitdate_result)).setText(((ReadItem)parcels[0]).getValue());
		((TextView) findViewById(R.id.gender_result)).setText(((ReadItem)parcels[1]).getValue());
		((TextView) findViewById(R.id.age_result)).setText(((ReadItem)parcels[2]).getValue());
		((TextView) findViewById(R.id.bmi_result)).setText(bmi);
		((TextView) findViewById(R.id.kgwei_result)).setText(kWei);
		((TextView) findViewById(R.id.wst_result)).setText(wst);
		((TextView) findViewById(R.id.hdl_result)).setText(((ReadItem)parcels[6]).getValue());
		((TextView) findViewById(R.id.ldl_result)).setText(((ReadItem)parcels[7]).getValue());
		((TextView) findViewById(R.id.tc_result)).setText(((ReadItem)parcels[8]).getValue());
		((TextView) findViewById(R.id.tg_result)).setText(((ReadItem)parcels[9]).getValue());
		((TextView) findViewById(R.id.sbp_result)).setText(((ReadItem)parcels[10]).getValue());
		((TextView) findViewById(R.id.dbp_result)).setText(((ReadItem)parcels[11]).getValue());
		((TextView) findViewById(R.id.hba1c_result)).setText(((ReadItem)parcels[12]).getValue());
		((TextView) findViewById(R.id.ua_result)).setText(((ReadItem)parcels[13]).getValue());
		((TextView) findViewById(R.id.ast_result)).setText(((ReadItem)parcels[14]).getValue());
		((TextView) findViewById(R.id.alt_result)).setText(((ReadItem)parcels[15]).getValue());
		((TextView) findViewById(R.id.gtp_result)).setText(((ReadItem)parcels[16]).getValue());
	}

	/**
	 * 未提供メッセージを表示させるメソッド。
	 */
	public void showUnavailableDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.dialog_msg_unavailable);
		builder.setPositiveButton(R.string.dialog_btn_ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// In mode "01" this returns result code 3.
				finishWithResult();
			}
		});

		builder.show();

	}

	/**
	 * json作成メソッド。
	 * @param parcels 読み取り結果
	 * @param keys 出力するキー
	 * @return json文字列
	 */
	private String buildJsonBody(Parcelable[] parcels, String[] keys) {
		ReadItem item;
		String value;
		String json;
		// The body is built by string concatenation, for example
		// {"meddata":[{"healthage":45,"visitdate":"…","gender":0,…,"ch039":3}]}.
		json = "{\"" + "meddata" + "\"" + ":[";

		// 体内年齢
		json = json + "{";
		// The health age always comes first, and is -1 when the intent lacks it.
		json = json + "\"" + "healthage" + "\"" + ":" + String.valueOf(this.getIntent().getIntExtra("health_age", -1)) + ",";

		// 体内年齢算出時キー：ヘッダーの項目名に合わせる
		for (String k : keys) {
			json = json + "\"" + k + "\"" + ":";

			// For each key, only the first parcel with a matching key contributes a value.
			for (Parcelable parcel : parcels) {
				item = (ReadItem) parcel;
				if ( k.equals(item.getKey()) ) {
					// ヘッダーのキーと読取結果キーが一致する場合のみ文字列追加
					value = item.getValue();

					// Example: "+" becomes 3 and "±" or "+-" becomes 2. Unrecognized text becomes
					// null with no trailing comma, because ch039 is the last key.
					if ( k.equals("ch039") ) {
						// 尿蛋白欄のみ加工（最後の項目のためカンマなし）
						switch (value) {
							case "-":
								json = json + "1";
								break;
							case "±":
							case "+-":
								json = json + "2";
								break;
							case "+":
								json = json + "3";
								break;
							case "++":
								json = json + "4";
								break;
							case "+++":
								json = json + "5";
								break;
							default:
								json = json + "null";
								break;
						}
					}
					else if ( k.equals("visitdate") ) {
						// 健診日
						json = json + "\"" + ActivityUtils.formatJapaneseDate(value) + "\",";
					}
					else if ( k.equals("gender") ) {
						// 性別
						switch (value) {
							// "男" or "男性" maps to 0 and "女" or "女性" maps to 1. Anything else is
							// sent as null.
							case "男":
							case "男性":
								json = json + "0,";
								break;
							case "女":
							case "女性":
								json = json + "1,";
								break;
							default:
								// 判別できない場合
								json = json + "null,";
								break;
						}
					}
					else if ( value.equals("") ) {
						// 該当項目に値が格納されていない場合
						json = json + "null" + ",";
					}
					else {
						// 数字
						// ただ小数点がある場合と無い場合がある
						// BMI算出時は小数点が必要
						if (k.equals("height") || k.equals("weight") || k.equals("bmi") || k.equals("ch035")) {
							// These four keys go through Double, so "170" is sent as 170.0 and
							// "22.5" stays 22.5.
							json = json + Double.valueOf(value) + ",";
						}
						else { // 小数点なくてもいい
							// Other numbers must be whole. A value such as "5.2" makes
							// Integer.parseInt throw NumberFormatException, which the post button
							// catches.
							json = json + Integer.parseInt(value) + ",";
						}
					}
					// 最初に一致した項目のみ使用する
					break;
				}
			}
		}

		// Closes the single meddata object, then the array and the outer object.
		json = json + "}";

		json = json + "]}";

		Log.d("createJsonString","createEntryJsonString = " + json);

		return json;
	}

	/**
	 * ProgressDialog（通信中）を表示するメソッド。
	 */
	private void showProgress() {
		Log.d(logTag, "---startProgressAnimation");
		// A new dialog is made on each post. Because it is not cancelable, only onLoadFinished
		// closes it.
		progressDialog = new Dialog(this);
		progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		progressDialog.setContentView(R.layout.layer_progress);
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	/**
	 * 重複エラーダイアログを表示する
	 */
	private void showDuplicateDateError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.dialog_msg_duplicate_date_error);
		builder.setPositiveButton(R.string.dialog_btn_ok, new DialogInterface.OnClickListener() {

			// OK only closes the dialog, leaving the user on this screen.
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.setCancelable(false);
		builder.show();

	}

	/**
	 * アプリモードに応じた結果コードをセットして画面を終了する
	 */
	public void finishWithResult(){
		Intent intent = new Intent();

		// appMode "01" gives code 3. Any other mode gives 2.
		setResult(appMode.equals("01")? 3 : 2, intent);

		finish();
		overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
	}

	/**
	 * 体格（BMI）の値取得。BMIが空の場合は身長と体重から算出する。
	 *
	 * @param str1 身長(cm)
	 * @param str2 体重(kg)
	 * @param str3 読み取ったBMI
	 * @return BMI（算出できない場合は空文字）
	 */
	private String resolveBmi(String str1, String str2, String str3) {

		// A BMI read from the form always wins over the calculated one.
		if (str3 != null && !str3.isEmpty()) {
			return str3;
		}

		BigDecimal kgwei = null;
		BigDecimal height = null;
		BigDecimal bmi_double = null;

		try {
			height = new BigDecimal(str1);
			// Example: "170" becomes 1.700 at scale 3 and is squared to 2.890000. Dividing 65 by
			// that at scale 1 with HALF_UP gives 22.5.
			height = height.divide(new BigDecimal(100), 3, RoundingMode.HALF_UP);
			kgwei = new BigDecimal(str2);
			height = height.pow(2);
			bmi_double = kgwei.divide(height, 1, RoundingMode.HALF_UP);
			str3 = bmi_double.toString();
		} catch (Exception ex) {
			// Any failure gives "": a null or non-numeric input throws NumberFormatException, and
			// a zero height makes the division throw ArithmeticException.
			str3 = "";
		}

		return str3;
	}

	/**
	 * タッチイベントが発生した場合に呼び出されます。
	 * @param event タッチイベント
	 * @return 処理結果
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {

		// DOWN stops the countdown while the finger is on the screen. UP starts a fresh
		// five-minute countdown, so inactivity is measured from the last lift.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.d(logTag, "TouchEvent DOWN");
			cancelTimeout();
		}else if (event.getAction() == MotionEvent.ACTION_UP) {
			Log.d(logTag, "TouchEvent UP");
			cancelTimeout();
			scheduleTimeout(TIMEOUT);
		}

		return super.dispatchTouchEvent(event);
	}

	/**
	 * タイムアウト処理を登録する。
	 *
	 * @param timeout タイムアウトまでの時間(ms)
	 */
	public void scheduleTimeout(long timeout) {

		// Only mode "02" schedules a timeout. Each call replaces the timer field, so callers
		// cancel first to keep a single live timer.
		if (appMode.equals("02")) {
			// アプリモード02の時のみ非活動中のタイムアウト処理実施
			timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					// Runs on the Timer's background thread once timeout ms pass without
					// cancellation, ending the screen with result code 1.
					finishing = true;
					Intent intent = new Intent();
					setResult(1, intent);
					finish();
					overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
					finishing = false;
				}
			}, timeout);
		}
	}

	/**
	 * タイムアウト処理をキャンセルする。
	 */
	public void cancelTimeout() {
		// Calling this is harmless when no timer is scheduled.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
}
