/*
 * Binds PrefectureSelectDialog's list: the prefectureListView lookup fills the target's field. An
 * item click listener on the same view forwards the tapped position to the dialog's onItemClick.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrefectureSelectDialog$$ViewBinder implements ViewBinder<PrefectureSelectDialog> {
	@Override
	public Unbinder bind(final Finder finder, final PrefectureSelectDialog target, Object source) {
		return new PrefectureSelectDialogUnbinder(target, finder, source);
	}

	private static final class PrefectureSelectDialogUnbinder implements Unbinder {
		@Override
		public void unbind() {
		}

		private PrefectureSelectDialog target;

		private View clickView;

		PrefectureSelectDialogUnbinder(PrefectureSelectDialog target, Finder finder, Object source) {
			this.target = target;

			View view;
			view = finder.findRequiredView(source, R.id.prefectureListView, "field 'prefectureListView' and method 'onItemClick'");
			target.prefectureListView = (ListView) finder.castView(view, R.id.prefectureListView, "field 'prefectureListView'");

			// The list is cast to AdapterView so the item listener can be registered. The adapter
			// view, row view and row id are dropped, so onItemClick looks up the item in its own
			// adapter by position alone.
			clickView = view;
			((AdapterView) clickView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
					target.onItemClick(position);
				}
			});

		}
	}
}
