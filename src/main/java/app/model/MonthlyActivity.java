/*
 * Converts a monthly activity result from the server into a model holding completion counts for
 * task groups and categories, two clover counts and a list of per-day models. Lombok @Value makes
 * every field private and final and generates getters. The day list itself is a LinkedList that
 * the constructor fills once.
 */
package app.model;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA103Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA103ResultDayResults;
import lombok.Value;

/**
 * 一か月の活動情報モデル.
 */
@Value
public class MonthlyActivity {

    /** 四つ全達成 */
    int fourTaskCompletionResults;

    /** 三つ達成 */
    int threeTaskCompletionResults;

    /** 歩数・ログイン */
    int stepOrLoginCompletionResults;

    /** まなぶ */
    int learnCompletionResults;

    /** たべる */
    int eatCompletionResults;

    /** からだリズム */
    int biorhythmCompletionResults;

    /** 家族招待のクローバー数 */
    int inviteFamilyCloverCount;

    /** 健診結果のクローバー数*/
    int medicalCheckUpResultCloverCount;

    /** 日毎の結果 */
    List<DailyActivityModel> dayResults = new LinkedList<>();

    public MonthlyActivity(CA103Result modelCA103Result) {

        fourTaskCompletionResults = modelCA103Result.getFourTaskCompletionResults();
        threeTaskCompletionResults = modelCA103Result.getThreeTaskCompletionResults();
        stepOrLoginCompletionResults = modelCA103Result.getStepOrLoginCompletionResults();
        learnCompletionResults = modelCA103Result.getLearnCompletionResults();
        eatCompletionResults = modelCA103Result.getEatCompletionResults();
        biorhythmCompletionResults = modelCA103Result.getBiorhythmCompletionResults();
        inviteFamilyCloverCount = modelCA103Result.getInviteFamilyCloverCount();
        medicalCheckUpResultCloverCount = modelCA103Result.getMedicalCheckUpResultCloverCount();
        // One DailyActivityModel is appended per day result, in the response's order. An empty day
        // list leaves dayResults empty, and a null one makes the loop throw NullPointerException.
        for (CA103ResultDayResults modelDayResult : modelCA103Result.getDayResults()) {
            dayResults.add(new DailyActivityModel(modelDayResult));
        }
    }

}
