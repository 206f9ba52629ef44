/*
 * Runs an action mode inside an ActionBarContextView. Title, subtitle, custom view and
 * title-optional state are written straight to the bar. Menu selections and menu mode changes
 * arrive from the MenuBuilder this mode registers on, and are passed to the ActionModeCallback.
 * invalidate asks the callback to prepare the menu again, and finish reports destruction only
 * once.
 */
package app.compat;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;
import androidx.appcompat.view.SupportMenuInflater;

/**
 * Action mode shown in an ActionBarContextView. Menu events arrive through MenuBuilder.Callback and are passed
 * on to the ActionModeCallback.
 */
public class ToolbarActionMode
		extends ActionModeBase
		implements MenuBuilder.Callback
{
	private ActionBarContextView actionBarView;
	private Context context;
	private ActionModeCallback callback;
	private MenuBuilder menu;
	/**
	 * Set by the first finish, so onDestroy reaches the callback at most once.
	 */
	private boolean finished;
	private boolean titleOptional2;
	/**
	 * Weak, so this reference alone does not keep the view alive; getCustomView returns null once
	 * the view is collected.
	 */
	private WeakReference<View> customViewRef;


	public ToolbarActionMode(Context context, ActionBarContextView actionBarView, ActionModeCallback callback, boolean titleOptional2)
	{
		super();
		this.context = context;
		this.actionBarView = actionBarView;
		this.callback = callback;
		// The menu uses the bar's context. This mode is passed to it as its MenuBuilder.Callback.
		this.menu = new MenuBuilder(actionBarView.getContext())
				.setDefaultShowAsAction(1);
		this.menu.setCallback(this);
		this.titleOptional2 = titleOptional2;
	}


	@Override
	public void onMenuModeChange(MenuBuilder menu)
	{
		// Lets the callback prepare the menu again before the bar opens the overflow.
		invalidate();
		actionBarView.showOverflowMenu();
	}

	@Override
	public void finish()
	{
		// Repeated calls do nothing.
		if (finished) return;

		finished = true;
		callback.onDestroy(this);
	}

	@Override
	public void setCustomView(View view)
	{
		actionBarView.setCustomView(view);
		// A null view clears the reference, so getCustomView then returns null.
		customViewRef = (view != null) ? new WeakReference<View>(view) : null;
	}

	@Override
	public void setTitleOptional(boolean titleOptional)
	{
		// Keeps the base flag and the bar in step.
		super.setTitleOptional(titleOptional);
		actionBarView.setTitleOptional(titleOptional);
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
	{
		return callback.onActionItemClicked(this, item);
	}

	@Override
	public View getCustomView()
	{
		View result = null;
		if (customViewRef != null)
		{
			result = customViewRef.get();
		}

		return result;
	}

	@Override
	public Menu getMenu()
	{
		return menu;
	}

	@Override
	public MenuInflater getMenuInflater()
	{
		// Builds a new inflater on each call, bound to the bar's context like the menu.
		return new SupportMenuInflater(
				actionBarView.getContext());
	}

	@Override
	public CharSequence getSubtitle()
	{
		return actionBarView.getSubtitle();
	}

	@Override
	public CharSequence getTitle()
	{
		return actionBarView.getTitle();
	}

	@Override
	public void invalidate()
	{
		// The callback's boolean result is ignored.
		callback.onPrepare(this, menu);
	}

	@Override
	public boolean isTitleVisible()
	{
		return actionBarView.isTitleOptional();
	}

	@Override
	public void setSubtitleResource(int resid)
	{
		// Resolved with the constructor's context, not the bar's.
		String subtitle = context.getString(resid);
		setSubtitle(subtitle);
	}

	@Override
	public void setSubtitle(CharSequence subtitle)
	{
		actionBarView.setSubtitle(subtitle);
	}

	@Override
	public void setTitleResource(int resid)
	{
		String title = context.getString(resid);
		setTitle(title);
	}

	@Override
	public void setTitle(CharSequence title)
	{
		actionBarView.setTitle(title);
	}
}
