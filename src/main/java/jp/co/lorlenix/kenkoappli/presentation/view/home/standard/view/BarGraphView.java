/*
 * Card view that draws a week of step counts as seven bars, with an objective line, a date range
 * caption and a detail text for a tapped day. bind pairs the bars with the model's step list in
 * reverse and remembers an expired bar as selectedBar. reset clears bar state and rebuilds the
 * objective line from the bars' positions. animateBars then grows the pillars in sequence and
 * animates selectedBar's footprint. A one-time layout pass measures the pillar offset into a field
 * shared by all instances and sizes pillarTop to it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.neofirst.kenkoappli.R;

import app.model.DailyStepModel;
import app.model.StampCardModel;

public final class BarGraphView extends BaseCardView {

    /** internal */

    private static final String TAG = BarGraphView.class.getSimpleName();
    /**
     * Static, so it is measured by the first instance to lay out and reused by later ones.
     */
    private static int pillarHeight;

    private boolean hasObjectivePoints;
    private SingleBarView selectedBar;

    /** initialize */

    public BarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View root = FrameLayout.inflate(context, R.layout.home_view_bar_graph, this);
        ButterKnife.bind(this, root);

        // A single listener is shared by all seven bars and routes each tap to showBarDetails.
        final View.OnClickListener clickListener = this::onBarClicked;
        for (View singleBar : mSingleBarList) {
            singleBar.setOnClickListener(clickListener);
        }

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The offset is measured only while the shared value is still 0.
                if (pillarHeight == 0) {
                    pillarHeight = measureBarOffset();
                }
                alignPillarTop();

                // The listener is removed after the first layout, so measuring and resizing run
                // once per instance.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void alignPillarTop() {
        View pillarTop = ButterKnife.findById(this, R.id.pillarTop);
        ViewGroup.LayoutParams lp = pillarTop.getLayoutParams();
        lp.height = pillarHeight;
        pillarTop.setLayoutParams(lp);
    }

    /**
     * グラフ領域の上端からバーの柱までの高さを取得します。
     */
    private int measureBarOffset() {
        int[] areaPos = new int[2];
        mBarGraphArea.getLocationInWindow(areaPos);

        SingleBarView sampleBar = mSingleBarList.get(0);
        View pillar = ButterKnife.findById(sampleBar, R.id.barGraphPillar);
        int[] pos = new int[2];
        pillar.getLocationInWindow(pos);

        // This is a difference in window Y; for example, area top 120 and pillar top 180 give 60
        // pixels.
        return pos[1] - areaPos[1];
    }

    private void onBarClicked(View view) {
        if (view instanceof SingleBarView) {
            showBarDetails((SingleBarView) view);
        }
    }

    private void showBarDetails(SingleBarView tappedBar) {

        DailyStepModel barStep = tappedBar.getStepModel();
        // Bars without a model or step count ignore taps and leave the current selection and text
        // unchanged.
        if (barStep == null || barStep.getStepCount() == null) {
            return;
        }

        // タップしたバーだけ活性化
        for (SingleBarView bar : mSingleBarList) {
            // Reference comparison means exactly the tapped bar becomes active and every other bar
            // is deactivated.
            boolean isActive = bar == tappedBar;
            bar.setActive(isActive);
        }

        // 歩数/日付の表示
        String message = getContext().getString(R.string.graph_click,
                barStep.getYear(),
                barStep.getMonth(),
                barStep.getDayOfMonth(),
                barStep.getFormattedDate(),
                barStep.getStepCount());
        mDateAndStepsView.setText(message);
        mDateAndStepsView.setVisibility(VISIBLE);
    }

    private void updateObjectiveLine() {

        float lineTop = 0;
        // Old points are cleared first, so a bar that no longer has an objective drops out of the
        // line.
        mLineGraphView.clearPoints();

        List<PointF> coordinates = new ArrayList<>(mSingleBarList.size());
        for (SingleBarView singleBar : mSingleBarList) {
            PointF pos = singleBar.getObjectivePos();
            if (pos != null) {
                coordinates.add(pos);
            }
        }

        // The assignment inside the condition also records whether any point exists, and
        // animateBars reads that to skip animation.
        if (hasObjectivePoints = !coordinates.isEmpty()) {
            //線・点を有効化して、初期位置を設定。
            mObjectivePointMark.setVisibility(VISIBLE);
            mLineGraphView.setVisibility(VISIBLE);
            mLineGraphView.setCoordinates(coordinates);

            PointF startPos = coordinates.get(0);

            int[] viewPos = new int[2];
            mLineGraphView.getLocationInWindow(viewPos);
            // The marker moves to the first point's Y minus the line view's window top; for
            // example, point y 500 and view top 350 give 150.
            lineTop = (startPos.y - viewPos[1]);
            mObjectivePointMark.setTranslationY(lineTop);

        } else {
            // 目標達成情報が収取できなかった場合は「非表示」
            mObjectivePointMark.setVisibility(INVISIBLE);
            mLineGraphView.setVisibility(INVISIBLE);
        }

        // 線・点を更新
        invalidate();
    }

    private void updateBackground(boolean cardButtonEnabled, boolean hasPastStep) {
        // The hole background is used only when the card button is enabled and past steps exist.
        if (cardButtonEnabled && hasPastStep) {
            mBackgroundView.setBackgroundResource(R.drawable.std_dis_card_graph_hole);
        } else {
            mBackgroundView.setBackgroundResource(R.drawable.std_dis_card_graph);
        }
    }

    private void updateDurationText(List<DailyStepModel> stepList) {

        // The step list holds Saturday at index 0 and Sunday at index 6, the reverse of
        // mSingleBarList, so the caption runs from index 6's date to index 0's.
        DailyStepModel sundayStep = stepList.get(6);
        DailyStepModel saturdayStep = stepList.get(0);

        int fromMonth = sundayStep.getMonth();
        int fromDay = sundayStep.getDayOfMonth();
        int toMonth = saturdayStep.getMonth();
        int toDay = saturdayStep.getDayOfMonth();

        String message = getContext().getString(R.string.graph_date_range, fromMonth, fromDay, toMonth, toDay);
        mDurationView.setText(message);
    }

    /** view-binding */

    @BindViews({ // MUST BE ORDERED IN HERE
            // This order defines mSingleBarList indices 0 to 6 as Sunday to Saturday, which bind,
            // updateDurationText pairing and measureBarOffset depend on.
            R.id.barSunday,
            R.id.barMonday,
            R.id.barTuesday,
            R.id.barWednesday,
            R.id.barThursday,
            R.id.barFriday,
            R.id.barSaturday,
    })
    List<SingleBarView> mSingleBarList;

    @BindView(R.id.barGraphBackground)
    View mBackgroundView;

    @BindView(R.id.graphDateDuration)
    TextView mDurationView;

    @BindView(R.id.selectedDateAndSteps)
    TextView mDateAndStepsView;

    @BindView(R.id.lineGraphView)
    LineGraphView mLineGraphView;

    @BindView(R.id.graphObjectivePoint)
    View mObjectivePointMark;

    @BindView(R.id.barGraphArea)
    View mBarGraphArea;

    @BindView(R.id.toggleToStamp)
    View mToggleButton;

    @OnClick(R.id.toggleToStamp)
    void onToggleButtonClicked() {
        // false is passed as the card event, and without a listener the tap does nothing.
        if (cardEventListener != null) {
            cardEventListener.onCardEvent(false);
        }
    }

    /**
     * 表示データの全クリア
     */
    void reset() {
        for (SingleBarView singleBar : mSingleBarList) {
            singleBar.setActive(false);
            singleBar.hidePillar();
        }

        mDateAndStepsView.setVisibility(INVISIBLE);
        // This also refreshes hasObjectivePoints, which decides whether animateBars runs at all.
        updateObjectiveLine();
    }

    void bind(StampCardModel model, boolean cardButtonEnabled) {

        boolean hasPastStep = model.hasPastStep();
        updateBackground(cardButtonEnabled, hasPastStep);

        List<DailyStepModel> stepModels = model.getStepList();

        int maxWeekSteps = model.getMaxWeekSteps();

        // selectedBar is cleared on each bind so an earlier selection does not survive. If several
        // steps are expired, the last matching bar in loop order wins.
        selectedBar = null;
        // i counts down from 6 while the bars go Sunday to Saturday, so bar k gets stepModels[6 -
        // k]; the step list needs at least seven entries.
        int i = mSingleBarList.size() - 1;
        for (SingleBarView bar : mSingleBarList) {
            DailyStepModel stepModel = stepModels.get(i);
            bar.bind(stepModel, maxWeekSteps);
            // A bar is chosen only when past steps exist, and animateBars later animates that
            // bar's footprint.
            if (hasPastStep && stepModel.isExpired()) {
                selectedBar = bar;
            }
            i--;
        }

        updateDurationText(stepModels);
    }

    void setError(boolean hasError) {
        // エラー時はカード切替ボタンを無効化する
        if (hasError) {
            mToggleButton.setEnabled(false);
        } else {
            mToggleButton.setEnabled(true);
        }
    }

    void animateBars() {

        if (getVisibility() != VISIBLE) {
            // バーグラフ非表示時
            return;
        }

        // hasObjectivePoints is set only by updateObjectiveLine, which runs from reset.
        if (!hasObjectivePoints) {
            // 目標値点が「無し」の場合はアニメーション非実行
            return;
        }

        int delay = 0;
        for (SingleBarView bar : mSingleBarList) {
            bar.animatePillar(delay);
            // Each bar starts one step of 400 after the previous one, so Saturday's delay is 6 ×
            // 400 = 2400.
            delay += 400;
        }

        // 選択されているバーの足跡を表示(シンクエラーが発生している場合)
        if (selectedBar != null) {
            selectedBar.animateFootPrint();
        }
    }

}
