/*
 * Binds HomeActivity's two bottom-bar buttons and its news badge through ButterKnife. The Binding
 * constructor looks up each id in source and assigns the typed view to the activity field. For the
 * two buttons it also attaches a click listener that calls the matching activity method.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class HomeActivity$$ViewBinder implements ViewBinder<HomeActivity> {
  @Override
  public Unbinder bind(final Finder finder, final HomeActivity target, Object source) {
    return new Binding(target, finder, source);
  }

  private static final class Binding implements Unbinder {
    @Override
    public void unbind() {
    }

    private HomeActivity target;

    private View newsButtonView;

    private View menuButtonView;

    Binding(final HomeActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field and the click handler. findRequiredView throws if the id
      // is missing and castView throws if the view is not an ImageView, each with this description
      // naming what needed the view.
      view = finder.findRequiredView(source, R.id.homeNewsButton, "field 'mNewsButton' and method 'onNewsButtonClicked'");
      target.mNewsButton = (ImageView) finder.castView(view, R.id.homeNewsButton, "field 'mNewsButton'");
      newsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onNewsButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.homeBottomMenuButton, "field 'mMenuButton' and method 'onMenuButtonClicked'");
      target.mMenuButton = (ImageView) finder.castView(view, R.id.homeBottomMenuButton, "field 'mMenuButton'");
      menuButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMenuButtonClicked();
        }
      });
      // The badge is kept as a plain View because only its visibility is changed in HomeActivity.
      target.mNotificationBadge = finder.findRequiredView(source, R.id.newsNotificationBadge, "field 'mNotificationBadge'");
    }
  }
}
