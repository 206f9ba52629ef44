package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.widget.TextView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the name TextView of a prefecture row holder.
 */
public class PrefectureAdapter$ViewHolder$$ViewBinder<T extends PrefectureAdapter.ViewHolder> implements e_2<T> {
	@Override
	public Unbinder a(final b_2 finder, final T target, Object source) {
		return new ViewHolderUnbinder<>(target, finder, source);
	}

	protected static class ViewHolderUnbinder<T extends PrefectureAdapter.ViewHolder> implements Unbinder {
		protected T target;

		protected ViewHolderUnbinder(T target, b_2 finder, Object source) {
			this.target = target;

			// Each row layout must contain a TextView with id prefectureName.
			target.prefectureNameView = finder.i(source, R.id.prefectureName, "field 'prefectureNameView'", TextView.class);
		}
	}
}
