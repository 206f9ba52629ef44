/*
 * Enrollee authentication screen that collects identity data, checks it locally and submits it
 * through MessagePresenter. onCreate picks one of two layouts by NetworkUtil.isNeoFirstMode():
 * that mode shows two auth key fields handled by NeoFirstView, and the other mode shows a form
 * with kana name, gender, birthday, ID type and ID number. The one-time token comes from the
 * launching intent or a later ACTION_VIEW intent; without one, an error dialog leads back to
 * AppTopActivity. The MessageView callbacks store the auth token and version id, and hideProgress
 * carries them on to PassUpdateInputActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.common.security.NetworkUtil;
import app.common.model.SecurityCategory;
import app.common.sync.CloseDialog;
import app.model.DialogModel;
import app.model.EnrolleeUserModel;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.BirthdayInput;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.GenderPicker;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.NameInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.AppTopActivity;
import jp.co.neofirst.kenkoappli.R;

import presenter.MessagePresenter;
import presenter.MessageView;

/**
 * 加入者認証画面
 */
public final class EnrolleeAuthActivity extends BaseHomeActivity implements MessageView {

    /**
     * Bound by ButterKnife.bind; input changes decide whether it is enabled.
     */
    @BindView(R.id.nextButton)
    View mNextButton;

    private NeoFirstView neoFirstView;
    private NameInputView nameInput;
    private GenderPicker genderPicker;
    private BirthdayInput birthdayInput;
    private RadioGroup securitiesRadioGroup;
    private EditText idNumberEditText;

    /**
     * Taken from the "t" query parameter of an ACTION_VIEW link, given to the presenter in
     * onCreate and forwarded to the next screen.
     */
    private String oneTimeToken;
    private MessagePresenter authPresenter;
    private String authToken;
    private Integer versionId;

    /**
     * 入力チェック
     *
     * @return 入力が有効な場合true
     */
    private boolean isInputValid() {
        if (!this.nameInput.check()) {
            return false;
        }

        if (!this.birthdayInput.check()) {
            return false;
        }

        Editable t = idNumberEditText.getText();

        if (t == null) {
            return false;
        }

        // The ID must have at least 11 characters for a securities number and at least 13
        // otherwise; for example, 12 characters passes the first rule and fails the second.
        int len = t.toString().length();

        if (isSecuritiesNumberSelected()) {
            return len >= 11; // 11文字以上
        }

        return len >= 13;
    }

