/*
 * Holds step history in one process-wide instance. loadSteps files each day's model under its date
 * and also adds it to a per-week summary keyed by the start of that week. Both maps sort their
 * keys newest first. The pager reads the week count and one week per page index. Calories are
 * later written into the cached day models by date, and clear empties both maps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.common.security.DateUtils;
import app.common.security.Logger;

import app.model.StepCalorieModel;

/****************************************************************************

   [ステップ履歴マネージャクラス]

   ＜用途＞<br>
   ステップ履歴のデータ処理に関連する処理<br>

***************************************************************************/
public enum StepHistoryManager
{
    /**
     * 唯一のインスタンス
     */
    INSTANCE;


    /**************
     * メンバ変数
     **************/

    /**
     *  タグ
     */
    private static final String
            TAG = StepHistoryManager.class.getSimpleName();

    /**
     *  日ごとの歩数キャッシュ
     *  ※ キーの降順で保持
     */
    private final TreeMap<Calendar, StepCalorieModel> stepsByDate =
            new TreeMap<>( Collections.reverseOrder() );

    /**
     *  週ごとの歩数キャッシュ
     *  ※ キーの降順で保持
     */
    private final TreeMap<Calendar, WeeklySteps> weeklySteps =
            new TreeMap<>( Collections.reverseOrder() );


    /*************
     * メソッド
     *************/

    /**
     *  ステップデータキャッシュをロードする
     *
     * @param   list    日ごとの歩数・カロリーのリスト
     */
    public void loadSteps( final List<StepCalorieModel> list )
    {
        // ステップ履歴を日付をキーに保存
        for ( final StepCalorieModel stepCalorieModel : list )
        {
            final Calendar key =
                    stepCalorieModel.getDate();

            // A later model whose date compares equal replaces the earlier one here; nothing is
            // emptied first, so repeated loads add to what is already cached.
            this.stepsByDate.put( key , stepCalorieModel );

            // Get start of week
            final Calendar weekStart = DateUtils.getStartOfWeek( key );

            // Create WeeklySteps if not exists
            WeeklySteps thisWeekSteps =
                    this.weeklySteps.get( weekStart );
            // Keeps one summary per week start, and the constructor derives that same week start
            // from the day's date. Incomplete days stay in the day map, so they count for the
            // oldest date and for calorie updates, but they are left out of the weekly sums.
            if ( thisWeekSteps == null )
            {
                // Create new one using time
                thisWeekSteps = new WeeklySteps( key );

                // Save to cache
                this.weeklySteps.put( weekStart , thisWeekSteps );
            }

            // Do not load incomplete day
            if( ! stepCalorieModel.isIncomplete() )
            {
                // Add StepCount to weekly-steps
                thisWeekSteps.add( stepCalorieModel );
            }
        }

        // The rest only writes the loaded list and each week to the debug log.
        Logger.debug( TAG , " --------- Step and Calorie List<StepCalorieModel> ---------" );

        for ( StepCalorieModel model : list )
        {
            Logger.debug( TAG , model.toString() );
        }

        Logger.debug( TAG , " --------- Step and Calorie WeeklyList ---------" );

        for ( Calendar key : this.weeklySteps.keySet() )
        {
            WeeklySteps weeklySteps = this.weeklySteps.get( key );
            Logger.debug( TAG ,  DateUtils.toDateString( weeklySteps.getWeekStart() ) + " " + weeklySteps.toString() );
        }
    }

    /**
     *  格納済みのステップ情報を消去する
     */
    public void clear()
    {
        // Call this before loading a fresh list, since loadSteps only adds to the caches.
        this.stepsByDate.clear();
        this.weeklySteps.clear();
    }

    /**
     *  週の件数を取得する
     *
     * @return  週カウント
     */
    public int getWeekCount()
    {
        if ( this.weeklySteps.isEmpty() )
        {
            // An empty history still reports one page, which getWeeklySteps fills with an empty
            // current week.
            return 1;
        }
        else
        {
            return this.weeklySteps.size();
        }
    }

    /**
     *  最古データの日付を取得する
     *
     * @return  最古データの日付
     */
    public Calendar getOldestDate()
    {
        if ( this.stepsByDate.isEmpty() )
        {
            return null;
        }
        else
        {
            // The last key is the oldest date because the map sorts in reverse. A copy is returned
            // so that a caller cannot change a key inside the map and break its order.
            return (Calendar)this.stepsByDate.lastKey().clone();
        }
    }

    /**
     *  週ごとの歩数を取得する
     *      ※ 最新の週から歴史的順に並んでいる
     *
     * @param   pageIndex   ページインデックス
     * @return  週ごとの歩数(なければ0件の週)
     */
    public WeeklySteps getWeeklySteps( final int pageIndex )
    {
        if ( this.weeklySteps.isEmpty() )
        {
            return new WeeklySteps();
        }
        else
        {
            // Values come out newest week first, so index 0 is the latest week; the index must be
            // between 0 and size minus 1, and each call copies all values into a new array.
            return (WeeklySteps)this.weeklySteps.values().toArray()[ pageIndex ];
        }
    }

    /**
     *  消費カロリー情報でステップをアップデートする <br>
     *
     * @param caloriesByDate Map 日ごとのカロリー情報
     */
    public void updateCalories(
            final Map<Calendar, Float> caloriesByDate )
    {
        // Set calorie to model with same date
        for ( final Map.Entry<Calendar, Float> f : caloriesByDate.entrySet() )
        {
            final StepCalorieModel model =
                    this.findModel( f.getKey() );

            // Set calorie to found date
            if ( model != null )
            {
                // When the day was complete, this model is the same object held in its week's set,
                // so the week's calorie total follows the change; dates not in the cache are
                // skipped.
                model.setCalorie( f.getValue() );
            }
        }
    }


    /*-----------------
     * 隠蔽メソッド
     *-----------------*/

    /**
     *  カレンダーを指定して日付ごとのステップモデル
     *  (歩数およびカロリーを保持)を取得する
     *
     * @param   date    日付
     * @return  日付ごとのステップモデル
     */
    StepCalorieModel findModel( final Calendar date )
    {
        // Lookup uses Calendar comparison, so the date must match the stored key to the
        // millisecond, not merely fall on the same day.
        return this.stepsByDate.get( date );
    }
}
