/*
 * A form row that shows the chosen answer for one risk-check question and opens a list dialog to
 * change it. Tapping the text calls launchPicker, which builds a RiskCheckCommonSelectDialog for
 * the stored question numbers and registers this view as its listener. The dialog later calls
 * onSelect, which writes the item's label into the text view and passes the item with both
 * question numbers to the optional OnItemSelectedCallback. The question numbers must be set before
 * the first tap, because they decide the dialog's title and items.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.PullDownItem;

/**
 * 共通PullDown
 */
public final class CommonPullDownView extends FrameLayout
    implements RiskCheckCommonSelectDialog.OnSelectListener {

  @BindView(R.id.editText)               TextView textView;
  @BindView(R.id.prefectureErrorMessage) TextView errorMessageView;

  /** 設問番号 */
  private int                   questionNumber;
  /** 設問番号（枝分かれ用） */
  private int                   questionNumberSmall;
  /** 選択可能フラグ */
  private boolean               selectable;
  /** コールバック */
  private OnItemSelectedCallback itemSelectedCallback;

  public CommonPullDownView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    ButterKnife.bind(this,
        LayoutInflater.from(context).inflate(R.layout.riskcheck_view_common_pulldown_view, this));
    // Starts true so the first tap opens the picker; launchPicker uses this flag as a short lock.
    selectable = true;
  }

  /**
   * 共通リスナー
   */
  @Override
  public void onSelect(PullDownItem item) {
    String selectedText = item.getLabel();
    textView.setText(selectedText);
    // The callback is optional; without one, a selection only changes the shown text.
    if(itemSelectedCallback != null) {
      itemSelectedCallback.onItemSelected(questionNumber, questionNumberSmall, item);
    }
  }

  @OnClick(R.id.editText)
  void launchPicker() {
    // Example: two taps 300 ms apart open one dialog, because the first tap clears the flag and
    // the runnable only restores it 1000 ms later.
    if(!selectable) {
      return;
    }
    selectable = false;
    textView.postDelayed(new Runnable() {
      @Override
      public void run() {
        selectable = true;
      }
    }, 1000);
    // The cast requires the view to have been inflated with an Activity context; any other Context
    // throws ClassCastException here.
    Activity activity = (Activity) getContext();
    final RiskCheckCommonSelectDialog dialog = RiskCheckCommonSelectDialog
        .create(activity, questionNumber, questionNumberSmall);
    dialog.setOnSelectListener(this);
    dialog.show(activity);
  }

  /**
   * 選択後イベント
   */
  public interface OnItemSelectedCallback {
    /**
     * 選択後イベント
     *
     * @param questionNumber 設問番号
     * @param questionNumberSmall 設問番号（枝分かれ用）
     * @param item 選択アイテム
     */
    void onItemSelected(int questionNumber, int questionNumberSmall, PullDownItem item);
  }

  public int getQuestionNumber() {
    return questionNumber;
  }

  public int getQuestionNumberSmall() {
    return questionNumberSmall;
  }

  public String getTextString() {
    return textView.getText().toString();
  }

  public void setOnItemSelectedCallback(OnItemSelectedCallback itemSelectedCallback) {
    this.itemSelectedCallback = itemSelectedCallback;
  }

  public void setQuestionNumber(int questionNumber) {
    this.questionNumber = questionNumber;
  }

  public void setQuestionNumberSmall(int questionNumberSmall) {
    this.questionNumberSmall = questionNumberSmall;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }

  public void setTextString(String value) {
    textView.setText(value);
  }

}
