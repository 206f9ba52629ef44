/*
 * Feeds the step-history pager one page per week held in the shared history manager, building a
 * new past-steps fragment for each position. Because getItemPosition always answers POSITION_NONE,
 * a data-set change rebuilds every page rather than reusing old ones.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/****************************************************************************

   [歩数履歴のページアダプタ]<br>

***************************************************************************/
public final class StepsPagerAdapter
        extends FragmentStatePagerAdapter
{


    /*************
     * コンストラクタ
     *************/

    /**
     *  コンストラクタ
     *
     * @param fragmentManager FragmentManager
     */
    public StepsPagerAdapter( final FragmentManager fragmentManager )
    {
        // FragmentStatePagerAdapter saves and destroys the state of pages that leave the kept
        // range instead of holding every fragment.
        super( fragmentManager );
    }


    /*****************
     * オーバーライド
     *****************/

    /**
     *  オーバーライド：ページ数の取得イベント<br>
     *
     * @return 歩数がある週の数
     */
    @Override
    public int getCount()
    {
        // Read on each call, so after a reload a data-set change shows the new number of weeks; an
        // empty history still gives one page.
        return StepHistoryManager.INSTANCE.getWeekCount();
    }

    /**
     *  オーバーライド：アイテムの位置の取得イベント<br>
     *
     * @return 固定(-2)
     */
    @Override
    public int getItemPosition( final Object object )
    {
        // 常に位置が変わったものとして扱う
        return POSITION_NONE;
    }

    /**
     *  オーバーライド：アイテムの取得イベント<br>
     *
     * @param   position    ポジション
     * @return  フラグメント
     */
    @Override
    public Fragment getItem( final int position )
    {
        // Create PastStepsFragment
        return PastStepsFragment.newInstance( position );
    }
}
