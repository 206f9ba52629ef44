package jp.co.neofirst.kenkoappli.rewards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.ZoneId;

import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;

/**
 * Opens the reward screens through the app's own methods and factories. Classes are named, not
 * imported, so that the tests compile whatever part of the app builds.
 */
final class Rewards {

    /**
     * Prefix of the app's view classes; callers append the rest of the class name.
     */
    static final String VIEW = "jp.co.lorlenix.kenkoappli.presentation.view.";

    private Rewards() {
    }

    /** Today at the backend (Japan time). */
    static LocalDate today() {
        // Japan time, so near midnight the tests' dates match the backend's whatever zone the
        // machine runs in.
        return LocalDate.now(ZoneId.of("Asia/Tokyo"));
    }

    /** Calls a public method of the screen (e.g. a home's "openLottery") and opens the screen it starts. */
    static Activity call(Activity screen, String method) {
        invoke(screen, screen.getClass(), method);
        return Screens.start(Journeys.waitForNext(screen));
    }

    /** Opens the screen the static factory of the class builds for the calling screen. */
    static Activity open(Activity from, String className, String factory, Object... args) {
        // The factory takes the calling screen as its first argument, followed by args.
        Intent intent = (Intent) invoke(null, type(className), factory, prepend(from, args));
        from.startActivity(intent);
        return Screens.start(Journeys.waitForNext(from));
    }

    /** Calls a method of the home's navigator (an enum singleton) and opens the screen it starts. */
    static Activity navigate(Activity home, String navigator, String method, Object... args) {
        navigateOnly(navigator, method, args);
        return Screens.start(Journeys.waitForNext(home));
    }

    /** Calls a method of the home's navigator (an enum singleton). */
    static void navigateOnly(String navigator, String method, Object... args) {
        try {
            // The navigator is reached through its enum INSTANCE field. A missing class, field or
            // method fails the test with IllegalStateException.
            Object instance = type(navigator).getField("INSTANCE").get(null);
            invoke(instance, instance.getClass(), method, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs the posted tasks so the intent the navigator starts is recorded before the caller
        // looks for it.
        Screens.idle(0);
    }

    /** The screen closes and the one under it comes back to the front, as on a device. */
    static void back(Activity screen, Activity under) {
        screen.finish();
        Journeys.backToFront(under, null);
        Screens.idle(0);
    }

    /** A constant of an app enum, e.g. ("app.common.model.ServicePlan", "STANDARD"). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object constant(String enumName, String name) {
        // Raw cast, because the enum type is known only by name. A wrong constant name makes
        // Enum.valueOf throw IllegalArgumentException.
        return Enum.valueOf((Class) type(enumName), name);
    }

    /** Waits until the view is on the screen and taps it once it takes taps. */
    static void tapWhenReady(Activity activity, int id) {
        Journeys.waitUntil(() -> {
            View view = activity.findViewById(id);
            // hasOnClickListeners keeps the tap from landing before the screen has wired the view,
            // when it would do nothing.
            return view != null && view.isShown() && view.hasOnClickListeners();
        });
        Journeys.click(activity, id);
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] prepend(Object first, Object[] rest) {
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private static Object invoke(Object target, Class<?> type, String name, Object... args) {
        // Walks up the superclasses so that inherited and non-public methods are found. The first
        // match by name, count and argument types wins, and getDeclaredMethods gives no fixed
        // order within a class.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length && accepts(m.getParameterTypes(), args)) {
                    try {
                        m.setAccessible(true);
                        return m.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("no method " + name + " on " + type.getName());
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i];
            Object a = args[i];
            // A null argument is accepted for any parameter type.
            if (a == null) {
                continue;
            }
            // Arguments arrive boxed in the Object array, so primitive parameters are boxed before
            // the isInstance check. Only long, int and boolean are mapped; a double parameter, for
            // example, never matches.
            if (p == long.class) {
                p = Long.class;
            } else if (p == int.class) {
                p = Integer.class;
            } else if (p == boolean.class) {
                p = Boolean.class;
            }
            if (!p.isInstance(a)) {
                return false;
            }
        }
        return true;
    }
}
