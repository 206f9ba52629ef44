/*
 * A list dialog that offers the answer choices for one risk-check question. create inflates the
 * dialog layout, and the constructor binds listView, fills it with a RiskCheckPullDownAdapter for
 * the given question numbers, and sets a title and a slide animation. A row tap hands the chosen
 * item to the registered OnSelectListener and then closes the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import jp.co.neofirst.kenkoappli.R;

import app.common.security.PullDownItem;

import app.common.sync.CustomViewDialog;

/**
 * 共通ダイアログ
 */
public final class RiskCheckCommonSelectDialog extends CustomViewDialog {

  @BindView(R.id.listView) ListView listView;

  private ArrayAdapter<? extends PullDownItem> adapter;
  private OnSelectListener                     listener;

  public static RiskCheckCommonSelectDialog create(Activity activity, int questionNumber,
                                                   int questionNumberSmall) {
    final View view = View.inflate(activity, R.layout.riskcheck_layout_select_dialog, null);
    return new RiskCheckCommonSelectDialog(activity, view, questionNumber, questionNumberSmall);
  }

  private RiskCheckCommonSelectDialog(Activity activity, View view, final int questionNumber,
                                      final int questionNumberSmall) {
    // The title depends only on questionNumber, so every sub-question of question 13 shares one
    // title.
    super(activity, DialogStyle.A, getTitleForCategory(activity, questionNumber), view);
    // Binding must come before setAdapter, since listView is still null until ButterKnife fills
    // it.
    ButterKnife.bind(this, view);
    // create adapter
    adapter = new RiskCheckPullDownAdapter(activity, questionNumber, questionNumberSmall);
    // setup listview
    listView.setAdapter(adapter);
    // window configuration
    applyWindowAnimations();
  }

  @OnItemClick(R.id.listView)
  void onItemClick(int position) {
    // With no listener, the tap still closes the dialog but the choice goes nowhere.
    if(listener != null) {
      listener.onSelect(adapter.getItem(position));
    }
    dismiss();
  }

  private static String getTitleForCategory(Activity activity, int category) {
    int titleResourceId;
    switch(category) {
      case 1:
        titleResourceId = R.string.riskcheck_q1;
        break;
      case 12:
        titleResourceId = R.string.riskcheck_q12;
        break;
      case 13:
        titleResourceId = R.string.riskcheck_q13;
        break;
      default:
        // Questions other than 1, 12 and 13 get a null title; for example, category 5 returns null
        // without reading any string resource.
        return null;
    }
    return activity.getString(titleResourceId);
  }

  private void applyWindowAnimations() {
    Window window = dialog.getWindow();
    // getWindow can return null, in which case the animation setting is skipped.
    if(window != null) {
      window.getAttributes().windowAnimations = R.style.Animation_Dialog_SlideY;
    }
  }

  public void setOnSelectListener(OnSelectListener l) {
    listener = l;
  }

  /**
   * 選択アイテム取得リスナー
   */
  interface OnSelectListener {

    /**
     * 選択アイテムを取得する
     *
     * @param item 選択アイテム
     */
    void onSelect(PullDownItem item);
  }
}
