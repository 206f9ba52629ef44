/*
 * Supplies the answer rows for the risk-check pick list. The constructor chooses a set of
 * PullDownItem values from the question number, and for question 13 from the sub-question number
 * as well, and adds them in their values() order. getView shows each item's label in a reused row
 * with fixed background and text colors. Unknown question numbers leave the adapter empty, so the
 * list shows no rows.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import lombok.Data;

import app.common.security.PullDownItem;
import app.common.security.AgeRange;
import app.common.security.BeerConsumption;
import app.common.security.DistilledSpiritsConsumption;
import app.common.security.SakeConsumption;
import app.common.security.WhiskeyConsumption;
import app.common.security.WineConsumption;
import app.common.security.DrinkingFrequency;

/**
 * 共通アダプター
 */
public class RiskCheckPullDownAdapter extends ArrayAdapter<PullDownItem> {

  @Data
  static class ViewHolder {
    @BindView(R.id.text) TextView textView;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }

  private final LayoutInflater inflater;

  public RiskCheckPullDownAdapter(Context context, int questionNumber,
                                  int questionNumberSmall) {
    // Resource id 0 is passed because getView inflates the rows itself instead of letting
    // ArrayAdapter do it.
    super(context, 0);
    inflater = LayoutInflater.from(context);
    // 各々の設問のアイテムをadapterに追加する
    populateItems(questionNumber, questionNumberSmall);
  }

  private int resolveColor(int colorResourceId) {
    Resources resources = this.getContext().getResources();
    // The two-argument getColor exists only from API 23, so older devices use the one-argument
    // form; the null means no theme is applied.
    return Build.VERSION.SDK_INT < 23 ? resources.getColor(
        colorResourceId) : resources.getColor(colorResourceId, null);
  }

  private void populateItems(int category, int questionNumberSmall) {
    switch(category) {
      case 1:
        addAll(AgeRange.values());
        break;
      case 12:
        addAll(DrinkingFrequency.values());
        break;
      case 13:
        // Question 13 is split by drink type: sub-questions 1 to 5 each pick one consumption list,
        // and any other value adds nothing.
        populateItemsForQuestion(questionNumberSmall);
        break;
    }
  }

  private void populateItemsForQuestion(final int questionNumberSmall) {
    switch(questionNumberSmall) {
      case 1:
        addAll(SakeConsumption.values());
        break;
      case 2:
        addAll(DistilledSpiritsConsumption.values());
        break;
      case 3:
        addAll(BeerConsumption.values());
        break;
      case 4:
        addAll(WhiskeyConsumption.values());
        break;
      case 5:
        addAll(WineConsumption.values());
        break;
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if(convertView == null) {
      convertView = inflater.inflate(R.layout.riskcheck_layout_list_item, parent, false);
      // A new row gets its holder here, while a recycled convertView already carries one from an
      // earlier call.
      convertView.setTag(new ViewHolder(convertView));
    }
    PullDownItem selectable = getItem(position);
    // A null item leaves a recycled row showing whatever it showed before.
    if(selectable != null) {
      String name = selectable.getLabel();
      TextView tv = ((ViewHolder) convertView.getTag()).getTextView();
      tv.setText(name);
      tv.setBackgroundColor(resolveColor(R.color.LC0001));
      tv.setTextColor(resolveColor(R.color.LC0008));
    }
    return convertView;
  }
}
