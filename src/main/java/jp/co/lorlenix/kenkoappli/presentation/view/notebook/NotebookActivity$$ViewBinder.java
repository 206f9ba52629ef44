package jp.co.lorlenix.kenkoappli.presentation.view.notebook;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.neofirst.kenkoappli.R;

/**
 * Code generated view binder.
 *
 */
public final class NotebookActivity$$ViewBinder implements e_2<NotebookActivity> {
    @Override
    public Unbinder a(b_2 finder, NotebookActivity target, Object source) {
        return new NotebookActivity$$ViewBinder.NotebookViewUnbinder(target, finder, source);
    }

    /**
     * Fills the activity's view fields with the bound views; each lookup is given its field name
     * for error messages.
     */
    private final static class NotebookViewUnbinder implements Unbinder {
        private NotebookActivity target;

        NotebookViewUnbinder(NotebookActivity target, b_2 finder, Object source) {
            this.target = target;

            // Both views must exist in notebook_activity_notebook, since onCreate uses navBar
            // right after binding.
            target.navBar = finder.i(source, R.id.navBar, "field 'navBar'", NavBar.class);
            target.notebookWebView = finder.i(source, R.id.notebookWebView, "field 'notebookWebView'",
                    NotebookWebView.class);
        }

    }
}
