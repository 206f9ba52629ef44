/*
 * Binds the question screen's navigation bar and web view into the activity, with no listeners.
 * Both lookups are required, so a missing id fails during binding. unbind nulls both fields and
 * then the target, and calling it twice throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class QAndAActivity$$ViewBinder implements ViewBinder<QAndAActivity> {

    @Override
    public Unbinder bind(Finder finder, QAndAActivity target, Object source) {
        return new QAndAActivityUnbinder(target, finder, source);
    }

    private static final class QAndAActivityUnbinder implements Unbinder {

        private QAndAActivity target;

        QAndAActivityUnbinder(QAndAActivity target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.healthyWebView = finder.findRequiredViewAsType(source, R.id.qaWebView, "field 'healthyWebView'", HealthyWebView.class);
        }

        @Override
        public void unbind() {
            // The null target is the only record that unbind already ran.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target.navBar = null;
            this.target.healthyWebView = null;

            this.target = null;
        }
    }
}