    private void updateNextButton () {
        // In NeoFirst mode the form fields are null, so NeoFirstView does the check instead.
        if (NetworkUtil.isNeoFirstMode()) {
            this.neoFirstView.updateButtonState();
        } else if (isInputValid()) {
            mNextButton.setEnabled(true);
        } else {
            mNextButton.setEnabled(false);
        }
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // Only an ACTION_VIEW intent with data changes the token. For example, a token from the
        // launch link survives a later intent that carries none, and no dialog is shown.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                this.oneTimeToken = uri.getQueryParameter("t");
            }
        }

        // Runs for every intent handled; the dialog's close callback returns to the top screen.
        if (TextUtils.isEmpty(this.oneTimeToken)) {
            showErrorDialog(
                    new DialogModel(
                            getString(R.string.LT0001),
                            getString(R.string.LM0001)
                    ),
                    () -> navigateToTop()
            );
        }
    }

    private void navigateToTop() {
        startActivity(AppTopActivity.createIntent(this, null));
        finish();
    }

    @Override
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback listener) {
        super.showErrorDialog(model, listener);
    }

    @Override
    public void hideProgress() {
        // Any blocking progress dialog is closed, and the three stored values go to
        // PassUpdateInputActivity under oneTimeToken, authToken and versionId before this screen
        // finishes.
        dismissDialogs();
        final Intent intent = new Intent(this, PassUpdateInputActivity.class);
        intent.putExtra("oneTimeToken", oneTimeToken);
        intent.putExtra("authToken", authToken);
        intent.putExtra("versionId", versionId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Besides finishing, the whole task is moved to the back.
        finish();
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (NetworkUtil.isNeoFirstMode()) {
            setContentView(R.layout.login_activity_enrollee_auth_activity_neo_first);
        } else {
            setContentView(R.layout.login_activity_enrollee_auth_activity);
        }

        // Must follow setContentView so that nextButton exists, because the binder throws
        // otherwise.
        ButterKnife.bind(this);

        // Runs before the presenter is created, so showMessage below receives the token from the
        // launch intent.
        handleIntent(getIntent());

        if (NetworkUtil.isNeoFirstMode()) {
            this.neoFirstView = new NeoFirstView();
        } else {
            this.nameInput = findViewById(R.id.nameInputKana);
            this.nameInput.setLabels(R.string.register_enrollee_last_kana_label, R.string.register_enrollee_first_kana_label, R.string.register_enrollee_name_hint, R.string.register_enrollee_name_hint);
            // Changes to the name, the ID type and the ID number each re-evaluate the next button.
            this.nameInput.setValueChangeListener(this::updateNextButton);

            this.genderPicker = findViewById(R.id.genderPicker);

            this.birthdayInput = findViewById(R.id.birthdayPicker);
            this.birthdayInput.disableParentalCheck();

            this.securitiesRadioGroup = findViewById(R.id.securitiesNumberRadioGroup);
            this.securitiesRadioGroup.setOnCheckedChangeListener(this::onSecuritiesTypeChanged);

            this.idNumberEditText = findViewById(R.id.idNumberEditText);
            this.idNumberEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onIdNumberChanged(EnrolleeAuthActivity.this);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        authPresenter = new MessagePresenter(this, this);
        authPresenter.showMessage(oneTimeToken);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @OnClick(R.id.nextButton)
    public void onNextButtonClicked() {
        EnrolleeUserModel model = new EnrolleeUserModel();
        // NeoFirst mode fills only the joined auth key; the form mode fills name, gender, birth
        // date, ID type and number.
        if (NetworkUtil.isNeoFirstMode()) {
            model.setAuthKey(this.neoFirstView.getAuthKey());
        } else {
            Pair<String, String> name = this.nameInput.getFullName();
            model.setLastKana(name.second);
            model.setFirstKana(name.first);

            model.setGenderType(this.genderPicker.getGenderType());
            model.setBirthDate(this.birthdayInput.getBirthday());

            // No checked radio button counts as a certificate number.
            if (isSecuritiesNumberSelected()) {
                model.setIdNumberType(SecurityCategory.SECURITY);
            } else {
                model.setIdNumberType(SecurityCategory.CERTIFICATE);
            }

            model.setIdentificationNumber(this.idNumberEditText.getText().toString());

        }
        model.setPasswordForgotFlag(true);

        // A blocking progress dialog is shown before the model is submitted with authToken;
        // hideProgress later dismisses dialogs.
        showBlockingProgress();
        authPresenter.submit(model, authToken);
    }

    static void onIdNumberChanged(@NonNull EnrolleeAuthActivity self) {
        self.updateNextButton();
    }

    private boolean isSecuritiesNumberSelected() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the result is false and
        // the 13-character rule applies.
        return this.securitiesRadioGroup.getCheckedRadioButtonId() == R.id.securitiesNumber;
    }

    private void onSecuritiesTypeChanged(@NonNull RadioGroup radioGroup, int checkedId) {
        updateNextButton();
    }

    @Override
    public void showMessage(String message) {
        this.authToken = message;
    }

    @Override
    public void showProgress(Integer message) {
        this.versionId = message;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /**
     * Input for NeoFirst mode: it binds the two auth key fields to the activity's views and allows
     * the next button only for exactly 6 plus 7 characters.
     */
    final class NeoFirstView {
        @BindView(R.id.authKey1)
        EditText authKey1;
        @BindView(R.id.authKey2)
        EditText authKey2;

        NeoFirstView() {
            ButterKnife.bind(this, EnrolleeAuthActivity.this);
        }

        void updateButtonState() {
            // The button is disabled first and enabled again only when both lengths match exactly;
            // for example, 6 and 7 characters enable it, while 6 and 8 leave it off.
            mNextButton.setEnabled(false);
            mNextButton.setClickable(false);
            if (!TextUtils.isEmpty(authKey1.getText()) && authKey1.getText().toString().length() == 6
                    && !TextUtils.isEmpty(authKey2.getText()) && authKey2.getText().toString().length() == 7) {
                mNextButton.setEnabled(true);
                mNextButton.setClickable(true);
            }
        }

        String getAuthKey() {
            // Null only when both fields are empty; otherwise the parts are joined, so 6 and 7
            // characters give a 13-character key, and one empty field gives just the other.
            return (TextUtils.isEmpty(authKey1.getText().toString()) && TextUtils.isEmpty(authKey2.getText().toString())) ?
                    null : authKey1.getText().toString() + authKey2.getText().toString();
        }

        @SuppressWarnings("unused")
        @OnTextChanged(R.id.authKey1)
        void onAuthKey1TextChanged() {
            updateButtonState();
        }

        @SuppressWarnings("unused")
        @OnTextChanged(R.id.authKey2)
        void onAuthKey2TextChanged() {
            updateButtonState();
        }
    }
}
