/*
 * Extends the shared news-list binding for the contractor list. The parent unbinder binds the
 * common views first, then this one finds the required back view and sends debounced taps to the
 * activity's onBackClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class ContractorNewsActivity$$ViewBinder extends AbsNewsActivity$$ViewBinder<ContractorNewsActivity> {

    @Override
    public Unbinder bind(final Finder finder, final ContractorNewsActivity target, Object source) {
      return new ContractorNewsUnbinder(target, finder, source);
    }

    private static final class ContractorNewsUnbinder extends AbsNewsActivity$$ViewBinder.AbsNewsUnbinder<ContractorNewsActivity> {
      private View backButton;

      ContractorNewsUnbinder(final ContractorNewsActivity target, final Finder finder, Object source) {
        // Parent bindings run in super before the back view is looked up; a layout without
        // contractorNewListBack throws at bind time.
        super(target, finder, source);

        backButton = finder.findRequiredView(source, R.id.contractorNewListBack, "method 'onBackClicked'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onBackClicked();
          }
        });
      }
    }
}
