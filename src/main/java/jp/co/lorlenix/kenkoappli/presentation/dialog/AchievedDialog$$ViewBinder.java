/*
 * ButterKnife view binder for the goal-achieved dialog. Binding creates an unbinder object whose
 * constructor looks up the image, invite button and close button in the given source. It stores
 * them on the dialog and wires the two buttons to the dialog's click handlers through debouncing
 * listeners.
 */
package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

final public class AchievedDialog$$ViewBinder implements ViewBinder<AchievedDialog> {

    @Override
    public Unbinder bind(Finder aFinder, final AchievedDialog target, Object source) {
        return new AchievedDialogUnbinder(target, aFinder, source);
    }

    private final static class AchievedDialogUnbinder implements Unbinder {
        /**
         * Unbinding does nothing here, so the dialog's view fields and the click listeners stay in
         * place.
         */
        @Override
        public void unbind() {
        }


        private AchievedDialog target;
        /**
         * These fields only hold the wired buttons for the unbinder; nothing reads them in the
         * shown code.
         */
        private View closeButton;
        private View inviteButton;

        AchievedDialogUnbinder(final AchievedDialog target, Finder finder, Object source) {
            this.target = target;

            // The lookup fails at bind time if the id is absent or the view is not an ImageView;
            // the quoted text names the field in that error.
            target.mImageView = finder.findRequiredViewAsType(source, R.id.achievedImage, "field 'mImageView'", ImageView.class);
            // One lookup serves two bindings: the view is stored in the dialog's field and also
            // given the invite click handler.
            View inviteButton = finder.findRequiredView(source, R.id.inviteButton, "field 'mInviteButton' and method 'onInviteClicked'");
            target.mInviteButton = inviteButton;
            this.inviteButton = inviteButton;
            inviteButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onInviteClicked();
                }
            });
            // The close button is only wired to a handler, so no dialog field receives it.
            View closeButton = finder.findRequiredView(source, R.id.achievedCloseButton, "method 'onCloseClicked'");
            this.closeButton = closeButton;
            closeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onCloseClicked();
                }
            });
        }

    }

}
