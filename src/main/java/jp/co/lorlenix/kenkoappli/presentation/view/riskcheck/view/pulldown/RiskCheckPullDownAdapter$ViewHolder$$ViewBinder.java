/*
 * Fills a RiskCheckPullDownAdapter.ViewHolder's textView from a list row's view with id text, and
 * throws when the row lacks that view or it is not a TextView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.appsflyer.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("all")
public class RiskCheckPullDownAdapter$ViewHolder$$ViewBinder<T extends RiskCheckPullDownAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The type parameter lets this one binder serve ViewHolder and any subclass of it.
    return new ViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ViewHolderUnbinder<T extends RiskCheckPullDownAdapter.ViewHolder> implements Unbinder {
    @Override
    public void unbind() {
    }

    protected T target;

    protected ViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.textView = finder.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }
  }
}
