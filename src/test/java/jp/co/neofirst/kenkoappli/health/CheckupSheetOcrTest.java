/*
 * Drives the reading of a check-up sheet through the OCR library's screens: advice, reading, edit,
 * confirmation, then the backend account. ShadowKzshAnalyzer turns the sheet's lines into a
 * preview frame. show feeds that frame through the camera, fetched by reflection, until every line
 * is checked. openOcr stores the reading screen's request in ocrRequest, which the first test
 * needs when it hands results back screen by screen with returnResult. The tests cover a
 * registration with a corrected weight, a refused duplicate date, and a misread value refused on
 * sending.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import app.util2.IdRes;
import app.util2.StringIds;
import jp.co.brisatia.ocr_lib.CalcHealthAgeActivity;
import jp.co.brisatia.ocr_lib.EditResultActivity;
import jp.co.brisatia.ocr_lib.OcrActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.ocr.ShadowKzshAnalyzer;
import stubs.server.KenkoAccount;

/**
 * D2: a check-up sheet read by the camera, corrected, and registered; the advice then shows it, after the
 * check-up of a later visit registered before it.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = ShadowKzshAnalyzer.class)
public class CheckupSheetOcrTest {

    /**
     * Sixteen label and value lines; show waits until the reading screen has checked as many rows
     * as there are lines, so 16 for this sheet.
     */
    private static final String[] SHEET = {
            "受診日 2024年6月3日", "性別 男", "年齢 44", "身長 170.0", "体重 80.5",
            "収縮期血圧 150", "拡張期血圧 92", "中性脂肪 160", "HDLコレステロール 48", "LDLコレステロール 142",
            "GOT 28", "GPT 35", "γ-GTP 60", "HbA1c 5.9", "空腹時血糖 108", "尿蛋白 +"};

    @Test
    public void readCorrectAndRegisterACheckupSheet() throws Exception {
        KenkoAccount member = HealthJourneys.premiumMember("ocr-register@example.com");
        // A later check-up already exists, so after registration the sheet's earlier date is
        // expected as the previous result.
        member.checkup(HealthJourneys.checkup("2025-04-10", 170f, 70f, 120, 90));
        AdviceActivity advice = AdviceTest.openAdvice(Journeys.loginToHome(member.email, PASSWORD));

        // the sheet is read through the camera
        OcrActivity ocr = openOcr(advice);
        show(ocr, SHEET);

        // the values read come to the edit screen, where the weight is corrected to 75.0 kg
        Journeys.click(ocr, IdRes.nextButton);
        Intent toEdit = Journeys.waitForNext(ocr);
        // the screen's fixed ids name its slide animations and its shutter sound
        assertEquals("anim", ocr.getResources().getResourceTypeName(shadowOf(ocr).getPendingTransitionEnterAnimationResourceId()));
        assertEquals("raw", ocr.getResources().getResourceTypeName(StringIds.stringResourceId));
        EditResultActivity edit = (EditResultActivity) Screens.start(toEdit);
        // Values read from the frame arrive unchanged, and on this screen the visit date row is
        // labelled 健診受診日.
        assertEquals("80.5", valueOf(edit, "体重"));
        assertEquals("2024年6月3日", valueOf(edit, "健診受診日"));
        // Picks 75 and 0 tenths, replacing the read 80.5.
        pickDecimal(edit, "体重", 75, 0);
        assertEquals("75.0", valueOf(edit, "体重"));

        // the confirmation screen derives the BMI from height and weight and registers the check-up
        Journeys.click(edit, IdRes.nextButton);
        Intent toCalc = Journeys.waitForNext(edit);
        CalcHealthAgeActivity calc = (CalcHealthAgeActivity) Screens.start(toCalc);
        // BMI from 170 cm and the corrected 75 kg: 75 / 2.89 ≈ 25.95, shown as 26.0.
        assertEquals("26.0", ((TextView) calc.findViewById(R.id.bmi_result)).getText().toString());
        Journeys.click(calc, R.id.post_btn);
        Journeys.waitUntil(calc::isFinishing);

        // Index 0 is the check-up registered at the start, so the new one is expected at index 1.
        Map<String, Object> stored = member.checkups.get(1);
        assertEquals("2024-06-03", stored.get("visitDate"));
        assertEquals(75.0, ((Number) stored.get("weight")).doubleValue(), 0.001);
        assertEquals(26.0, ((Number) stored.get("bmi")).doubleValue(), 0.001);
        // The sheet's gender line is stored as code 0, and its urinary protein "+" as 3.
        assertEquals(0, ((Number) stored.get("genderCode")).intValue());
        assertEquals(3, ((Number) stored.get("urinaryProtein")).intValue());

        // the result travels back through the screens, and the advice shows the new check-up as the previous one
        returnResult(edit, toCalc, calc);
        Journeys.waitUntil(edit::isFinishing);
        returnResult(ocr, toEdit, edit);
        Journeys.waitUntil(ocr::isFinishing);
        // Uses the request saved by openOcr, so the advice screen gets the result under the
        // request it sent.
        returnResult(advice, ocrRequest, ocr);
        // Waits for both check-ups to be loaded again before reading the result tab's dates.
        Journeys.waitUntil(() -> advice.getAdviceResult() != null && advice.getAdviceResult().getMedicalCheckupResults() != null
                && advice.getAdviceResult().getMedicalCheckupResults().size() == 2);
        Journeys.click(advice, R.id.advice_tab_result);
        assertEquals("2025年4月10日", ((TextView) advice.findViewById(R.id.txt_date_now)).getText().toString());
        assertEquals("2024年6月3日", ((TextView) advice.findViewById(R.id.txt_date_before)).getText().toString());
    }

    @Test
    public void aSheetOfAnAlreadyRegisteredDateIsRefused() throws Exception {
        KenkoAccount member = HealthJourneys.premiumMember("ocr-duplicate@example.com");
        // Same date as the sheet's 受診日 line, so posting meets the duplicate check.
        member.checkup(HealthJourneys.checkup("2024-06-03", 170f, 70f, 120, 90));
        AdviceActivity advice = AdviceTest.openAdvice(Journeys.loginToHome(member.email, PASSWORD));
        OcrActivity ocr = openOcr(advice);
        show(ocr, SHEET);
        Journeys.click(ocr, IdRes.nextButton);
        EditResultActivity edit = (EditResultActivity) Screens.start(Journeys.waitForNext(ocr));
        Journeys.click(edit, IdRes.nextButton);
        CalcHealthAgeActivity calc = (CalcHealthAgeActivity) Screens.start(Journeys.waitForNext(edit));

        Journeys.click(calc, R.id.post_btn);
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        assertTrue(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(calc.getString(R.string.dialog_msg_duplicate_date_error)));
        // The confirmation screen stays open, and the backend still holds only the seeded
        // check-up.
        assertTrue(!calc.isFinishing());
        assertEquals(1, member.checkups.size());
    }

    @Test
    public void aMisreadNumberIsRefusedWithAnErrorOnSend() throws Exception {
        KenkoAccount member = HealthJourneys.premiumMember("ocr-misread@example.com");
        member.checkup(HealthJourneys.checkup("2025-04-10", 170f, 70f, 120, 90));
        AdviceActivity advice = AdviceTest.openAdvice(Journeys.loginToHome(member.email, PASSWORD));
        OcrActivity ocr = openOcr(advice);
        // Cloned because SHEET is a shared static array that the other tests read unchanged.
        String[] misread = SHEET.clone();
        // Index 7 is the neutral fat line, and its value gets the letter O in place of a zero. It
        // passes the reading and edit screens and is refused only on posting.
        misread[7] = "中性脂肪 16O";
        show(ocr, misread);
        Journeys.click(ocr, IdRes.nextButton);
        EditResultActivity edit = (EditResultActivity) Screens.start(Journeys.waitForNext(ocr));
        Journeys.click(edit, IdRes.nextButton);
        CalcHealthAgeActivity calc = (CalcHealthAgeActivity) Screens.start(Journeys.waitForNext(edit));

        Journeys.click(calc, R.id.post_btn);
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        assertTrue(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(calc.getString(R.string.ocr_dialog_message)));
        assertTrue(!calc.isFinishing());
        assertEquals(1, member.checkups.size());
    }

    /**
     * Set by openOcr and read by the first test when returning the reading screen's result, so it
     * holds a request only after openOcr has run in the same test.
     */
    private Intent ocrRequest;

    /** Taps the advice screen's reading button, confirms its dialog and opens the reading screen with the camera allowed. */
    private OcrActivity openOcr(AdviceActivity advice) {
        Journeys.click(advice, R.id.advice_ocr_button);
        // The prompt is the last framework dialog fragment on the advice screen after the tap; if
        // none is attached it stays null.
        DialogFragment prompt = null;
        for (android.app.Fragment f : advice.getFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                prompt = (DialogFragment) f;
            }
        }
        prompt.getDialog().findViewById(R.id.btn_photo).performClick();
        // Saved before starting the screen, for returnResult to use later.
        ocrRequest = Journeys.waitForNext(advice);
        // Camera permission and the sound's media info are set before the reading screen starts.
        // Robolectric's media player only accepts data sources registered with a MediaInfo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the shutter sound the reading screen plays for each newly found item
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + StringIds.stringResourceId), new ShadowMediaPlayer.MediaInfo(200, 0));
        OcrActivity ocr = (OcrActivity) Screens.start(ocrRequest);
        // Waits for the reading list's adapter so show can count its rows.
        Journeys.waitUntil(() -> ((ListView) ocr.findViewById(IdRes.listView)).getAdapter() != null);
        return ocr;
    }

    /** Holds the sheet in front of the camera: frames reach the reader until every line is found. */
    private static void show(OcrActivity ocr, String... lines) throws Exception {
        // Each poll pushes the same frame through the camera's preview callback, then checks the
        // list.
        Camera camera = camera();
        byte[] frame = ShadowKzshAnalyzer.frame(lines);
        Journeys.waitUntil(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            ListView rows = ocr.findViewById(IdRes.listView);
            // Done once the list is non-empty and the checked rows equal the line count.
            return rows.getAdapter().getCount() > 0 && checkedRows(ocr) == lines.length;
        });
    }

    /**
     * Builds a fresh view for each row with getView(i, null, ...) instead of reading on-screen
     * children, so rows out of view count too. A row is checked when its icon is visible.
     */
    private static int checkedRows(OcrActivity ocr) {
        int checked = 0;
        ListView rows = ocr.findViewById(IdRes.listView);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            android.view.View row = rows.getAdapter().getView(i, null, rows);
            if (row.findViewById(IdRes.rowIcon).getVisibility() == android.view.View.VISIBLE) {
                checked++;
            }
        }
        return checked;
    }

    /**
     * Reads the camera held by the OCR library's CameraManager singleton, through its non-public
     * getInstance and camera field.
     */
    private static Camera camera() throws Exception {
        Class<?> manager = Class.forName("jp.co.brisatia.ocr_lib.CameraManager");
        java.lang.reflect.Method instance = manager.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        java.lang.reflect.Field field = manager.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(instance.invoke(null));
    }

    /**
     * Matches a row by its label text and returns its value text; for example, "体重" gives "80.5"
     * right after reading. Throws AssertionError when no label matches.
     */
    private static String valueOf(EditResultActivity edit, String item) {
        ListView list = edit.findViewById(IdRes.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (item.equals(((TextView) row.findViewById(R.id.ocr_edit_row_label)).getText().toString())) {
                return ((TextView) row.findViewById(R.id.ocr_edit_row_value)).getText().toString();
            }
        }
        throw new AssertionError("no row " + item);
    }

    /** Taps the row, turns the two wheels of the decimal picker to whole.tenth and taps OK. */
    private static void pickDecimal(EditResultActivity edit, String item, int whole, int tenth) {
        ListView list = edit.findViewById(IdRes.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            if (item.equals(((TextView) row.findViewById(R.id.ocr_edit_row_label)).getText().toString())) {
                // The item click opens the picker dialog, and idling lets it attach before the
                // fragment lookup.
                list.performItemClick(row, i, i);
                Screens.idle();
                // Takes the first support fragment as the picker, so it must be the only one
                // attached.
                androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                        ((FragmentActivity) edit).getSupportFragmentManager().getFragments().get(0);
                AlertDialog dialog = (AlertDialog) picker.getDialog();
                NumberPicker integerPart = dialog.findViewById(IdRes.integerPartPicker);
                NumberPicker decimalPart = dialog.findViewById(IdRes.decimalPartPicker);
                // The integer wheel shows displayed values, so it is set to the index whose text
                // equals whole; for example, 75 is found by the text "75".
                String[] wholes = integerPart.getDisplayedValues();
                for (int w = 0; w < wholes.length; w++) {
                    if (wholes[w].equals(String.valueOf(whole))) {
                        integerPart.setValue(w);
                    }
                }
                // The decimal wheel's value is tenth plus one, so 0 tenths is wheel value 1.
                decimalPart.setValue(tenth + 1);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + item);
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // Passes the original request, so the caller receives the result under the request code it
        // used.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        Screens.idle();
    }
}
