/*
 * Adds a back view to the shared news-detail binding. The parent unbinder binds the common detail
 * views, then this one finds newsDetailBack and sends debounced taps to the activity's
 * onBackClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ContractorNewsDetailActivity$$ViewBinder extends AbsNewsDetailActivity$$ViewBinder<ContractorNewsDetailActivity> {

    @Override
    public Unbinder bind(final Finder finder, final ContractorNewsDetailActivity target, Object source) {
      return new ContractorNewsDetailUnbinder(target, finder, source);
    }

    private static final class ContractorNewsDetailUnbinder extends AbsNewsDetailActivity$$ViewBinder.AbsNewsDetailUnbinder<ContractorNewsDetailActivity> {
      private View backButton;

      ContractorNewsDetailUnbinder(final ContractorNewsDetailActivity target, final Finder finder, Object source) {
        super(target, finder, source);

        // The back view is required, so the contractor detail layout must contain this id or
        // binding throws.
        backButton = finder.findRequiredView(source, R.id.newsDetailBack, "method 'onBackClicked'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onBackClicked();
          }
        });
      }
    }
}
