/*
 * Shows a month-by-month healthy point summary: possession points, the total and available points
 * for the chosen month, per-mission point rows, and a list of expired or used points. onCreate
 * binds views, creates the presenter and fills the month spinner; because history is still null at
 * that point, the spinner is hidden and the summary is reset. It then hides both panels, shows a
 * blocking progress and loads history. onPointsLoaded stores and shows possession points.
 * onHistoryLoaded stores the model, rebuilds the spinner starting at the latest target month, and
 * renders that month through showExchangeHistory, which a spinner selection also calls with the
 * chosen month. The fields history, possessionPoint and selectedMonth are the state these steps
 * share.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import presenter.HealthyPointHistoryPresenter;
import presenter.HealthyPointHistoryView;

import app.common.model.TransitionType;
import app.common.security.Clock;
import app.common.security.DateUtils;
import app.model.HealthyPointHistoryViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class HealthyPointHistoryDLActivity extends BaseHomeActivity implements HealthyPointHistoryView, AdapterView.OnItemSelectedListener {

    private HealthyPointHistoryPresenter presenter;
    /**
     * Null until onHistoryLoaded stores a model; showExchangeHistory, resetSummary and
     * updateMonthSpinner each check it before reading it.
     */
    private HealthyPointHistoryViewModel history = null;
    /**
     * Last value given to onPointsLoaded; it is set to zero on create and on failure, and written
     * into mPossesion each time a month is rendered.
     */
    private int possessionPoint = 0;
    /**
     * Text of the first spinner entry, in the form year/month without zero padding;
     * updateMonthSpinner sets it, and onHistoryLoaded renders that month.
     */
    private String selectedMonth;

    @BindView(R.id.healthyPointLayout)
    ScrollView healthyPointLayout;
    @BindView(R.id.healthyPointHistoryCard)
    LinearLayout healthyPointHistoryCard;
    @BindView(R.id.healthyPointHistoryNoInfo)
    LinearLayout healthyPointHistoryNoInfo;

    @BindView(R.id.possession_point)
    TextView		mPossesion;
    @BindView(R.id.available_point)
    TextView		mAvailable;
    @BindView(R.id.available_apend)
    TextView		mAvailableAppend;
    @BindView(R.id.yyyymm)
    Spinner		mYmList;
    @BindView(R.id.yyyymm_down)
    ImageView	mYmDown;

    /**
     * Backs the exchange ListView with PointExpiryItem rows kept in insertion order, so the caller
     * sorts before adding; row ids are just the positions.
     */
    private class ExchangeAdapter extends BaseAdapter {
        Context context;
        private ArrayList<HealthyPointHistoryViewModel.PointExpiryItem> items;
        public double total = 0;
        LayoutInflater inflater = null;

        public ExchangeAdapter(Context c) {
            context = c;
            inflater = (LayoutInflater)context.getSystemService(LAYOUT_INFLATER_SERVICE);

            items = new ArrayList<HealthyPointHistoryViewModel.PointExpiryItem>();
        }

        @Override
        public HealthyPointHistoryViewModel.PointExpiryItem getItem (int pos) {
            return(items.get(pos));
        }

        @Override
        public long getItemId (int pos) {
            return(pos);
        }

        public int getCount () {
            return(items.size());
        }

        @Override
        public View getView (int pos, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and only otherwise inflates
            // healthy_point_exchange_cell; the three TextViews are looked up again on every call.
            if(convertView == null)
                convertView = inflater.inflate(R.layout.healthy_point_exchange_cell, parent, false);

            TextView exchg_date = (TextView)convertView.findViewById(R.id.exchg_date);
            String wkdate = items.get(pos).occurredDate;

            // occurredDate is cut at fixed offsets, so it needs a four-digit year, a month at
            // characters 5-6 and a day at 8-9; for example "2021-03-07" is shown as "2021/3/7",
            // and a shorter string throws.
            int wkyear = Integer.parseInt(wkdate.substring(0, 4));
            int wkmonth = Integer.parseInt(wkdate.substring(5, 7));
            int wkday = Integer.parseInt(wkdate.substring(8, 10));
            exchg_date.setText(String.format("%4d/%d/%d", wkyear, wkmonth, wkday));

            TextView exchg_title = (TextView)convertView.findViewById(R.id.exchg_title);
            exchg_title.setText(items.get(pos).label);

            TextView exchg_point = (TextView)convertView.findViewById(R.id.exchg_point);
            exchg_point.setText(String.format("%d", items.get(pos).usedExpirePoints));

            return(convertView);
        }

        public void addItem (HealthyPointHistoryViewModel.PointExpiryItem p) {
            items.add(p);
        }
    }

    /** Exchange日付降順のコンパレータ */
    public class ExchangeDateComparator implements Comparator<HealthyPointHistoryViewModel.PointExpiryItem> {
        /**
         * Compares the occurredDate strings lexicographically with the operands swapped for newest
         * first, which matches date order only while every string has the same zero-padded layout.
         */
        @Override
        public int compare(HealthyPointHistoryViewModel.PointExpiryItem o1, HealthyPointHistoryViewModel.PointExpiryItem o2) {
            // 日付降順
            return o2.occurredDate.compareTo(o1.occurredDate);
        }
    }

    @BindView(R.id.line_1)
    View			mLine1;
    @BindView(R.id.line_2)
    View			mLine2;
    @BindView(R.id.line_3)
    View			mLine3;

    @BindView(R.id.every_title)
    TextView		mEveryTitle;
    @BindView(R.id.walk_line)
    RelativeLayout	mWalkLine;
    @BindView(R.id.walk_point)
    TextView		mWalkPoint;
    @BindView(R.id.calchk_line)
    RelativeLayout	mCalchkLine;
    @BindView(R.id.calchk_point)
    TextView		mCalchkPoint;
    @BindView(R.id.weight_line)
    RelativeLayout	mWeightLine;
    @BindView(R.id.weight_point)
    TextView		mWeightPoint;
    @BindView(R.id.once_title)
    TextView		mOnceTitle;
    @BindView(R.id.advice_line)
    RelativeLayout	mAdviceLine;
    @BindView(R.id.advice_point)
    TextView		mAdvicePoint;
    @BindView(R.id.risk_line)
    RelativeLayout	mRiskLine;
    @BindView(R.id.risk_point)
    TextView		mRiskPoint;
    @BindView(R.id.first_title)
    TextView		mFirstTitle;
    @BindView(R.id.first_line)
    RelativeLayout	mFirstLine;
    @BindView(R.id.first_point)
    TextView		mFirstPoint;
    @BindView(R.id.sum_point)
    TextView		mSumPoint;

    @BindView(R.id.excanged_list)
    ListView		mExchgList;

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.healthypointdl);

        // ButterKnifeによるバインド
        ButterKnife.bind(this);

        // Presenterセットアップ
        presenter = new HealthyPointHistoryPresenter(getApplicationContext(), this);

        // ヘッダーが戻るボタンを押されたときの処理を登録
        NavBar navBar = (NavBar) findViewById(R.id.navBar);
        navBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {
            @Override
            public void onLeftLabelClick2() {
                finish();
            }
        });

        // 月コンボボックスの設定
        updateMonthSpinner();

        // history is still null here, so updateMonthSpinner has just shown the no-info panel;
        // hiding both panels leaves only the progress visible until a callback arrives.
        healthyPointLayout.setVisibility(View.GONE);
        healthyPointHistoryNoInfo.setVisibility(View.GONE);

        showBlockingProgress();
        // onPointsLoaded and the history render both write mPossesion, so whichever runs last
        // decides the shown value.
        possessionPoint = 0;
        presenter.loadHistory();
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void onPointsLoaded(int possessionPoints) {
        // Stored so that later renders (showExchangeHistory, resetSummary) repeat this value
        // instead of the zero set in onCreate.
        possessionPoint = possessionPoints;
        mPossesion.setText(String.format("%d", possessionPoints));
    }

    /**
     * ヘルシーポイント履歴を取得された
     * @param hist
     */
    @Override
    public void onHistoryLoaded(HealthyPointHistoryViewModel hist) {
        dismissDialogs();
        // The spinner is rebuilt before rendering because that sets selectedMonth; when the model
        // has no latestTargetDate, it instead resets the summary and leaves selectedMonth
        // unchanged.
        history = hist;

        // コンボボックスの項目更新
        updateMonthSpinner();

        // ヘルシーポイント履歴を表示する
        showExchangeHistory(selectedMonth);
    }

    @Override
    public void onHistoryFailed() {
        dismissDialogs();
        // Possession points are dropped on failure, so any later render would show zero.
        possessionPoint = 0;

        showNoInfo();
    }

    /**
     * ヘルシーポイント履歴を表示する
     */
    private void showExchangeHistory(String selectMonth) {
        // A model passed as null to onHistoryLoaded lands here and shows the no-info panel.
        if (history == null) {
            //月別ヘルシーポイント履歴は存在しない
            showNoInfo();
            return;
        }

        // With no latestTargetDate, the screen stays as resetSummary arranged it during the
        // spinner update.
        if (history == null || history.latestTargetDate == null) {
            return;
        }

        // 一時的にリストを隠す
        mExchgList.setVisibility(View.GONE);

        // 月別
        history.loadMonth(selectMonth);

        // Every value read below is read after loadMonth(selectMonth), so the shown numbers are
        // whatever that call left in the model.
        healthyPointLayout.setVisibility(View.VISIBLE);
        healthyPointHistoryNoInfo.setVisibility(View.GONE);

        // expired point
        Collections.sort(history.expiredPointList, new ExchangeDateComparator());
        // The list is sorted in place, newest first, and then copied into a fresh adapter, so each
        // render replaces the rows instead of adding to them.
        ExchangeAdapter adapter = new ExchangeAdapter(this);
        for(HealthyPointHistoryViewModel.PointExpiryItem point : history.expiredPointList) {
            adapter.addItem(point);
        }
        mExchgList.setAdapter(adapter);

        mPossesion.setText(String.format("%d", possessionPoint));

        // A zero total shows "-" only for a month that isMonthSelectable rejects; a non-zero total
        // is always shown.
        if (history.totalPoints != 0 || isMonthSelectable(selectMonth)) {
            mSumPoint.setText(String.format("%d", history.totalPoints));
        } else {
            mSumPoint.setText("-");
        }
        mAvailable.setText(String.format("%d", history.maxDailyWeeklyPoints));

        // A maxCheckPoints of zero hides the yearly bonus line; otherwise, for example, 500 makes
        // the text end in +500pt！.
        if (history.maxCheckPoints == 0) {
            mAvailableAppend.setVisibility(View.GONE);
        } else {
            mAvailableAppend.setVisibility(View.VISIBLE);
            mAvailableAppend.setText(String.format("さらに年１回My健診、疾病リスクチェックの実施で+%dpt！", history.maxCheckPoints));
        }

        // The every-day heading appears when the sum of the walk, calorie-check and weight points
        // is non-zero.
        if (history.walkPoints + history.calPoints + history.weightPoints == 0) {
            mEveryTitle.setVisibility(View.GONE);
        } else {
            mEveryTitle.setVisibility(View.VISIBLE);
        }

        // 毎日ミッション
        boolean firstAdded = false;
        // ウォーキング
        if (history.walkPoints != 0) {
            // firstAdded records that a daily row is already visible, so the separator above the
            // next visible row is shown; for example walk 0, cal 10 and weight 20 keep mLine1
            // hidden, set firstAdded at the cal row and show mLine2 above weight.
            firstAdded = true;
            mWalkLine.setVisibility(View.VISIBLE);
            mWalkPoint.setText(String.format("%d", history.walkPoints));
        } else {
            mWalkLine.setVisibility(View.GONE);
        }
        // Each separator is hidden first and shown again only by the row below it, so switching
        // months does not carry over a line from the previous month.
        mLine1.setVisibility(View.GONE);
        // カロチェック
        if (history.calPoints != 0) {
            if (firstAdded) {
                mLine1.setVisibility(View.VISIBLE);
            } else {
                firstAdded = true;
            }
            mCalchkLine.setVisibility(View.VISIBLE);
            mCalchkPoint.setText(String.format("%d", history.calPoints));
        } else {
            mCalchkLine.setVisibility(View.GONE);
        }
        mLine2.setVisibility(View.GONE);
        // ウェイト
        if (history.weightPoints != 0) {
            if (firstAdded) {
                mLine2.setVisibility(View.VISIBLE);
            }
            mWeightLine.setVisibility(View.VISIBLE);
            mWeightPoint.setText(String.format("%d", history.weightPoints));
        } else {
            mWeightLine.setVisibility(View.GONE);
        }
        // mLine3 belongs to the one-time section and becomes visible only when both the advice and
        // risk rows are shown.
        mLine3.setVisibility(View.GONE);

        // 一度きりのミッション

        if (history.advicePoints + history.riskPoints == 0) {
            // The heading and both one-time rows are hidden together when the advice and risk
            // points sum to zero.
            mOnceTitle.setVisibility(View.GONE);
            mAdviceLine.setVisibility(View.GONE);
            mRiskLine.setVisibility(View.GONE);
        } else {
            mOnceTitle.setVisibility(View.VISIBLE);

            if (history.advicePoints != 0) {
                mAdviceLine.setVisibility(View.VISIBLE);
                mAdvicePoint.setText(String.format("%d", history.advicePoints));
                // mLine3 sits between advice and risk, so it needs both values to be non-zero.
                if (history.riskPoints != 0) {
                    mLine3.setVisibility(View.VISIBLE);
                }
            } else {
                mAdviceLine.setVisibility(View.GONE);
            }

            if (history.riskPoints != 0) {
                mRiskLine.setVisibility(View.VISIBLE);
                mRiskPoint.setText(String.format("%d", history.riskPoints));
            } else {
                mRiskLine.setVisibility(View.GONE);
            }
        }

        // はじめて！すこやなイベント
        if (history.firstPoints != 0) {
            mFirstTitle.setVisibility(View.VISIBLE);
            mFirstLine.setVisibility(View.VISIBLE);
            mFirstPoint.setText(String.format("%d", history.firstPoints));
        } else {
            mFirstTitle.setVisibility(View.GONE);
            mFirstLine.setVisibility(View.GONE);
        }

        // The list's height is set to the sum of all row heights plus dividers, so every row is
        // laid out at once instead of scrolling inside the list.
        if (history.expiredPointList.size() > 0) {
            mExchgList.setVisibility(View.VISIBLE);
            ListAdapter listAdapter = (ListAdapter) mExchgList.getAdapter();
            int totalHeight = 0;
            //- 幅固定、高さ可変なviewを生成する
            int exchgListViewWidth = getWindow().getDecorView().getWidth();
            int widthSpecs = View.MeasureSpec.makeMeasureSpec(exchgListViewWidth, View.MeasureSpec.EXACTLY);
            int heightSpecs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            //- 全項目の高さを合計する
            for (int i = 0; i < history.expiredPointList.size(); i++) {
                View listItem = listAdapter.getView(i, null, mExchgList);
                listItem.measure(widthSpecs, heightSpecs);
                totalHeight += listItem.getMeasuredHeight();
            }

            //- 合計の高さを設定
            ViewGroup.LayoutParams params = mExchgList.getLayoutParams();
            // Dividers go only between rows, so n rows add n-1 divider heights; for example 3 rows
            // of 120px with a 2px divider give 360 + 4 = 364.
            totalHeight += (mExchgList.getDividerHeight() * (listAdapter.getCount() - 1));

            params.height = totalHeight;
            mExchgList.setLayoutParams(params);
        } else {
            mExchgList.setVisibility(View.GONE);
        }
    }

    /**
     * Used when no target month is known: it shows the summary panel with possession points,
     * dashes for the month values and every optional row hidden, or shows the no-info panel when
     * no model exists.
     */
    private void resetSummary() {

        if (history == null) {
            //ヘルシーポイント履歴は存在しない
            showNoInfo();
            return;
        }

        mExchgList.setVisibility(View.GONE);
        healthyPointLayout.setVisibility(View.VISIBLE);
        healthyPointHistoryNoInfo.setVisibility(View.GONE);

        mPossesion.setText(String.format("%d", possessionPoint));
        mSumPoint.setText("-");
        mAvailable.setText("-");
        mAvailableAppend.setVisibility(View.GONE);
        mEveryTitle.setVisibility(View.GONE);
        mWalkLine.setVisibility(View.GONE);
        mLine1.setVisibility(View.GONE);
        mCalchkLine.setVisibility(View.GONE);
        mLine2.setVisibility(View.GONE);
        mWeightLine.setVisibility(View.GONE);
        mLine3.setVisibility(View.GONE);
        mOnceTitle.setVisibility(View.GONE);
        mAdviceLine.setVisibility(View.GONE);
        mRiskLine.setVisibility(View.GONE);
        mFirstTitle.setVisibility(View.GONE);
        mFirstLine.setVisibility(View.GONE);
        mExchgList.setVisibility(View.GONE);
    }

    /**
     * ヘルシーポイント履歴が存在しない旨の表示をする
     */
    private void showNoInfo() {
        healthyPointLayout.setVisibility(View.GONE);
        healthyPointHistoryNoInfo.setVisibility(View.VISIBLE);
    }

    /**
     * The function onItemSelected is a part of the android.widget.AdapterView
     * in the android.widget package.
     * This method allows the developer to perform some action
     * when an item is selected from the drop down (Spinner).
     * @param view
     * The view within the AdapterView that was clicked (this will be a TextView).
     * @param position
     * The position of the view in the adapter.
     * @param id
     * The row id of the item that is selected.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner entries are the year/month strings built in updateMonthSpinner, so the cast
        // holds, and the same text reaches loadMonth and isMonthSelectable.
        String date = (String) parent.getItemAtPosition(position);
        showExchangeHistory(date);
    }

    /**
     * The function onNothingSelected is a part of the android.widget.AdapterView
     * in the android.widget package.
     * This method allows the developer to perform some action
     * when an item is unselected from the drop down (Spinner).
     * @param parent
     * The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public static Intent getStartIntent(final Context context) {
        return new Intent(context, HealthyPointHistoryDLActivity.class);
    }


    /** yyyymm を選択することができるかどうかの判定 */
    private boolean isMonthSelectable(String ym) {
        // 選択肢の yyyymm をパース
        int selectedYear = Integer.parseInt(ym.substring(0, 4));
        // The month starts after the slash at index 5 and one is added, so the test concerns the
        // month after the selected one; for example "2020/12" becomes year 2021, month 1.
        int selectedMonth = Integer.parseInt(ym.substring(5)) + 1;
        if (selectedMonth > 12) {
            selectedMonth = 1;
            selectedYear++;
        }

        // Clock's date replaces the device time whenever it is non-null.
        Calendar now = Calendar.getInstance();
        if (Clock.getInstance().getDate() != null) {
            now.setTime(Clock.getInstance().getDate());
        }

        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        // Only the month just before the current one is restricted: it is selectable while
        // getDayOffset(now) is zero or negative, and every other month returns true.
        if (selectedYear == year && selectedMonth == month) {
            int dayOffset = DateUtils.getDayOffset(now);
            return dayOffset <= 0;
        }
        return true;
    }

    /**
     * 月のコンボボックスを更新する
     */
    private void updateMonthSpinner() {
        // Without a latest target date, the list has no starting month, so the spinner is hidden
        // and the summary is reset.
        if (history == null || history.latestTargetDate == null) {
            mYmList.setVisibility(View.GONE);
            mYmDown.setVisibility(View.GONE);
            resetSummary();
            return;
        }

        mYmList.setVisibility(View.VISIBLE);
        mYmDown.setVisibility(View.VISIBLE);

        // Sets a default start of the previous month, zero-based, with January wrapping to
        // December of the prior year; the block below replaces it from latestTargetDate, which the
        // guard above has ensured is set.
        Calendar today = Calendar.getInstance();
        if (Clock.getInstance().getDate() != null) {
            today.setTime(Clock.getInstance().getDate());
        }
        int initYear = today.get(Calendar.YEAR);
        int initMonth = today.get(Calendar.MONTH) - 1;
        if (0 > initMonth) {
            initMonth = 11;
            initYear--;
        }

        if (history != null && history.latestTargetDate != null) {
            // latestTargetDate is read as a four-digit year and a month at characters 5-6,
            // converted to zero-based; for example "2021-03" gives 2021 and 2.
            initYear = Integer.parseInt(history.latestTargetDate.substring(0, 4));
            initMonth = Integer.parseInt(history.latestTargetDate.substring(5, 7)) - 1;
        }

        int year = initYear;
        int month = initMonth;

        int log;
        int hisYear;
        int hisMonth;

        if (history != null && history.earliestTargetDate != null) {
            // log limits how many entries the loop can add: 9999 lets it walk back to the earliest
            // month, while 1 lists only the latest month.
            log = 9999;
            // 初期値付近がhistoryの該当範囲内にあるかどうかを計算する
            hisYear = Integer.parseInt(history.earliestTargetDate.substring(0, 4));
            hisMonth = Integer.parseInt(history.earliestTargetDate.substring(5, 7)) - 1; // 0スタートにする

            // If the earliest month is not before the latest one, only the latest month is listed;
            // for example earliest "2021-03" with latest "2021-03" gives log 1.
            if (hisYear > initYear || (hisYear == initYear && hisMonth >= initMonth)) {
                log = 1;
            }
        } else {
            // Without an earliest date, log is 1, so the loop adds nothing and the list holds only
            // the latest month.
            hisMonth = initMonth - 1;
            if (hisMonth <= 0) {
                hisYear = initYear - 1;
                hisMonth = 12;
            } else {
                hisYear = initYear;
            }
            log = 1;
        }

        // Entries use year/month with a one-based, unpadded month, for example zero-based month 2
        // of 2021 gives "2021/3"; isMonthSelectable parses this layout.
        selectedMonth = String.format("%4d/%d", year, month + 1);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.healthypoint_spinner);

        adapter.add(selectedMonth);

        int i = 0;
        // Steps back one month per entry, wrapping from January to December of the previous year,
        // and stops after adding the earliest month; for example latest 2021/2 and earliest
        // 2020/11 add 2021/1, 2020/12 and 2020/11 after the first entry.
        for (i = 1; i < log; i++) {
            month--;
            if (0 > month) {
                month = 11;
                year--;
            }
            adapter.add(String.format("%4d/%d", year, month + 1));
            // 最も古い対象月まで追加したら終了
            if (month == hisMonth && year == hisYear) {
                break;
            }
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mYmList.setAdapter(adapter);
        // With this activity as listener, choosing an entry calls showExchangeHistory with that
        // entry's text.
        mYmList.setOnItemSelectedListener(this);
    }
}
