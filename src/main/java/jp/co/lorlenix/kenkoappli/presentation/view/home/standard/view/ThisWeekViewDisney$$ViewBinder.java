/*
 * Binds ThisWeekViewDisney's views by ID once the ThisWeekViewUnbinder base constructor has run.
 * It sets mAnimationView and mMonthlyButton, and routes monthly-button clicks to
 * onMonthlyButtonClicked through a debouncing listener.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ThisWeekViewDisney$$ViewBinder extends ThisWeekView$$ViewBinder<ThisWeekViewDisney> {
    @Override
    public Unbinder bind(Finder finder, final ThisWeekViewDisney target, Object source) {
        return new DisneyFieldBinder(target, finder, source);
    }

    private static final class DisneyFieldBinder extends ThisWeekViewUnbinder<ThisWeekViewDisney> {
        private View monthlyButton;

        DisneyFieldBinder(ThisWeekViewDisney target, Finder finder, Object source) {
            super(target, finder, source);
            // If the ID is missing, findRequiredViewAsType fails the bind, and the quoted field
            // name appears in the error.
            target.mAnimationView = finder.findRequiredViewAsType(source, R.id.disneyAnimationView, "field 'mAnimationView'", ImageView.class);
            View view = finder.findRequiredView(source, R.id.monthlyLaunchButton, "field 'mMonthlyButton' and method 'onMonthlyButtonClicked'");
            target.mMonthlyButton = view;
            monthlyButton = view;
            // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
            // onMonthlyButtonClicked only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clicked) {
                    target.onMonthlyButtonClicked();
                }
            });
        }
    }
}
