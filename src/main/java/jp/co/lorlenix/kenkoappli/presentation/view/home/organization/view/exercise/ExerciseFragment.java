/*
 * Exercise page of the organization top screen, built from a weekly stamp card, a weekly stretch
 * video menu and a button that opens exercise recording. Once its view exists, it refreshes the
 * stamps and posts a call that asks the hosting OrganizationTopActivity to load organization info.
 * onOrgTopInfoLoaded moves the card to the current week and then applies the OrganizationTopModel.
 * setStretchVideo forwards video info to the stretch menu.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.OrgPageFragment;
import jp.co.neofirst.kenkoappli.R;

import app.model.OrganizationTopModel;
import app.model.StretchVideoInfo;

public final class ExerciseFragment extends OrgPageFragment {

    private static final String TAG8 = ExerciseFragment.class.getSimpleName();

    @BindView(R.id.orgWeeklyStepsView)
    WeeklyStampCardView mWeeklyStampCardView;

    @BindView(R.id.orgStretchOfWeek)
    OrgMenuStretchView mOrgMenuStretchView;

    /**
     * The page index is stored in the arguments bundle under "PageIndex", so it survives fragment
     * recreation.
     */
    public static ExerciseFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("PageIndex", index);
        ExerciseFragment inst = new ExerciseFragment();
        inst.setArguments(args);
        return inst;
    }

    @Override
    public void onOrgTopInfoLoaded(final OrganizationTopModel model) {
        // The week is advanced before the model is applied, so the model's data lands on the
        // current week's card.
        mWeeklyStampCardView.updateWeek();
        mWeeklyStampCardView.setTopInfo(model);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshWeeklyStamps();
        // The host must be an OrganizationTopActivity, because the cast throws otherwise.
        OrganizationTopActivity act = (OrganizationTopActivity) getActivity();
        // Posting to the view's queue runs the load on a later main-thread turn, after view
        // creation has finished.
        mOrgMenuStretchView.post(act::loadCurrentOrgInfo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.organization_layout_page_exercise;
    }

    public void setStretchVideo(final StretchVideoInfo stretchVideoInfo) {
        mOrgMenuStretchView.setStretchVideo(stretchVideoInfo);
    }

    public void refreshWeeklyStamps() {
        mWeeklyStampCardView.refreshContent();
    }

    @OnClick(R.id.orgSportsRecord)
    void onExerciseRecordClicked() {
        final OrganizationNavigator navigator = OrganizationNavigator.INSTANCE;
        navigator.openExerciseRecord();
    }
}
