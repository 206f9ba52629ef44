package jp.co.neofirst.kenkoappli.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.ObjIntConsumer;

import jp.co.lorlenix.kenkoappli.domain.service.StepSyncIntentService;
import jp.co.neofirst.kenkoappli.R;
import stubs.server.StandIns;
import stubs.server.wearables.WearableStandIn;

/**
 * The user's way into the app, through its own screens: launch, app top, login (typing into the
 * fields and tapping the button), and on a device the account has not used yet, linking a step
 * device. Classes are matched by name so that this file compiles whatever part of the app builds.
 */
public final class Journeys {

    /** How long one screen may take to open the next (background calls included). */
    private static final long WAIT_SECONDS = 20;

    private Journeys() {
    }

    /** Launches the app (no session) and opens the login screen from the app top. */
    public static Activity openLogin() {
        Activity top = Screens.launch();
        click(top, R.id.appTopLoginButton);
        return Screens.start(waitForNext(top));
    }

    /**
     * Logs in through the login screen and returns the home the app opens for the account
     * (standard, premium or organization by its server mode). On a fresh install the app asks for
     * the step device first; the Fitbit stand-in is linked then.
     */
    public static Activity loginToHome(String email, String password) {
        Activity current = login(openLogin(), email, password);
        // The screen is matched by simple name, so no class of it is needed to compile.
        if (isScreen(current, "UserRegisterStepCountSettingActivity")) {
            current = linkStepDevice(current);
        }
        return current;
    }

    /**
     * Types the credentials, taps login and follows the screens the app opens; when the app answers
     * with a message instead, returns the login screen with the message showing ({@link #dialogText()}).
     */
    public static Activity login(Activity loginScreen, String email, String password) {
        return login(loginScreen, email, password, Journeys::click);
    }

    /** {@link #login(Activity, String, String)}, tapping the button the given way (by touch, say). */
    public static Activity login(Activity loginScreen, String email, String password, ObjIntConsumer<Activity> tap) {
        type(loginScreen, R.id.loginMailAddress, email);
        type(loginScreen, R.id.loginPassword, password);
        // The dialog showing before the tap is remembered, so a message left over from earlier
        // isn't taken for the login's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        tap.accept(loginScreen, R.id.loginButton);
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000;
        do {
            // A wait of 0 s still runs one tick, so on each pass both a new screen and a new
            // message are looked for until the deadline.
            Intent next = waitForNext(loginScreen, 0);
            if (next != null) {
                // A screen opened, so the rest of the chain it starts is followed to its end.
                return followAll(Screens.start(next));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A message counts only when it is new, still showing and has some text.
            if (dialog != null && dialog != before && dialog.isShowing() && !dialogText().isEmpty()) {
                return loginScreen;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("login answered neither with a screen nor a message");
    }

    /** The text of the dialog showing last (empty when none shows). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was shown and then dismissed stays the latest one, so isShowing is checked
        // too.
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        return Screens.text(dialog.getWindow().getDecorView());
    }

    /** Taps the positive button of the message dialog showing last (e.g. "close"). */
    public static void pressDialogButton() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Material dialogs and AppCompat alert dialogs reach their positive button in different
        // ways; any other dialog type fails.
        if (dialog instanceof MaterialDialog) {
            ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        } else if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            throw new AssertionError("no message dialog showing");
        }
        // idle(0) runs the looper once on each side of a 20 ms sleep, so the button's handler and
        // what it posts get to run.
        Screens.idle(0);
    }

    /** Picks Fitbit on the step device screen, signs in at its stand-in and goes on to the next screen. */
    public static Activity linkStepDevice(Activity deviceScreen) {
        return linkStepDevice(deviceScreen, Journeys::click);
    }

    /** {@link #linkStepDevice(Activity)}, tapping the buttons the given way (by touch, say). */
    public static Activity linkStepDevice(Activity deviceScreen, ObjIntConsumer<Activity> tap) {
        tap.accept(deviceScreen, R.id.fitbitButton);
        Intent browser = waitForExternal(deviceScreen);
        String redirect;
        try {
            redirect = StandIns.wearable(WearableStandIn.Provider.FITBIT).signIn(browser.getData().toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        backToFront(deviceScreen, new Intent(Intent.ACTION_VIEW, Uri.parse(redirect)));
        // The bottom button is tapped only once it is enabled after the redirect, which may take
        // background calls.
        waitUntil(() -> deviceScreen.findViewById(R.id.devSettingBottomButton).isEnabled());
        tap.accept(deviceScreen, R.id.devSettingBottomButton);
        return followAll(deviceScreen);
    }

    /**
     * The screen comes back to the front, as on a device: from the browser, which hands it its
     * intent, or (intent null) from a screen of the app above it that closed.
     */
    public static void backToFront(Activity screen, Intent intent) {
        // The callbacks run in the platform's order for a stopped activity brought back; the new
        // intent arrives while it is stopped, so onRestart, onStart and onResume already see it.
        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        if (intent != null) {
            instrumentation.callActivityOnNewIntent(screen, intent);
        }
        instrumentation.callActivityOnRestart(screen);
        instrumentation.callActivityOnStart(screen);
        instrumentation.callActivityOnResume(screen);
    }

    /** Follows the screens the activity opens, waiting for each as long as background calls take. */
    public static Activity followAll(Activity from) {
        Activity current = from;
        // The first screen gets the full WAIT_SECONDS and each later one only 2 s, so the loop
        // ends soon after the last screen stops opening others. Example: login opens home after 3
        // s and home starts nothing, so the loop waits 3 s, then 2 s more, and returns home.
        for (Intent next = waitForNext(current, WAIT_SECONDS); next != null; next = waitForNext(current, 2)) {
            current = Screens.start(next);
        }
        return current;
    }

    /** The next screen of this app the activity starts; fails after the wait. */
    public static Intent waitForNext(Activity activity) {
        Intent next = waitForNext(activity, WAIT_SECONDS);
        if (next == null) {
            // The failure lists the texts the stuck screen shows, to tell what the user would have
            // seen.
            throw new AssertionError("no screen opened from " + activity.getClass().getSimpleName()
                    + "; it shows:\n" + Screens.text(activity.getWindow().getDecorView()));
        }
        return next;
    }

    /** The next screen of this app the activity starts within the seconds, or null. */
    public static Intent waitForNext(Activity activity, long seconds) {
        // With 0 seconds the end is already reached, yet the do-while still makes one pass.
        long end = System.currentTimeMillis() + seconds * 1000;
        do {
            tick();
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                // Intents without a component (such as a browser view) or for another package are
                // taken off the queue and skipped.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                    return next;
                }
            }
        } while (System.currentTimeMillis() < end);
        return null;
    }

    /**
     * The first started activity with ACTION_VIEW and data is returned; any other intent taken
     * from the queue meanwhile is dropped.
     */
    private static Intent waitForExternal(Activity activity) {
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000;
        do {
            tick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) {
                return next;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no browser opened from " + activity.getClass().getSimpleName());
    }

    /** Runs the step sync service the home started, as the system does (other services are passed over). */
    public static void runStepSync() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = null;
        // Up to 200 ticks, each 100 ms of looper time, are tried; services of other classes are
        // taken off the queue and passed over.
        for (int i = 0; i < 200 && service == null; i++) {
            tick();
            service = shadowOf(app).getNextStartedService();
            if (service != null && !StepSyncIntentService.class.getName().equals(service.getComponent().getClassName())) {
                service = null;
            }
        }
        if (service == null) {
            throw new AssertionError("no step sync started");
        }
        // The service is built from the very intent the app started, and handleIntent runs its
        // work on this thread, so the work is done when the call returns; the tick after it lets
        // its posts run.
        Robolectric.buildIntentService(StepSyncIntentService.class, service).create().handleIntent();
        tick();
    }

    /** Lets the app run until the condition holds; fails after the wait. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_SECONDS * 1000;
        do {
            tick();
            // The condition is checked after each tick, so one that already holds returns after a
            // single tick.
            if (condition.getAsBoolean()) {
                return;
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in " + WAIT_SECONDS + " s");
    }

    /**
     * Lets time pass on the main thread (delayed posts, such as the sync scheduling, become due)
     * and gives background calls a moment.
     */
    public static void tick() {
        // idleFor moves the paused main looper's clock on by 100 ms and runs what becomes due;
        // idle(0) then sleeps 20 ms between two idles, so background threads can post their
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.idle(0);
    }

    /** Types into the text field as a user does (replacing what is there). */
    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        // setText replaces the whole text at once; no key events are sent.
        field.setText(text);
        Screens.idle(0);
    }

