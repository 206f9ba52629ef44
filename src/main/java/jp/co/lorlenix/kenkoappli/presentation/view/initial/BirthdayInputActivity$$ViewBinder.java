/*
 * Binds the birthday screen's views into the fields of BirthdayInputActivity and connects the next
 * button to its onNextClicked handler. bind returns a holder whose constructor does every lookup
 * against the given source. Each lookup is a required one: if a view id is missing, binding fails
 * with the quoted field or method description.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.neofirst.kenkoappli.R;

public final class BirthdayInputActivity$$ViewBinder implements ViewBinder<BirthdayInputActivity> {
	@Override
	public Unbinder bind(Finder finder, final BirthdayInputActivity target, Object source) {
		return new BirthdayBindingHolder(target, finder, source);
	}

	private static final class BirthdayBindingHolder implements Unbinder {
		@Override
		public void unbind() {
		}

		private BirthdayInputActivity activity;
		private View nextButton;
		BirthdayBindingHolder(final BirthdayInputActivity target, Finder finder, Object source) {
			this.activity = target;
			target.mNavigationBar = finder.findRequiredViewAsType(source, R.id.birthdayInputNavBar, "field 'mNavigationBar'", NavBar.class);
			target.mBirthdayInput = finder.findRequiredViewAsType(source, R.id.qrBirthdayInput, "field 'mBirthdayInput'", BirthdayInput.class);
			// The same view is stored in the holder and in the activity's mNextButton. Its
			// listener is a debouncing one, so taps that arrive in quick succession reach
			// onNextClicked only once.
			nextButton = target.mNextButton = finder.findRequiredView(source, R.id.qrBirthdayInputNext, "field 'mNextButton' and method 'onNextClicked'");
			nextButton.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onNextClicked();
				}
			});
		}
	}
}
