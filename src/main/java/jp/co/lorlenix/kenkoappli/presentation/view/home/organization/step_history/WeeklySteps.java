/*
 * Collects the day models of one calendar week and derives its total and average steps, its total
 * calories, and the largest step or target value. The week start is fixed at construction, either
 * from any date in the week or from today, and compareTo orders weeks by it. loadSteps adds days
 * through add, and the past-steps page reads the sums.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

import app.common.security.DateUtils;

import app.model.StepCalorieModel;

/**
 *  週間のステップクラス<br>
 *
 */
public final class WeeklySteps
        implements Comparable<WeeklySteps>, Serializable
{
    /**
     * タグ
     */
    private static final String TAG =
            WeeklySteps.class.getSimpleName();
    /**
     * セット
     */
    private final Collection<StepCalorieModel> stepCalorieModels =
            new HashSet<StepCalorieModel>( 7 );
    /**
     * 週
     */
    private final Calendar weekStart;

    /**
     * コンストラクタ
     */
    WeeklySteps()
    {
        // Use today as default date
        this.weekStart =
                DateUtils.getStartOfWeek( DateUtils.today() );
    }

    /**
     * コンストラクタ
     *
     * @param date  日付
     */
    WeeklySteps( final Calendar date )
    {
        // Set start of week as key
        this.weekStart = DateUtils.getStartOfWeek( date );
    }

    /**
     * 平均歩数を計算する
     *
     * @return  平均歩数
     */
    public int getAverageSteps()
    {
        // Calculate sum and average
        float sum = 0f;
        // Days with zero or negative steps are left out of the average but still count in the
        // total: 3000, 0 and 5000 give an average of 4000 and a total of 8000.
        int count = 0;

        // Sum and average
        for ( final StepCalorieModel stepCalorieModel : this.stepCalorieModels )
        {
            final Integer s = stepCalorieModel.getStep();

            if ( s > 0 )
            {
                sum += s.intValue();
                count++;
            }
        }

        // The division is done in float; with no positive day it is 0f/0, which is NaN, and
        // Math.round then returns 0.
        return Math.round( sum / count );
    }

    /**
     * 合計歩数を計算する
     *
     * @return  合計歩数
     */
    public int getTotalSteps()
    {
        int sum = 0;

        for ( final StepCalorieModel thisDayStepCalorieModel : this.stepCalorieModels )
        {
            sum += thisDayStepCalorieModel.getStep();
        }

        return sum;
    }

    /**
     * 歩数と目標値の最大値を取得する
     *
     * @return  最大値
     */
    int getMaxValue()
    {
        int max = 0;

        for ( final StepCalorieModel thisDayStepCalorieModel : this.stepCalorieModels )
        {
            final Integer thisStep = thisDayStepCalorieModel.getStep();
            final Integer thisObjectiveValue = thisDayStepCalorieModel.getObjectiveValue();

            // Starts from 0, so an empty week, or one with only negative values, gives 0;
            // otherwise the result is the largest step count or target among its days.
            max = Math.max( Math.max( max, thisStep ), thisObjectiveValue );
        }

        return max;
    }

    /**
     * トータルカロリーを計算する
     *
     * @return  int
     */
    public int getTotalCalories()
    {
        float sum = 0f;

        for ( final StepCalorieModel stepCalorieModel : this.stepCalorieModels )
        {
            sum += stepCalorieModel.getCalorie();
        }

        // Rounds half up; for example, 120.4 + 80.3 = 200.7 gives 201.
        return Math.round( sum );
    }

    /**
     *  文字列化
     *
     * @return  文字列化データ
     */
    @Override
    public String toString()
    {
        final StringBuilder sb =
                new StringBuilder( WeeklySteps.TAG );

        for ( final StepCalorieModel stepCalorieModel : this.stepCalorieModels )
        {
            sb.append( "\n " + stepCalorieModel );
        }

        return sb.toString();
    }

    /**
     * 要素追加
     *
     * @param   stepCalorieModel    日ごとの歩数・カロリー
     */
    void add( final StepCalorieModel stepCalorieModel )
    {

        // The set drops a model equal to one it already holds, so which days count depends on the
        // model's equality.
        this.stepCalorieModels.add( stepCalorieModel );
    }

    /**
     * 比較
     *
     * @param   another WeeklySteps
     * @return  比較結果
     */
    @Override
    public int compareTo( final WeeklySteps another )
    {
        // Orders ascending by week start, the opposite of the manager's newest-first maps.
        return this.weekStart.compareTo( another.weekStart );
    }

    /**
     * セットをコピーして取得
     *
     * @return  ステップセット
     */
    public Collection<StepCalorieModel> getSteps()
    {
        // Returns a new set, so adding or removing items does not change this week; the models
        // inside are the same objects.
        return new HashSet<StepCalorieModel>( this.stepCalorieModels );
    }

    /**
     * 週を取得
     *
     * @return  週
     */
    public Calendar getWeekStart()
    {
        // Returns a copy, so the caller can change it without moving this week.
        return (Calendar)this.weekStart.clone();
    }
}
