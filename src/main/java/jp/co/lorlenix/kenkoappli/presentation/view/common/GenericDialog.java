/*
 * Shows a popup notification as a dialog fragment built from a PopupNotificationModel passed in
 * through the arguments. onCreateDialog picks one of two layouts from the host activity's mode,
 * binds the views with ButterKnife, and fills or hides the title, message and second button. Each
 * button click reads that button's action type, external URL and internal screen from the model.
 * It then either opens the URL through the host's goPetitGiftSite or hands all three to the host's
 * handleLinkType, and dismisses. Several methods cast getActivity() to BaseHomeActivity, so the
 * host must be one.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.model.AppScreen;
import app.common.model.GiftType;
import app.common.model.LinkAction;
import app.common.model.PushCategory;
import app.common.model.SelectionStatus;
import jp.co.neofirst.kenkoappli.R;
import app.model.PopupNotificationModel;

public final class GenericDialog extends NotificationDialog {

    private static final String TAG = GenericDialog.class.getSimpleName();

    @BindView(R.id.genericDialogButton2)
    View mButton2;
    @BindView(R.id.genericDialogMessage)
    TextView mMessageView;
    @BindView(R.id.genericDialogTitle)
    TextView mTitleView;

    @NonNull
    public static GenericDialog newInstance(@NonNull PopupNotificationModel notificationModel) {
        Bundle args = new Bundle();
        args.putSerializable("NotificationModel", notificationModel);
        GenericDialog dialog = new GenericDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * True only for external campaign pushes (EXT_CAMPAIGN or EXT_CAMPAIGN_PUSH) whose lottery
     * service type is PETIT_GIFT; any other category returns false before the gift type is read.
     */
    private boolean isPetitGiftCampaign() {
        PushCategory pushType = notificationModel.getAppNotificationType();
        if (pushType != PushCategory.EXT_CAMPAIGN && pushType != PushCategory.EXT_CAMPAIGN_PUSH) {
            return false;
        }
        GiftType giftType = notificationModel.getExternalLotteryServiceType();
        return giftType == GiftType.PETIT_GIFT;
    }

    /**
     * Standard-only mode always chooses the standard layout, and organization mode chooses it only
     * for external campaign pushes. For example, an organization-mode host showing a non-campaign
     * push gets false and the alternate layout.
     */
    private boolean isStandardLayout() {
        BaseHomeActivity activity = (BaseHomeActivity) getActivity();

        if (activity.isStandardModeOnly()) {
            return true;
        }
        if (activity.isOrganizationMode()) {
            PushCategory pushType = notificationModel.getAppNotificationType();
            return pushType == PushCategory.EXT_CAMPAIGN || pushType == PushCategory.EXT_CAMPAIGN_PUSH;
        }

        return false;
    }

    private void handleButtonAction(LinkAction actionType, AppScreen type, String url) {
        BaseHomeActivity activity = (BaseHomeActivity) getActivity();
        activity.handleLinkType(actionType, type, url);
    }

    /**
     * Acts only for WEB_VIEW actions; for any other action type nothing opens, though the click
     * handler still dismisses the dialog.
     */
    private void openWebView(LinkAction actionType, String url) {
        if (actionType == LinkAction.WEB_VIEW) {
            BaseHomeActivity activity = (BaseHomeActivity) getActivity();
            activity.goPetitGiftSite(url);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by the super call is not used; a new Dialog is built below and
        // returned instead.
        super.onCreateDialog(savedInstanceState);

        FragmentActivity activity = getActivity();
        // Computed once so the layout choice and the title's hidden state below follow the same
        // decision.
        boolean standardLayout = isStandardLayout();

        Dialog dialog = new Dialog(activity);

        if (standardLayout) {
            dialog.setContentView(R.layout.common_layout_generic_dialog_std);
        } else {
            dialog.setContentView(R.layout.common_layout_generic_dialog_prm);
        }

        // Binding must come after setContentView, because the views are looked up in the dialog's
        // content.
        ButterKnife.bind(this, dialog);

        /*
         * Title
         */
        String title = notificationModel.getTitle();
        // An empty or null title keeps its space (INVISIBLE) in the standard layout but collapses
        // (GONE) in the other one.
        if (TextUtils.isEmpty(title)) {
            if (standardLayout) {
                mTitleView.setVisibility(View.INVISIBLE);
            } else {
                mTitleView.setVisibility(View.GONE);
            }
        } else {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        }

        /*
         * Message
         */
        String message = notificationModel.getMessage();
        if (TextUtils.isEmpty(message)) {
            mMessageView.setVisibility(View.GONE);
        } else {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(message);
        }

        /*
         * Second Button
         */
        if (isSecondButtonHidden()) {
            mButton2.setVisibility(View.GONE);
        } else {
            mButton2.setVisibility(View.VISIBLE);
        }

        return dialog;
    }

    @OnClick(R.id.genericDialogButton1)
    void onButton1Clicked(View view) {
        // The button is made unclickable at once, so a second tap before the dialog closes cannot
        // run the action again.
        view.setClickable(false);

        LinkAction actionType = notificationModel.getButton1ActionType();
        String url = notificationModel.getButton1External();

        // Petit-gift campaigns never read the internal screen; only the external URL is used.
        if (isPetitGiftCampaign()) {
            openWebView(actionType, url);
        } else {
            AppScreen type = notificationModel.getButton1Internal();
            handleButtonAction(actionType, type, url);
        }

        dismiss();
    }

    /**
     * Same flow as onButton1Clicked, reading the model's button-2 action type, URL and internal
     * screen.
     */
    @OnClick(R.id.genericDialogButton2)
    void onButton2Clicked(View view) {
        view.setClickable(false);

        LinkAction actionType = notificationModel.getButton2ActionType();
        String url = notificationModel.getButton2External();

        if (isPetitGiftCampaign()) {
            openWebView(actionType, url);
        } else {
            AppScreen type = notificationModel.getButton2Internal();
            handleButtonAction(actionType, type, url);
        }

        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 背景を透過にする
        Window window = getDialog().getWindow();
        // getWindow can return null, so the transparent background is applied only when a window
        // exists.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The second button is hidden only when the popup type is DONE; every other type shows it.
     */
    private boolean isSecondButtonHidden() {
        return notificationModel.getPopupType() == SelectionStatus.DONE;
    }
}
