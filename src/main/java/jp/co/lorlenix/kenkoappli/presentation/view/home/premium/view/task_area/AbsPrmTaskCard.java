package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.ContractorCalorieDataModel;
import app.model.HomeTopModel;

import jp.co.neofirst.kenkoappli.R;

/**
 * タスクエリアのカードの基底クラス。
 * 見出し画像・背景・下部コンテンツ・達成フラグからなる枠を持ち、内容はサブクラスが下部コンテンツに追加する。
 */
public abstract class AbsPrmTaskCard extends FrameLayout {

    /**
     * 画像の読み込み前や画像がない時に表示する画像
     */
    static Drawable defaultImage;

    /**
     * カード列の現在の横方向の移動量（全カードで共有）
     */
    private static float translation;

    @BindView(R.id.taskCardTitleImage)
    ImageView mTitleImageView;

    @BindView(R.id.taskCardBackground)
    View mBackgroundView;

    @BindView(R.id.taskCardBottomContent)
    ViewGroup mBottomContent;

    @BindView(R.id.achivedflag)
    ImageView mAchievedFlag;

    /**
     * 表示中のホーム画面情報（未取得の間は null）
     */
    HomeTopModel model;

    /**
     * 表示中のカロリー情報
     */
    ContractorCalorieDataModel[] caloriesData;

    /**
     * カード列の中での位置
     */
    private int index;

    protected AbsPrmTaskCard(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // The frame is inflated and bound before the subclass constructor body runs, so the
        // subclasses can use the bound views right away.
        inflate(context, R.layout.premium_layout_task_card, this);
        // The binding must follow inflate, because the views it looks up come from that layout.
        ButterKnife.bind(this);

        // The first card's context loads the drawable. Every later card, including the eat cards,
        // shares the same Drawable instance.
        if (defaultImage == null) {
            defaultImage = ContextCompat.getDrawable(context, R.drawable.prm_top_card_reading_background);
        }
    }

    /**
     * カード列の移動量を設定する
     *
     * @param translationX 移動量
     */
    static void setTranslation(final float translationX) {
        translation = translationX;
    }

    /**
     * カード内の座標が指定したビューの範囲内にあるかを判定する
     *
     * @param x    カード左端からのX座標
     * @param y    画面上のY座標
     * @param view 判定するビュー（カードの子孫）
     * @return 範囲内の場合 true
     */
    static boolean isTouchInside(final float x, final float y, final View view) {
        // The left edge is taken relative to the card that holds the view; the top is the view's
        // position on the screen, matching the raw y coordinate.
        float left = 0.f;
        View current = view;
        // The walk stops at the nearest AbsPrmTaskCard ancestor, so left is relative to that card.
        // Without such an ancestor, it sums up to the root.
        while (current != null && !(current instanceof AbsPrmTaskCard)) {
            // A view at left 10 inside a child at left 20 of the card gives left = 30.
            left += current.getLeft();
            final ViewParent parent = current.getParent();
            current = (parent instanceof View) ? (View) parent : null;
        }
        final int[] location = new int[2];
        // Only the vertical edge is in screen coordinates. x must be card-relative, while y is the
        // raw screen value.
        view.getLocationOnScreen(location);
        final float top = location[1];

        // Ranges are half-open: the left and top edges count as inside, the right and bottom edges
        // do not. With left 30 and width 40, x from 30 up to but not including 70 matches.
        return left <= x && x < left + view.getWidth()
                && top <= y && y < top + view.getHeight();
    }

    /**
     * データを設定して表示を更新する
     *
     * @param model        ホーム画面情報
     * @param caloriesData カロリー情報
     */
    void bindData(final HomeTopModel model, final ContractorCalorieDataModel[] caloriesData) {
        // Both values are stored before isAchieved and updateContent, which read them.
        this.model = model;
        this.caloriesData = caloriesData;

        // INVISIBLE rather than GONE, so the flag keeps its space and the card layout does not
        // shift.
        mAchievedFlag.setVisibility(isAchieved() ? VISIBLE : INVISIBLE);
        updateContent();
    }

    void setIndex(final int index) {
        this.index = index;
    }

    int getIndex() {
        return index;
    }

    /**
     * 表示段階を切り替える
     *
     * @param runScreen 2段階目の場合 true
     */
    abstract void setPhase(boolean runScreen);

    /**
     * カードがタップされた
     *
     * @param x カード左端からのX座標
     * @param y 画面上のY座標
     */
    abstract void onCardTouched(float x, float y);

    /**
     * タスクを達成しているか
     */
    abstract boolean isAchieved();

    /**
     * 表示内容を更新する
     */
    abstract void updateContent();
}
