/*
 * Wires a GuideNumericInput to its inflated layout. bind creates a Binding whose constructor looks
 * up the title and value views by id, stores them in the target's package-private fields, and
 * sends taps on the value view to the target's onClick. The lookups are required, so a layout that
 * lacks either id, or has the wrong view type there, throws an exception naming the field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class GuideNumericInput$$ViewBinder implements ViewBinder<GuideNumericInput> {
    @Override
    public Unbinder bind(Finder finder, GuideNumericInput target, Object source) {
        return new Binding(target, finder, source);
    }

    private static final class Binding implements Unbinder {
        @Override
        public void unbind() {
        }

        private GuideNumericInput target;

        private View valueView;

        Binding(GuideNumericInput target, Finder finder, Object source) {
            this.target = target;

            target.mTitleView = finder.findRequiredViewAsType(source, R.id.guideNumericTitle, "field 'mTitleView'", TextView.class);
            View view = finder.findRequiredView(source, R.id.guideNumericValue, "field 'mValueView' and method 'onClick'");
            target.mValueView = finder.castView(view, R.id.guideNumericValue, "field 'mValueView'");
            valueView = view;
            // The debouncing listener drops taps that arrive before the previous tap's reset is
            // posted, so a quick double tap opens one picker.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onClick();
                }
            });
        }
    }
}
