/*
 * Starts activities through Robolectric from the intents the app itself produces, beginning with
 * the manifest's launch intent, and follows the chain each one starts. Every start and every read
 * of the next started activity comes with idling of the main looper while real time passes, so
 * background threads can post back. Also reads a window's texts for assertions and failure
 * messages, and waits for texts, news rows and outgoing links through Journeys.waitUntil.
 */
package jp.co.neofirst.kenkoappli.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import jp.co.neofirst.kenkoappli.R;

/**
 * Moves through the app as a user does: starts the launcher activity from the manifest, and opens
 * each screen that the current one starts, through the app's own intents.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the LAUNCHER activity of the manifest and follows the screens it opens by itself. */
    public static Activity launch() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The package manager resolves the activity declared as MAIN and LAUNCHER.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return follow(start(launch));
    }

    /** Runs an activity for the intent through create, start and resume. */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate and resume and makes the window visible, so the
            // views get laid out.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screens the activity starts, one after the other, and returns the last one. */
    public static Activity follow(Activity activity) {
        Activity current = activity;
        // The chain ends the first time nextStarted finds nothing after its one-second idle; a
        // screen that starts the next one later than that is returned as the last.
        for (Intent next = nextStarted(current); next != null; next = nextStarted(current)) {
            current = start(next);
        }
        return current;
    }

    /** The next activity intent the activity started (services and other apps are skipped), or null. */
    public static Intent nextStarted(Activity activity) {
        idle();
        // getNextStartedActivity takes the intent off the queue, so skipped intents are lost.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** Lets the main looper and the background work it waits for run, up to about the given seconds. */
    public static void idle(long seconds) {
        // Example: idle(0) sets end to now, so the body runs once (idle, a 20 ms sleep, idle);
        // idle(1) repeats it for about a second.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the idling stops early.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * About one second of idling.
     */
    public static void idle() {
        idle(1);
    }

    /** The text of every visible TextView under the view, one per line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Hidden views and everything under them are left out of the text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The view tree with ids and texts, for printing. */
    public static String dump(View v) {
        StringBuilder out = new StringBuilder();
        dump(v, "", out);
        return out.toString();
    }

    private static void dump(View v, String indent, StringBuilder out) {
        String id = id(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String hidden = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        out.append(indent).append(v.getClass().getSimpleName()).append(id).append(text).append(hidden).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** " #name" of the view's resource id, or "" for none or an id the code made. */
    static String id(View v) {
        // Ids from the app's resources have a nonzero top byte (the package id), while ids made by
        // View.generateViewId stay below it and give "". NO_ID (-1) has its top bits set, so its
        // lookup throws and also gives "".
        if ((v.getId() >>> 24) != 0) {
            try {
                return " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                return "";
            }
        }
        return "";
    }

    /** The texts the screen shows. */
    public static String shown(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            Journeys.waitUntil(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            // The timeout is wrapped with what the screen shows instead.
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shown(activity), e);
        }
    }

    /** Taps the row of the news list whose title is the text, and opens the screen it starts. */
    public static Activity tapNews(Activity list, String title) {
        waitForText(list, title);
        ViewGroup rows = list.findViewById(R.id.newsListRecyclerView);
        // Only rows the RecyclerView has laid out are its children, so the title must sit on a
        // bound row; waitForText first makes sure it is shown.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.newsTitle);
            if (title.contentEquals(rowTitle.getText())) {
                row.performClick();
                return start(Journeys.waitForNext(list));
            }
        }
        throw new AssertionError("no row \"" + title + "\"");
    }

    /** Waits for the browser (or other app) the screen opens for a link, and returns that intent. */
    public static Intent waitForLink(Activity activity) {
        // A one-element array holds the result, because the lambda can only write into an
        // effectively final holder.
        Intent[] link = new Intent[1];
        Journeys.waitUntil(() -> {
            // Other activities taken off the queue while waiting are dropped.
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                    next = shadowOf(activity).getNextStartedActivity()) {
                if (Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null) {
                    link[0] = next;
                    return true;
                }
            }
            return false;
        });
        return link[0];
    }
}