    /** Taps the view. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            // The failure names the missing id by its resource entry name.
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on "
                    + activity.getClass().getSimpleName());
        }
        view.performClick();
        Screens.idle(0);
    }

    /**
     * Taps the button that opens a drawer and lets the drawer slide in. Robolectric draws no
     * frames, so the slide (run from computeScroll on each frame) is stepped here.
     */
    public static void openDrawer(Activity activity, int buttonId, int drawerLayoutId) {
        click(activity, buttonId);
        View drawer = activity.findViewById(drawerLayoutId);
        // Ten steps, each a computeScroll and a 100 ms tick, give the slide about one second of
        // looper time.
        for (int i = 0; i < 10; i++) {
            drawer.computeScroll();
            tick();
        }
    }

    /** Opens the premium home's drawer and taps the item of its menu (by its DrawerChild name). */
    public static void tapPremiumDrawerItem(Activity home, String item) {
        openDrawer(home, R.id.prmTopHamberger, R.id.prmDrawerLayout);
        ExpandableListView menu = home.findViewById(R.id.prmDrawerMenu);
        ExpandableListAdapter adapter = menu.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Children are matched by their String.valueOf text.
                if (item.equals(String.valueOf(adapter.getChild(g, c)))) {
                    // The group is expanded first, because a child of a collapsed group has no
                    // flat list position.
                    menu.expandGroup(g);
                    // Group and child are packed into the expandable list's position form and
                    // mapped to the flat index that performItemClick takes.
                    int flat = menu.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    menu.performItemClick(null, flat, adapter.getChildId(g, c));
                    // About a second of idling, so the screen the item opens can start.
                    Screens.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no drawer item " + item);
    }

    /** True when the activity is the app's screen of that simple class name. */
    public static boolean isScreen(Activity activity, String simpleName) {
        return activity.getClass().getSimpleName().equals(simpleName);
    }
}
