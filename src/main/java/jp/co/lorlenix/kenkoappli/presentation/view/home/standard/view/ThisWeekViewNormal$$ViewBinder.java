/*
 * Binds ThisWeekViewNormal's character image and its steps-and-calorie area by ID once the
 * ThisWeekViewUnbinder base constructor has run. A missing ID fails the bind with the quoted field
 * name in the error, and no click handlers are attached.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ThisWeekViewNormal$$ViewBinder extends ThisWeekView$$ViewBinder<ThisWeekViewNormal> {
    @Override
    public Unbinder bind(Finder finder, final ThisWeekViewNormal target, Object source) {
        return new NormalFieldBinder(target, finder, source);
    }

    private static final class NormalFieldBinder extends ThisWeekViewUnbinder<ThisWeekViewNormal> {
        NormalFieldBinder(ThisWeekViewNormal target, Finder finder, Object source) {
            super(target, finder, source);
            target.mImageView = finder.findRequiredViewAsType(source, R.id.thisWeekNormalImage, "field 'mImageView'", ImageView.class);
            target.mStepsAndCalorieArea = finder.findRequiredView(source, R.id.stepsAndCalorieArea, "field 'mStepsAndCalorieArea'");
        }
    }
}
