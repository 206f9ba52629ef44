/*
 * Binds SearchResultFragment's list and no-hit message to the inflated layout. It also wires the
 * navigation close button to onCloseClicked and the bottom button to onDecideClicked. The source
 * is the view passed to ButterKnife.bind in onCreateView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class SearchResultFragment$$ViewBinder implements ViewBinder<SearchResultFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchResultFragment target, Object source) {
    return new SearchResultBinding(target, finder, source);
  }

  private static final class SearchResultBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    private SearchResultFragment target;

    private View closeButtonView;

    private View decideButtonView;

    SearchResultBinding(final SearchResultFragment target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Typed lookups also check each view's class before assigning it to the fragment's field.
      target.mDishListView = finder.findRequiredViewAsType(source, R.id.searchResultListView, "field 'mDishListView'", DishListView.class);
      target.mNoHitMessage = finder.findRequiredViewAsType(source, R.id.noHitMessage, "field 'mNoHitMessage'", TextView.class);
      // This view is used only for its listener and fills no field, so the description names just
      // the method.
      view = finder.findRequiredView(source, R.id.calorieNaviLeftButton, "method 'onCloseClicked'");
      closeButtonView = view;
      // Debouncing drops a click that follows another too closely, so a double tap closes or
      // decides only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onCloseClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.calorieCommonBottomButton, "method 'onDecideClicked'");
      decideButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onDecideClicked();
        }
      });
    }
  }
}
