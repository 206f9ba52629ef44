/*
 * Base screen for choosing and registering a wearable data source. onCreate maps each device
 * button id to a device, removes from the grids the button and description of every device for
 * which RegistrationPresenter.isReady is true, and keeps the remaining buttons for checking and
 * enabling. A button click starts registration through the presenter and sets launched, so a later
 * ACTION_VIEW intent is handed to the presenter. The presenter's onResult callback selects the
 * device and enables the bottom button, while onStatusChanged shows an error and disables it.
 * Subclasses supply the default device, the authorization error text and the step taken when
 * onContinue follows connectDevice.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Button;

import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collection;
import java.util.HashSet;

import app.common.model.EntryPoint;
import app.common.model.WearableDevice;
import app.model.DialogModel;
import app.registration.RegistrationPresenter;
import app.registration.ResultView;

import jp.co.lorlenix.kenkoappli.presentation.customview.DeviceSettingItemView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.DeviceIconView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * デバイス接続画面の共通基底クラスです。
 */
public abstract class AbsDeviceSettingActivity extends BaseRegisterActivity implements ResultView {
    /** Deviceごとに View目のIdと所属デバイスのenum を対応させたテーブルです。 */
    private static final SparseArray<WearableDevice> DEVICE_BY_BUTTON_ID = new SparseArray<>();

    /** デバイスボタンのIdと説明用ビューのIdを対応させたテーブルです。 */
    private static final SparseArray<Integer> COOPERATION_BY_BUTTON_ID = new SparseArray<>();

    static {
        // Keys are button view ids; onCreate walks this table to find the buttons, and
        // selectDevice compares the enum found here by identity.
        DEVICE_BY_BUTTON_ID.put(R.id.googleFitButton, WearableDevice.GOOGLE_FIT);
        DEVICE_BY_BUTTON_ID.put(R.id.fitbitButton,    WearableDevice.FIT_BIT);
        DEVICE_BY_BUTTON_ID.put(R.id.misfitButton,    WearableDevice.MISFIT);
        DEVICE_BY_BUTTON_ID.put(R.id.omronButton,     WearableDevice.OMRON);
        DEVICE_BY_BUTTON_ID.put(R.id.tanitaButton,    WearableDevice.TANITA);
        DEVICE_BY_BUTTON_ID.put(R.id.lancebandButton, WearableDevice.LANCEBAND);

        // The first button in the table above has no entry here, so its lookup in onCreate yields
        // null and no description view is removed for it.
        COOPERATION_BY_BUTTON_ID.put(R.id.fitbitButton,    R.id.fitbitCooperation);
        COOPERATION_BY_BUTTON_ID.put(R.id.misfitButton,    R.id.misfitCooperation);
        COOPERATION_BY_BUTTON_ID.put(R.id.omronButton,     R.id.omronCooperation);
        COOPERATION_BY_BUTTON_ID.put(R.id.tanitaButton,    R.id.tanitaCooperation);
        COOPERATION_BY_BUTTON_ID.put(R.id.lancebandButton, R.id.lancebandCooperation);
    }

    /**
     *  選択中のデバイスを保持しています。
     */
    protected WearableDevice selectedDevice;

    /** 直前にデバイスが選択されて {@link #devicePresenter} を起動したか否かの情報です。 */
    protected boolean launched;

    /** 呼び出し元を表します。 */
    protected EntryPoint caller;

    /** ナビゲーションバーです。画面にバインドされています。 */
    @BindView(R.id.devSettingNavBar)
    protected NavBar mNavBar;

    /** デバイス登録処理を行うPresenterオブジェクトです。 */
    protected RegistrationPresenter devicePresenter;

    /** 画面下部のボタンです。画面にバインドされています。 */
    @BindView(R.id.devSettingBottomButton)
    protected Button mBottomButton;

    /** デバイス選択ボタンのグリッドです。 */
    @BindView(R.id.deviceGrid)
    protected GridLayout mDeviceGrid;

    /** デバイス説明のグリッドです。 */
    @BindView(R.id.deviceDescriptionGrid)
    protected GridLayout mDeviceDescriptionGrid;

    /** {@link #DEVICE_BY_BUTTON_ID}に含まれるデバイスビューの実体です。 */
    private final Collection<DeviceSettingItemView> deviceViews = new HashSet<>();

    /**
     * デバイスが選択された状態に変更し、デバイスビューのチェック状態を更新します。
     *
     * @param target 選択されたデバイス
     * @see #DEVICE_BY_BUTTON_ID
     * @see #selectedDevice
     */
    private void selectDevice(final WearableDevice target) {
        // A kept device view is checked only when its id maps to target; passing null unchecks all
        // of them, because no entry in the table is null.
        selectedDevice = target;

        for (final DeviceSettingItemView view : deviceViews) {
            final int id = view.getId();
            view.setChecked(target == DEVICE_BY_BUTTON_ID.get(id));
        }
    }

    /**
     * {@inheritDoc}<p>
     * 次へボタンの変更処理を含みます。
     */
    @Override
    public final void onResult(final WearableDevice result) {
        // Besides onCreate, this callback is the only place in this class that enables the bottom
        // button.
        mBottomButton.setEnabled(true);
        selectDevice(result);
    }

    /**
     * 画面に含まれるデバイスビューをすべて無効状態に変更します。
     *
     * @see #enableDeviceViews()
     */
    protected final void disableDeviceViews() {
        // Only buttons kept in deviceViews are affected; buttons removed in onCreate are not in
        // the set.
        for (final DeviceSettingItemView view : deviceViews) {
            view.setEnabled(false);
        }
    }

