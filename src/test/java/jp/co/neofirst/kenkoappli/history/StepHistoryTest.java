package jp.co.neofirst.kenkoappli.history;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.StepHistoryManager;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history.WeeklySteps;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;
import stubs.server.StandIns;

/** C6: the organization top opens the weekly step history; paging back loads older weeks (CA007) and their calories (CA029). */
@RunWith(AppTestRunner.class)
public class StepHistoryTest {

    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Tokyo"));

    /** The held week that contains the day, or null. */
    private static WeeklySteps weekOf(LocalDate day) {
        // The screen fills this shared singleton, so the held weeks are read from it rather than
        // from the pager.
        StepHistoryManager manager = StepHistoryManager.INSTANCE;
        for (int i = 0; i < manager.getWeekCount(); i++) {
            WeeklySteps week = manager.getWeeklySteps(i);
            Calendar start = week.getWeekStart();
            // Calendar months start at 0, hence the +1.
            LocalDate first = LocalDate.of(start.get(Calendar.YEAR), start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
            // Half-open span: the start day through the sixth day after it.
            if (!day.isBefore(first) && day.isBefore(first.plusDays(7))) {
                return week;
            }
        }
        return null;
    }

    @Test
    public void pagingBackLoadsOlderWeeksWithTheirCalories() {
        // Forty-five days back lies within the 90-day usage span set below, so paging back can
        // reach it.
        LocalDate old = TODAY.minusDays(45);
        KenkoAccount account = StandIns.backend().createAccount("step-history@example.com", "password1")
                .organization("ORG-SH", true).steps(old, 7000);
        // Older weeks are loaded back to the day the account started using the app; its device was synced until yesterday.
        account.applicationUsageStartDate = TODAY.minusDays(90).toString();
        account.lastSyncDate = TODAY.minusDays(1).toString();
        Activity top = Journeys.loginToHome("step-history@example.com", "password1");
        Journeys.runStepSync();

        Journeys.click(top, R.id.orgPastSteps);
        Activity history = Screens.start(Journeys.waitForNext(top));
        ViewPager pager = history.findViewById(R.id.orgPastStepViewPager);
        // The page count is taken before paging, while only the first block is held.
        int heldWeeks = pager.getAdapter().getCount();

        // The block of older weeks is requested when the second-to-last page is reached.
        pager.setCurrentItem(heldWeeks - 2);
        // Calories come from a separate request after the steps, so the wait is on calories being
        // above zero.
        Journeys.waitUntil(() -> weekOf(old) != null && weekOf(old).getTotalCalories() > 0);

        assertEquals(7000, weekOf(old).getTotalSteps());
        // Calories are held as a rounded whole number.
        assertEquals(Math.round(account.caloriesOn(old)), weekOf(old).getTotalCalories());
        // The adapter's count must grow together with the manager's weeks.
        assertEquals(StepHistoryManager.INSTANCE.getWeekCount(), pager.getAdapter().getCount());
    }
}
