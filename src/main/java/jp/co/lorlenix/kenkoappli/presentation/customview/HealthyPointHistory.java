/*
 * Shows one health point history entry as either an earned card or a used card. The constructor
 * inflates both layouts into this view and binds them. setModel then fills the dates, event name
 * and points, and hides the card that does not match the event type.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;

import app.model.HealthyPointHistoryViewModel;

/**
 * 健康ポイントカード表示用カスタムビュー処理クラス
 */
public class HealthyPointHistory extends RelativeLayout {
    @BindView(R.id.healthyPointHistoryEarnedDate)
    TextView historyEranedDateView;
    @BindView(R.id.healthyPointHistoryEventNameEarned)
    TextView historyEventNameEraned;
    @BindView(R.id.healthyHistoryPointEarned)
    TextView healthyHistoryPointEarned;
    @BindView(R.id.healthyPointHistoryUsedDate)
    TextView historyUsedDateView;
    @BindView(R.id.healthyHistoryPointUsed)
    TextView healthyHistoryPointUsed;
    @BindView(R.id.healthyPointHistoryEventNameUsed)
    TextView historyEventNameUsed;
    @BindView(R.id.healthyPointHistoryDetailUsed)
    TextView healthyPointHistoryDetailUsed;
    @BindView(R.id.healthyPointHistoryEarnedCard)
    RelativeLayout healthyPointHistoryEarnedCard;
    @BindView(R.id.healthyPointHistoryUsedCard)
    RelativeLayout healthyPointHistoryUsedCard;
    @BindView(R.id.healthyPointDetail)
    ImageView healthyPointDetail;

    public HealthyPointHistory(Context context) {
        super(context);
        inflateLayouts(context);
    }

    /**
     * レイアウト生成
     *
     * @param context context
     */
    private void inflateLayouts(Context context) {
        View topWrapper = inflate(context, R.layout.healthy_point_history_earned, this);
        // Each inflate appends its layout to this view and returns this view, so both bind calls
        // target the same object and together resolve ids from both layouts.
        View bottomWrapper = inflate(context, R.layout.healthy_point_history_used, this);
        ButterKnife.bind(topWrapper);
        ButterKnife.bind(bottomWrapper);
    }

    /**
     * モデルセット
     *
     */
    public void setModel(HealthyPointHistoryViewModel.PointHistory pointHistory) {
        String dateString = pointHistory.getOccuredDate();

        // An empty or null date leaves the date view unchanged; otherwise the text is parsed and
        // reformatted through DateUtils.
        if (!TextUtils.isEmpty(dateString)) {
            String dateContent = DateUtils.formatDate(DateUtils.parseDate(dateString));
            historyEranedDateView.setText(dateContent);
        }

        String usedDate = pointHistory.getOccuredDate();

        if (!TextUtils.isEmpty(usedDate)) {
            String usedDateString = DateUtils.formatDate(DateUtils.parseDate(usedDate));
            historyUsedDateView.setText(usedDateString);
        }

        // An empty event name is shown as the dash "ー" on either card.
        String eventName;
        if (pointHistory.getEventName().isEmpty()) {
            eventName = "ー";
        } else {
            eventName = pointHistory.getEventName();
        }

        // Event type "01" fills the earned card and hides the used card, and "02" does the
        // reverse; any other code leaves both cards visible without filling in their points.
        if (pointHistory.getEventType().equals("01")) {
            healthyHistoryPointEarned.setText(String.format("%d", pointHistory.getEarnedPoints()));
            historyEventNameEraned.setText(eventName);
            healthyPointHistoryUsedCard.setVisibility(GONE);
        }

        if (pointHistory.getEventType().equals("02")) {
            // Used points are prefixed with a minus sign, so 150 becomes "-150".
            String usedPoint = "-" + String.format("%d", pointHistory.getUsedExpirePoints());
            historyEventNameUsed.setText(eventName);
            healthyHistoryPointUsed.setText(usedPoint);
            // With no event detail, the detail text and its image are both hidden; otherwise both
            // are shown, so their visibility is set anew on each call.
            if (pointHistory.eventDetail.isEmpty()) {
                healthyPointHistoryDetailUsed.setVisibility(GONE);
                healthyPointDetail.setVisibility(GONE);
            } else {
                healthyPointHistoryDetailUsed.setText(pointHistory.getEventDetail());
                healthyPointHistoryDetailUsed.setVisibility(VISIBLE);
                healthyPointDetail.setVisibility(VISIBLE);
            }
            healthyPointHistoryEarnedCard.setVisibility(GONE);
        }

    }
}
