/*
 * Shows the family list passed from the edit screen for review, and saves it. onCreate reads the
 * list from the intent and puts a placeholder at the front; save removes it again before handing
 * the rest to the ReportScreen presenter's addEntries. The presenter reports success through
 * onLoading, which shows a completion dialog that finishes with RESULT_OK. onEmptyReport sets
 * backPressedFlag, so the next error dialog closes the screen when dismissed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;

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
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewConfirmAdapter;
import jp.co.neofirst.kenkoappli.R;

import app.common.sync.CloseDialog;
import app.common.model.TransitionType;
import app.model.DialogModel;
import app.model.FamilyInfoModel;
import app.common.dialog.ReportScreen;
import app.common.dialog.ReportView;

public class UserEditFamilyConfirmActivity extends BaseHomeActivity implements
        NavBar.OnLeftLabelClickListener, ReportView {

    private ReportScreen presenter;
    private EditFamilyRecyclerViewConfirmAdapter adapter;
    /**
     * Set by onEmptyReport and cleared once an error dialog has used it.
     */
    private boolean backPressedFlag;
    /**
     * Starts empty, so the adapter and save still have a list when no intent is present.
     */
    private List<FamilyInfoModel> familyList = new ArrayList<>();

    @BindView(R.id.navBar)
    NavBar navBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_user_edit_family_confirm);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            familyList = (ArrayList<FamilyInfoModel>) intent.getSerializableExtra("intent_key_list");
            // first row is a placeholder; save() drops it again
            familyList.add(0, new FamilyInfoModel());
        }

        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftImage(R.drawable.cmn_mark_arrow_left_w13);
        navBar.setLeftLabel(getString(R.string.settings_menu_user_edit_family_left_label));
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_text_color));

        adapter = new EditFamilyRecyclerViewConfirmAdapter(this);
        adapter.setFamilies(familyList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        presenter = new ReportScreen(this, this);
    }

    @OnClick(R.id.saveFamily)
    void save() {
        // Copies the list so that dropping the placeholder at index 0 does not shift the rows the
        // adapter shows. For example, a placeholder plus 3 members sends 3 entries.
        List<FamilyInfoModel> entries = new ArrayList<>(familyList);
        entries.remove(0);
        showBlockingProgress();
        presenter.addEntries(entries);
    }

    private void finishWithResult() {
        // RESULT_OK tells the edit screen to reload its list on the next resume.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void showErrorDialog(DialogModel model, CloseDialog.CloseCallback callback) {
        // With the flag set, the caller's callback is replaced with finish, so dismissing the
        // error leaves the screen. The flag is then cleared, so only one error is handled this
        // way.
        if (backPressedFlag) {
            super.showErrorDialog(model, this::finish);
            backPressedFlag = false;
        } else {
            super.showErrorDialog(model, callback);
        }
    }

    @Override
    public void onReport(List<FamilyInfoModel> report) {
    }

    @Override
    public void onKeys(String[] keys) {
    }

    @Override
    public void onLoading() {
        dismissDialogs();
        // onLoading is the save-success signal here; the completion dialog's callback finishes
        // with RESULT_OK.
        CloseDialog dialog = new CloseDialog(this,
                R.string.settings_menu_user_edit_family_dialog_save_completed_title,
                R.string.settings_menu_user_edit_family_dialog_save_completed_message);
        dialog.setCallback(this::finishWithResult);
        dialog.show(this);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @OnClick(R.id.backFamily)
    void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void onLeftLabelClick2() {
        back();
    }

    @Override
    public void onEmptyReport() {
        backPressedFlag = true;
    }
}
