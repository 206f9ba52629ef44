/*
 * Custom view that takes a split authentication key in two text fields limited to 6 and 7
 * characters. The constructor inflates its layout, binds the fields with ButterKnife and applies
 * the length filters. Each edit in either field calls onKeyChanged, which notifies the registered
 * listener whenever the combined key is non-empty. check reports completeness for a visible view,
 * and getAuthKey joins both fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.ConditionChecker;
import jp.co.neofirst.kenkoappli.R;

/**
 * 認証キー入力のViewです。
 */
public final class AuthKeyInputView extends FrameLayout implements ConditionChecker {

  /**
   * 利用中のEditTextViewに対応して、有効なInputFilterを指定しておきます。
   */
  private static final InputFilter[] keyFilters1;
  private static final InputFilter[] keyFilters2;

  static {
    // The arrays are static, so every instance of this view shares the same filter objects.
    keyFilters1 = new InputFilter[]{
        new InputFilter.LengthFilter(6)
    };
    keyFilters2 = new InputFilter[]{
        new InputFilter.LengthFilter(7)
    };
  }

  /** 認証キーの入力が変更された際に通知を受け取るリスナーのインスタンスです。 */
  private KeyChangeListener listener;

  /**
   * 認証キーの前半の桁です。<br>
   * ButterKnifeでバインドされます。
   */
  @BindView(R.id.authKeyEdit1)
  EditText mAuthKeyEdit1;

  /**
   * 認証キーの後半の桁です。<br>
   * ButterKnifeでバインドされます。
   */
  @BindView(R.id.authKeyEdit2)
  EditText mAuthKeyEdit2;

  /**
   * コンストラクタです。
   *
   * @param context context
   * @param attrs attrs
   */
  public AuthKeyInputView(final Context context, final AttributeSet attrs) {
    super(context, attrs);

    // inflate attaches the layout to this view and returns this view, so bind finds the fields
    // among its children.
    ButterKnife.bind(this, inflate(context, R.layout.initial_view_auth_key_input, this));

    // 前半は６けた、後半は７けたの入力まで。
    mAuthKeyEdit1.setFilters(keyFilters1);
    mAuthKeyEdit2.setFilters(keyFilters2);
  }

  /**
   * 認証キーの入力値をクリアします。
   */
  void clearInputs() {
    // Fields are cleared only when non-empty, so clearing an empty field fires no text change and
    // no onKeyChanged call.
    if (!TextUtils.isEmpty(mAuthKeyEdit1.getText())) {
      mAuthKeyEdit1.setText(null);
    }
    if (!TextUtils.isEmpty(mAuthKeyEdit2.getText())) {
      mAuthKeyEdit2.setText(null);
    }
  }

  /**
   * {@inheritDoc}<p>
   * 当ビューが表示されていない場合、または前半が6桁以上かつ後半が7桁以上入力されている場合に true を返します。
   *
   * @return 入力に問題が無い場合 {@code true}
   */
  @Override
  public final boolean check() {
    // A hidden or gone view always passes; with the filters applied, a visible view passes only at
    // exactly 6 and 7 characters, so 5 and 7 fails.
    return getVisibility() != VISIBLE ||
        mAuthKeyEdit1.getText().length() >= 6 && mAuthKeyEdit2.getText().length() >= 7;
  }

  /**
   * 入力された認証キーを取得します。<br>
   * 2つの入力フィールドの値を連結して返します。<br>
   * どちらも未入力の場合は null を返します。
   *
   * @return 連結した認証キー
   */
  String getAuthKey() {
    final Editable e1 = mAuthKeyEdit1.getText();
    final Editable e2 = mAuthKeyEdit2.getText();
    // Returns null only when both are empty; one filled field yields just its text, so 123456 with
    // an empty second field gives 123456.
    if (TextUtils.isEmpty(e1) && TextUtils.isEmpty(e2)) {
      return null;
    } else {
      return e1.toString() + e2;
    }
  }

  /**
   * 認証キー入力項目の内容が変更されたタイミングで呼び出されます。<br>
   * 認証キーが入力されていれば {@link #listener} に通知します。
   *
   * @see #getAuthKey()
   */
  @OnTextChanged({R.id.authKeyEdit1, R.id.authKeyEdit2})
  void onKeyChanged() {
    // Clearing both fields sends no notification, because getAuthKey is then null.
    if (!TextUtils.isEmpty(getAuthKey()) && listener != null) {
      listener.onAuthKeyChanged();
    }
  }

  /**
   * 最初の入力欄にフォーカスを移します。
   */
  void requestFirstFocus() {
    mAuthKeyEdit1.requestFocus();
  }

  /**
   * 認証キーの変更リスナーを設定します。
   *
   * @param listener リスナー
   */
  public void setListener(final KeyChangeListener listener) {
    this.listener = listener;
  }

  /**
   * 認証キーの入力に伴うイベントを通知するためのリスナーです。
   */
  @FunctionalInterface
  interface KeyChangeListener {

    /**
     * 認証キーの変更があった場合に呼び出されます。<br>
     */
    void onAuthKeyChanged();
  }
}
