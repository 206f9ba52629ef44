/*
 * A card fragment that styles itself by the current campaign phase and opens that content when its
 * link is tapped. onCreateView binds the container and link image, then reads the SenryuDataModel
 * from the hosting HomeActivity and looks up the phase in two static tables. One table gives the
 * container background and the other the link button image. The styling is applied once, when the
 * view is created; the bind and release hooks are empty. A tap on the link calls
 * loadSenryuOrCalendar on the host.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.CampaignPhase;

import app.model.SenryuDataModel;
import app.model.StampCardModel;

/**
 * 楽しいコンテンツのカード
 *
 */
public final class FunContentCard extends AbsCardFragment {

	private static final String TAG = FunContentCard.class.getSimpleName();
	
	/**
	 * Both maps cover the same six phases, so each phase has one background and one button image.
	 */
	private static final Map<CampaignPhase, Integer> backgroundResByStatus = new EnumMap<>(CampaignPhase.class);
	private static final Map<CampaignPhase, Integer> buttonResByStatus = new EnumMap<>(CampaignPhase.class);
	static {
		backgroundResByStatus.put(CampaignPhase.APPLY_START, R.drawable.std_top_card_fun_contents_wanted);
		backgroundResByStatus.put(CampaignPhase.APPLY_END, R.drawable.std_top_card_fun_contents_wanted_end);
		backgroundResByStatus.put(CampaignPhase.VOTE_START, R.drawable.std_top_card_fun_contents_vote);
		backgroundResByStatus.put(CampaignPhase.VOTE_END, R.drawable.std_top_card_fun_contents_vote_end);
		backgroundResByStatus.put(CampaignPhase.BEST10, R.drawable.std_top_card_fun_contents_top10);
		backgroundResByStatus.put(CampaignPhase.GENERIC, R.drawable.std_top_card_fun_contents);
		
		buttonResByStatus.put(CampaignPhase.APPLY_START, R.drawable.std_top_card_button_fun_contents_wanted);
		buttonResByStatus.put(CampaignPhase.APPLY_END, R.drawable.std_top_card_button_fun_contents_wanted_end);
		buttonResByStatus.put(CampaignPhase.VOTE_START, R.drawable.std_top_card_button_fun_contents_vote);
		buttonResByStatus.put(CampaignPhase.VOTE_END, R.drawable.std_top_card_button_fun_contents_vote_end);
		buttonResByStatus.put(CampaignPhase.BEST10, R.drawable.std_top_card_button_fun_contents_top10);
		buttonResByStatus.put(CampaignPhase.GENERIC, R.drawable.std_top_card_button_fun_contents);
	}
	
	private SenryuDataModel loadFunContentStatus() {
        // Needs a HomeActivity host. A null model is replaced by a new default SenryuDataModel, so
        // the caller never gets null.
        final HomeActivity a = (HomeActivity) getActivity();
        final SenryuDataModel d = a.getHomeData();
        if (d == null) {
            return new SenryuDataModel();
        }
        return d;
	}
	
	static Fragment newInstance(final int pageIndex) {
		final Bundle args = new Bundle();
		args.putInt("KeyPageIndex", pageIndex);
		final Fragment f = new FunContentCard();
		f.setArguments(args);
		return f;
	}
	
	private void applyStatusResources(final SenryuDataModel status) {
        final CampaignPhase key = status.getStatus();
        // The phase must be one of the six mapped keys, because the Integer is unboxed to an int
        // when it is passed on.
        Integer id = backgroundResByStatus.get(key);
        mContainer.setBackgroundResource(id);

        id = buttonResByStatus.get(key);
        mLinkButton.setImageResource(id);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {

		// Binding has to happen before applyStatusResources, which writes to mContainer and
		// mLinkButton.
		final View v = inflater.inflate(R.layout.home_fragment_extra_card_fun_content, container, false);
		ButterKnife.bind(this, v);
		
		final SenryuDataModel d = this.loadFunContentStatus();
		// The phase resources are applied only here, so a phase change shows up only when the view
		// is recreated.
		applyStatusResources(d);

		return v;
	}
	
	// CHECKSTYLE:OFF
	@BindView(R.id.funContentContainer)
	View mContainer;
	@BindView(R.id.funContentLink)
	ImageView mLinkButton;
	// CHECKSTYLE:ON
	
	@OnClick(R.id.funContentLink)
	void onLinkClicked() {
		// Assumes the host is a HomeActivity; the tap is passed to loadSenryuOrCalendar.
		final HomeActivity a = (HomeActivity) getActivity();
		a.loadSenryuOrCalendar();
	}

	@Override
	StampCardModel getCardModel() {
		// This card has no stamp card model.
		return null;
	}

	@Override
	void onBindCard() {

	}

	@Override
	void onReleaseCard() {

	}
}
