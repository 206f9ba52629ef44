/*
 * Binds PrmGuideFragment3. After the shared guide fields, it fills mKeepHealthView, binds the
 * course select button so that clicks call onSelectClicked, and builds mCourseButtons from the six
 * course views. The keepHealth view is looked up twice, so it is both mKeepHealthView and the
 * first element of the list.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class PrmGuideFragment3$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment3> {
	@Override
	public Unbinder bind(final Finder finder, final PrmGuideFragment3 target, Object source) {
		return new PrmGuideFragment3Unbinder(target, finder, source);
	}

	private static final class PrmGuideFragment3Unbinder extends AbsPrmGuideFragment$$ViewBinder.PrmGuideFragmentUnbinder<PrmGuideFragment3> {
		private View clickView;

		PrmGuideFragment3Unbinder(PrmGuideFragment3 target, Finder finder, Object source) {
			super(target, finder, source);

			target.mKeepHealthView = finder.findRequiredView(source, R.id.keepHealth, "field 'mKeepHealthView'");

			clickView = target.mSelectButton = finder.findRequiredView(source, R.id.courseSelectButton, "field 'mSelectButton' and method 'onSelectClicked'");
			clickView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View view) {
					target.onSelectClicked();
				}
			});

			// The list order follows this array, and the fragment's loops iterate in that order.
			// The select button is not in the list, so it never gets the course-button click
			// handler.
			target.mCourseButtons = Utils.listOf(new View[]{
					finder.findRequiredView(source, R.id.keepHealth, "field 'mCourseButtons'"),
					finder.findRequiredView(source, R.id.improveBmi, "field 'mCourseButtons'"),
					finder.findRequiredView(source, R.id.improveBloodPressure, "field 'mCourseButtons'"),
					finder.findRequiredView(source, R.id.improveBloodGlucose, "field 'mCourseButtons'"),
					finder.findRequiredView(source, R.id.improveLipid, "field 'mCourseButtons'"),
					finder.findRequiredView(source, R.id.improveHepatic, "field 'mCourseButtons'")
			});
		}
	}
}
