/*
 * Binds the popup's question list and forwards each row tap to onQuestionSelected with that row's
 * view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class SecretQuestionPopup$$ViewBinder implements ViewBinder<SecretQuestionPopup> {

    @Override
    public Unbinder bind(Finder finder, final SecretQuestionPopup target, Object source) {
        return new SecretQuestionPopupBindings(target, finder, source);
    }

    private static final class SecretQuestionPopupBindings implements Unbinder {
        @Override
        public void unbind() {
        }


        private SecretQuestionPopup target;
        private View listView;

        SecretQuestionPopupBindings(final SecretQuestionPopup target, Finder finder, Object source) {
            this.target = target;

            // One lookup serves both the field and the item listener. castView fails if the view
            // is not a ListView.
            View view = finder.findRequiredView(source, R.id.secretQuestionListView, "field 'mListView' and method 'onQuestionSelected'");
            target.mListView = (ListView) finder.castView(view, R.id.secretQuestionListView, "field 'mListView'");
            listView = view;
            ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the row view is forwarded; the position and id are dropped, so the
                    // handler must read the question from the row's tag.
                    target.onQuestionSelected(view);
                }
            });

        }
    }
}
