/*
 * Singleton that picks today's character animation drawable and the matching message string from a
 * start date and a stage that callers set. When today's month and day equal the start date's, both
 * getters return the surprise resources. Otherwise a stage above zero selects the stage-2 tables
 * and any other stage the stage-1 tables, indexed by day of week from Sunday. Both getters return
 * null until a start date is set, when the stage is null, or when DateUtils.today returns null.
 * Every caller shares this state through INSTANCE.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import java.util.Calendar;
import java.util.Date;

import app.common.security.DateUtils;

import jp.co.neofirst.kenkoappli.R;

public enum DisneyAnimationResolver {

    INSTANCE;

    private Date startDate;
    private Integer stage;

    private static final String TAG = DisneyAnimationResolver.class.getSimpleName();

    // @formatter:off
    private static final int[] STAGE1_ANIMATIONS = {
        R.drawable.animation_disney_sunday_1,
        R.drawable.animation_disney_monday_1,
        R.drawable.animation_disney_tuesday_1,
        R.drawable.animation_disney_wednesday_1,
        R.drawable.animation_disney_thursday_1,
        R.drawable.animation_disney_friday_1,
        R.drawable.animation_disney_saturday_1
    };

    /**
     * Each table has seven entries in Calendar order, Sunday first, so DAY_OF_WEEK minus one
     * selects today's entry.
     */
    private static final int[] STAGE2_ANIMATIONS = {
        R.drawable.animation_disney_sunday_2,
        R.drawable.animation_disney_monday_2,
        R.drawable.animation_disney_tuesday_2,
        R.drawable.animation_disney_wednesday_2,
        R.drawable.animation_disney_thursday_2,
        R.drawable.animation_disney_friday_2,
        R.drawable.animation_disney_saturday_2
    };

    private static final int[] STAGE1_MESSAGES = {
        R.string.scenario_message_stage1_sunday,
        R.string.scenario_message_stage1_monday,
        R.string.scenario_message_stage1_tuesday,
        R.string.scenario_message_stage1_wednesday,
        R.string.scenario_message_stage1_thursday,
        R.string.scenario_message_stage1_friday,
        R.string.scenario_message_stage1_saturday
    };

    private static final int[] STAGE2_MESSAGES = {
        R.string.scenario_message_stage2_sunday,
        R.string.scenario_message_stage2_monday,
        R.string.scenario_message_stage2_tuesday,
        R.string.scenario_message_stage2_wednesday,
        R.string.scenario_message_stage2_thursday,
        R.string.scenario_message_stage2_friday,
        R.string.scenario_message_stage2_saturday
    };
    // @formatter:on

    // True when today has the same month and day as the start date
    private boolean isAnniversary() {

        if (startDate == null)
            return false;

        Calendar today = DateUtils.today();
        if (today == null)
            return false;

        int todayMonth = today.get(Calendar.MONTH);
        int todayDate = today.get(Calendar.DATE);

        Calendar start = DateUtils.toCalendar(startDate);
        int startMonth = start.get(Calendar.MONTH);
        // From here the local int startDate hides the Date field; the year is never compared, so
        // the match recurs every year.
        int startDate = start.get(Calendar.DATE);

        return todayMonth == startMonth && todayDate == startDate;
    }

    Integer getAnimationResId() {
        if (startDate == null) {
            return null;
        }

        // The anniversary check runs before the stage check, so the surprise shows even when no
        // stage is set.
        if (isAnniversary())
            return R.drawable.animation_disney_surprise;

        if (stage == null)
            return null;

        Calendar calendar = DateUtils.today();

        if (calendar == null) {
            return null;
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; Wednesday is 4, which gives offset
        // 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Stage 1 or higher uses the stage-2 set; zero and negative stages use stage 1.
        if (stage > 0) {
            return STAGE2_ANIMATIONS[offset];
        } else {
            return STAGE1_ANIMATIONS[offset];
        }
    }

    /**
     * 今日のメッセージ
     *
     * @return メッセージ
     */
    Integer getMessageResId() {
        if (startDate == null) {
            return null;
        }

        // This follows getAnimationResId step for step, so for the same day and state the message
        // matches the animation.
        if (isAnniversary())
            return R.string.scenario_message_surprise;

        if (stage == null) {
            return null;
        }

        Calendar calendar = DateUtils.today();

        if (calendar == null) {
            return null;
        }

        int offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        if (stage > 0) {
            return STAGE2_MESSAGES[offset];
        } else {
            return STAGE1_MESSAGES[offset];
        }
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * With a null stage, both getters return null except on the anniversary.
     */
    public void setStage(Integer stage) {
        this.stage = stage;
    }
}
