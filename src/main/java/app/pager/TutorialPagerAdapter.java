/*
 * Pager adapter with one TutorialFragment per drawable id in the array given to the constructor;
 * the page count is the array length.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.tutorial.TutorialFragment;

public class TutorialPagerAdapter extends FragmentPagerAdapter
{
	private final int[] imageIds;


	public TutorialPagerAdapter(FragmentManager fm, int[] imageIds)
	{
		super(fm);
		// The array is kept as given, not copied, so later changes to it show in the pager.
		this.imageIds = imageIds;
	}


	@Override
	public Fragment getItem(int position)
	{
		Fragment result = null;

		// Out-of-range positions return null instead of throwing.
		if (0 <= position && position < imageIds.length)
		{
			result = TutorialFragment.newInstance(imageIds[position]);
		}

		return result;
	}


	@Override
	public int getCount()
	{
		return imageIds.length;
	}
}
