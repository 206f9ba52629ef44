/*
 * Binds PrmGuideFragment2. The superclass unbinder first binds the fields shared by the guide
 * fragments. This unbinder then fills the height, weight and objective-weight inputs and the set
 * button, whose clicks call onSetClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrmGuideFragment2$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment2> {
	@Override
	public Unbinder bind(final Finder finder, final PrmGuideFragment2 target, Object source) {
		return new PrmGuideFragment2Unbinder(target, finder, source);
	}

	private static final class PrmGuideFragment2Unbinder extends AbsPrmGuideFragment$$ViewBinder.PrmGuideFragmentUnbinder<PrmGuideFragment2> {
		private View clickView;

		PrmGuideFragment2Unbinder(PrmGuideFragment2 target, Finder finder, Object source) {
			super(target, finder, source);

			// Each input must be a GuideNumericInput, or the lookup fails.
			target.mHeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideHeightInput, "field 'mHeightInput'", GuideNumericInput.class);
			target.mWeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideWeightInput, "field 'mWeightInput'", GuideNumericInput.class);
			target.mObjWeightInput = finder.findRequiredViewAsType(source, R.id.premiumGuideObjWeightInput, "field 'mObjWeightInput'", GuideNumericInput.class);

			// One lookup fills both mSetButton and the click target. The debounced listener
			// suppresses rapid repeat taps, and onSetClicked also disables the button itself.
			clickView = target.mSetButton = finder.findRequiredView(source, R.id.setHeightAndWeight, "field 'mSetButton' and method 'onSetClicked'");
			clickView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onSetClicked();
				}
			});
		}
	}
}
