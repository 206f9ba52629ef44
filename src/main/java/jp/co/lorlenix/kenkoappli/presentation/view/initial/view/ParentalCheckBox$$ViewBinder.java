/*
 * Binds ParentalCheckBox's check box: bind() creates an unbinder whose constructor looks up
 * parentalConfirmationCheckBox in the source and stores it in the target's mCheckBox. The field is
 * therefore set as soon as bind() returns.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ParentalCheckBox$$ViewBinder implements ViewBinder<ParentalCheckBox> {
	@Override
	public Unbinder bind(final Finder finder, final ParentalCheckBox target, Object source) {
		return new ParentalCheckBoxUnbinder(target, finder, source);
	}

	private static final class ParentalCheckBoxUnbinder implements Unbinder {
		@Override
		public void unbind() {
		}

		private ParentalCheckBox target;

		ParentalCheckBoxUnbinder(ParentalCheckBox target, Finder finder, Object source) {
			this.target = target;

			// The view must exist and be a CheckBox; if it does not, ButterKnife reports the
			// quoted field description in its error.
			target.mCheckBox = finder.findRequiredViewAsType(source, R.id.parentalConfirmationCheckBox, "field 'mCheckBox'", CheckBox.class);
		}
	}
}
