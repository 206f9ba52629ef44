/*
 * Lets the user view and change one code on the user profile: a sales representative code, an
 * organization campaign code or an organization manage code, chosen by the EntryPath in the
 * launching intent. onCreate reads that type, sets the titles and hint for it, and asks a
 * DetailScreen presenter for the profile. onItem stores the profile and puts the matching code in
 * the text field. A text watcher enables the done button only while the field is non-empty.
 * doneButtonClicked writes the entered text back into the matching profile field and passes the
 * profile to the presenter's removeItem. Back navigation and onReload both call the presenter's
 * loadUserInfo.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.model.CompletionStep;
import app.common.model.EntryPath;
import app.common.model.TransitionType;

import app.common.dialog.DetailScreen;
import app.common.dialog.DetailView;

import app.model.UserProfileModel;

public final class SalesIntroduceActivity extends BaseActivity implements DetailView, TextWatcher {

    // 画面遷移タイプ
    private static final String INTENT_KEY_INVITE_TYPE = "InviteType";

    /**
     * The EntryPath is stored as a Serializable extra under the same key that onCreate reads and
     * onSaveInstanceState writes, so the type survives recreation.
     */
    public static Intent createSalesIntroduceIntent(final Context context, final EntryPath inviteType) {
        Intent intent = new Intent(context, SalesIntroduceActivity.class);
        intent.putExtra(INTENT_KEY_INVITE_TYPE, inviteType);
        return intent;
    }

    @BindView(R.id.salesIntroduceCodeEditText)
    EditText salesIntroduceCodeEditText;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.doneButton)
    Button doneButton;
    @BindView(R.id.navBar)
    NavBar navBar;

    // 画面遷移タイプ
    private EntryPath inviteType;
    private DetailScreen presenter;

    // 担当者紹介コード
    private UserProfileModel introduceState;


    /**
     * 担当者紹介コードの初期値を取得します。
     *
     * @return 担当者紹介コード
     */
    private String getIntroduceCode() {
        // Picks the profile field for the current type; for example, CAMPAIGN returns the
        // organization campaign code. Any other type yields null, and setText shows that as empty
        // text. inviteType must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (this.inviteType) {
            case SALES_INTRODUCE:
                return introduceState.getSalesRepresentativeCode();
            case CAMPAIGN:
                return introduceState.getOrganizationCampaignCode();
            case ORGANIZATION_ID:
                return introduceState.getOrganizationManageCode();
            default:
                return null;
        }
    }

    /** 担当者紹介コードの入力状態に応じて次へボタンの状態を更新します。 */
    private void updateDoneButtonState() {
        // setText in onItem also passes through onTextChanged, so the button state follows the
        // loaded code as well as typing; an empty or null initial code leaves the button disabled.
        if (TextUtils.isEmpty(salesIntroduceCodeEditText.getText().toString())) {
            doneButton.setEnabled(false);
        } else {
            doneButton.setEnabled(true);
        }
    }

    @Override
    public void onItem(final UserProfileModel profile) {
        // Dismisses the blocking progress that onCreate showed before requestItem.
        dismissDialogs();

        // This profile object is the one later changed and sent in doneButtonClicked and onEmpty.
        this.introduceState = profile;

        salesIntroduceCodeEditText.setText(getIntroduceCode());
    }

    @Override
    public void onEmpty() {
        // Sends the stored profile back with its validation flag cleared; this relies on onItem
        // having stored a profile first.
        this.introduceState.setValidationFlag(false);
        presenter.addItem(introduceState);
    }

    @OnClick(R.id.doneButton)
    public void doneButtonClicked(View view) {
        // In this class, only onItem and onUserInfo dismiss dialogs after this progress is shown.
        showBlockingProgress();

        // 紹介コードの設定
        introduceState.setValidationFlag(true);

        // The entered text is stored exactly as typed, with no trimming; for example, under
        // ORGANIZATION_ID, typing "A1" stores "A1" as the organization manage code.
        String introduceCode = salesIntroduceCodeEditText.getText().toString();
        switch (this.inviteType) {
            case SALES_INTRODUCE:
                introduceState.setSalesRepresentativeCode(introduceCode);
                break;
            case CAMPAIGN:
                introduceState.setOrganizationCampaignCode(introduceCode);
                break;
            case ORGANIZATION_ID:
                introduceState.setOrganizationManageCode(introduceCode);
                break;
            default:
                break;
        }

        // The whole profile is handed to removeItem, including the fields this screen did not
        // edit.
        presenter.removeItem(introduceState);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity_sales_introduce);
        ButterKnife.bind(this);

        // Saved state takes priority over the intent, so a recreated activity keeps its type; the
        // intent extras are read only when there is no saved state.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = this.getIntent().getExtras();
        }
        if (args != null) {
            inviteType = (EntryPath) args.getSerializable(INTENT_KEY_INVITE_TYPE);
        }

        // A null type skips title and hint setup and leaves the layout defaults. ORGANIZATION_ID
        // uses a different string for the nav bar than for the title text.
        if (inviteType != null) {
            switch (inviteType) {
                case SALES_INTRODUCE:
                    navBar.setTitle(getString(R.string.sales_introduce_title));
                    txtTitle.setText(R.string.sales_introduce_title);
                    salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint);
                    break;
                case CAMPAIGN:
                    navBar.setTitle(getString(R.string.sales_introduce_title_campaign));
                    txtTitle.setText(R.string.sales_introduce_title_campaign);
                    salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint_campaign);
                    break;
                case ORGANIZATION_ID:
                    navBar.setTitle(getString(R.string.sales_introduce_title_organization_id_setting));
                    txtTitle.setText(R.string.sales_introduce_title_organization_id);
                    salesIntroduceCodeEditText.setHint(R.string.sales_introduce_hint_organization_id);
                    break;
                default:
                    break;
            }
        }

        // The watcher is registered before the presenter loads the profile, so the setText in
        // onItem updates the done button.
        salesIntroduceCodeEditText.addTextChangedListener(this);

        // 戻るボタン
        ((NavBar) findViewById(R.id.navBar)).setOnLeftLabelClickListener(this::onNavBackRequested);

        // 紹介コードの初期値
        this.presenter = new DetailScreen(this, this);

        showBlockingProgress();
        this.presenter.requestItem(this.inviteType);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the type lets onCreate restore it from savedInstanceState.
        outState.putSerializable(INTENT_KEY_INVITE_TYPE, inviteType);
    }


    @Override
    public void onUserInfo(final CompletionStep step) {
        dismissDialogs();
        goPremiumFuncGuide(step);
    }


    /**
     * The screen both opens and closes with the MODAL_DOWN transition.
     */
    @Override
    protected TransitionType getNextTransition() {
        return TransitionType.MODAL_DOWN;
    }

    @Override
    protected TransitionType getFinishTransition() {
        return TransitionType.MODAL_DOWN;
    }

    /**
     * The back label does not call finish here; it calls the presenter's loadUserInfo, the same
     * call that onReload makes.
     */
    private void onNavBackRequested() {
        presenter.loadUserInfo();
    }

    @Override
    public void onReload() {
        this.presenter.loadUserInfo();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不要だが実装が必要
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateDoneButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不要だが実装が必要
    }
}
