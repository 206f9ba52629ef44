package jp.co.neofirst.kenkoappli.comms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;

/**
 * Drives the news lists, popups and services as the app and the system do. Classes are named, not
 * imported, so that the tests compile whatever part of the app builds.
 */
final class Comms {

    private Comms() {
    }

    /**
     * Runs the service of that class the app started, as the system does (other services the app
     * started are passed over), and lets its results reach the screens.
     */
    static void runStartedService(String className) {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = null;
        // The loop polls for up to 200 ticks, draining the started-service queue each pass.
        // Non-matching intents are consumed and cannot be run later.
        for (int i = 0; i < 200 && service == null; i++) {
            Journeys.tick();
            for (Intent next = shadowOf(app).getNextStartedService(); next != null && service == null;
                    next = shadowOf(app).getNextStartedService()) {
                // This matches on the full class name. An intent without an explicit component
                // throws here.
                if (next.getComponent().getClassName().equals(className)) {
                    service = next;
                }
            }
        }
        // Reaching this point means no matching service appeared within the 200 ticks.
        if (service == null) {
            throw new AssertionError("the app started no " + className);
        }
        runService(className, service);
    }

    /** Runs the intent service for the intent, as the system does. */
    @SuppressWarnings("unchecked")
    static void runService(String className, Intent intent) {
        try {
            // The cast is unchecked at runtime, so a class that is not an IntentService fails only
            // when the service is built.
            Class<? extends IntentService> type = (Class<? extends IntentService>) Class.forName(className);
            // This runs the service's intent handling directly on the test thread, without the
            // system's worker thread.
            Robolectric.buildIntentService(type, intent).create().handleIntent();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The tick lets whatever the service posted reach the screens before the caller checks
        // them.
        Journeys.tick();
    }

    /** Waits for the dialog showing the text, and returns it. */
    static Dialog waitForDialog(String text) {
        try {
            // The failure is rethrown with the last dialog's text so a mismatch shows what was
            // actually on screen.
            Journeys.waitUntil(() -> Journeys.dialogText().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + text + "\"; last dialog shows: " + Journeys.dialogText(), e);
        }
        return ShadowDialog.getLatestDialog();
    }

    /** Declines the premium intro a standard home shows once, shortly after it opens (queued dialogs wait behind it). */
    static void closePremiumIntro() {
        waitForDialog(RuntimeEnvironment.getApplication().getString(R.string.to_premium_popup_title));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        Screens.idle(0);
    }

    /** Taps the view of the dialog. */
    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        Screens.idle(0);
    }

    /** Taps the text on the screen (the nearest view around it that takes taps). */
    static void clickText(Activity activity, String text) {
        Screens.waitForText(activity, text);
        View view = find(activity.getWindow().getDecorView(), text);
        // The matched text view often has no listener itself, so the walk climbs the parents.
        // Reaching the root without finding one gives null.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" takes no taps");
        }
        view.performClick();
        Screens.idle(0);
    }

    private static View find(View view, String text) {
        // contentEquals compares characters only, so styled or spanned text still matches. The
        // search is depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
