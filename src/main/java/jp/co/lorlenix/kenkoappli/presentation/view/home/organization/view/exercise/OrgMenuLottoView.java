/*
 * Weekly lottery menu item on the exercise page. It is a single TextView button whose text,
 * colour, selected state and clickable state follow the lottery state in a HomeStatusModel. The
 * constructor only inflates, binds and reads the two colours, so the button's appearance is set
 * only by updateLottoButton. Clicks open the lottery screen through OrganizationNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.neofirst.kenkoappli.R;

import app.model.CouponStatus;
import app.model.HomeStatusModel;

public final class OrgMenuLottoView extends FrameLayout {

    @BindView(R.id.orgWeeklyLottoButton)
    TextView mLottoButton;

    /**
     * Both colours are resolved once from resources: availableColor is used for an open lottery,
     * and doneColor for both the NONE and DONE states.
     */
    private final int availableColor, doneColor;

    public OrgMenuLottoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.organization_layout_menu_weekly_lotto, this);
        ButterKnife.bind(this, view);

        availableColor = ContextCompat.getColor(context, R.color.LC0001);
        doneColor = ContextCompat.getColor(context, R.color.org_lotto_done);
    }

    @OnClick(R.id.orgWeeklyLottoButton)
    void onLottoClicked() {
        final OrganizationNavigator navigator = OrganizationNavigator.INSTANCE;
        navigator.openLottery();
    }

    void updateLottoButton(HomeStatusModel homeStatusModel) {
        // A null model is treated as NONE, so the button shows the none text and cannot be
        // clicked.
        final CouponStatus state = homeStatusModel == null ? CouponStatus.NONE : homeStatusModel.getLotteryState();
        // A state that no case lists leaves the button exactly as it was.
        switch (state) {
            // NONE and DONE differ only in their text: both use doneColor, are unselected and are
            // not clickable, so taps do not reach onLottoClicked.
            case NONE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_none);
                mLottoButton.setTextColor(doneColor);
                mLottoButton.setSelected(false);
                mLottoButton.setClickable(false);
                break;
            // This is the one case here that makes the button selected and clickable.
            case AVAILABLE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_available);
                mLottoButton.setTextColor(availableColor);
                mLottoButton.setSelected(true);
                mLottoButton.setClickable(true);
                break;
            case DONE:
                mLottoButton.setVisibility(View.VISIBLE);
                mLottoButton.setText(R.string.org_exercise_lotto_has_done);
                mLottoButton.setTextColor(doneColor);
                mLottoButton.setSelected(false);
                mLottoButton.setClickable(false);
                break;
        }
    }
}
