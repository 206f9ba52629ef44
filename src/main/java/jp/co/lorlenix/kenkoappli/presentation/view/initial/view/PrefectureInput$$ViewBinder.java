/*
 * Binds PrefectureInput's views: the two titles, the error message and the name field are looked
 * up by ID and stored on the target. The name field's view is also the click target, so a tap
 * calls launchPicker.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrefectureInput$$ViewBinder implements ViewBinder<PrefectureInput> {
	@Override
	public Unbinder bind(final Finder finder, final PrefectureInput target, Object source) {
		return new PrefectureInputUnbinder(target, finder, source);
	}

	private static final class PrefectureInputUnbinder implements Unbinder {
		@Override
		public void unbind() {
		}

		private PrefectureInput target;

		private View clickView;

		PrefectureInputUnbinder(PrefectureInput target, Finder finder, Object source) {
			this.target = target;

			target.titleView = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
			target.titleViewForCampaign = finder.findRequiredView(source, R.id.titleViewForCampaign, "field 'titleViewForCampaign'");
			View view;
			view = finder.findRequiredView(source, R.id.editText, "field 'prefNameView' and method 'launchPicker'");
			// The single lookup result is cast for the field and reused as the click view below,
			// so both refer to the same TextView.
			target.prefNameView = (TextView) finder.castView(view, R.id.editText, "field 'prefNameView'");

			clickView = view;
			// DebouncingOnClickListener suppresses rapid repeat clicks before they reach
			// launchPicker, which adds its own one-second lock on top.
			clickView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View clicked) {
					target.launchPicker();
				}
			});

			target.errorMessageView = finder.findRequiredViewAsType(source, R.id.prefectureErrorMessage, "field 'errorMessageView'", TextView.class);
		}
	}
}
