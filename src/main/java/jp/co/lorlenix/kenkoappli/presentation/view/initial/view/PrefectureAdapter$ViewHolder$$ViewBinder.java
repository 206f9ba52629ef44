/*
 * Binds the prefecture list row's holder: the unbinder's constructor finds the prefectureName
 * TextView in the source and assigns it to prefectureNameView, which the adapter later reads
 * through the holder's getter.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class PrefectureAdapter$ViewHolder$$ViewBinder<T extends PrefectureAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		return new ViewHolderUnbinder<>(target, finder, source);
	}

	protected static class ViewHolderUnbinder<T extends PrefectureAdapter.ViewHolder> implements Unbinder {
		@Override
		public void unbind() {
		}

		protected T target;

		protected ViewHolderUnbinder(T target, Finder finder, Object source) {
			this.target = target;

			// The lookup is required, so a row layout without this ID fails at bind time instead
			// of leaving the field null.
			target.prefectureNameView = finder.findRequiredViewAsType(source, R.id.prefectureName, "field 'prefectureNameView'", TextView.class);
		}
	}
}
