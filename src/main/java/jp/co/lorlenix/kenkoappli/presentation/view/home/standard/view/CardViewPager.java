/*
 * A ViewPager that is also its own page transformer. It reports flick gestures to a FlickListener
 * and, while a drag is under way, passes each page's offset to the card fragment stored as that
 * page's tag. Its page-change listener holds selectedPosition steady during a scroll:
 * onPageSelected only records pendingPosition, which is committed when the scroll goes idle. The
 * page-change callbacks use flickListener without a null check, so setOnFlickListener has to be
 * called before any scroll happens.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.security.Logger;

public final class CardViewPager extends ViewPager implements ViewPager.PageTransformer {

    private static final String TAG = CardViewPager.class.getName();

    /**
     * The page treated as selected. setCurrentItem sets it at once; a flick sets it only when
     * scrolling reaches idle.
     */
    private int selectedPosition;
    /**
     * The latest page reported by onPageSelected, held until the scroll settles.
     */
    private int pendingPosition;
    /**
     * True from SCROLL_STATE_DRAGGING until SCROLL_STATE_IDLE; SETTLING leaves it unchanged.
     */
    private boolean isDragging;
    private FlickListener flickListener;

    interface FlickListener {
        void onFlickStarted();

        void onFlickScrolled(int selectedPosition, float offset, int offsetPx);

        void onFlickSettled(int position);

        void onFlickPageSelected(int position);
    }

    public CardViewPager(Context context, AttributeSet attr) {
        super(context, attr);
        this.setPageTransformer(false, this);
        this.addOnPageChangeListener(new PageChangeListener());

        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // A negative margin of 32% of the screen width makes neighbouring pages overlap the
        // current one. On a 1080px-wide screen, -345.6 truncates to a margin of -345px.
        this.setPageMargin((int) -(metrics.widthPixels * 0.32f));
        // Keeps two pages on each side of the current page alive.
        this.setOffscreenPageLimit(2);
    }

    @Override
    public void transformPage(View page, float position) {
        // Offsets are forwarded only between a drag's start and idle, so programmatic page changes
        // do not animate the cards.
        if (!isDragging) {
            return;
        }

        final Object tag = page.getTag();
        // A page is handled only when its tag is an AbsCardFragment; its position is relative to
        // the current page.
        if (tag != null && tag instanceof AbsCardFragment) {
            ((AbsCardFragment) tag).onOffsetChanged(position);
        }
    }

    AbsCardFragment getFragmentAt(int position) {
        PagerAdapter adapter = this.getAdapter();
        // With an empty adapter maxPosition is -1, so every position is rejected and null is
        // returned.
        int maxPosition = adapter.getCount() - 1;
        if ((position < 0) || (position > maxPosition)) {
            return null;
        }

        // Relies on instantiateItem returning an AbsCardFragment for this position; the cast
        // throws otherwise.
        return (AbsCardFragment) adapter.instantiateItem(this, position);
    }

    AbsCardFragment getCurrentFragment() {
        // Returns null when the adapter has no page at the current item.
        return getFragmentAt(getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // A programmatic selection takes effect immediately, without waiting for the idle state.
        selectedPosition = item;
    }

    private final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(final int position,
                                   final float positionOffset,
                                   final int positionOffsetPixels) {

            // ごく小さいオフセットは無視する
            if (positionOffset < 0.01f) return;
            // ViewPager reports the page left of the viewport. When that differs from the selected
            // page, the drag is toward the left neighbour, so the offset is shifted to be
            // negative. For example, with page 3 selected, position 2 and offset 0.7 is reported
            // as -0.3. Position 3 and offset 0.2 is reported as 0.2.
            flickListener.onFlickScrolled(selectedPosition,
                    position != selectedPosition ? (positionOffset - 1.f) : positionOffset,
                    positionOffsetPixels);
        }

        @Override
        public void onPageSelected(final int position) {
            Logger.debug(TAG, " onPageSelected() " + position);
            // 選択されたページはスクロールが止まってから反映する
            pendingPosition = position;
            // The listener learns of the new page at once, while getSelectedPosition still returns
            // the old one.
            flickListener.onFlickPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            Logger.debug(TAG, " onPageScrollStateChanged() " + state);
            switch (state) {
                case SCROLL_STATE_DRAGGING:
                    // Setting the flag enables offset forwarding in transformPage.
                    isDragging = true;
                    flickListener.onFlickStarted();
                    break;
                case SCROLL_STATE_IDLE:
                    isDragging = false;
                    // スクロールが終わったときそのまま selectedPosition が有効になる
                    selectedPosition = pendingPosition;
                    // The listener receives the committed page, which is now what
                    // getSelectedPosition returns.
                    flickListener.onFlickSettled(selectedPosition);
                    break;
                case SCROLL_STATE_SETTLING:
                    // 何もしない
                    break;
            }
        }
    }

    public int getSelectedPosition() {
        // During a flick this can lag behind getCurrentItem, which ViewPager updates as soon as a
        // page is selected.
        return selectedPosition;
    }

    public void setOnFlickListener(FlickListener listener) {
        this.flickListener = listener;
    }
}
