/*
 * Abstract action mode where subclasses supply the menu, title, subtitle and custom view and end
 * the mode in finish. The base class only stores a caller tag and a title-optional flag. Each
 * callback method receives the mode it acts for.
 */
package app.compat;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase
{
	/**
	 * In ToolbarActionMode, onPrepare runs on invalidate, onActionItemClicked runs on menu
	 * selection, and onDestroy runs once on finish.
	 */
	public static interface ActionModeCallback
	{
		boolean onPrepare(ActionModeBase mode, Menu menu);

		boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

		boolean onCreate(ActionModeBase mode, Menu menu);

		void onDestroy(ActionModeBase mode);
	}


	/**
	 * Opaque value stored for callers; the base class never reads it.
	 */
	private Object tag;
	/**
	 * Plain stored flag; ToolbarActionMode overrides the setter so the flag also reaches its bar.
	 */
	private boolean titleOptional;


	public abstract void finish();

	public abstract View getCustomView();

	public abstract Menu getMenu();

	public abstract MenuInflater getMenuInflater();

	public abstract CharSequence getSubtitle();

	public abstract CharSequence getTitle();

	public Object getTag()
	{
		return tag;
	}

	public abstract void invalidate();

	public abstract boolean isTitleVisible();

	public boolean isTitleOptional()
	{
		return titleOptional;
	}

	public abstract void setCustomView(View view);

	public abstract void setSubtitleResource(int resid);

	public abstract void setSubtitle(CharSequence subtitle);

	public void setTag(Object tag)
	{
		this.tag = tag;
	}

	public abstract void setTitleResource(int resid);

	public abstract void setTitle(CharSequence title);

	public void setTitleOptional(boolean titleOptional)
	{
		this.titleOptional = titleOptional;
	}
}
