/*
 * Shows one week of step history as a pager page: a bar graph, daily stamps, and the week's total,
 * average and calorie values. Each instance takes its page index from saved state or its
 * arguments. It registers itself in a static index-to-fragment map in onCreate and leaves that map
 * in onDestroyView. When its view is built, it reads its week from the shared history manager.
 * refreshAdjacentPages uses the map to restart the graph on the shown page and to stop it on the
 * two neighbouring pages.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.WeeklyStampsView;
import jp.co.neofirst.kenkoappli.R;

/****************************************************************************

   [過去歩数フラグメント]<br>

***************************************************************************/
public final class PastStepsFragment
        extends Fragment
{
    /**************
     * メンバ変数
     **************/

    /**
     *  タグ文字列
     */
    @SuppressWarnings("unused")
    private static final String TAG =
            PastStepsFragment.class.getSimpleName();

    /**
     *  ページごとフラグメント保持マップ
     */
    private static final SparseArray<PastStepsFragment>
            fragmentsByIndex = new SparseArray<>();

    /**
     *  バンドル：ページインデックス
     */
    private static final String
            KEY_PAGE_INDEX = "PageIndex";

    /**
     *  自分のページインデックス
     */
    private int pageIndex;

    /**
     *  棒グラフビュー
     */
    @BindView(R.id.orgBarGraph) OrgBarGraphView
            mBarGraphView;

    /**
     *  週間スタンプビュー
     */
    @BindView(R.id.orgPastWeeklyStamps) WeeklyStampsView
            mWeeklyStampsView;

    /**
     *  合計歩数ビュー
     */
    @BindView(R.id.orgTotalSteps) OrgValueView
            mTotalView;

    /**
     *  平均値表示ビュー
     */
    @BindView(R.id.orgPastAverage) OrgValueView
            mAverageView;

    /**
     *  消費カロリー数ビュー
     */
    @BindView(R.id.orgPastCalorie) OrgValueView
            mCalorieView;


    /*************
     * コンストラクタ
     *************/

    /**
     *  コンストラクタ
     */
    public PastStepsFragment()
    {
        // Do Nothing
    }


    /*************
     * メソッド
     *************/

    /**
     *  フラグメントインスタンスを取得する
     *
     * @param   pageIndex   ページインデックス
     * @return  フラグメントインスタンス
     */
    public static Fragment newInstance( final int pageIndex )
    {
        final Bundle args = new Bundle();
        // The index travels in the arguments so that onCreate can read it back; it is the position
        // in the manager's newest-first list of weeks.
        args.putInt( KEY_PAGE_INDEX, pageIndex );

        final Fragment result = new PastStepsFragment();
        result.setArguments( args );

        return result;
    }

    /**
     *  表示ページと前後のページを更新する
     *
     * @param   centerIndex ベースとなるページインデックス
     */
    public static void refreshAdjacentPages( final int centerIndex )
    {
        // The map holds a fragment only between its onCreate and its onDestroyView, so the null
        // checks skip pages that are not alive.
        final PastStepsFragment center = fragmentsByIndex.get( centerIndex );

        if ( center != null )
        {
            center.startGraph();
        }

        // For centre 3 this touches pages 2 and 4; index -1, or one past the last page, simply
        // finds nothing.
        final PastStepsFragment left =
                fragmentsByIndex.get( centerIndex - 1 );

        if ( left != null )
        {
            left.stopGraph();
        }

        final PastStepsFragment right =
                fragmentsByIndex.get( centerIndex + 1 );

        if ( right != null )
        {
            right.stopGraph();
        }
    }


    /*****************
     * オーバーライド
     *****************/

    /**
     *  オーバーライド：Fragmentのライフサイクルイベント(onCreate)<br>
     *
     *
     * @param   savedInstanceState  前回のインスタンス状態(ない場合には null)
     */
    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Saved state is read first and the arguments only as a fallback; with neither, pageIndex
        // keeps its default of 0.
        Bundle args = savedInstanceState;
        if ( args == null )
        {
            args = getArguments();
        }

        if ( args != null )
        {
            this.pageIndex = args.getInt( KEY_PAGE_INDEX );
        }

        // Registers this instance under its index, replacing any earlier fragment stored for the
        // same page.
        fragmentsByIndex.put( this.pageIndex, this );
    }

    /**
     *  オーバーライド：ビューの作成時イベント<br>
     *
     * @param   inflater             レイアウトインフレータ
     * @param   container            ViewGroup
     * @param   savedInstanceState   前回のインスタンス状態(ない場合には null)
     * @return  ビュー
     */
    @Override
    public View onCreateView(
            final LayoutInflater inflater ,
            final ViewGroup container ,
            final Bundle savedInstanceState )
    {
        final View result =
                inflater.inflate(
                        R.layout.organization_fragment_past_steps ,
                        container ,
                        false );

        // Binding must happen before any view field below is used.
        ButterKnife.bind( this , result );

        final StepHistoryManager manager =
                StepHistoryManager.INSTANCE;

        // Page 0 is the newest week; the index must lie within the manager's week count, which the
        // pager adapter also uses as its page count.
        final WeeklySteps weeklySteps = manager.getWeeklySteps( this.pageIndex );

        if ( weeklySteps != null )
        {
            mBarGraphView.setWeeklySteps( weeklySteps );

            final Calendar weekStart = weeklySteps.getWeekStart();

            // The week start handed over is a copy, so the stamps view cannot shift the week held
            // in the manager.
            mWeeklyStampsView.setWeek( weekStart );
            mWeeklyStampsView.setData( weeklySteps );

            final int totalSteps = weeklySteps.getTotalSteps();
            mTotalView.setValue( totalSteps );

            // The average counts only days with positive steps, while the total sums every stored
            // day.
            final int averageSteps = weeklySteps.getAverageSteps();
            mAverageView.setValue( averageSteps );

            final int calorie = weeklySteps.getTotalCalories();
            mCalorieView.setValue( calorie );
        }

        return result;
    }

    /**
     *  オーバーライド：ビュー破棄時イベント<br>
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        final SparseArray<PastStepsFragment> map = fragmentsByIndex;

        // Removes the entry only if it still points at this instance, so a newer fragment
        // registered under the same index is not dropped.
        if ( map.get( this.pageIndex ) == this )
        {
            map.remove( this.pageIndex );
        }
    }

    /**
     *  オーバーライド：インスタンス状態保持イベント<br>
     *
     * @param outState   Bundle
     */
    @Override
    public void onSaveInstanceState( final Bundle outState )
    {
        super.onSaveInstanceState( outState );

        // Saved here so that onCreate can restore the index from saved state before it looks at
        // the arguments.
        outState.putInt( KEY_PAGE_INDEX , this.pageIndex );
    }


    /*----------------
     *隠蔽メソッド
     *----------------*/

    /**
     *  棒表示アニメーションの開始
     */
    private void startGraph()
    {
        // Called only for the page that becomes the centre in refreshAdjacentPages.
        mBarGraphView.refresh();
    }

    /**
     *  棒表示アニメーションの停止
     */
    private void stopGraph()
    {
        // Called for the pages on either side of the centre in refreshAdjacentPages.
        mBarGraphView.hideSelection();
    }
}
