/*
 * Walks the start-up path in one test on the phone-sized screen: the app top, the dialog its start
 * button opens, the screen shown after declining it, then login, step device linking and the
 * screen the home's bottom menu opens. Each window passes through fits before the next tap, and
 * every tap is a real touch through Phone.
 */
package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Phone;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.StandIns;

/**
 * The way in from the start on a phone of 360 x 740 dp, drawn as the device draws it and followed by
 * touch: every control and text of each screen has room, lies on the screen and answers a finger.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    @Test
    public void theWayInFromTheStartFitsThePhoneAndAnswersTouch() {
        Activity top = fits(Screens.launch());
        Phone.tap(top, R.id.appTopStartButton);
        // The start button answers with a dialog rather than a screen, so the dialog's own window
        // is checked and then declined with its negative button.
        View choice = fits(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Phone.tap(choice.findViewById(R.id.negativeButton));
        fits(Screens.start(Journeys.waitForNext(top)));

        // A second launch begins a fresh path, this time through the login button.
        Activity login = Screens.launch();
        Phone.tap(login, R.id.appTopLoginButton);
        login = fits(Screens.start(Journeys.waitForNext(login)));
        StandIns.backend().createAccount("phone@example.com", "password1");
        Activity device = fits(Journeys.login(login, "phone@example.com", "password1", Phone::tap));
        Activity home = fits(Journeys.linkStepDevice(device, Phone::tap));

        Phone.tap(home, R.id.homeBottomMenuButton);
        fits(Screens.start(Journeys.waitForNext(home)));
    }

    private static Activity fits(Activity screen) {
        fits(screen.getWindow().getDecorView());
        return screen;
    }

    private static View fits(View window) {
        // The tick lets pending layout and posts run, so sizes and places are final before they
        // are measured.
        Journeys.tick();
        assertEquals(Collections.emptyList(), Phone.faults(window));
        return window;
    }
}
