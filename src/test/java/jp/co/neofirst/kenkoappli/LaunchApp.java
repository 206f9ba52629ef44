package jp.co.neofirst.kenkoappli;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Screens;

/**
 * Starts the app: the launcher activity of the manifest with the real Application, the stand-in
 * servers running and the app's settings pointed at them; follows the screens the app opens by itself
 * and prints what the last one shows. Not a test (its name keeps it out of {@code mvn test}); run with
 * {@code mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(AppTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        // This is the last screen the app opened on its own after launch.
        Activity screen = Screens.launch();
        System.out.println("SCREEN " + screen.getClass().getName());
        // This prints the text of the screen's whole view tree, not just the first view.
        System.out.println(Screens.dump(screen.getWindow().getDecorView()));
    }
}
