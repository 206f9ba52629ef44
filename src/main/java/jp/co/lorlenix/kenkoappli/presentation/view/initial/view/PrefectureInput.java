/*
 * Provides the prefecture form field. Tapping the name text opens a PrefectureSelectDialog, whose
 * choice comes back through onPrefectureSelected to update both the held Prefecture and the shown
 * name. The field starts at Prefecture.UNKNOWN, and callers can preset it with setPrefecture. As a
 * ConditionChecker it passes while a non-null prefecture is held, and showErrorMessage and
 * hideErrorMessage toggle the error text.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.model.Prefecture;

public final class PrefectureInput extends FrameLayout implements
        ConditionChecker, MailDomainListener, PrefectureSelectDialog.PrefectureSelectListener {

    @BindView(R.id.titleView)
    View titleView;
    @BindView(R.id.titleViewForCampaign)
    View titleViewForCampaign;
    @BindView(R.id.editText)
    TextView prefNameView;
    @BindView(R.id.prefectureErrorMessage)
    TextView errorMessageView;

    /**
     * ダイアログの二重表示を防ぐため、表示直後の一定時間は false になる。
     */
    private boolean pickerReady;

    private Prefecture prefecture;

    public PrefectureInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View contents = inflater.inflate(R.layout.initial_view_prefecture_input, this);
        ButterKnife.bind(this, contents);

        pickerReady = true;
        setPrefecture(Prefecture.UNKNOWN); // 未選択の状態で初期化
    }

    @Override
    public void onPrefectureSelected(Prefecture prefecture) {
        // 選択された都道府県を更新
        this.prefecture = prefecture;

        String name = prefecture.getDisplayName();
        prefNameView.setText(name);

    }

    @Override
    public void showErrorMessage(String message) {
        // エラーメッセージを表示
        errorMessageView.setText(message);
        // The message string is shown as the error text itself.
        errorMessageView.setVisibility(VISIBLE);
    }

    public void showCampaignTitle() {
        // タイトルを切り替える
        titleView.setVisibility(GONE);
        titleViewForCampaign.setVisibility(VISIBLE);
    }

    @OnClick(R.id.editText)
    void launchPicker() {

        // ダイアログが開く場合は、直ぐに再度開けないようにする
        if (!pickerReady) return;
        pickerReady = false;
        // The picker is re-enabled after 1000 ms, posted on the name view's handler, so taps
        // within that second are ignored even if the dialog has already closed.
        prefNameView.postDelayed(() -> unlockPicker(), 1000L);

        // The view must sit in an Activity context; any other context makes this cast throw.
        Activity activity = (Activity) getContext();

        // ダイアログを作成し、リスナーを登録
        PrefectureSelectDialog dialog = PrefectureSelectDialog.create(activity);
        dialog.setListener(this);

        // 表示
        dialog.show(activity);
    }

    public void setPrefecture(Prefecture prefecture) {

        this.prefecture = prefecture;

        // A null value is stored but leaves the displayed name unchanged.
        if (prefecture != null) {
            // UIも変更
            String name = prefecture.getDisplayName();
            prefNameView.setText(name);
        }
    }

    public void unlockPicker() {
        pickerReady = true;
    }

    @Override
    public boolean check() {
        // UNKNOWN from the constructor still passes; the check fails once null has been stored,
        // for example through setPrefecture(null).
        return prefecture != null;
    }

    @Override
    public void hideErrorMessage() {
        // エラーをクリアする
        errorMessageView.setVisibility(GONE);
    }

    public Prefecture getPrefecture() {
        return prefecture;
    }

}
