/*
 * Runs one process-wide inactivity timer. startTimer2 cancels any pending timeout and schedules
 * timeoutTask five minutes later on a single-thread scheduled executor, so the listener runs on
 * that thread and not on the UI thread. The timer only runs for listed activity classes, unless
 * forced, and is skipped when the activity reports itself exempt or when one of the listed dialog
 * fragments is showing. Touch monitors attached to dialog windows pass touch-downs on to the
 * owning activity. All state is static and shared by every caller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jp.co.brisatia.ocr_lib.CalcHealthAgeActivity;
import jp.co.brisatia.ocr_lib.EditResultActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceEulaDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog.AdviceOCRDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookCameraActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.ProfileEditActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.SettingInsuredInvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditCourseTypeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditEnrolleeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditFamilyActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.UserEditFamilyConfirmActivity;

import app.common.security.Logger;

public final class SessionTimeoutManager {

    @FunctionalInterface
    public interface TimeoutListener {
        void onTimeout();
    }

    /**
     * Returns false, so the dialog still handles every touch itself. Only first-finger and
     * extra-finger down events are passed on, and only while the activity is resumed.
     */
    private static final class TouchActivityMonitor implements View.OnTouchListener {

        private final BaseHomeActivity activity;

        TouchActivityMonitor(BaseHomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                if (activity.isResumed()) {
                    activity.dispatchTouchEvent(event);
                }
            }

            return false;
        }
    }

    private static final String className = "jp.co.lorlenix.kenkoappli.presentation.view.common.j0";
    /**
     * Matched by exact class, so a subclass of a listed activity gets no timeout unless it is
     * listed itself.
     */
    private static final Collection<Class<? extends Activity>> timeoutActivities = new HashSet<>();
    /**
     * Holds fully qualified class names; a dialog fragment only blocks the timer when it was added
     * with its class name as its tag.
     */
    private static final Collection<String> dialogTags = new HashSet<>();

    private static ScheduledExecutorService timerExecutor;
    private static Future<?> timerFuture;
    private static TimeoutListener timeoutListener;
    private static boolean suspended;

    /**
     * Reads timeoutListener when it fires, so the listener called is the last one stored before
     * the timeout.
     */
    private static final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug(className, "Timeout! thread id=" + Thread.currentThread().getId());

            if (timeoutListener != null) {
                timeoutListener.onTimeout();
            }
        }
    };

    static {
        timeoutActivities.add(AdviceActivity.class);
        timeoutActivities.add(UserEditCourseTypeActivity.class);
        timeoutActivities.add(NotebookActivity.class);
        timeoutActivities.add(NotebookCameraActivity.class);
        timeoutActivities.add(ProfileEditActivity.class);
        timeoutActivities.add(UserEditEnrolleeActivity.class);
        timeoutActivities.add(SettingInsuredInvitationActivity.class);
        timeoutActivities.add(UserEditFamilyActivity.class);
        timeoutActivities.add(UserEditFamilyConfirmActivity.class);
        timeoutActivities.add(CaptureActivity.class);
        timeoutActivities.add(EditResultActivity.class);
        timeoutActivities.add(CalcHealthAgeActivity.class);

        dialogTags.add(AdviceEulaDialog.class.getName());
        dialogTags.add(AdviceOCRDialog.class.getName());
    }

    /**
     * The checks run in a fixed order: class membership, then self-exemption, then open blocking
     * dialogs; the first that fails returns false.
     */
    static boolean isTimeoutEnabledFor(Activity activity) {
        final Class<? extends Activity> activityClass = activity.getClass();
        if (!timeoutActivities.contains(activityClass)) {
            return false;
        }

        // アクティビティごとにタイムアウト対象外を判定する
        if (activity instanceof TimeoutExemptable) {
            // An activity that reports itself exempt has no timeout.
            if (((TimeoutExemptable) activity).isTimeoutExempt()) {
                return false;
            }
        }

        // Only the framework FragmentManager is searched, so dialogs held by the support fragment
        // manager do not block the timer here.
        final FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
            for (String dialogTag : dialogTags) {
                final Fragment fragment = fragmentManager.findFragmentByTag(dialogTag);
                if (fragment != null) {
                    Logger.debug(className, "ignore : " + fragment);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * A host that is not a BaseHomeActivity, a null dialog, or a disabled timeout all return
     * silently. Only a dialog without a window or decor view throws.
     */
    public static void attachTouchMonitor(Activity activity, Dialog dialog) {
        if (!(activity instanceof BaseHomeActivity)) {
            return;
        }
        if (dialog == null) {
            return;
        }
        if (!isTimeoutEnabledFor(activity)) {
            return;
        }

        final Window window = dialog.getWindow();
        if (window == null) {
            throw new IllegalStateException("dialog window nothing.");
        }

        // The window is also told about touches outside it (ACTION_OUTSIDE), but the monitor only
        // passes on down events.
        window.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        final View contentView = window.getDecorView();
        if (contentView == null) {
            throw new IllegalStateException("dialog contentView nothing.");
        }

        final BaseHomeActivity homeActivity = (BaseHomeActivity) activity;
        contentView.setOnTouchListener(new TouchActivityMonitor(homeActivity));
    }

    public static void attachTouchMonitorToFragment(DialogFragment dialogFragment) {
        attachTouchMonitor(dialogFragment.getActivity(), dialogFragment.getDialog());
    }

    public static void attachTouchMonitorToSupportFragment(androidx.fragment.app.DialogFragment dialogFragment) {
        attachTouchMonitor(dialogFragment.getActivity(), dialogFragment.getDialog());
    }

    /**
     * shutdownNow cancels the pending timeout and stops the executor; the next startTimer2 sees
     * isShutdown and builds a new executor.
     */
    public static void shutdownTimer2() {
        Logger.debug(className, "shutdownTimer()");

        if (timerExecutor != null) {
            timerExecutor.shutdownNow();
        }
    }

    public static void startTimer2(Activity activity, TimeoutListener listener, boolean forced) {
        Logger.debug(className, "startTimer()");

        // forced skips every check in isTimeoutEnabledFor, including self-exemption and open
        // dialogs.
        if (!isTimeoutEnabledFor(activity) && ! forced) {
            Logger.debug(className, "startTimer skip");
            return;
        }

        timeoutListener = listener;

        // Cancelling first means that, through this method, at most one timeout is pending at a
        // time; each call restarts the full period.
        stopTimer();

        if (timerExecutor == null || timerExecutor.isShutdown()) {
            timerExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        // The period is fixed at five minutes from this call.
        timerFuture = timerExecutor.schedule(timeoutTask,
                /*TIMEOUT :*/ 5,
                TimeUnit.MINUTES);

    }

    static void stopTimer() {
        Logger.debug(className, "stopTimer()");

        if (timerFuture != null) {
            // cancel(true) also interrupts the task if it is already running.
            timerFuture.cancel(true);
        }
    }

    static String getClassName() {
        return className;
    }

    static TimeoutListener getTimeoutListener() {
        return timeoutListener;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    /**
     * The flag is only stored and returned here; nothing in this class reads it.
     */
    public static void setSuspended(boolean flag) {
        suspended = flag;
    }
}
