package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binder that wires the result list, no-hit message and the close and decide buttons.
 */
public final class SearchResultFragment$$ViewBinder implements i1.e_2<SearchResultFragment> {
  @Override
  public Unbinder a(i1.b_2 finder, SearchResultFragment target, Object source) {
    return new SearchResultBinding(target, finder, source);
  }

  private static final class SearchResultBinding implements Unbinder {
    private SearchResultFragment target;

    private View closeButtonView;

    private View decideButtonView;

    SearchResultBinding(final SearchResultFragment target, i1.b_2 finder, Object source) {
      this.target = target;

      View view;
      // Both fields are looked up as required views with their expected types.
      target.mDishListView = finder.i(source, R.id.searchResultListView, "field 'mDishListView'", DishListView.class);
      target.mNoHitMessage = finder.i(source, R.id.noHitMessage, "field 'mNoHitMessage'", TextView.class);
      // The close button is bound only for its click; no field holds it.
      view = finder.h(source, R.id.calorieNaviLeftButton, "method 'onCloseClicked'");
      closeButtonView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View clickedView) {
          target.onCloseClicked();
        }
      });
      // The bottom button's click confirms the results and ends the activity.
      view = finder.h(source, R.id.calorieCommonBottomButton, "method 'onDecideClicked'");
      decideButtonView = view;
      view.setOnClickListener(new i1.a_2() {
        @Override
        public void a(View clickedView) {
          target.onDecideClicked();
        }
      });
    }
  }
}
