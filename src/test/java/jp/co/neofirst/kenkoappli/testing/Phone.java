/*
 * Checks the layout the way a user meets it, with Robolectric's native graphics measuring and
 * placing the views. faults walks the visible tree and runs check on each control or text. tap
 * runs the same check on one view after scrolling it into sight, then sends a down and an up
 * MotionEvent at the middle of its visible rectangle through the root view, so covering views and
 * touch dispatch count as on a device. check reports, in this order, a zero size, a hidden
 * ancestor, less than half shown, a covering clickable view and text that has its background's
 * colour.
 */
package jp.co.neofirst.kenkoappli.testing;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen as a phone shows it (run with native graphics on a 360 x 740 dp screen): taps by touch
 * at a view's place, and lists the controls and texts that a user can't see or reach there.
 */
public final class Phone {

    private Phone() {
    }

    /** Scrolls the view into sight, touches its middle as a finger does and lets the app answer. */
    public static void tap(View view) {
        // With immediate true, the scrolling parents bring the whole view into sight without
        // animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Screens.idle(0);
        View window = view.getRootView();
        List<String> faults = new ArrayList<>();
        check(window, view, faults);
        Rect shown = new Rect();
        // The call also fills shown, which the touch point is taken from, so it runs even though
        // check has already looked at visibility.
        if (faults.isEmpty() && !view.getGlobalVisibleRect(shown)) {
            faults.add(name(view) + " lies off the screen at " + place(view));
        }
        if (!faults.isEmpty()) {
            throw new AssertionError("can't tap: " + faults);
        }
        // The global visible rect is in the window's coordinates, the same ones the root view's
        // dispatchTouchEvent takes.
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share one down time and the up comes 50 ms later, so the pair forms one tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(down);
        window.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        Screens.idle(0);
    }

    /** Taps the view of the screen by touch. */
    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** The faults of every control and text the window shows: 0 px, off the screen or covered. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        return faults;
    }

    private static void collect(View root, View v, List<String> faults) {
        // Invisible or gone views, and everything under them, are skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (isControlOrText(v)) {
            check(root, v, faults);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(root, g.getChildAt(i), faults);
            }
        }
    }

    private static boolean isControlOrText(View v) {
        if (v instanceof TextView) {
            // A Button counts even with empty text; other TextViews count only when they show
            // text.
            return ((TextView) v).getText().length() > 0 || v instanceof Button;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null || v.isClickable();
        }
        return v.isClickable();
    }

    private static void check(View root, View v, List<String> faults) {
        String name = name(v);
        if (v.getWidth() <= 0 || v.getHeight() <= 0) {
            faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            return;
        }
        // This matters for tap, which checks one view directly; collect never descends into hidden
        // views.
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).getVisibility() != View.VISIBLE) {
                faults.add(name + " lies in a hidden view");
                return;
            }
        }
        Rect shown = new Rect();
        // Less than half in sight counts as off the screen. Example: a view 100 px wide with 40 px
        // showing gives 80 < 100.
        if (!v.getGlobalVisibleRect(shown) || shown.width() * 2 < v.getWidth() || shown.height() * 2 < v.getHeight()) {
            // A view inside a scrolling container can be scrolled to, so it gets no fault and the
            // later checks are skipped.
            if (!inScroller(v)) {
                faults.add(name + " lies off the screen at " + place(v));
            }
            return;
        }
        // Only clickable views are checked for cover; any other view uses itself as the top view
        // and passes.
        View top = v.isClickable() ? topAt(root, shown.centerX(), shown.centerY()) : v;
        // Ancestors and descendants at the point don't count as covering, such as a clickable row
        // around a button.
        if (top != null && top != v && !isAncestor(top, v) && !isAncestor(v, top)) {
            faults.add(name + " is covered by " + name(top));
        }
        if (v instanceof TextView) {
            Integer back = background(v);
            // Alpha is forced to opaque on both sides, so only RGB is compared: text 0x80FFFFFF on
            // a 0xFFFFFFFF background becomes 0xFFFFFFFF on both sides and is reported.
            if (back != null && (back | 0xff000000) == (((TextView) v).getCurrentTextColor() | 0xff000000)) {
                faults.add(name + " has the colour of its background");
            }
        }
    }

    private static boolean inScroller(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The topmost clickable view at the point of the window, as the touch would reach it. */
    private static View topAt(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Later children are drawn on top, so they are tried from last to first, as touch
            // dispatch does.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = topAt(g.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that doesn't take clicks gives null, so its parent goes on to test itself.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static Integer background(View v) {
        // Walks up to the nearest ColorDrawable with some alpha; other drawables are passed over,
        // so image or shape backgrounds are never compared.
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            Drawable d = at.getBackground();
            if (d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() > 0) {
                return ((ColorDrawable) d).getColor();
            }
        }
        return null;
    }

    private static String place(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
    }

    private static String name(View v) {
        // The name is the class, the " #id" from Screens.id and, for a text, the quoted text.
        String id = v.getClass().getSimpleName() + Screens.id(v);
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            id += " \"" + ((TextView) v).getText() + "\"";
        }
        return id;
    }
}
