/*
 * Keeps the read items in one list that the adapter shows, the pickers edit, the back path returns
 * and the next step reorders and forwards. Tapping a row looks up a picker by item key, marks that
 * row as being edited and blocks other input through busy until the dialog is dismissed. Going to
 * CalcHealthAgeActivity also sets busy, which is cleared when its result arrives. Results 1 to 3
 * are passed up, and any other result merges the returned values by key. The list and the editing
 * position survive re-creation, and in mode "02" an inactivity timer restarts on every touch
 * release.
 */
package jp.co.brisatia.ocr_lib;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.util2.ActivityUtils;
import app.util2.IdRes;
import app.util2.StringRes;
import jp.co.neofirst.kenkoappli.R;

/**
 * 読み取り結果の確認・修正画面。OcrActivity が読み取った項目を一覧にし、項目を選ぶと値の種類に合った
 * ピッカーで修正できる。「次へ」で CalcHealthAgeActivity に進む。アプリモード "02" のときは
 * 5分間操作がないか、セッションが切れると結果コード1で終了する。
 */
public class EditResultActivity extends FragmentActivity
        implements DatePickerDialog.OnDateSetListener, DialogListener {

    /** タイムアウトまでの時間(ms) 5分 */
    private static final long TIMEOUT = 300000;

    /** 確認画面(CalcHealthAgeActivity)の要求コード */
    private static final int REQUEST_CALC = 200;

    /**
     * 確認画面は先頭6項目を位置で読むため、この順に並べて渡す。残りは読み取り順のまま続ける。
     */
    private static final List<String> CALC_ORDER = Arrays.asList("visitdate", "gender", "age", "bmi", "height", "weight");

    /** 項目キーごとのピッカーの種類(IdRes の id) */
    private static final Map<String, Integer> PICKERS = new HashMap<>();

    static {
        // Keys missing from this map have no picker, so tapping such a row does nothing.
        PICKERS.put("gender", IdRes.genderField);
        PICKERS.put("age", IdRes.integer18To74);
        PICKERS.put("visitdate", IdRes.dateField);
        PICKERS.put("bmi", IdRes.decimal10To100);
        PICKERS.put("height", IdRes.decimal100To250);
        PICKERS.put("weight", IdRes.decimal20To250);
        PICKERS.put("ch014", IdRes.integer60To300);
        PICKERS.put("ch016", IdRes.integer30To150);
        PICKERS.put("ch019", IdRes.integer10To2000);
        PICKERS.put("ch021", IdRes.integer10To500);
        PICKERS.put("ch023", IdRes.integer20To1000);
        PICKERS.put("ch025", IdRes.integer0To1000First);
        PICKERS.put("ch027", IdRes.integer0To1000Second);
        PICKERS.put("ch029", IdRes.integer0To1000Third);
        PICKERS.put("ch035", IdRes.decimal3To20);
        PICKERS.put("ch035_fblood_glucose", IdRes.integer20To600);
        PICKERS.put("ch039", IdRes.signField);
    }

    private final String logTag = EditResultActivity.class.getSimpleName();

    /**
     * The adapter wraps this same list, so edits appear once notifyDataSetChanged is called.
     */
    private final List<ReadItem> readItems = new ArrayList<>();
    private ArrayAdapter<ReadItem> adapter;
    /** 修正中の項目の位置(ピッカーを開いていないときは -1) */
    private int editingIndex = -1;
    /** 画面遷移・ピッカー表示中の多重操作防止 */
    private boolean busy = false;
    private String appMode;
    private Timer timer;
    private SessionGuard sessionMonitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(logTag, "onCreate");
        setContentView(R.layout.ocr_lib_activity_edit_result);
        if (savedInstanceState != null) {
            // Saved state is copied back into the intent so the code below reads the items from
            // the intent in both cases. The saved list replaces the original extra, which keeps
            // earlier edits.
            ActivityUtils.restoreBundleToIntent(savedInstanceState, getIntent());
            getIntent().putExtra("read_item_list", savedInstanceState.getParcelableArray("read_item_list"));
            editingIndex = savedInstanceState.getInt("editing_index", -1);
        }
        appMode = getIntent().getStringExtra("app_mode_cd");
        // A missing extra leaves the list empty.
        Parcelable[] parcels = getIntent().getParcelableArrayExtra("read_item_list");
        if (parcels != null) {
            for (Parcelable parcel : parcels) {
                // Each element is expected to be a ReadItem; any other type would throw
                // ClassCastException.
                readItems.add((ReadItem) parcel);
            }
        }

        TextView title = findViewById(IdRes.titleText);
        title.setText(R.string.ocr_edit_title);
        Button backButton = findViewById(IdRes.backButton);
        backButton.setOnClickListener(v -> {
            // Ignored while a picker is open or the next screen is starting.
            if (busy) {
                return;
            }
            // The result is set before finish so the reading screen receives the edited items.
            returnReadItems();
            finish();
        });
        Button nextButton = findViewById(IdRes.nextButton);
        // There is no busy check here because openCalcHealthAge makes its own.
        nextButton.setOnClickListener(v -> openCalcHealthAge());

        // The resource id is 0 because getView inflates its own row layout, or reuses convertView
        // when one is given.
        adapter = new ArrayAdapter<ReadItem>(this, 0, readItems) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.ocr_lib_edit_result_row, parent, false);
                ReadItem item = getItem(position);
                ((TextView) row.findViewById(R.id.ocr_edit_row_label)).setText(item.getItemName());
                ((TextView) row.findViewById(R.id.ocr_edit_row_value)).setText(item.getValue());
                return row;
            }
        };
        ListView listView = findViewById(IdRes.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openPicker(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // アプリモード02の時のみセッション監視を行う
        if (sessionMonitor == null && "02".equals(appMode)) {
            // The monitor is created only once. On expiry it ends the screen with result 1, the
            // same code a timeout uses.
            sessionMonitor = new SessionGuard(getApplicationContext(), new SessionGuard.SessionExpiredListener() {
                @Override
                public void onSessionExpired() {
                    setResult(1);
                    finish();
                }
            });
        }
        // Each resume starts a fresh timer, and onPause cancels it, so only one timer runs at a
        // time.
        scheduleTimeout(TIMEOUT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled so the timeout cannot fire while another screen, such as the confirmation
        // screen, is in front.
        cancelTimeout();
    }

    @Override
    protected void onDestroy() {
        if (sessionMonitor != null) {
            // The monitor is released only here, so it keeps running while the screen is paused.
            sessionMonitor.release(getApplicationContext());
            sessionMonitor = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ActivityUtils.saveIntentToBundle(getIntent(), outState);
        // Saves the current list, including edits. busy is not saved, so it starts as false after
        // re-creation.
        outState.putParcelableArray("read_item_list", readItems.toArray(new ReadItem[0]));
        outState.putInt("editing_index", editingIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 修正した値を読み取り画面に返す
            returnReadItems();
        }
        // super handles the back key and finishes the screen with the result set just above.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The reading screen takes the items back on any result other than 1 to 3, so values edited
     * here survive a return to it.
     */
    private void returnReadItems() {
        Intent intent = new Intent();
        intent.putExtra("read_item_list", readItems.toArray(new ReadItem[0]));
        // RESULT_CANCELED is 0, which falls outside 1 to 3, so the reading screen takes the items
        // back.
        setResult(RESULT_CANCELED, intent);
    }

    private void openPicker(int position) {
        if (busy) {
            return;
        }
        ReadItem item = readItems.get(position);
        // With no picker for the key, the method returns before busy or editingIndex change.
        Integer pickerId = PICKERS.get(item.getKey());
        if (pickerId == null) {
            return;
        }
        BaseDialogFragment dialog;
        Bundle args = new Bundle();
        args.putInt("id", pickerId);
        args.putString("value", item.getValue());
        // Every picker gets the same id and current value. Only the date picker also needs a
        // starting year, month and day.
        if (pickerId == IdRes.dateField) {
            dialog = new DatePickerFragment();
            // 現在値 (例: 2020年4月1日) を初期表示にする。値がなければ今日
            String[] ymd = ActivityUtils.formatJapaneseDate(item.getValue()).split("/");
            java.util.Calendar today = java.util.Calendar.getInstance();
            // If the formatted value does not split into three parts, today's date is used. For
            // example, 2020/4/1 gives year 2020, month 3 (the picker's months start at 0) and day
            // 1.
            args.putInt("year", ymd.length == 3 ? Integer.parseInt(ymd[0]) : today.get(java.util.Calendar.YEAR));
            args.putInt("month", ymd.length == 3 ? Integer.parseInt(ymd[1]) - 1 : today.get(java.util.Calendar.MONTH));
            args.putInt("day_of_month", ymd.length == 3 ? Integer.parseInt(ymd[2]) : today.get(java.util.Calendar.DAY_OF_MONTH));
        } else if (pickerId == IdRes.genderField || pickerId == IdRes.signField) {
            dialog = new StringPickerDialog();
        } else if (pickerId == IdRes.decimal10To100 || pickerId == IdRes.decimal100To250
                || pickerId == IdRes.decimal20To250 || pickerId == IdRes.decimal3To20) {
            dialog = new DecimalPickerDialog();
        } else {
            dialog = new IntegerPickerDialog();
        }
        // Set just before show, so the early returns above leave the state untouched; onDismissed
        // clears busy.
        busy = true;
        editingIndex = position;
        dialog.setArguments(args);
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), null);
    }

    private void applyValue(String value) {
        // Guards against -1 after onResultCleared and against a position that no longer exists in
        // the list.
        if (editingIndex >= 0 && editingIndex < readItems.size()) {
            readItems.get(editingIndex).setValue(value);
            adapter.notifyDataSetChanged();
        }
    }

    private void openCalcHealthAge() {
        if (busy) {
            return;
        }
        // busy stays set until onActivityResult receives REQUEST_CALC, which blocks the back
        // button, pickers and a second tap on next.
        busy = true;
        List<ReadItem> ordered = new ArrayList<>();
        // For each key, only the first matching item is taken, and keys with no item are skipped.
        for (String key : CALC_ORDER) {
            for (ReadItem item : readItems) {
                if (key.equals(item.getKey())) {
                    ordered.add(item);
                    break;
                }
            }
        }
        for (ReadItem item : readItems) {
            // The remaining items follow in read order, and items already placed are not added
            // twice.
            if (!ordered.contains(item)) {
                ordered.add(item);
            }
        }
        Intent intent = new Intent(getApplicationContext(), CalcHealthAgeActivity.class);
        ActivityUtils.copyApiIntentExtras(getIntent(), intent, this);
        intent.putExtra("read_item_list", ordered.toArray(new ReadItem[0]));
        // Example: read order weight, bmi, visitdate, ch014 becomes visitdate, bmi, weight, ch014.
        startActivityForResult(intent, REQUEST_CALC);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CALC) {
            return;
        }
        // Cleared for every result code; for 1 to 3 the screen finishes anyway.
        busy = false;
        switch (resultCode) {
            case 1:
            case 2:
            case 3:
                // タイムアウト、登録完了、終了は読み取り画面を経て呼び出し元へ返す
                setResult(resultCode, data);
                finish();
                break;
            default:
                // 確認画面で算出された値(BMI)を反映する
                Parcelable[] parcels = data != null ? data.getParcelableArrayExtra("read_item_list") : null;
                // Values are merged by key. Returned keys not present here are ignored, and every
                // local item with a matching key is updated.
                if (parcels != null) {
                    for (Parcelable parcel : parcels) {
                        ReadItem returned = (ReadItem) parcel;
                        for (ReadItem item : readItems) {
                            if (item.getKey().equals(returned.getKey())) {
                                item.setValue(returned.getValue());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    // ******************************
    // DialogListener / OnDateSetListener
    // ******************************

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 健診結果用紙と同じ表記で持つ (送信時に yyyy/MM/dd へ変換される)
        applyValue(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
    }

    @Override
    public void onDatePicked(int id, String date) {
        // All picker types end in applyValue, which writes into the row at editingIndex.
        applyValue(date);
    }

    @Override
    public void onChoicePicked(int id, String result) {
        applyValue(result);
    }

    @Override
    public void onIntegerPicked(int id, String result) {
        applyValue(result);
    }

    @Override
    public void onDecimalPicked(int id, String result) {
        applyValue(result);
    }

    @Override
    public void onResultCleared() {
        // After clearing, later picks are ignored by applyValue's bounds check until another row
        // is opened. busy stays set until onDismissed.
        editingIndex = -1;
    }

    @Override
    public void onDismissed() {
        // This is where the picker's busy flag is cleared, and the inactivity timer gets a full
        // period again once the dialog closes.
        busy = false;
        restartTimeout();
    }

    // ******************************
    // Timeout
    // ******************************

    private void scheduleTimeout(long timeout) {
        // アプリモード02の時のみ非活動中のタイムアウト処理実施
        if ("02".equals(appMode)) {
            // A new Timer is made each time because a cancelled Timer cannot schedule again. The
            // task ends the screen with result 1.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setResult(1, new Intent());
                    finish();
                }
            }, timeout);
        }
    }

    /**
     * Does nothing when no timer is scheduled.
     */
    public void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void restartTimeout() {
        // Cancelling first keeps a single timer. Outside mode "02", scheduleTimeout does nothing.
        cancelTimeout();
        scheduleTimeout(TIMEOUT);
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // A press stops the countdown, and the release starts a full five minutes again, so a held
        // finger does not time out.
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            cancelTimeout();
        } else if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
            restartTimeout();
        }
        // The event is still passed on, so the touch reaches the views as usual.
        return super.dispatchTouchEvent(event);
    }
}
