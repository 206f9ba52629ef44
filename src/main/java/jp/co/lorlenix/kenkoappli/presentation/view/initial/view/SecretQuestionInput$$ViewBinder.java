/*
 * Binds SecretQuestionInput's title, question picker and error message views, and wires the
 * picker's click to the input's onQuestionClicked handler.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class SecretQuestionInput$$ViewBinder implements ViewBinder<SecretQuestionInput> {

    @Override
    public Unbinder bind(Finder finder, final SecretQuestionInput target, Object source) {
        return new SecretQuestionInputBindings(target, finder, source);
    }

    private static final class SecretQuestionInputBindings implements Unbinder {
        @Override
        public void unbind() {
        }


        private SecretQuestionInput target;
        private View pickerView;

        SecretQuestionInputBindings(final SecretQuestionInput target, Finder finder, Object source) {
            this.target = target;

            target.titleLabel = finder.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
            // One lookup serves both the field and the click listener. castView then fails if the
            // picker is not a TextView.
            View view = finder.findRequiredView(source, R.id.secretQuestionPicker, "field 'secretQuestionView' and method 'onQuestionClicked'");
            target.secretQuestionView = (TextView) finder.castView(view, R.id.secretQuestionPicker, "field 'secretQuestionView'");
            pickerView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View clickedView) {
                    // The handler takes no view, so the clicked view is ignored.
                    target.onQuestionClicked();
                }
            });

            // Looked up last, as a TextView, failing when the error message id is missing.
            target.errorMessageView = finder.findRequiredViewAsType(source, R.id.secretQuestionErrorMessage, "field 'errorMessageView'", TextView.class);

        }
    }
}
