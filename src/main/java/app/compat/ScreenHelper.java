/*
 * Answers layout questions from a Context: a size class for the current configuration, the action
 * bar height, the split bar height, half the screen width and whether the target SDK is below 14.
 * Instances are made only through create. Each method reads current resources on every call, so
 * results follow configuration changes.
 */
package app.compat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;

import app.res.Bools;
import app.res.Dimens;
import app.res.LayoutAttrs;
import app.res.ThemeAttrs;

public class ScreenHelper
{
	private Context context;

	private ScreenHelper(Context context)
	{
		this.context = context;
	}

	/**
	 * Returns 2 to 5 from dp sizes. A 411x731 dp screen with smallest width 411 gives 3, width 320
	 * gives 2, width 550 gives 4, and width 800 gives 5 because it fails width <= 600.
	 */
	public int getScreenType() {
		Configuration config = context.getResources().getConfiguration();
		int width = config.screenWidthDp;
		int height = config.screenHeightDp;

		if (config.smallestScreenWidthDp <= 600 && width <= 600
				&& (width <= 960 || height <= 720) && (width <= 720 || height <= 960)) {
			if (width < 500 && (width <= 640 || height <= 480)
					&& (width <= 480 || height <= 640)) {
				return width >= 360 ? 3 : 2;
			}
			return 4;
		}
		return 5;
	}

	public int getActionBarHeight()
	{
		int result = 0;

		TypedArray array = context.obtainStyledAttributes(
				null,
				LayoutAttrs.ATTRS,
				ThemeAttrs.ACTION_BAR_STYLE_ATTR,
				0);

		// Falls back to 0 when the style sets no layout height.
		result = array.getLayoutDimension(LayoutAttrs.LAYOUT_HEIGHT, result);

		Resources res = context.getResources();
		// The cap applies only where split bars are not allowed; a negative layout constant from
		// getLayoutDimension stays below the cap.
		if (!isSplitActionBarAllowed())
		{
			int maxHeight = res.getDimensionPixelSize(Dimens.ACTION_BAR_HEIGHT);
			result = Math.min(result, maxHeight);
		}

		// Recycled only after all reads from the array are done.
		array.recycle();

		return result;
	}

	public static ScreenHelper create(Context context)
	{
		return new ScreenHelper(context);
	}

	public boolean isTargetSdkBelow14()
	{
		return context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH;
	}

	public int getHalfScreenWidth()
	{
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Integer division, so 1081 px gives 540.
		int result = metrics.widthPixels / 2;

		return result;
	}

	public int getSplitActionBarHeight()
	{
		int result = context.getResources()
				.getDimensionPixelSize(Dimens.SPLIT_ACTION_BAR_HEIGHT);

		return result;
	}

	public boolean isSplitActionBarAllowed()
	{
		boolean result = context.getResources().getBoolean(Bools.SPLIT_ACTION_BAR_ALLOWED);
		return result;
	}

	public boolean supportsActionMode()
	{
		return true;
	}
}
