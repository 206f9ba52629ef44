/*
 * A card fragment that shows the health-check advice and disease-risk buttons and forwards taps on
 * them to the hosting HomeActivity. onCreateView inflates the card and binds the two buttons and
 * click areas; refreshButtons can then update both buttons. The fragment has no stamp card model,
 * and its bind and release hooks do nothing.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.model.StampCardModel;

/**
 * 健康診断アドバイスと病気リスクチェックのボタンを持つカードの fragment。
 */
public final class ExtraCardFragment extends AbsCardFragment {

	private static final String TAG = ExtraCardFragment.class.getSimpleName();
	
	/**
	 * The page index is stored in the arguments under "KeyPageIndex".
	 */
	static Fragment newInstance(final int pageIndex) {
		final Bundle args = new Bundle();
		args.putInt("KeyPageIndex", pageIndex);
		final Fragment f = new ExtraCardFragment();
		f.setArguments(args);
		return f;
	}
	
	// CHECKSTYLE:OFF
	@BindView(R.id.extMyHealthCheckAdvice)
	MyHealthCheckAdviceButton mHealthCheckAdviceButton;
	@BindView(R.id.extraDiseaseRiskCheck)
	DiseaseRiskCheckButton mDiseaseRiskCheckButton;
	// CHECKSTYLE:ON

    void refreshButtons() {
        // The button fields stay null until onCreateView binds them, so refreshing before that
        // does nothing.
        if (mHealthCheckAdviceButton != null) {
            mHealthCheckAdviceButton.refresh();
        }

        if (mDiseaseRiskCheckButton != null) {
            mDiseaseRiskCheckButton.refreshRiskCheckIcon();
        }
    }
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View v = inflater.inflate(R.layout.home_fragment_extra_card, container, false);
		ButterKnife.bind(this, v);
		return v;
	}
	
	@OnClick(R.id.myHealthyCheckArea)
	void onAdviceClicked() {
		// Assumes the host is a HomeActivity; the cast throws for any other activity.
		final HomeActivity a = (HomeActivity)getActivity();
		a.showStdAdvice();
	}
	
	@OnClick(R.id.myCalorieCheckArea)
	void onRiskCheckClicked() {
		final HomeActivity a = (HomeActivity) getActivity();
		a.openRiskCheckHistory();
	}

	@Override
	protected StampCardModel getCardModel() {
		// This card has no stamp card model.
		return null;
	}

	/**
	 * No per-card binding is needed; the buttons are bound in onCreateView.
	 */
	@Override
	protected void onBindCard() {

	}

	@Override
	void onReleaseCard() {

	}
}
