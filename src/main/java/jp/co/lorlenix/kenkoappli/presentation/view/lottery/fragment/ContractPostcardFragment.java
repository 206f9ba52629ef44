/*
 * Shows a postcard that lists clover counts for each task category and shows or hides its bonus
 * rows based on those counts. newInstance puts the counts and the contractor flag into the
 * arguments bundle. onCreate copies them into fields, taking them from saved state when there is
 * any. onSaveInstanceState writes them back under the same keys, so the values survive the
 * fragment being recreated. onCreateView binds the views, writes the three- and four-task counts,
 * shows each bonus row only when its count is positive, and then starts the base class animation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jp.co.neofirst.kenkoappli.R;

import fragments.PostcardBaseFragment;

public final class ContractPostcardFragment extends PostcardBaseFragment {

    /**
     * These keys are shared by the arguments bundle, onCreate and onSaveInstanceState; renaming
     * one in a single place would make onCreate read 0 or false for it.
     */
    private static final String KEY_FOUR_TASK_CLOVER_COUNT      = "KEY_FOUR_TASK_CLOVER_COUNT";
    private static final String KEY_THREE_TASK_CLOVER_COUNT     = "KEY_THREE_TASK_CLOVER_COUNT";
    private static final String KEY_INVITE_FAMILY_CLOVER_COUNT  = "KEY_INVITE_FAMILY_CLOVER_COUNT";
    private static final String KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT = "KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT";
    private static final String KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT = "KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT";
    private static final String KEY_IS_CONTRACTOR               = "KEY_IS_CONTRACTOR";

    /**
     * The fields are package-visible so the generated binder can assign them; they are null until
     * ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.pulledArea)                   View pulledArea;
    @BindView(R.id.postCardOnly)                 View postCardView;
    @BindView(R.id.postCardInfoHeader)           ImageView postCardInfoHeaderView;
    @BindView(R.id.fourTaskCloverCount)          TextView fourTaskCloverCountView;
    @BindView(R.id.threeTaskCloverCount)         TextView threeTaskCloverCountView;
    @BindView(R.id.familyInviteMessage)          View familyInviteMessage;
    @BindView(R.id.postCardInfoFamily)           View postCardInfoFamily;
    @BindView(R.id.postCardInfoMyMedical)        View postCardInfoMyMedical;
    @BindView(R.id.postCardInfoHealthAge)        View postCardInfoHealthAge;
    @BindView(R.id.inviteFamilyCloverCount)      TextView inviteFamilyCloverCountView;
    @BindView(R.id.medicalCheckUpResultCloverCount) TextView medicalCheckUpResultCloverCountView;
    @BindView(R.id.youngHealthAgeCloverCount)    TextView youngHealthAgeCloverCountView;

    /**
     * These fields hold copies of the bundle values and stay 0 or false when a key is absent.
     */
    private int fourTaskCloverCount;
    private int threeTaskCloverCount;
    private int inviteFamilyCloverCount;
    private int medicalCheckUpResultCloverCount;
    private int youngHealthAgeCloverCount;
    private boolean isContractor;

    /**
     * The framework recreates fragments through this constructor, so all state has to come back
     * through the arguments or the saved bundle.
     */
    public ContractPostcardFragment() {
        // Required empty public constructor
    }

    /**
     * 契約はがきフラグメントのインスタンスを生成する
     * @param fourTaskCloverCount 4つまでできたタスク数
     * @param threeTaskCloverCount 3つまでできたタスク数
     * @param inviteFamilyCloverCount 家族紹介のタスク数
     * @param medicalCheckUpResultCloverCount 健診情報のタスク数
     * @return ContractPostcardFragmentのインスタンス
     */
    public static ContractPostcardFragment newInstance(int fourTaskCloverCount, int threeTaskCloverCount,
                                                int inviteFamilyCloverCount, int medicalCheckUpResultCloverCount,
                                                int youngHealthAgeCloverCount,
                                                boolean isContractor) {
        // Storing the values as arguments lets them come back after the fragment is destroyed and
        // created again by the system.
        Bundle args = new Bundle();
        args.putInt(KEY_FOUR_TASK_CLOVER_COUNT, fourTaskCloverCount);
        args.putInt(KEY_THREE_TASK_CLOVER_COUNT, threeTaskCloverCount);
        args.putInt(KEY_INVITE_FAMILY_CLOVER_COUNT, inviteFamilyCloverCount);
        args.putInt(KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT, medicalCheckUpResultCloverCount);
        args.putInt(KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT, youngHealthAgeCloverCount);
        args.putBoolean(KEY_IS_CONTRACTOR, isContractor);
        ContractPostcardFragment fragment = new ContractPostcardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred because onSaveInstanceState writes the same keys, and it can
        // hold values newer than the original arguments.
        Bundle args = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        // When both bundles are null, every count stays 0 and isContractor stays false, so every
        // bonus row and the header are hidden.
        if (args != null) {
            fourTaskCloverCount = args.getInt(KEY_FOUR_TASK_CLOVER_COUNT);
            threeTaskCloverCount = args.getInt(KEY_THREE_TASK_CLOVER_COUNT);
            inviteFamilyCloverCount = args.getInt(KEY_INVITE_FAMILY_CLOVER_COUNT);
            medicalCheckUpResultCloverCount = args.getInt(KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT);
            youngHealthAgeCloverCount = args.getInt(KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT);
            isContractor = args.getBoolean(KEY_IS_CONTRACTOR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.lottery_fragment_lot_contract_postcard, container, false);
        // Binding has to come before any field access below, because the views are null until
        // then.
        ButterKnife.bind(this, rootView);

        final Resources r = getResources();
        final String threeClovers = Integer.toString(threeTaskCloverCount);
        final String fourClovers = Integer.toString(fourTaskCloverCount);

        fourTaskCloverCountView.setText(fourClovers);
        threeTaskCloverCountView.setText(threeClovers);

        // The family row needs both conditions: a contractor with 0 family clovers gets no row,
        // and neither does a non-contractor with 3.
        final boolean isFamilyEfficacious =  this.isContractor && (inviteFamilyCloverCount > 0);
        final boolean isMedicalEfficacious = medicalCheckUpResultCloverCount > 0;
        final boolean isYoungHealthAgeEfficacious = youngHealthAgeCloverCount > 0;

        // INVISIBLE keeps the header's space in the layout even when no bonus row applies, while
        // the rows themselves use GONE and collapse.
        if (!isFamilyEfficacious && !isMedicalEfficacious && !isYoungHealthAgeEfficacious) {
            postCardInfoHeaderView.setVisibility(View.INVISIBLE);
        } else {
            postCardInfoHeaderView.setVisibility(View.VISIBLE);
        }

        if (isFamilyEfficacious) {
            // The count is passed as a format argument to a string resource, unlike the four-task
            // and three-task counts, which are plain numbers.
            inviteFamilyCloverCountView.setText(r.getString(R.string.lottery_clover_postcard_info_family_value, inviteFamilyCloverCount));
            postCardInfoFamily.setVisibility(View.VISIBLE);
            familyInviteMessage.setVisibility(View.VISIBLE);
        } else {
            postCardInfoFamily.setVisibility(View.GONE);
            familyInviteMessage.setVisibility(View.GONE);
        }

        if (isMedicalEfficacious) {
            medicalCheckUpResultCloverCountView.setText(r.getString(R.string.lottery_clover_postcard_info_my_medical_value, medicalCheckUpResultCloverCount));
            postCardInfoMyMedical.setVisibility(View.VISIBLE);
        } else {
            postCardInfoMyMedical.setVisibility(View.GONE);
        }

        // The count is shown as a plain number, like the three- and four-task counts.
        youngHealthAgeCloverCountView.setText(Integer.toString(youngHealthAgeCloverCount));
        // The text is set even when the count is 0, but the row is shown only when the count is
        // positive.
        postCardInfoHealthAge.setVisibility(isYoungHealthAgeEfficacious ? View.VISIBLE : View.GONE);

        // This runs last so the animation starts after every text and visibility change has been
        // made.
        animateViews(pulledArea, postCardView);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These writes use the same keys that onCreate reads, which restores the counts after the
        // fragment is recreated.
        outState.putInt(KEY_FOUR_TASK_CLOVER_COUNT, fourTaskCloverCount);
        outState.putInt(KEY_THREE_TASK_CLOVER_COUNT, threeTaskCloverCount);
        outState.putInt(KEY_INVITE_FAMILY_CLOVER_COUNT, inviteFamilyCloverCount);
        outState.putInt(KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT, medicalCheckUpResultCloverCount);
        outState.putInt(KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT, youngHealthAgeCloverCount);
        outState.putBoolean(KEY_IS_CONTRACTOR, isContractor);
    }
}
