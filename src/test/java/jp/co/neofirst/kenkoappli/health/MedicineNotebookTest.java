/*
 * Opens the medicine notebook from the premium drawer, passes the password re-entry and checks the
 * login query of the loaded page. It then calls the export on the page's JavaScript bridge
 * directly and checks the callback and the saved file. The second test closes the service on the
 * backend and expects its message in a dialog, with no screen started.
 */
package jp.co.neofirst.kenkoappli.health;

import static jp.co.neofirst.kenkoappli.health.HealthJourneys.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;

import jp.co.lorlenix.kenkoappli.presentation.view.notebook.NotebookActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.notebook.view.NotebookWebView;
import jp.co.neofirst.kenkoappli.R;
import jp.co.neofirst.kenkoappli.testing.AppTestRunner;
import jp.co.neofirst.kenkoappli.testing.Journeys;
import jp.co.neofirst.kenkoappli.testing.Screens;
import stubs.server.KenkoAccount;

/** D7: the medicine notebook web app, behind its service gate and the password re-entry. */
@RunWith(AppTestRunner.class)
public class MedicineNotebookTest {

    @Test
    public void notebookOpensWithItsAccountAndExportsTheMedicines() throws Exception {
        KenkoAccount member = HealthJourneys.premiumMember("notebook@example.com");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        NotebookActivity notebook = (NotebookActivity) HealthJourneys.openFromPremiumDrawer(home, "MEDICINE");
        // The password re-entry is completed before the page URL is read.
        HealthJourneys.confirmPassword(notebook, PASSWORD);
        WebView page = notebook.findViewById(R.id.notebookWebView);
        Journeys.waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);

        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        assertEquals("01", url.getQueryParameter("alliance_site_id"));
        // The login key is "NB-" plus the member's management number; for example, 7 gives "NB-7".
        assertEquals("NB-" + member.userMngNo, url.getQueryParameter("alliance_site_login_key"));
        assertEquals("1", url.getQueryParameter("initial_flag"));

        // the page asks for an export; the medicines are saved to the app's download folder
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Object bridge = shadowOf(page).getJavascriptInterface(NotebookWebView.BRIDGE_NAME);
        // The bridge method is looked up with getDeclaredMethod and made accessible, so the call
        // works whatever its visibility.
        Method export = bridge.getClass().getDeclaredMethod("executeExport", String.class);
        export.setAccessible(true);
        // Calls the export as the page would, passing a token.
        export.invoke(bridge, "export-token-1");
        // String.valueOf turns a null, seen before any script has run, into "null", so startsWith
        // does not throw while polling.
        Journeys.waitUntil(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith("onExecuteExportCompleted("));

        // The completion callback's first argument is expected to be 0.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("onExecuteExportCompleted(0,"));
        // Exactly one file is expected in the app's own downloads folder, named with the fixed
        // prefix.
        File[] saved = notebook.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("kenko_sample_okusuriplus_"));
    }

    @Test
    public void closedNotebookServiceShowsItsMessageInstead() {
        KenkoAccount member = HealthJourneys.premiumMember("notebook-closed@example.com");
        member.closeService("medicineNotebook", "お薬手帳は現在ご利用いただけません。");
        Activity home = Journeys.loginToHome(member.email, PASSWORD);

        Journeys.tapPremiumDrawerItem(home, "MEDICINE");
        Journeys.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(shown.getWindow().getDecorView()).contains("お薬手帳は現在ご利用いただけません。"));
        // Null means the drawer tap started no screen.
        assertNull(Screens.nextStarted(home));
    }
}
