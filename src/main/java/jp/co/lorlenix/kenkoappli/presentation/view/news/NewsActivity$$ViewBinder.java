/*
 * Extends the shared news-list binding for the general news list. After the parent unbinder binds
 * the common views, this one finds the required newsListClose view and sends debounced taps to the
 * activity's onCloseClicked.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class NewsActivity$$ViewBinder extends AbsNewsActivity$$ViewBinder<NewsActivity> {

    @Override
    public Unbinder bind(final Finder finder, final NewsActivity target, Object source) {
      return new NewsUnbinder(target, finder, source);
    }

    private static final class NewsUnbinder extends AbsNewsActivity$$ViewBinder.AbsNewsUnbinder<NewsActivity> {
      private View closeButton;

      NewsUnbinder(final NewsActivity target, final Finder finder, Object source) {
        super(target, finder, source);

        // Kept in the unbinder rather than on the activity, since the activity only needs the
        // click.
        closeButton = finder.findRequiredView(source, R.id.newsListClose, "method 'onCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onCloseClicked();
          }
        });
      }
    }
}
