package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Adds the input fields and the save button on top of the base guide fragment binding.
 */
public final class PrmGuideFragment2$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment2> {
	@Override
	public Unbinder a(final b_2 finder, final PrmGuideFragment2 target, Object source) {
		return new PrmGuideFragment2Unbinder(target, finder, source);
	}

	private static final class PrmGuideFragment2Unbinder extends AbsPrmGuideFragment$$ViewBinder.PrmGuideFragmentUnbinder<PrmGuideFragment2> {
		private View clickView;

		PrmGuideFragment2Unbinder(PrmGuideFragment2 target, b_2 finder, Object source) {
			// The superclass binds the base fragment views first.
			super(target, finder, source);

			// All three inputs must be GuideNumericInput views, or binding throws.
			target.mHeightInput = finder.i(source, R.id.premiumGuideHeightInput, "field 'mHeightInput'", GuideNumericInput.class);
			target.mWeightInput = finder.i(source, R.id.premiumGuideWeightInput, "field 'mWeightInput'", GuideNumericInput.class);
			target.mObjWeightInput = finder.i(source, R.id.premiumGuideObjWeightInput, "field 'mObjWeightInput'", GuideNumericInput.class);

			// The same view is kept both as mSetButton and as the click target for onSetClicked.
			clickView = target.mSetButton = finder.h(source, R.id.setHeightAndWeight, "field 'mSetButton' and method 'onSetClicked'");
			clickView.setOnClickListener(new i1.a_2() {
				@Override
				public void a(View view) {
					target.onSetClicked();
				}
			});
		}
	}
}
