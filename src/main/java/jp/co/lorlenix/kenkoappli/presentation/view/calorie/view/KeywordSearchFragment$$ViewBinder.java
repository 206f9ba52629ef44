/*
 * Butter Knife binding for KeywordSearchFragment. It fills four required view fields and attaches
 * debounced click listeners that call the fragment's close, search and add-keyword handlers.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

public final class KeywordSearchFragment$$ViewBinder implements ViewBinder<KeywordSearchFragment> {
  @Override
  public Unbinder bind(Finder finder, KeywordSearchFragment target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private KeywordSearchFragment target;

    private View bottomButtonView;

    private View leftButtonView;

    private View addButtonView;

    Binding(KeywordSearchFragment target, Finder finder, Object source) {
      this.target = target;

      target.mLeftButtonIcon = finder.findRequiredViewAsType(source, R.id.calorieNaviLeftButtonIcon, "field 'mLeftButtonIcon'", ImageView.class);
      target.mNaviTitleView = finder.findRequiredViewAsType(source, R.id.calorieNaviCenterTitle, "field 'mNaviTitleView'", TextView.class);
      // A single lookup serves both the mBottomButton field and the search listener, so its
      // description names both uses.
      View view = finder.findRequiredView(source, R.id.calorieCommonBottomButton, "field 'mBottomButton' and method 'onSearchButtonClicked'");
      // castView checks the found view against the field's type, TextView, and fails the binding
      // on a mismatch.
      target.mBottomButton = finder.castView(view, R.id.calorieCommonBottomButton, "field 'mBottomButton'");
      bottomButtonView = view;
      bottomButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSearchButtonClicked();
        }
      });
      // The layout's keyword list must be a SearchKeywordsView, because the fragment calls its
      // keyword methods through this field.
      target.mSearchKeywordsView = finder.findRequiredViewAsType(source, R.id.searchKeywordListView, "field 'mSearchKeywordsView'", SearchKeywordsView.class);
      // The click listener goes on the left button itself, while its icon child is only bound as a
      // field for setting the image.
      leftButtonView = finder.findRequiredView(source, R.id.calorieNaviLeftButton, "method 'onCloseClicked'");
      leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseClicked();
        }
      });
      addButtonView = finder.findRequiredView(source, R.id.addKeywordButton, "method 'onAddButtonClicked'");
      addButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAddButtonClicked();
        }
      });
    }
  }
}
