/*
 * Connects a ColumnListActivity to its layout. The constructor looks up the list, both tab bars,
 * the swipe-refresh container and the three category buttons, and writes them into the activity's
 * fields. It also attaches click listeners that forward to the activity's handlers. bind returns
 * that binding, and unbind later nulls the same fields and detaches the listeners, so a binding
 * can be unbound only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;


import jp.co.neofirst.kenkoappli.R;

public final class ColumnListActivity$$ViewBinder implements ViewBinder<ColumnListActivity> {
  @Override
  public Unbinder bind(Finder finder, ColumnListActivity target, Object source) {
    // Each call creates a new binding, and its constructor resolves every view immediately.
    return new ViewBinding(target, finder, source);
  }

  /**
   * Keeps the target and the four clickable views so that unbind can detach their listeners
   * afterwards.
   */
  private static final class ViewBinding implements Unbinder {
    private ColumnListActivity target;

    private View backButton;

    private View healthCareButton;

    private View diseaseButton;

    private View favoriteButton;

    ViewBinding(final ColumnListActivity target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when the id is missing from the layout or the view has
      // another type; the quoted text names the field in that error.
      target.columnListView = finder.findRequiredViewAsType(source, R.id.columnListView, "field 'columnListView'", ListView.class);
      target.columnHealthCareTabs = finder.findRequiredViewAsType(source, R.id.columnHealthCareTabs, "field 'columnHealthCareTabs'", TabLayout.class);
      target.columnDiseaseTabs = finder.findRequiredViewAsType(source, R.id.columnDiseaseTabs, "field 'columnDiseaseTabs'", TabLayout.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.columnSwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      view = finder.findRequiredView(source, R.id.columnListBackButton, "method 'onBackClick'");
      backButton = view;
      // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
      // onBackClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onBackClick();
        }
      });
      view = finder.findRequiredView(source, R.id.healthCareButton, "method 'onLargeCategorySelectButtonClick'");
      healthCareButton = view;
      // All three category buttons share one handler, which tells them apart by the id of the view
      // it receives.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onLargeCategorySelectButtonClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.diseaseButton, "method 'onLargeCategorySelectButtonClick'");
      diseaseButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onLargeCategorySelectButtonClick(view);
        }
      });
      view = finder.findRequiredView(source, R.id.favoriteButton, "method 'onLargeCategorySelectButtonClick'");
      favoriteButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onLargeCategorySelectButtonClick(view);
        }
      });

      // The same three buttons are looked up again to fill buttonList in declaration order: health
      // care, disease, favorite.
      target.buttonList = Utils.listOf(new View[]{
          finder.findRequiredView(source, R.id.healthCareButton, "field 'buttonList'"),
          finder.findRequiredView(source, R.id.diseaseButton, "field 'buttonList'"),
          finder.findRequiredView(source, R.id.favoriteButton, "field 'buttonList'")});
    }

    @Override
    public void unbind() {
      ColumnListActivity target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.columnListView = null;
      target.columnHealthCareTabs = null;
      target.columnDiseaseTabs = null;
      target.swipeRefreshLayout = null;
      target.buttonList = null;

      // Listeners are removed so the views no longer call into the released activity.
      backButton.setOnClickListener(null);
      backButton = null;
      healthCareButton.setOnClickListener(null);
      healthCareButton = null;
      diseaseButton.setOnClickListener(null);
      diseaseButton = null;
      favoriteButton.setOnClickListener(null);
      favoriteButton = null;
    }
  }
}
