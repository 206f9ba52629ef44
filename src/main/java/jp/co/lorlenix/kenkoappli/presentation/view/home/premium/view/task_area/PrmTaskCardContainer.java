/*
 * Lays its task cards out in a row and shows them as an endless carousel. It translates itself
 * horizontally and, while drawing, paints a second copy one strip width away to fill the gap.
 * Layout metrics live in static fields, so every instance shares them. They are filled after the
 * first layout of an instance created while they were still unset. A touch becomes a left or right
 * edge callback, or a tap on the card under the centre.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import app.common.security.ResourceUtils;

import app.model.ContractorCalorieDataModel;
import app.model.HomeTopModel;

public final class PrmTaskCardContainer extends LinearLayout {
    private static final String TAG = PrmTaskCardContainer.class.getSimpleName();

    /**
     * These static values are shared by all instances and stay set once computed, so a later
     * container with a different width or card count reuses them.
     */
    private static int cardCount;

    private static float cardWidth;

    private static float screenWidthUnit;
    private final float screenWidth;
    private static float wrapWidth;

    private static float leftBound;
    private static float rightBound;
    private static float centerOffset;

    private final List<AbsPrmTaskCard> cards;

    private int totalWidth;

    private PrmTaskCardContainer.EdgeListener listener;

    interface EdgeListener {
        void onLeftEdge();
        void onRightEdge();
    }

    public PrmTaskCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        cards = new LinkedList<>();
        setWillNotDraw(false);
        setClipChildren(false);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (screenWidthUnit <= 0.f) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    recalculateLayout(PrmTaskCardContainer.this);
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Example with a 1080 px screen and three cards across 3000 px: cardWidth is 1000, wrapWidth
     * is 1920, centerOffset is 40, so leftBound is 40 and rightBound is 1040.
     */
    private void updateLayoutMetrics() {
        screenWidthUnit = getWidth();
        cardCount = getChildCount();
        cardWidth = screenWidthUnit / cardCount;

        wrapWidth = screenWidthUnit - screenWidth;
        centerOffset = (screenWidth - cardWidth) / 2.f;
        leftBound = centerOffset;
        rightBound = screenWidth - centerOffset;
    }

    private void updateTranslation() {
        // The container translation is pushed into the static field of the card class, and each
        // card is then redrawn so it can react to the new position.
        AbsPrmTaskCard.setTranslation(getTranslationX());

        for (AbsPrmTaskCard card : cards) {
            card.invalidate();
        }
    }

    private AbsPrmTaskCard getFocusedCard() {
        // Maps the scroll position to the card under the centre. For example, a translation of
        // -1400 wraps to 1400 within 3000, and 1400/1000 = 1.4 rounds to index 1.
        int index = ResourceUtils.wrapIndex(Math.round(ResourceUtils.wrap(-getTranslationX(), screenWidthUnit) / cardWidth), cardCount);

        return cards.get(index);
    }

    void dispatchTouch(final float x, final float y) {
        // x is in view coordinates. Outside the band of the centred card it fires an edge
        // callback. Inside it, x is shifted by centerOffset so the card receives a position
        // relative to its own left edge.
        if (x < leftBound) {
            if (listener != null) listener.onLeftEdge();
        } else if (x > rightBound) {
            if (listener != null) listener.onRightEdge();
        } else {
            getFocusedCard().onCardTouched(x - centerOffset, y);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifting by centerOffset makes a translation of 0 put the first card in the middle of
        // the screen.
        canvas.translate(centerOffset, 0.f);
        super.draw(canvas);

        // draw a shifted copy so the carousel appears to loop
        float offset = (getTranslationX() + centerOffset) % screenWidthUnit;
        // Example with a strip of 3000 and wrapWidth of 1920: a translation of 0 gives offset 40 ≥
        // 0, so a copy fills the left. A translation of -2000 gives -1960 < -1920, so a copy fills
        // the right.
        if (offset >= 0.f) {
            canvas.save();
            canvas.translate(-screenWidthUnit, 0.f);
            super.draw(canvas);
            canvas.restore();
        } else if (offset < -wrapWidth) {
            canvas.save();
            canvas.translate(screenWidthUnit, 0.f);
            super.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
    }

    void bindData(HomeTopModel model, ContractorCalorieDataModel[] caloriesData) {
        for (AbsPrmTaskCard card : cards) {
            card.bindData(model, caloriesData);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The width computed in onFinishInflate is applied before layout, and it sets the strip
        // width that updateLayoutMetrics later reads.
        getLayoutParams().width = totalWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The translation is published to the cards on every frame, before the children draw.
        updateTranslation();
        super.onDraw(canvas);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        cards.clear();
        final int n = getChildCount();
        for (int i = 0; i < n; ++i) {
            // Every child must be an AbsPrmTaskCard, or this cast throws. Each card's index is its
            // position in the layout.
            AbsPrmTaskCard card = (AbsPrmTaskCard)getChildAt(i);
            card.setIndex(i);
            cards.add(card);
        }

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final float defWidth = 340.f * metrics.density;
        // Per card, this is the default width plus 15% of the spare screen width, rounded, then
        // multiplied by the card count. For example, density 2 on a 1080 px screen gives 680 + 60
        // = 740 per card, and 2220 for three cards.
        totalWidth = (int)(defWidth + (screenWidth - defWidth) * 0.15 + 0.5) * n;
    }

    void setPhase(boolean runScreen) {
        for (AbsPrmTaskCard card : cards) {
            card.setPhase(runScreen);
        }
    }

    void setShiftValue(final float shift) {
        // The shift is wrapped into a single turn before it is scaled by the strip width, so a
        // shift of any size maps to one strip.
        float n = ResourceUtils.wrap(shift, 1.f);
        setTranslationX(n * screenWidthUnit);
    }

    @Override
    public void setTranslationX(float translationX) {
        // Keeps the translation within one strip. A value above one card width moves back by a
        // strip, so 1500 with 1000 px cards on a 3000 strip becomes -1500. Java's % keeps the
        // sign, so negative values stay above -3000.
        float t = translationX % screenWidthUnit;
        if (t > cardWidth)
            t -= screenWidthUnit;
        super.setTranslationX(t);
        invalidate();
    }

    static void recalculateLayout(PrmTaskCardContainer inst) {
        inst.updateLayoutMetrics();
    }

    public void setListener(EdgeListener listener) {
        this.listener = listener;
    }
}
