/*
 * Lets the user edit the list of registered family members in a RecyclerView and hand it to a
 * confirm screen. When resumeRefresh is set, onResume asks the ReportScreen presenter for the
 * list. onReport fills the adapter, or adds one blank entry for an empty list. Delete, add and
 * change callbacks from the adapter rerun validateEntries, which enables confirm only when every
 * entry has all required fields. Confirming passes the list to UserEditFamilyConfirmActivity with
 * request code 0; an OK result sets resumeRefresh so the list reloads on return. sendMail asks the
 * presenter for keys, which onKeys turns into a mail intent.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.common.sync.ConfirmDialog;
import app.common.sync.CloseDialog;
import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.model.FamilyInfoModel;
import app.common.dialog.ReportScreen;
import app.common.dialog.ReportView;

public class UserEditFamilyActivity extends BaseHomeActivity implements
        NavBar.OnLeftLabelClickListener, ReportView {

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirmEntry)
    View confirmEntry;

    private ReportScreen presenter;
    private EditFamilyRecyclerViewAdapter adapter;
    /**
     * Starts true so the first onResume loads the list. It is cleared at each reload and set again
     * only by an OK result for request 0.
     */
    private boolean resumeRefresh = true;
    /**
     * Size of the last non-empty report, or 0; validateEntries checks it together with the
     * adapter's size.
     */
    private int familyCount = 0;

    private EditFamilyRecyclerViewAdapter.FamilyActionListener itemListener =
            new EditFamilyRecyclerViewAdapter.FamilyActionListener() {
                @Override
                public void onDeleteFamily(int absolutePosition) {
                    final int index = absolutePosition;
                    // The dialog shows the member's full name followed by a suffix string; the
                    // captured index makes the confirmed removal hit the same row.
                    final String familyName = adapter.getFamilies().get(absolutePosition).getFullName()
                            + getString(R.string.settings_menu_user_edit_family_dialog_sama);
                    final ConfirmDialog dialog = new ConfirmDialog(UserEditFamilyActivity.this, familyName);
                    final ConfirmDialog.ConfirmCallback callback = new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Removal is followed by a recheck, since the removed row may have
                            // been the only incomplete one.
                            adapter.removeFamily(index);
                            dialog.dismiss();
                            validateEntries();
                        }
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    };
                    dialog.setCallback(callback);
                    dialog.show(UserEditFamilyActivity.this);
                }
                @Override
                public void onAddFamily() {
                    synchronized (UserEditFamilyActivity.this) {
                        // Adds a blank row, which leaves confirm disabled until that row is filled
                        // in.
                        resetForm();
                    }
                }
                @Override
                public void onFamilyChanged() {
                    validateEntries();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_user_edit_family);
        // The fields must be bound before navBar and recyclerView are used below.
        ButterKnife.bind(this);

        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftLabel(getString(R.string.settings_menu_user_edit_family_left_label));
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_text_color));

        adapter = new EditFamilyRecyclerViewAdapter(this, itemListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        presenter = new ReportScreen(this, this);

        resumeRefresh = true;
        presenterExtra.trackScreen(ScreenNavigation.FAMILY_REGISTRATION);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // reload the family list only when flagged
        if (resumeRefresh) {
            resumeRefresh = false;
            showBlockingProgress();
            presenter.reloadReport();
        }
    }

    @OnClick(R.id.sendMail)
    void sendMail() {
        presenter.loadReport();
    }

    @OnClick(R.id.confirmEntry)
    void confirmEntry() {
        Intent intent = new Intent(this, UserEditFamilyConfirmActivity.class);
        // The intent extra needs a Serializable, hence the cast of the adapter's list to
        // ArrayList.
        intent.putExtra("intent_key_list", (ArrayList<FamilyInfoModel>) adapter.getFamilies());
        startActivityForResult(intent, 0);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 is handled; a cancelled or failed confirm sets resumeRefresh to false, so
        // the edits stay on screen.
        if (requestCode == 0) {
            // on success, refresh upon the next resume
            resumeRefresh = (resultCode == RESULT_OK);
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onLeftLabelClick2() {
        finish();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onEmptyReport() {
    }

    @Override
    public void onKeys(String[] keys) {
        // Expects at least two entries, the subject first and then the body.
        String title = keys[0];
        String body = keys[1];

        // A bare mailto URI leaves the recipient empty for the user to fill in.
        Uri receiver = Uri.parse("mailto:");

        final Intent intent = new Intent(Intent.ACTION_SENDTO, receiver);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        // resolveActivity returns null when no app can handle the intent, so the chooser opens
        // only when a mail app exists.
        if (intent.resolveActivity(getPackageManager()) != null) {
            Intent destination = Intent.createChooser(intent, null);
            startActivity(destination);
        } else {
            // display message prompting user to install a mail client
            (new CloseDialog(this, R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_mail)).show(this);
        }
    }

    @Override
    public void onReport(List<FamilyInfoModel> report) {
        // The adapter receives a new list copied from the report, not the report list itself.
        List<FamilyInfoModel> entries = new ArrayList<>();
        if (!report.isEmpty()) {
            entries.addAll(report);
            // Confirm is enabled first, and validateEntries then rechecks it against the loaded
            // entries.
            confirmEntry.setEnabled(true);
            familyCount = entries.size();
            adapter.setFamilies(entries);
            validateEntries();
        } else {
            familyCount = 0;
            // With no family registered, one blank entry is shown and confirm stays disabled.
            resetForm();
        }
        // Clears the blocking progress shown in onResume.
        dismissDialogs();
    }

    private void resetForm() { // empty entry
        FamilyInfoModel item = new FamilyInfoModel();
        item.clear();
        // add item to adapter
        adapter.addFamily(item);
        // disable confirm entry button
        confirmEntry.setEnabled(false);
    }

    /**
     * Disables confirm first and re-enables it only after every entry passes all eight checks. An
     * empty name, kana, birth date or relation, or a gender or lodger code of 0, returns early and
     * leaves it disabled. No rows and a familyCount of 0 also leave it disabled. For example,
     * after deleting every row of a loaded list of 2, entries is empty but familyCount is 2, so
     * the loop is skipped and the button ends enabled.
     */
    private void validateEntries() {
        List<FamilyInfoModel> entries = (ArrayList<FamilyInfoModel>) adapter.getFamilies();
        confirmEntry.setEnabled(false);
        if (entries.size() == 0 && familyCount == 0) {
            return; // confirm button should be disabled as there is no data
        } else {
            for (FamilyInfoModel info : entries) {
                // check lastName
                if (TextUtils.isEmpty(info.getLastName())) return;
                // check firstName
                if (TextUtils.isEmpty(info.getFirstName())) return;
                // check lastKana
                if (TextUtils.isEmpty(info.getLastKana())) return;
                // check firstKana
                if (TextUtils.isEmpty(info.getFirstKana())) return;
                // check genderCode
                if (info.getGenderCode() == 0) return;
                // check birthdate
                if (TextUtils.isEmpty(info.getBirthDate())) return;
                // check relationCode
                if (TextUtils.isEmpty(info.getRelationCode())) return;
                // check lodger code
                if (info.getLodgerCode() == 0) return;
            }
        }
        confirmEntry.setEnabled(true);
    }
}
