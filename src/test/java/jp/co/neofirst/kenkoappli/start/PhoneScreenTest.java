package jp.co.neofirst.kenkoappli.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Collections;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Phone;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.StandIns;
import stubs.server.wearables.WearableStandIn;

/**
 * The way in from the start on a phone of 360 x 740 dp, drawn as the device draws it and followed by
 * touch: every control and text of each screen has room, lies on the screen and answers a finger.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest {

    @Test
    public void theWayInFromTheStartFitsThePhoneAndAnswersTouch() throws IOException {
        Activity top = fits(Screens.launch());
        Phone.tap(top.findViewById(R.id.appTopStartButton));
        View choice = fits(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Phone.tap(choice.findViewById(R.id.negativeButton));
        fits(Screens.start(Journeys.waitForNext(top)));

        Activity login = Screens.launch();
        Phone.tap(login.findViewById(R.id.appTopLoginButton));
        login = fits(Screens.start(Journeys.waitForNext(login)));
        StandIns.backend().createAccount("phone@example.com", "password1");
        Journeys.type(login, R.id.loginMailAddress, "phone@example.com");
        Journeys.type(login, R.id.loginPassword, "password1");
        Phone.tap(login.findViewById(R.id.loginButton));
        Activity device = fits(Journeys.followAll(Screens.start(Journeys.waitForNext(login))));
        Phone.tap(device.findViewById(R.id.fitbitButton));
        String signedIn = StandIns.wearable(WearableStandIn.Provider.FITBIT).signIn(Screens.waitForLink(device).getData().toString());
        Journeys.backToFront(device, new Intent(Intent.ACTION_VIEW, Uri.parse(signedIn)));
        Journeys.waitUntil(() -> device.findViewById(R.id.devSettingBottomButton).isEnabled());
        Phone.tap(device.findViewById(R.id.devSettingBottomButton));
        Activity home = fits(Journeys.followAll(device));

        Phone.tap(home.findViewById(R.id.homeBottomMenuButton));
        fits(Screens.start(Journeys.waitForNext(home)));
    }

    private static Activity fits(Activity screen) {
        fits(screen.getWindow().getDecorView());
        return screen;
    }

    private static View fits(View window) {
        Journeys.tick();
        assertEquals(Collections.emptyList(), Phone.faults(window));
        return window;
    }
}
