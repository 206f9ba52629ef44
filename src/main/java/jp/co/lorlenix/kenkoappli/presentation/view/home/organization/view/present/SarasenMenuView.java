/*
 * Menu card for the senryu campaign: setSenryuInfo picks an icon and a button label by campaign
 * phase, and the apply button opens the senryu screen. Two static EnumMaps keyed by CampaignPhase
 * hold the drawable and string resource ids. They are filled once in the static block and only
 * read after that. Null or expired data, or a phase with no entry, falls back to the GENERIC image
 * and label.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.CampaignPhase;

import app.model.SenryuDataModel;

public final class SarasenMenuView extends FrameLayout {
    /**
     * The two maps must stay in step: a phase missing from either one gets the GENERIC resource
     * for that part only.
     */
    private static final Map<CampaignPhase, Integer> senryuIcons = new EnumMap<>(CampaignPhase.class);
    private static final Map<CampaignPhase, Integer> senryuButtonTexts = new EnumMap<>(CampaignPhase.class);
    static {
        senryuIcons.put(CampaignPhase.APPLY_START, R.drawable.org_top_senryu_01_wanted);
        senryuIcons.put(CampaignPhase.APPLY_END, R.drawable.org_top_senryu_02_wanted_end);
        senryuIcons.put(CampaignPhase.VOTE_START, R.drawable.org_top_senryu_03_vote);
        senryuIcons.put(CampaignPhase.VOTE_END, R.drawable.org_top_senryu_04_vote_end);
        senryuIcons.put(CampaignPhase.BEST10, R.drawable.org_top_senryu_05_top10);
        senryuIcons.put(CampaignPhase.GENERIC, R.drawable.org_top_senryu_00);

        senryuButtonTexts.put(CampaignPhase.APPLY_START, R.string.org_sarasen_button_1);
        senryuButtonTexts.put(CampaignPhase.APPLY_END, R.string.org_sarasen_button_2);
        senryuButtonTexts.put(CampaignPhase.VOTE_START, R.string.org_sarasen_button_3);
        senryuButtonTexts.put(CampaignPhase.VOTE_END, R.string.org_sarasen_button_4);
        senryuButtonTexts.put(CampaignPhase.BEST10, R.string.org_sarasen_button_5);
        senryuButtonTexts.put(CampaignPhase.GENERIC, R.string.org_sarasen_button_0);
    }

    @BindView(R.id.orgSarasenMessage) ImageView mMessageView;
    @BindView(R.id.orgSarasenText) TextView mButtonView;

    public SarasenMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.organization_view_sarasen, this));
    }

    @OnClick(R.id.sarasenApplyButton) void onApplyClicked() {
        OrganizationNavigator.INSTANCE.openSenryu();
    }

    void setSenryuInfo(SenryuDataModel senryuInfo) {
        // Null or expired data shows the same image and label as the GENERIC phase and skips the
        // map lookups.
        if (senryuInfo == null || senryuInfo.isExpired()) {
            mMessageView.setImageResource(R.drawable.org_top_senryu_00);
            mButtonView.setText(R.string.org_sarasen_button_0);
            return;
        }

        final CampaignPhase status = senryuInfo.getStatus();
        Integer imageResId;
        // EnumMap.get returns null both for a phase with no entry and for a null status, so either
        // case reaches the fallback below.
        imageResId = senryuIcons.get(status);
        if (imageResId != null) {
            mMessageView.setImageResource(imageResId);
        } else {
            mMessageView.setImageResource(R.drawable.org_top_senryu_00);
        }

        Integer buttonResId;
        buttonResId = senryuButtonTexts.get(status);
        if (buttonResId != null) {
            // The Integer is unboxed to an int, and setText reads it as a string resource id, not
            // as text to display.
            mButtonView.setText(buttonResId);
        } else {
            mButtonView.setText(R.string.org_sarasen_button_0);
        }
    }
}
