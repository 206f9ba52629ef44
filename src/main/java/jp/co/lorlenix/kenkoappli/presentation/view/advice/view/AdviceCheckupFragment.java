/*
 * Fragment that shows a user's checkup advice as a diagnostic header view above a list of advice
 * rows. onCreateView only inflates and binds; onActivityCreated then reads the advice result,
 * selected tab, health type lists and ratings from the hosting AdviceActivity, fills the header
 * and builds an AdviceCheckupCustomAdapter for the recycler view. Taps from the header and from
 * the adapter are routed back to AdviceActivity methods, so the fragment must be hosted by an
 * AdviceActivity or the casts fail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.home.BaseController;
import app.common.model.ContractTier;
import app.common.security.DateUtils;
import app.model.AdviceHealthTypeModel;
import app.model.AdviceMyMedicalResultModel;
import app.model.AdviceResultModel;
import app.model.MedicalHistoryModel;
import app.model.ProfileModel;

public final class AdviceCheckupFragment extends AdviceFragment
        implements AdviceCheckupCustomAdapter.AdviceActionListener {

    @BindView(R.id.healthy_diagnostic_view)
    AdviceDiagnosticView adviceDiagnosticView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ProfileModel userProfile;
    private List<AdviceHealthTypeModel> primaryItems = null;
    private List<AdviceHealthTypeModel> secondaryItems = null;
    private Integer healthAge;
    private AdviceCheckupCustomAdapter adapter;


    /**
     * Stores the result under param_advice_result in the arguments; onActivityCreated takes its
     * result from AdviceActivity instead of from these arguments.
     */
    public static Fragment newInstance(AdviceResultModel adviceResult) {
        Fragment fragment = new AdviceCheckupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param_advice_result", adviceResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.advice_fragment_advice_checkup, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Both adapter callbacks forward to the host activity, which must be an AdviceActivity for the
     * cast to succeed.
     */
    @Override
    public void onRiskCheckClicked() {
        ((AdviceActivity)getActivity()).openRiskCheckHistory();
    }

    @Override
    public void onSetCourseTypeClicked() {
        ((AdviceActivity) getActivity()).openCourseTypeEdit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AdviceActivity activity = (AdviceActivity) getActivity();

        AdviceResultModel result = activity.getAdviceResult();

        // The selected tab value is kept as healthAge and only drives the health age image when
        // there are no checkup results.
        healthAge = activity.getSelectedTab();
        primaryItems = activity.getHealthTypes();
        secondaryItems = activity.getHealthTypeDetails();

        // Age is computed from the stored birth date, so the settings profile must be present or
        // this step throws.
        userProfile = BaseController.getSettings();
        int patientAge = DateUtils.calculateAge(userProfile.getBirthDate());

        // Header callbacks resolve the activity at click time through getAdviceActivity rather
        // than capturing the local activity.
        adviceDiagnosticView.setOnSelectCallback(new AdviceDiagnosticView.DiagnosticSelectListener() {
            @Override
            public void selectDetail() {
                getAdviceActivity().openHealthTypeDetail();
            }

            @Override
            public void selectSimulation() {
                getAdviceActivity().showSimulationInputDialog();
            }
        });

        // This local shadows the field; each branch assigns both, so the field always matches the
        // adapter attached below.
        AdviceCheckupCustomAdapter adapter;

        // No checkup results covers a null result, a null list and an empty list; the header then
        // gets false for both its age and health type calls and the type none.
        if (result == null || result.getMedicalCheckupResults() == null ||
                result.getMedicalCheckupResults().isEmpty()) {

            adviceDiagnosticView.setHealthAgeVisible(patientAge, false);
            adviceDiagnosticView.setHealthType("none", false);

            if (healthAge != null) {
                adviceDiagnosticView.setImageHealthAge(healthAge);
            }

            // result may still be null in this branch, so the history lookup is guarded.
            MedicalHistoryModel medicalHistoryModel = result != null ? result.getMedicalHistory() : null;
            if (medicalHistoryModel != null) {
                adviceDiagnosticView.setMedicalResult(medicalHistoryModel);
            }

            // Without results the adapter gets no ratings, no items and all three flags false.
            adapter = new AdviceCheckupCustomAdapter(null, null, false, false, false);
            this.adapter = adapter;
        }
        else {
            adviceDiagnosticView.setHealthAgeVisible(patientAge, true);
            // Only the first checkup result feeds the header's diagnosed age and, when no history
            // exists, its health type.
            AdviceMyMedicalResultModel model = result.getMedicalCheckupResults().get(0);
            adviceDiagnosticView.setDiagnosedAge(model.getHealthAge(),
                    model.getAge());

            MedicalHistoryModel historyModel = result.getMedicalHistory();
            // When a medical history exists it is shown instead of the checkup's health type.
            if (historyModel == null) {
                adviceDiagnosticView.setHealthType(model.getHealthType(), true);
            } else {
                adviceDiagnosticView.setMedicalResult(historyModel);
            }

            // The contract tier picks the list and flags: STANDARD uses primaryItems with
            // simulation, SECONDARY uses secondaryItems without it, and any other tier, null
            // included, uses primaryItems without simulation.
            ContractTier contractTier = BaseController.getRegion();
            boolean useSimulation = contractTier == ContractTier.STANDARD;
            boolean isPrimary = contractTier != ContractTier.SECONDARY;
            List<AdviceHealthTypeModel> selectedItems = isPrimary ? primaryItems: secondaryItems;
            adapter = new AdviceCheckupCustomAdapter(activity.getRatings(),
                    selectedItems, true, isPrimary, useSimulation);
            this.adapter = adapter;
        }


        // The listener is set before refreshItems builds the rows, and the layout manager before
        // the adapter is attached.
        adapter.setListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        adapter.refreshItems();
        // Returns the list to its first row after it has been filled.
        mRecyclerView.scrollToPosition(0);
    }
}
