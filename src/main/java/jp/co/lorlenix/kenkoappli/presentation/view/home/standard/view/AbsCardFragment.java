/*
 * Base fragment for standard home cards that scales each card by its distance from the selected
 * page around a shared pivot. On the first pre-draw pass after view creation, updateCardPivot
 * measures the card container on screen and stores a pivot and a Y translation in static fields.
 * Every card of this class then reuses the values measured by the first on-screen card. Scale is 1
 * for the focused card and 0.7 otherwise, and onOffsetChanged interpolates between the two while
 * scrolling. pageIndex comes from saved state or arguments under KeyPageIndex and is compared with
 * HomeActivity's selected index on resume.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import jp.co.neofirst.kenkoappli.R;

import android.app.Fragment;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import app.model.StampCardModel;
import app.common.security.ResourceUtils;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * ホーム画面カードの親クラス
 */
public abstract class AbsCardFragment extends Fragment {

    /** internal */

    private static final String LOG_TAG = AbsCardFragment.class.getName();

    /**
     * Static and shared by all card fragments; once it is non-null, later fragments skip measuring
     * and apply it directly.
     */
    protected static PointF pivotPoint = null;
    protected static float cardTranslationY;

    protected int pageIndex;

    @BindView(R.id.stampCardContainer)
    View mCardContainer;

    /** initialize */

    protected final void updateCardPivot() {

        if (mCardContainer == null) {
            return;
        }
        // A width of 0 means the container is not laid out yet, so pivotPoint stays null and the
        // pre-draw listener keeps waiting.
        if (mCardContainer.getWidth() == 0) {
            return;
        }

        if (getActivity() == null) {
            // 既にactivityと切り離されている状態の場合
            return;
        }

        // 画面のサイズを取得
        int[] containerPos = new int[2];
        mCardContainer.getLocationOnScreen(containerPos);
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final float centerX = containerPos[0] + mCardContainer.getWidth() / 2f;
        // Cards whose container centre lies off screen, such as a neighbouring page, are skipped,
        // so only an on-screen card sets the shared pivot.
        if (centerX < 0 || centerX > screenWidth) {
            return;
        }

        // アニメーションにおける基準点を検出
        final View card = getView();
        int[] cardPos = new int[2];
        card.getLocationOnScreen(cardPos);
        final float rootWidth = card.getWidth();

        float pivotX = rootWidth / 2f;
        // Pivot Y is the container's centre measured from the card root's top. For example,
        // container top 300, height 400 and card top 100 give 300 + 200 - 100 = 400.
        float pivotY = containerPos[1] + mCardContainer.getHeight() / 2f - cardPos[1];

        pivotPoint = new PointF(pivotX, pivotY);
        // With the same numbers, the translation is 200 - 400 = -200.
        cardTranslationY = mCardContainer.getHeight() / 2f - pivotY;
    }

    private void applyPivot() {
        if (pivotPoint == null) {
            return;
        }
        final View card = getView();
        if (card == null) {
            return;
        }
        card.setPivotX(pivotPoint.x);
        card.setPivotY(pivotPoint.y);
        card.setTranslationY(cardTranslationY);
    }

    /** update */

    private void setCardScale(float scale) {
        View card = getView();
        if (card == null) {
            return;
        }
        card.setScaleX(scale);
        card.setScaleY(scale);
    }

    final void focusCard() {
        setCardScale(1f);
    }

    final void unfocusCard() {
        setCardScale(0.7f);
    }

    final void onOffsetChanged(float offset) {
        // An offset of 0 gives 1, an offset of 0.4 gives 0.8, and 0.6 or more reaches the 0.7
        // floor.
        float scale = ResourceUtils.clamp(1f - Math.abs(offset) * 0.5f, 0.7f, 1.0f);
        setCardScale(scale);
    }

    /** callback */

    abstract void onBindCard();

    abstract void onReleaseCard();

    /** override */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // On first creation the fragment arguments are used, so the index is read from
            // whichever bundle exists.
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, so pageIndex then matches the first page.
            pageIndex = savedInstanceState.getInt("KeyPageIndex");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 表示時のScale設定
        int currentIndex = ((HomeActivity) getActivity()).getSelectedIndex();
        if (pageIndex == currentIndex) {
            setCardScale(1f);
        } else {
            setCardScale(0.7f);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KeyPageIndex", pageIndex);
    }

    @Override
    public void onViewCreated(final View rootView, Bundle savedInstanceState) {
        rootView.setTag(this);
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (pivotPoint == null) {
                    updateCardPivot();
                }
                if (pivotPoint == null) {
                    // Returning false cancels this frame's draw and keeps the listener, so the
                    // card stays undrawn until some card has produced a pivot.
                    return false;
                }

                applyPivot();
                // The listener is removed only after the pivot is applied, so each root view
                // applies it once.
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    abstract StampCardModel getCardModel();

}
