/*
 * One grid cell's day number, current-month mark and four task completion flags, with accessors
 * from Lombok @Data.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.monthly.view;

import lombok.Data;

@Data
final class CellStatus {
    private int day;

    private boolean isCurrentMonth;

    private boolean isStepOrLoginComplete;

    private boolean isLearnComplete;

    private boolean isEatComplete;

    private boolean isBiorhythmComplete;
}
