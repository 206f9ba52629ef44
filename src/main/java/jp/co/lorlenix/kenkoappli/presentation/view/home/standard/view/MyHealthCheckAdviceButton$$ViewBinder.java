package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Assigns this view's bound fields from the inflated layout by id.
 */
public final class MyHealthCheckAdviceButton$$ViewBinder implements e_2<MyHealthCheckAdviceButton> {

    private static final class MyHealthCheckAdviceButtonUnbinder implements Unbinder {

        private MyHealthCheckAdviceButton target;

        /**
         * The string passed with each lookup names the field that the binder reports.
         */
        MyHealthCheckAdviceButtonUnbinder(MyHealthCheckAdviceButton target, b_2 finder, Object source) {
            this.target = target;
            // The background is bound as a plain View, so no class is passed; the others are
            // passed the widget class they are bound as.
            target.mBackgroundImage = finder.h(source, R.id.stdMyHealthCheckAdviceImage, "field 'mBackgroundImage'");
            target.mHealthTypeIcon = finder.i(source, R.id.stdHealthTypeIcon, "field 'mHealthTypeIcon'", ImageView.class);
            target.mHealthCheckedYear = finder.i(source, R.id.stdHealthCheckedYear, "field 'mHealthCheckedYear'", TextView.class);
            target.mHealthCheckDone = finder.i(source, R.id.stdHealthCheckedDone, "field 'mHealthCheckDone'", TextView.class);
        }
    }

    @Override
    public Unbinder a(b_2 finder, MyHealthCheckAdviceButton target, Object source) {
        return new MyHealthCheckAdviceButtonUnbinder(target, finder, source);
    }
}
