package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.CheckBox;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the checkbox field of a ParentalCheckBox from the given source view.
 */
public final class ParentalCheckBox$$ViewBinder implements e_2<ParentalCheckBox> {
	@Override
	public Unbinder a(final b_2 finder, final ParentalCheckBox target, Object source) {
		return new ParentalCheckBoxUnbinder(target, finder, source);
	}

	private static final class ParentalCheckBoxUnbinder implements Unbinder {
		private ParentalCheckBox target;

		ParentalCheckBoxUnbinder(ParentalCheckBox target, b_2 finder, Object source) {
			this.target = target;

			// The view with id parentalConfirmationCheckBox must exist and be a CheckBox, or
			// binding fails with the quoted field name.
			target.mCheckBox = finder.i(source, R.id.parentalConfirmationCheckBox, "field 'mCheckBox'", CheckBox.class);
		}
	}
}
