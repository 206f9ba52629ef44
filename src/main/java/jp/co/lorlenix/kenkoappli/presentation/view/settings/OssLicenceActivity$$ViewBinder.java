/*
 * Binds the licence screen's navigation bar and web view into the activity's fields, with no
 * listeners. Both lookups are required, so a layout missing either id fails at bind time. unbind
 * nulls the two fields and then the target, so a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyWebView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public final class OssLicenceActivity$$ViewBinder implements ViewBinder<OssLicenceActivity> {

    @Override
    public Unbinder bind(Finder finder, OssLicenceActivity target, Object source) {
        return new OssLicenceActivityUnbinder(target, finder, source);
    }

    private static final class OssLicenceActivityUnbinder implements Unbinder {

        private OssLicenceActivity target;

        OssLicenceActivityUnbinder(OssLicenceActivity target, Finder finder, Object source) {
            this.target = target;

            target.navBar = finder.findRequiredViewAsType(source, R.id.ossNavBar, "field 'navBar'", NavBar.class);
            target.healthyWebView = finder.findRequiredViewAsType(source, R.id.ossWebView, "field 'healthyWebView'", HealthyWebView.class);
        }

        @Override
        public void unbind() {
            // A null target means unbind already ran.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target.navBar = null;
            this.target.healthyWebView = null;

            this.target = null;
        }
    }
}
