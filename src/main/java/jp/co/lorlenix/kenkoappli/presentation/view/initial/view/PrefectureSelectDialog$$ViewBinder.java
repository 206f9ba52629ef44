package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;

import i1.b_2;
import i1.e_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the list view of PrefectureSelectDialog and forwards item clicks by position.
 */
public final class PrefectureSelectDialog$$ViewBinder implements e_2<PrefectureSelectDialog> {
	@Override
	public Unbinder a(final b_2 finder, final PrefectureSelectDialog target, Object source) {
		return new PrefectureSelectDialogUnbinder(target, finder, source);
	}

	private static final class PrefectureSelectDialogUnbinder implements Unbinder {
		private PrefectureSelectDialog target;

		private View clickView;

		PrefectureSelectDialogUnbinder(PrefectureSelectDialog target, b_2 finder, Object source) {
			this.target = target;

			View view;
			view = finder.h(source, R.id.prefectureListView, "field 'prefectureListView' and method 'onItemClick'");
			target.prefectureListView = (ListView) finder.e(view, R.id.prefectureListView, "field 'prefectureListView'");

			clickView = view;
			((AdapterView) clickView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
					// Only the position is forwarded. The dialog looks the item up in its own
					// adapter.
					target.onItemClick(position);
				}
			});

		}
	}
}
