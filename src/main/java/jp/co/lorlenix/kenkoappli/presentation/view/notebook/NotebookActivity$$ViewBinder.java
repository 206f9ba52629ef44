/*
 * Looks up the nav bar and the notebook web view in the given source by id and stores them in the
 * activity's fields. bind returns an unbinder whose unbind does nothing, so the fields stay set
 * after unbinding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Code generated view binder.
 *
 */
public final class NotebookActivity$$ViewBinder implements ViewBinder<NotebookActivity> {
    @Override
    public Unbinder bind(Finder finder, NotebookActivity target, Object source) {
        return new NotebookActivity$$ViewBinder.NotebookViewUnbinder(target, finder, source);
    }

    private final static class NotebookViewUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private NotebookActivity target;

        NotebookViewUnbinder(NotebookActivity target, Finder finder, Object source) {
            this.target = target;

            // findRequiredViewAsType fails with the quoted description when the id is absent or
            // the view has another type, so the layout must contain both ids.
            target.navBar = finder.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.notebookWebView = finder.findRequiredViewAsType(source, R.id.notebookWebView, "field 'notebookWebView'",
                    NotebookWebView.class);
        }

    }
}
