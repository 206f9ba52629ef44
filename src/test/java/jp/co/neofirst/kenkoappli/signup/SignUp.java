package jp.co.neofirst.kenkoappli.signup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;

/**
 * The sign-up screens as a user goes through them: from the app top to the mail screen, and the
 * inputs of the mail, password and profile screens. Screens are matched by class name, so this
 * compiles whatever part of the app builds.
 */
final class SignUp {

    /**
     * Only static helpers; not instantiable.
     */
    private SignUp() {
    }

    /** App top → standard member → walk-through → standard terms → agree: the mail screen. */
    static Activity openMailRegistration() {
        Activity top = Screens.launch();
        Journeys.click(top, R.id.appTopStartButton);
        // In the member-type dialog the negative button picks the standard member; the premium
        // path uses the positive one.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        Activity walk = Screens.start(Journeys.waitForNext(top));
        // Four taps get through the walk-through pages. If the page count changes, the next wait
        // finds nothing.
        for (int page = 0; page < 4; page++) {
            Journeys.click(walk, R.id.walkThroughRightButton);
        }
        Activity intro = Screens.start(Journeys.waitForNext(walk));
        // Only the standard path has this intro screen before the terms.
        Journeys.click(intro, R.id.faceAiIntroduceNextButton);
        Activity terms = Screens.start(Journeys.waitForNext(intro));
        Journeys.click(terms, R.id.termsAgreeButton);
        return next(terms, "UserRegisterMailActivity");
    }

    /** App top → premium member → walk-through → premium terms (this NEO FIRST build) → agree: the mail screen. */
    static Activity openPremiumMailRegistration() {
        Activity top = Screens.launch();
        Journeys.click(top, R.id.appTopStartButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        Activity walk = Screens.start(Journeys.waitForNext(top));
        for (int page = 0; page < 4; page++) {
            Journeys.click(walk, R.id.walkThroughRightButton);
        }
        Activity terms = Screens.start(Journeys.waitForNext(walk));
        Journeys.click(terms, R.id.termsAgreeButton);
        return next(terms, "UserRegisterMailActivity");
    }

    /** Opens the app through a link (e.g. the insurer's QR code) and returns the screen it lands on. */
    static Activity openLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The link is resolved against the app's own package so a specific activity opens, not a
        // chooser. If nothing takes the link, resolveActivity gives null and this throws.
        intent.setComponent(RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.getComponentName());
        // Goes on past any screen the link activity starts by itself.
        return Screens.follow(Screens.start(intent));
    }

    /** Types the address (a listed domain is picked from the list), confirms it and answers the check. */
    static void enterMail(Activity mail, String local, int domainIndex) {
        Journeys.type(mail, R.id.startMailEditText, local);
        Spinner domains = mail.findViewById(R.id.domainSpinner);
        // The domain is selected by index, so callers depend on the list order.
        domains.setSelection(domainIndex);
        Journeys.type(mail, R.id.mailConfirmEditText, local);
        Journeys.click(mail, R.id.mailNextButton);
        // Answers the confirmation that the next button brings up.
        positive();
    }

    /** Types the password twice and registers it. */
    static void enterPassword(Activity pass, String first, String second) {
        Journeys.type(pass, R.id.passwordEditText1, first);
        Journeys.type(pass, R.id.passwordEditText2, second);
        Journeys.click(pass, R.id.registrationButton);
    }

    /** Fills the editable profile fields (names, male, birthday) and taps next. */
    static void enterProfile(Activity profile, String last, String first, String lastKana, String firstKana,
            int year, int month, int day) {
        waitForLoad();
        name(profile, R.id.profileKanjiName, last, first);
        name(profile, R.id.profileKanaName, lastKana, firstKana);
        profile.findViewById(R.id.profileGenderPicker).findViewById(R.id.genderMaleButton).performClick();
        pickDate(profile.findViewById(R.id.profileBirthdayInput), year, month, day);
        Journeys.click(profile, R.id.profileNextButton);
    }

    /** Waits until the screen's loading progress (the dialog showing last) has closed. */
    static void waitForLoad() {
        // With no dialog shown yet, getLatestDialog is null; that counts as loaded.
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Picks the date in the date picker the birthday field opens. */
    static void pickDate(View birthdayInput, int year, int month, int day) {
        birthdayInput.findViewById(R.id.birthdayText).performClick();
        Screens.idle(0);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based and callers pass 1 to 12, so 4 (April) becomes 3.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
    }

    /**
     * Both name parts use the same nameEditText id, so each lookup goes through its part's
     * container first.
     */
    static void name(Activity activity, int id, String last, String first) {
        View input = activity.findViewById(id);
        ((TextView) input.findViewById(R.id.fullNameLastName).findViewById(R.id.nameEditText)).setText(last);
        ((TextView) input.findViewById(R.id.fullNameFirstName).findViewById(R.id.nameEditText)).setText(first);
        // Idling lets text watchers update the screen's buttons.
        Screens.idle(0);
    }

    /** The simple class name of the screen the intent opens. */
    static String screenOf(Intent intent) {
        // Strips the package, so "a.b.HomeActivity" becomes "HomeActivity".
        return intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    /** Taps the positive button of the Material dialog showing last. */
    static void positive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        Screens.idle(0);
    }

    /** Opens the next screen the activity starts and checks that it is the expected one. */
    static Activity next(Activity from, String simpleName) {
        // waitForNext gives the intent the activity started, and start then opens that screen.
        Activity next = Screens.start(Journeys.waitForNext(from));
        assertEquals(simpleName, next.getClass().getSimpleName());
        return next;
    }
}