    /**
     * 画面に含まれるデバイスビューをすべて有効状態に変更します。<br>
     * 画面のリジューム時に呼び出されます。
     *
     * @see #disableDeviceViews()
     */
    protected final void enableDeviceViews() {
        for (final DeviceSettingItemView view : deviceViews) {
            view.setEnabled(true);
        }
    }

    @Override
    public final void onContinue() {
        // The blocking progress shown by connectDevice is hidden before the subclass navigates.
        hideBlockingProgress();
        proceedNext();
    }

    /**
     * デバイス選択ボタンの押下処理です。<p>
     * 選択されたデバイスの登録を開始します。
     *
     * @param id 押されたボタンのID
     *
     * @see #DEVICE_BY_BUTTON_ID
     * @see #launched
     */
    public final void onDeviceButtonClicked(final int id) {

        final WearableDevice device = DEVICE_BY_BUTTON_ID.get(id);

        // The bottom button is disabled on every click, even for an id not in the table, and stays
        // disabled until onResult enables it again.
        mBottomButton.setEnabled(false);

        if (device != null) {
            devicePresenter.startRegistration(this, device, this.caller);
            // Set after registration starts so that onNewIntent forwards the next ACTION_VIEW
            // intent to the presenter instead of restarting the screen.
            launched = true;
        }
    }

    @Override
    public final void onStatusChanged(final Result.Status status) {

        // Only an authorization failure gets the subclass message; every other status passes a
        // null message alongside the LM0013 string.
        final String message = status == Result.Status.FAIL_AUTHORIZATION ? getAuthErrorMessage() : null;
        final String i18n = getString(R.string.LM0013);

        showErrorDialog(new DialogModel(message, i18n), null);

        // Disabled after the dialog is shown, so proceeding needs another successful onResult.
        mBottomButton.setEnabled(false);

    }

    /**
     * 選択中のデバイスを登録します。<br>
     * {@link #isDialogShowing()} が true の場合は何もしません。
     *
     * @param flag 登録処理に渡すフラグ
     */
    protected final void connectDevice(final boolean flag) {
        // While any dialog is showing the call is ignored, leaving the device views enabled and no
        // progress shown.
        if (isDialogShowing()) {
            return;
        }
        // Device views stay disabled until onResume enables them again; onContinue hides the
        // progress but does not touch them.
        disableDeviceViews();
        showBlockingProgress();
        devicePresenter.submitResult(selectedDevice, flag);
    }

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);

        // レイアウトのロードとバインド、およびView項目の初期化をします。
        setContentView(R.layout.initial_activity_device_setting);
        // Both presenter and bound fields must exist before the loop below, which reads the grids.
        devicePresenter = new RegistrationPresenter(this, this);
        ButterKnife.bind(this);

        // For each table entry the button and its optional description view are looked up in the
        // inflated layout; either may be absent, which the null checks allow.
        for (int i = 0, size = DEVICE_BY_BUTTON_ID.size(); i < size; i++) {
            final WearableDevice device = DEVICE_BY_BUTTON_ID.valueAt(i);
            final int id = DEVICE_BY_BUTTON_ID.keyAt(i);
            final DeviceSettingItemView view = findViewById(id);

            final Integer coId = COOPERATION_BY_BUTTON_ID.get(id);
            final DeviceIconView tv = coId == null ? null : findViewById(coId);

            if (RegistrationPresenter.isReady(device)) {
                // グリッドから該当デバイスのボタンを削除。
                if (view != null) {
                    // removeViewInLayout skips the layout request that removeView would make; in
                    // onCreate the first layout pass has not yet run.
                    mDeviceGrid.removeViewInLayout(view);
                }
                // 同じくグリッドから説明文の要素を削除。
                if (tv != null) {
                    mDeviceDescriptionGrid.removeViewInLayout(tv);
                }
            } else {
                // データ連携ボタンを取得し、enableの処理に向けて退避させる。
                if (null != view) {
                    deviceViews.add(view);
                }
            }
        }

        // Restored state takes precedence over the subclass default; a missing key yields null and
        // leaves nothing selected.
        if (savedState != null) {
            // 保存されていた選択中のデバイス。
            selectDevice((WearableDevice) savedState.getSerializable("SelectedDevice"));
        } else {
            selectDevice(getDefaultDevice());
        }
        // デバイスが選択されていればイネイブルに設定。
        mBottomButton.setEnabled(this.selectedDevice != null);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        if (intent == null) {
            return;
        }

        // An ACTION_VIEW intent is forwarded only after a device button has launched registration;
        // any other intent finishes this screen and starts the intent as a new activity.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW) && launched) {
            RegistrationPresenter.handleIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        enableDeviceViews();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DevSettingCaller", this.caller); // 呼び出し元
        // The key must match the SelectedDevice lookup in onCreate for the selection to survive
        // recreation.
        outState.putSerializable("SelectedDevice", this.selectedDevice); // 選択中のデバイス
    }

    @Override
    protected final boolean canGoBack() {
        return true;
    }

    /**
     * デバイス接続完了後の遷移を行うメソッドです。<br>
     * 内容は呼び出し元によって異なるため、このクラスを継承する各画面のクラスにおいて実装します。
     */
    protected abstract void proceedNext();

    /**
     * デフォルトで選択状態にしておくデバイスを返します。<br>
     * 初期状態を非選択状態としたい画面ではnullを返します。
     *
     * @return デフォルトのデバイス
     */
    protected abstract WearableDevice getDefaultDevice();

    /**
     * 認証失敗時に表示するメッセージを返します。
     *
     * @return メッセージ
     */
    protected abstract String getAuthErrorMessage();
}
