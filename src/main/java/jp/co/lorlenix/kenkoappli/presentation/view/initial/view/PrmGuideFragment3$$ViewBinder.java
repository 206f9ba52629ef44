package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;

import butterknife.Unbinder;

import i1.b_2;
import i1.d_2;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the course buttons and the select button on top of the base guide fragment binding.
 */
public final class PrmGuideFragment3$$ViewBinder extends AbsPrmGuideFragment$$ViewBinder<PrmGuideFragment3> {
	@Override
	public Unbinder a(final b_2 finder, final PrmGuideFragment3 target, Object source) {
		return new PrmGuideFragment3Unbinder(target, finder, source);
	}

	private static final class PrmGuideFragment3Unbinder extends AbsPrmGuideFragment$$ViewBinder.PrmGuideFragmentUnbinder<PrmGuideFragment3> {
		private View clickView;

		PrmGuideFragment3Unbinder(PrmGuideFragment3 target, b_2 finder, Object source) {
			super(target, finder, source);

			// The keepHealth view is bound twice, here and as the first course button, so the
			// default selection lands on a list member.
			target.mKeepHealthView = finder.h(source, R.id.keepHealth, "field 'mKeepHealthView'");

			// The select button doubles as the click target for onSelectClicked.
			clickView = target.mSelectButton = finder.h(source, R.id.courseSelectButton, "field 'mSelectButton' and method 'onSelectClicked'");
			clickView.setOnClickListener(new i1.a_2() {
				@Override
				public void a(View view) {
					target.onSelectClicked();
				}
			});

			// The list order matches the courseMap entries, but selection is read by tag, so the
			// order only affects which selected button is found first.
			target.mCourseButtons = d_2.c(new View[]{
					finder.h(source, R.id.keepHealth, "field 'mCourseButtons'"),
					finder.h(source, R.id.improveBmi, "field 'mCourseButtons'"),
					finder.h(source, R.id.improveBloodPressure, "field 'mCourseButtons'"),
					finder.h(source, R.id.improveBloodGlucose, "field 'mCourseButtons'"),
					finder.h(source, R.id.improveLipid, "field 'mCourseButtons'"),
					finder.h(source, R.id.improveHepatic, "field 'mCourseButtons'")
			});
		}
	}
}
