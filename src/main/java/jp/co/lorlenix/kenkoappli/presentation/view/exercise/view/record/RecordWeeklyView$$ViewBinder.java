/*
 * Binds a RecordWeeklyView to its layout. It looks up the date label, both arrow buttons and the
 * seven day cells by resource id, stores them in the view's package-visible fields, and attaches
 * click listeners that call back into the view. bind only creates the unbinder. All lookups happen
 * in the unbinder's constructor, so every field is set by the time bind returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.record;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.exercise.view.DayOfWeekView;
import jp.co.neofirst.kenkoappli.R;

/**
 * View Binder
 */
public final class RecordWeeklyView$$ViewBinder implements ViewBinder<RecordWeeklyView> {

    @Override
    public Unbinder bind(Finder finder, RecordWeeklyView target, Object source) {
        return new RecordWeeklyView$$ViewBinder.RecordWeeklyViewUnbinder(target, finder, source);
    }

    private static final class RecordWeeklyViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private RecordWeeklyView target;

        private View leftArrowView;
        private View rightArrowView;

        RecordWeeklyViewUnbinder(final RecordWeeklyView target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.mDateIndicationView = finder.findRequiredViewAsType(source, R.id.calendarDate, "field 'mDateIndicationView'", TextView.class);
            // findRequiredView throws, with this description naming the field and method, when the
            // id is absent from the source. A layout without the left arrow therefore fails at
            // bind time instead of leaving mLeftArrow null.
            view = finder.findRequiredView(source, R.id.calendarLeftArrow, "field 'mLeftArrow' and method 'onLeftArrowClicked'");
            target.mLeftArrow = view;
            leftArrowView = view;
            // DebouncingOnClickListener swallows a second click that arrives before the first has
            // been dispatched. A fast double tap on the arrow therefore reports one week step, not
            // two.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onLeftArrowClicked();
                }
            });
            // Same pattern as the left arrow: the view is stored in the field and in the unbinder,
            // then wired to onRightArrowClicked.
            view = finder.findRequiredView(source, R.id.calendarRightArrow, "field 'mRightArrow' and method 'onRightArrowClicked'");
            target.mRightArrow = view;
            rightArrowView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onRightArrowClicked();
                }
            });
            // Array order fixes list order. Index 0 is the sundayView and index 6 the
            // saturdayView, and RecordWeeklyView treats index 0 as the first day of the shown
            // week.
            target.mDayOfWeekViews = Utils.listOf(new DayOfWeekView[]{
                (DayOfWeekView) finder.findRequiredView(source, R.id.sundayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.mondayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.tuesdayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.wednesdayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.thursdayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.fridayView, "field 'mDayOfWeekViews'"),
                (DayOfWeekView) finder.findRequiredView(source, R.id.saturdayView, "field 'mDayOfWeekViews'")});
        }

    }
}
