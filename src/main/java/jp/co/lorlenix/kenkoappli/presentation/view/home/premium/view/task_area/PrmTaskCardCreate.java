/*
 * A task card that shows the current task name from the model and opens a navigator screen when
 * tapped. updateContent picks one of three states. With no model or nothing available, it shows
 * gray no-data text with a warning. With no expire date, it shows a red fixed prompt with a
 * warning. Otherwise it shows the task name in gray with the normal image. The name comes from the
 * model, then from the host activity's character message, then falls back to empty. The text size
 * is shrunk once after the first layout to fit the view's height.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.ResourceUtils;

import app.model.HomeTopModel;

public final class PrmTaskCardCreate extends AbsPrmTaskCard {
    private static final String TAG = PrmTaskCardCreate.class.getSimpleName();

    private final TextView taskNameView;
    private final View taskImageView;
    private final View warningOverlay;

    /**
     * Both colours are resolved once here, and the state methods only switch between them.
     */
    private final int normalTextColor;
    private final int redTextColor;

    public PrmTaskCardCreate(Context context, AttributeSet attrs) {
        super(context, attrs);

        normalTextColor = ResourceUtils.getColor(context, R.color.app_top_text_gray);
        redTextColor = ResourceUtils.getColor(context, R.color.app_top_rebornmagic_red);

        mTitleImageView.setImageResource(R.drawable.prm_top_header_rythm);
        mBackgroundView.setBackgroundResource(R.drawable.prm_top_card_rythm_background);

        final View view = FrameLayout.inflate(context, R.layout.premium_layout_task_card_content_create, mBottomContent);
        taskNameView = ButterKnife.findById(view, R.id.rebornMagicTaskName);
        taskImageView = ButterKnife.findById(view, R.id.rebornMagicTaskImage);
        warningOverlay = ButterKnife.findById(view, R.id.rebornMagicWarningOverlay);

        // 文字サイズの自動調整
        taskNameView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is zero before layout, so the fit runs once after the first layout
                // and the listener is then removed.
                adjustTextSize();

                getNameView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void showNoData() {
        taskNameView.setTextColor(normalTextColor);
        taskNameView.setText(R.string.app_top_no_data);
        showWarning();
    }

    /**
     * The fallback order is the model's task name, then the activity's character message, then an
     * empty string, so the result is null only when there is no model.
     */
    private String getValidTaskName() {
        if (model == null) return null;

        String taskName = model.getRebornMagicTaskName();
        if (taskName != null)
            return taskName;

        // This cast requires the card to sit inside a PremiumHomeActivity, or it throws.
        taskName = ((PremiumHomeActivity)ResourceUtils.getActivity(this)).getCharacterMessageText();
        if (taskName != null)
            return taskName;

        return "";
    }

    private void setNoRebornMagic(String taskName) {
        taskNameView.setTextColor(redTextColor);
        taskNameView.setText("タスクを設定して始めよう！");
        showWarning();
    }

    private void setNormal(String taskName) {
        taskNameView.setTextColor(normalTextColor);
        taskNameView.setText(taskName);
        showNormalImage();
    }

    /**
     * The new size is 85% of the view height but never larger than the current size. For example,
     * a 40 px view at 48 px text becomes 34 px, while at 30 px text it stays 30 px.
     */
    private void adjustTextSize() {
        final int h = taskNameView.getHeight();
        // A zero height means layout has not happened yet, and sizing to it would make the text
        // invisible.
        if (h == 0) return;

        float size = h * 0.85f;
        size = Math.min(size, taskNameView.getPaint().getTextSize());
        taskNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private void showNormalImage() {
        taskImageView.setAlpha(1.0f);
        warningOverlay.setVisibility(INVISIBLE);
    }

    /**
     * The image is dimmed to half opacity and the overlay is shown, which marks the card as
     * needing attention.
     */
    private void showWarning() {
        taskImageView.setAlpha(0.5f);
        warningOverlay.setVisibility(VISIBLE);
    }

    @Override
    void setPhase(boolean runScreen) {
        // do nothing
    }

    @Override
    void onCardTouched(final float x, final float y) {
        PremiumNavigator.INSTANCE.openMyRhythm();
    }

    @Override
    boolean isAchieved() {
        // Achieved needs both an expire date and a completed record, so completion alone does not
        // count while the date is missing.
        if (model == null) return false;

        if (model.getRebornMagicTaskExpireDate() == null)
            return false;

        return model.hasCompleted(HomeTopModel.CompletionType.CREATE);
    }

    @Override
    void updateContent() {
        // A missing model and an unavailable flag share the no-data state, and returning early
        // skips the expire-date check.
        if (model == null || !model.isRebornMagicAvailable()) {
            showNoData();
            return;
        }

        String taskName;
        final String expireDate = model.getRebornMagicTaskExpireDate();
        // A null expire date selects the red prompt. The name is still read and null is turned
        // into an empty string first.
        if (expireDate == null) {
            taskName = model.getRebornMagicTaskName();
            setNoRebornMagic(taskName == null ? "" : taskName);
        } else {
            taskName = getValidTaskName();
            setNormal(taskName);
        }
    }

    private TextView getNameView() {
        return taskNameView;
    }
}
