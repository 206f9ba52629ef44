/*
 * Hand-written ButterKnife binder for the medical support screen. The unbinder's constructor
 * assigns the activity's scroll view and its two banner views. It then attaches debouncing click
 * listeners that call the activity's back, health-link and mental-link handlers. The scroll view
 * and the close button are required, while the banners and both links may be absent from the
 * inflated layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.support;

import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class MedicalSupportActivity$$ViewBinder implements ViewBinder<MedicalSupportActivity> {

	/**
	 * アンバインダ
	 */
	private static final class MedicalSupportViewUnbinder implements Unbinder {
		@Override
		public void unbind() {
		}


		/**
		 * ターゲット
		 */
		private MedicalSupportActivity target;

		/**
		 * 閉じるボタン
		 */
		private View closeButton;

		/**
		 * 健康バナーリンク
		 */
		private View healthSupportLink;

		/**
		 * 心のバナーリンク
		 */
		private View mentalSupportLink;

	    /**
	     * アンバインダコンストラクタ
		 * @param target
		 *        ターゲット
		 * @param finder
		 *        ビューファインダ
		 * @param source
		 *        ソース
	     */
		MedicalSupportViewUnbinder(final MedicalSupportActivity target, final Finder finder, final Object source) {
			this.target = target;
    		target.mScrollView = finder.findRequiredViewAsType(source, R.id.medicalSupportScrollView, "field 'mScrollView'", ScrollView.class);
    		// findOptionalView returns null when the ID is absent, so either banner field may stay
    		// null in a layout that lacks it.
    		target.mHealthSupportBanner = finder.findOptionalView(source, R.id.healthSupportBanner);
    		target.mMentalSupportBanner = finder.findOptionalView(source, R.id.mentalSupportBanner);

    		closeButton = finder.findRequiredView(source, R.id.medicalSupportCloseButton, "method 'onBackClicked'");
			// DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap triggers
			// onBackClicked only once.
			closeButton.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onBackClicked();
				}
			});

    		// The assignment inside the test stores the link view and also skips listener setup
    		// when the view is absent. The mental link below follows the same pattern.
    		if (null != (healthSupportLink = finder.findOptionalView(source, R.id.linkForHealthSupport))) {
				healthSupportLink.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onHealthSupportClicked();
					}
				});
    		}
    		if (null != (mentalSupportLink = finder.findOptionalView(source, R.id.linkForMentalSupport))) {
				mentalSupportLink.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View p0) {
						target.onMentalSupportClicked();
					}
				});
    		}
		}
	}

	@Override
	public Unbinder bind(Finder finder, final MedicalSupportActivity target, Object source) {
		return new MedicalSupportViewUnbinder(target, finder, source);
	}

}
