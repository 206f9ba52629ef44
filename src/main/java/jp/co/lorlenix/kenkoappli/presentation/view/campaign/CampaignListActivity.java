/*
 * Lists campaigns as cards. On every resume it shows blocking progress, clears the list and asks
 * the presenter for campaigns. The presenter answers through onCampaignsLoaded, which shows either
 * the no-info layout or one CampaignCard per campaign. Each card is tagged with its campaign id,
 * so the image the presenter delivers later to onImageLoaded can be matched back to its card. Card
 * buttons open the invitation screen, the petit gift web view or the detail screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import e8.CampaignPresenter;
import e8.CampaignView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.CampaignCard;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.ContactMethod;
import app.common.model.ServicePlan;
import app.common.model.TransitionType;

import app.model.CampaignModel;
import app.model.DialogModel;

import app.common.sync.CloseDialog;

public final class CampaignListActivity extends BaseHomeActivity
        implements CampaignView, CampaignCard.CampaignCardButtonListener {

    /**
     * Created in onCreate. onResume and showCampaigns depend on it being set.
     */
    private CampaignPresenter presenter;

    @BindView(R.id.campaignCardLayout)
    ScrollView campaignCardLayout;
    @BindView(R.id.campaignCardListLayout)
    LinearLayout campaignCardListLayout;
    @BindView(R.id.campaignNoInfoLayout)
    RelativeLayout campaignNoInfoLayout;

    /**
     * Cards are appended to campaignCardListLayout. onResume empties that layout before each load,
     * so repeated resumes do not stack duplicate cards.
     */
    private void showCampaigns(List<CampaignModel> campaigns) {
        campaignCardLayout.setVisibility(View.VISIBLE);
        campaignNoInfoLayout.setVisibility(View.GONE);

        for (CampaignModel campaign : campaigns) {
            // Campaign id 42 gives the tag "campaignId_42". Two campaigns with the same id would
            // share a tag, and findViewWithTag returns only the first match.
            String tag = campaignTag(campaign.getCampaignId());

            CampaignCard campaignCard = new CampaignCard(this);
            campaignCard.setModel(campaign);
            campaignCard.setTag(tag);
            campaignCard.setOnCampaignCardButtonClickListener(
                    CampaignListActivity.this);
            // Requests the image by tag. The bitmap arrives through onImageLoaded, which looks up
            // the card by this tag.
            presenter.loadCardImage(tag, campaign.getItemImage());
            campaignCardListLayout.addView(campaignCard);
        }

        // 下部に余白用の View を追加する
        View emptyView = new View(this);
        ViewGroup.LayoutParams emptyViewParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // This replaces WRAP_CONTENT with a fixed height. LayoutParams sizes are raw pixels, so 48
        // is not scaled for screen density.
        emptyViewParams.height = 48;
        emptyView.setLayoutParams(emptyViewParams);
        campaignCardListLayout.addView(emptyView);
    }

    private void showNoInfo() {
        campaignCardLayout.setVisibility(View.GONE);
        campaignNoInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Required by CampaignView. This screen never calls sendInvitation, so it has nothing to
     * handle here.
     */
    @Override
    public void onInvitationReady(String subject, String message, ContactMethod contactMethod) {
        // no-op
    }

    @Override
    protected void showErrorDialog(DialogModel dialog, CloseDialog.CloseCallback listener) {
        dismissDialogs();

        CloseDialog closeDialog = new CloseDialog(this, dialog.getTitle(), dialog.getMessage());
        closeDialog.setCallback(new CloseDialog.CloseCallback() {
            @Override
            public void onClose() {
                finish();
            }
        });
        closeDialog.show(this);
    }

    @Override
    public void onFriendClicked() {
        startActivity(InvitationActivity.newIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onDetailClicked(String linkUrl, String campaignType) {
        // Type "02" opens the petit gift web view modally, and only when a link is present. Every
        // other type opens the detail screen with the link as given, even if it is empty.
        if (TextUtils.equals(campaignType, "02")) {
            if (!TextUtils.isEmpty(linkUrl)) {
                startActivity(PetitgiftWebViewActivity.createIntent(this, ServicePlan.STANDARD, linkUrl));
                applyTransition(TransitionType.MODAL_UP);
            }
        } else {
            startActivity(CampaignDetailActivity.newIntent(this, linkUrl));
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public void onImageLoaded(Object tag, Bitmap itemImage) {
        // If the card is no longer in the list, for example because a resume cleared it, the
        // lookup yields null and the bitmap is dropped.
        View cardView = campaignCardListLayout.findViewWithTag(tag);
        if (cardView instanceof CampaignCard) {
            ((CampaignCard) cardView).setCampaignCardImage(itemImage);
        }
    }

    @Override
    public void onCampaignsLoaded(List<CampaignModel> campaigns) {
        dismissDialogs();
        // campaigns must not be null, or isEmpty throws.
        if (campaigns.isEmpty()) {
            showNoInfo();
        } else {
            showCampaigns(campaigns);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Exits with MODAL_DOWN, unlike the PUSH_RIGHT exits of the detail and invitation screens.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.campaign_activity_list);
        ButterKnife.bind(this);

        presenter = new CampaignPresenter(getApplicationContext(), this);

        // The nav bar has no bound field here, so it is looked up directly.
        NavBar navBar = (NavBar) findViewById(R.id.navBar);
        navBar.setOnLeftLabelClickListener(new NavBar.OnLeftLabelClickListener() {

            @Override
            public void onLeftLabelClick2() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a detail screen, so the list is rebuilt
        // each time.
        showBlockingProgress();
        // Also removes the bottom spacer, which showCampaigns adds again.
        campaignCardListLayout.removeAllViews();
        presenter.loadCampaigns();
    }

    private static String campaignTag(long campaignId) {
        return "campaignId_" + campaignId;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
