/*
 * Shows one month of BMI history as a pager page: one bar per weekly record from the shared record
 * store, a line of the objective BMI drawn over them, an icon that follows the line's last point,
 * and a vertical selection line. Tapping a bar that has both a BMI and an objective moves the line
 * under that bar and passes the week to the hosting BmiHistoryActivity. After the first layout
 * pass, the newest such bar is clicked automatically. Fragments stay in a static set from onCreate
 * to onDestroy, so the activity can trigger that selection by page index.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.activity.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiHistoryActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiMonth;
import jp.co.lorlenix.kenkoappli.presentation.view.activity.BmiRecordStore;
import jp.co.neofirst.kenkoappli.R;

import app.model.WeeklyBmiModel;

/**
 * 1ヶ月単位のBMIグラフ
 */
public final class BmiGraphFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = BmiGraphFragment.class.getSimpleName();
    private static final String KEY_PAGE_INDEX = "PageIndex";

    @BindView(R.id.bmiBarGraphContainer)
    ViewGroup mBarGraphContainer;
    @BindView(R.id.bmiSelectLineView)
    BmiSelectLineView mBmiSelectLineView;
    @BindView(R.id.bmiLineGraphView)
    BmiLineGraphView mBmiLineGraphView;
    @BindView(R.id.objectiveBmiIcon)
    ObjectiveBmiIcon mObjectiveBmiIcon;

    /**
     * Holds the bars in record index order, so clickLastEditableBar walks backwards to reach the
     * highest index first.
     */
    private final List<BmiBarView> barViews = new LinkedList<>();
    /**
     * Shared by all instances. An entry stays from the fragment's onCreate until its onDestroy.
     */
    private static final Collection<BmiGraphFragment> instances = new HashSet<>();

    private int pageIndex;
    private int screenWidth;

    public static BmiGraphFragment newInstance(final int pageIndex) {
        final Bundle args = new Bundle();
        args.putInt(KEY_PAGE_INDEX, pageIndex);

        final BmiGraphFragment fragment = new BmiGraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only on the first registered fragment with this index that the pager has resumed, the
     * page on screen (a page of the data before a reload stays registered until the pager lets it
     * go); nothing happens if none is registered.
     */
    public static void clickLastEditableBarOfPage(final int pageIndex) {
        for (final BmiGraphFragment fragment : instances) {
            if (fragment.pageIndex == pageIndex && fragment.isResumed()) {
                fragment.clickLastEditableBar();
                break;
            }
        }
    }

    /**
     * 表示月の最後の、複数該当する場合最新のバーをクリックする。<br>
     * 未測定のバーしか存在しない場合は何もしない。
     */
    private void clickLastEditableBar() {
        // Walks from the last bar to the first and clicks only the first editable bar it finds.
        // performClick goes through onClick, so the same on-screen and data checks apply there.
        for (int i = barViews.size() - 1; 0 <= i; --i) {
            final BmiBarView barView = barViews.get(i);
            if (barView.isEditable()) {
                // 入力可能なBMIWeeklyだった場合、これを選択する
                barView.performClick();
                break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved state takes priority over the arguments, since onSaveInstanceState writes the
        // same key. When neither exists, pageIndex stays 0.
        Bundle args = savedInstanceState;
        if (null == args) {
            args = getArguments();
        }
        if (null != args) {
            pageIndex = args.getInt(KEY_PAGE_INDEX);
        }

        // Screen width in pixels, used as the right edge in isInsideGraph.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        instances.add(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final BmiRecordStore bmiRecordStore = BmiRecordStore.INSTANCE;
        // With no months there is nothing to draw. Returning null leaves the fragment without a
        // view, so no binding, no bars and no pre-draw selection happen.
        if (0 == bmiRecordStore.getMonthCount()) {
            return null;
        }

        final View layout = inflater.inflate(R.layout.activity_fragment_bmi_graph, container, false);
        ButterKnife.bind(this, layout);

        // With the icon registered as the listener, each draw of the line reports the Y of its
        // last point to the icon.
        mBmiLineGraphView.setGraphDrawListener(mObjectiveBmiIcon);

        final BmiMonth month = bmiRecordStore.getMonth(pageIndex);

        /*
         * Gaugeの基準となる
         * 最小値 = 表示可能なBMI内で測定されたBMIの最小値のうち -5%程度
         * 最大値 = 測定されたBMIの最大値
         */
        final float scaledMinBmi = month.getMinBmi() * 0.95f;
        // Example: a month with BMIs from 20 to 24 gives a scale from 19.0 to 24, so the lowest
        // value still sits above the scale minimum.
        final float scaledMaxBmi = month.getMaxBmi();

        final int recordCount = month.getRecordCount();
        for (int i = 0; i < recordCount; ++i) {
            // The container is passed so the bar gets the right layout params, but the bar is
            // attached explicitly on the next line. The bar view itself is then found inside this
            // layout by id.
            final View barViewLayout = inflater.inflate(R.layout.activity_layout_bmi_bar_view, mBarGraphContainer, false);
            mBarGraphContainer.addView(barViewLayout);
            final WeeklyBmiModel weeklyBmiModel = month.getRecord(i);
            final BmiBarView barView = barViewLayout.findViewById(R.id.bmiBarView);
            barView.bind(weeklyBmiModel, scaledMinBmi, scaledMaxBmi);
            barViews.add(barView);

            if (weeklyBmiModel.hasBmiAndObjectiveBmi()) {
                // 測定ありの場合のみクリック可能にする
                barView.setOnClickListener(this);
            }
        }
        mBmiLineGraphView.setData(month);

        final WeeklyBmiModel latestRecord = month.getLatestRecord();
        // Without a latest record, the icon keeps its text from the layout. Otherwise the
        // objective is shown with one decimal, for example 22.46 becomes 22.5.
        if (null != latestRecord) {
            // BMI花マルを初期化
            final String bmiStr = String.format("%.1f", latestRecord.getObjectiveBmiValue());
            mObjectiveBmiIcon.setText(bmiStr);
        }

        // onCreateViewをreturnして呼び出し元がviewの生成を終えてから選択処理を行う
        final View root = layout;
        // The listener removes itself, so the initial selection runs only on the first pre-draw of
        // this view. By then the bars have been laid out, which getAbsCenterPos needs.
        root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                runInitialSelection(BmiGraphFragment.this);
                root.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the fragment here keeps the static set from holding destroyed fragments.
        instances.remove(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_PAGE_INDEX, pageIndex);
    }

    /**
     * バーをタップするとラインを移動して週間BMIを表示
     */
    @Override
    public void onClick(final View v) {
        // Only bars register this fragment as their click listener, so this cast holds.
        final BmiBarView tappedBarView = (BmiBarView) v;
        final float selected = tappedBarView.getAbsCenterPos();

        // Rejects centres that are off the screen, such as a bar of a page partly scrolled away.
        // For example, with a 1080 px screen a centre at 1100 is ignored.
        if (!isInsideGraph(selected)) {
            // グラフ外の場合は無視する
            return;
        }

        final WeeklyBmiModel weeklyBmiModel = tappedBarView.getWeeklyBmiModel();
        if (!weeklyBmiModel.hasBmiAndObjectiveBmi()) {
            // 月間記録の内、まだ測定がされていない箇所を選択された場合
            return;
        }

        // Only the tapped bar ends up selected; every other bar is cleared.
        for (final BmiBarView barView : barViews) {
            barView.setSelected(barView == tappedBarView);
        }
        // The same screen X positions the selection line and is passed to the activity, which
        // positions the detail view's triangle with it.
        mBmiSelectLineView.setSelection(selected);
        ((BmiHistoryActivity) getActivity()).showWeeklyBmi(weeklyBmiModel, selected);
    }

    static void runInitialSelection(final BmiGraphFragment fragment) {
        fragment.clickLastEditableBar();
    }

    /**
     * グラフ枠内かどうか
     *
     * @param selected 選択されたX座標
     * @return 枠内ならtrue
     */
    private boolean isInsideGraph(final float selected) {
        // Open interval: x equal to 0 or to screenWidth counts as outside. With a 1080 px screen,
        // only 0 < x < 1080 is inside.
        if (0f >= selected) {
            return false;
        }
        return !(selected >= screenWidth);
    }
}
