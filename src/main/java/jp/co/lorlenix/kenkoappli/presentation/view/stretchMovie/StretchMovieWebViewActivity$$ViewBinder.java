/*
 * Hand-written ButterKnife binder for the stretch movie screen: bind creates an unbinder whose
 * constructor at once assigns the activity's navBar and webView, looking each up in the source by
 * view ID.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.stretchMovie;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.neofirst.kenkoappli.R;

public class StretchMovieWebViewActivity$$ViewBinder<T extends StretchMovieWebViewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {

        return new StretchMovieViewUnbinder<T>(target, finder, source);
    }

    /**
     * アンバインダ
     */
    protected static class StretchMovieViewUnbinder<T extends StretchMovieWebViewActivity> implements Unbinder {
        @Override
        public void unbind() {
        }


        /** ターゲット */
        protected T target;

        protected StretchMovieViewUnbinder(T target, Finder finder, Object source) {

            this.target = target;
            // findRequiredViewAsType fails if the ID is missing from the source or the view is not
            // of the given class, and the quoted field name goes into that error message.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.webView = finder.findRequiredViewAsType(source, R.id.StretchMovieWebView, "field 'webView'", StretchMovieWebView.class);

        }
    }

}
