package jp.co.lorlenix.kenkoappli.presentation.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import i1.a_2;
import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds AchievedDialog fields and click handlers from its dialog layout.
 */
final public class AchievedDialog$$ViewBinder implements e_2<AchievedDialog> {

    @Override
    public Unbinder a(b_2 aFinder, final AchievedDialog target, Object source) {
        return new AchievedDialogUnbinder(target, aFinder, source);
    }

    private final static class AchievedDialogUnbinder implements Unbinder {

        private AchievedDialog target;
        private View closeButton;
        private View inviteButton;

        AchievedDialogUnbinder(final AchievedDialog target, b_2 finder, Object source) {
            this.target = target;

            // The image and invite button are required views. The close button is wired to a
            // method only and is never stored on the dialog.
            target.mImageView = finder.i(source, R.id.achievedImage, "field 'mImageView'", ImageView.class);
            View inviteButton = finder.h(source, R.id.inviteButton, "field 'mInviteButton' and method 'onInviteClicked'");
            target.mInviteButton = inviteButton;
            this.inviteButton = inviteButton;
            inviteButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onInviteClicked();
                }
            });
            View closeButton = finder.h(source, R.id.achievedCloseButton, "method 'onCloseClicked'");
            this.closeButton = closeButton;
            closeButton.setOnClickListener(new a_2() {
                @Override
                public void a(View view) {
                    target.onCloseClicked();
                }
            });
        }

    }

}
