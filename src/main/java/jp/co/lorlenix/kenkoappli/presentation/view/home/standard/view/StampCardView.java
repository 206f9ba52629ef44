/*
 * A card that shows one week of stamps over a layered background, with a toggle to a bar graph and
 * an error overlay. The constructor inflates home_view_stamp_card into this view and binds its
 * fields. setSkinMode has to run before setStampData, because it picks activeLayerView, which both
 * background setters write to, and it creates each container's stamp view, which bindStamp needs.
 * setStampData picks the background from the skin and the past-step flag and then gives each
 * container its day's model. Toggle clicks go to the inherited cardEventListener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import app.model.DailyStepModel;
import app.model.StampCardModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * スタンプカード
 */
public final class StampCardView extends BaseCardView {
    private static final String TAG = StampCardView.class.getSimpleName();

    @BindView(R.id.stampCardLayerBottomImage)
    View mLayerBottomView; // 通常スキン時に背景を設定するレイヤ
    @BindView(R.id.stampCardLayerTopImage)
    View mLayerTopView; // ディズニースキン時に背景を設定するレイヤ
    @BindView(R.id.toggleToBarGraph)
    View mToggleButton;
    @BindView(R.id.stampErrorIndication)
    View mAlternativeErrorIndication; // エラー時の代替表示
    /**
     * Ids are listed from Saturday back to Sunday, so the first container takes the first entry of
     * getStepList(). The list must hold at least seven entries or dataList.get throws.
     */
    @BindViews({R.id.saturdayStamp, R.id.fridayStamp, R.id.thursdayStamp, R.id.wednesdayStamp,
            R.id.tuesdayStamp, R.id.mondayStamp, R.id.sundayStamp})
    List<StampContainerView> mStampContainerViews;

    /**
     * Set only by setSkinMode: mLayerTopView for the Disney skin, mLayerBottomView otherwise. It
     * is null until then, so the background setters need setSkinMode to have run first.
     */
    private View activeLayerView;

    public StampCardView(Context _context, AttributeSet attrs) {
        super(_context, attrs);
        // Because the layout is attached to this view as its root, inflate returns this view, so
        // the bind resolves ids among this card's own children.
        View v = FrameLayout.inflate(_context, R.layout.home_view_stamp_card, this);
        ButterKnife.bind(this, v);
    }

    /**
     * With a past step, the background also depends on whether StampManager is enabled. Without
     * a past step, one background is always used.
     */
    private void setBackgroundDisney(boolean hasPastStep) {
        final int backgroundId;
        if (hasPastStep) {
            // With a past step, the background is wrap_01 while StampManager is enabled and
            // wrap_02 when it is not. The result goes on whichever layer setSkinMode made active.
            backgroundId = StampManager.INSTANCE.isEnabled() ? R.drawable.std_dis_card_wrap_01 : R.drawable.std_dis_card_wrap_02;
        } else {
            backgroundId = R.drawable.std_dis_card_wrap_04;
        }
        activeLayerView.setBackgroundResource(backgroundId);
    }

    private void setBackgroundNormal(boolean hasPastStep) {
        final int backgroundId;
        if (hasPastStep) {
            backgroundId = StampManager.INSTANCE.isEnabled() ? R.drawable.std_top_card_wrap_01 : R.drawable.std_top_card_wrap_02;
        } else {
            backgroundId = R.drawable.std_top_card_wrap_04;
        }
        activeLayerView.setBackgroundResource(backgroundId);
    }

    /**
     * Sets the background first, then binds each day's container with the same past-step flag.
     */
    void setStampData(StampCardModel stampCardModel, boolean skinDisney) {
        final boolean hasPastStep = stampCardModel.hasPastStep();
        if (skinDisney) {
            setBackgroundDisney(hasPastStep);
        } else {
            setBackgroundNormal(hasPastStep);
        }
        List<DailyStepModel> dataList = stampCardModel.getStepList();
        int index = 0;
        for (StampContainerView container : mStampContainerViews) {
            // One entry is read per container, so only the first seven entries of the list are
            // used and any further entries are ignored.
            DailyStepModel data = dataList.get(index++);
            container.bindStamp(data, hasPastStep);
        }
    }

    @OnClick(R.id.toggleToBarGraph)
    void onToggleButtonClicked() {
        // The listener is copied into a local, so the null check and the call use the same
        // reference.
        CardEventListener listener = cardEventListener;
        if (listener != null) {
            listener.onCardEvent(true);
        }
    }

    /**
     * Clearing the error makes the toggle visible, enabled and clickable again.
     */
    void setError(boolean error) {
        if (error) {
            mAlternativeErrorIndication.setVisibility(VISIBLE);
            mToggleButton.setVisibility(INVISIBLE);
            mToggleButton.setEnabled(false);
            mToggleButton.setClickable(false);
        } else {
            mAlternativeErrorIndication.setVisibility(INVISIBLE);
            mToggleButton.setVisibility(VISIBLE);
            mToggleButton.setEnabled(true);
            mToggleButton.setClickable(true);
        }
    }

    void setSkinMode(boolean skinDisney) {
        if (skinDisney) {
            activeLayerView = mLayerTopView;
            activeLayerView.setVisibility(VISIBLE);
            // In Disney mode the bottom layer gets a fixed blue background, and the
            // state-dependent wrap goes on the top layer.
            mLayerBottomView.setBackgroundResource(R.drawable.std_dis_card_bg_blue);
            mAlternativeErrorIndication.setBackgroundResource(R.drawable.std_dis_card_wrap_03);
        } else {
            activeLayerView = mLayerBottomView;
            // Normal mode hides the top layer and writes the wrap straight onto the bottom layer.
            // setBackgroundNormal later replaces any blue background left there from Disney mode.
            mLayerTopView.setVisibility(INVISIBLE);
            mAlternativeErrorIndication.setBackgroundResource(R.drawable.std_top_card_wrap_03);
        }
        // Each call makes every container build and add a new stamp view for the chosen skin.
        for (StampContainerView container : mStampContainerViews) {
            container.setSkinMode(skinDisney);
        }
    }
}
