package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the views of PrefectureInput and routes taps on the name field to launchPicker.
 */
public final class PrefectureInput$$ViewBinder implements e_2<PrefectureInput> {
	@Override
	public Unbinder a(final b_2 finder, final PrefectureInput target, Object source) {
		return new PrefectureInputUnbinder(target, finder, source);
	}

	private static final class PrefectureInputUnbinder implements Unbinder {
		private PrefectureInput target;

		private View clickView;

		PrefectureInputUnbinder(PrefectureInput target, b_2 finder, Object source) {
			this.target = target;

			target.titleView = finder.h(source, R.id.titleView, "field 'titleView'");
			target.titleViewForCampaign = finder.h(source, R.id.titleViewForCampaign, "field 'titleViewForCampaign'");
			View view;
			// The editText view is both the prefNameView field and the click target for opening
			// the picker.
			view = finder.h(source, R.id.editText, "field 'prefNameView' and method 'launchPicker'");
			target.prefNameView = (TextView) finder.e(view, R.id.editText, "field 'prefNameView'");

			clickView = view;
			// Every click calls launchPicker, and the pickerReady flag does the debouncing.
			clickView.setOnClickListener(new i1.a_2() {
				@Override
				public void a(View clicked) {
					target.launchPicker();
				}
			});

			target.errorMessageView = finder.i(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
		}
	}
}
