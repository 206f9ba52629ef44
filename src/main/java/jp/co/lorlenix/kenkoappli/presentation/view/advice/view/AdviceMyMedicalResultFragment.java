/*
 * Shows medical checkup results in a two-page pager with arrow buttons and two date labels. The
 * result model comes from the host AdviceActivity when there is one, otherwise from the arguments
 * set by newInstance. onViewCreated reads it, sets the first labels and arrow visibility, and
 * gives the checkup list to the pager's adapter. Arrow taps and page swipes both end in
 * showFirstPage or showSecondPage, so the labels, arrows and pager position change together.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;

import app.advice.adapter.AdviceMyMedicalPagerAdapter;
import app.common.security.DateUtils;
import app.model.AdviceMyMedicalResultModel;
import app.model.AdviceResultModel;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.neofirst.kenkoappli.R;

public class AdviceMyMedicalResultFragment extends AdviceFragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.myMedicalResultViewPager)
    MyMedicalResultViewPager myMedicalResultViewPager;
    @BindView(R.id.btnRight)
    ImageButton btnRight;
    @BindView(R.id.btnLeft)
    ImageButton btnLeft;
    @BindView(R.id.txt_date_now)
    TextView txtVisitDateNow;
    @BindView(R.id.txt_date_before)
    TextView txtVisitDateBefore;
    @BindView(R.id.shiftLeft)
    TextView txtShiftLeft;
    @BindView(R.id.shiftRight)
    TextView txtShiftRight;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private AdviceResultModel adviceResult;

    /**
     * Both steps are done by DateUtils, so the accepted input is whatever parseDate accepts and
     * the output is whatever toDisplayString produces.
     */
    private String formatDate(String dateStr) {
        return DateUtils.toDisplayString(DateUtils.parseDate(dateStr));
    }

    /**
     * Stores the model under param_advice_result, the key onViewCreated reads back when the host
     * is not an AdviceActivity.
     */
    public static AdviceMyMedicalResultFragment newInstance(AdviceResultModel adviceResult){

        AdviceMyMedicalResultFragment contentMyMedicalResultFragment = new AdviceMyMedicalResultFragment();
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("param_advice_result", adviceResult);
        contentMyMedicalResultFragment.setArguments(bundle);

        return contentMyMedicalResultFragment;
    }

    // Page 0 compares the latest checkup with the previous one
    private void showFirstPage() {
        this.txtShiftLeft.setText(R.string.advice_contents_title_this_time);
        this.txtShiftRight.setText(R.string.advice_contents_title_previous);
        // Reads entries 0 and 1 of the checkup list, so this needs at least two results.
        this.txtVisitDateNow.setText(this.formatDate(this.adviceResult.getMedicalCheckupResults().get(0).getVisitDate()));
        this.txtVisitDateBefore.setText(this.formatDate(this.adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));
        // On page 0 only the right arrow shows, since it is the only way onward to page 1.
        this.btnRight.setVisibility(View.VISIBLE);
        this.btnLeft.setVisibility(View.INVISIBLE);
        // onPageSelected maps page 0 back to this method, so a swipe and a tap on the left arrow
        // end in the same state.
        this.myMedicalResultViewPager.setCurrentItem(0);
    }

    // Page 1 compares the previous checkup with the one before it
    private void showSecondPage() {
        this.txtShiftLeft.setText(R.string.advice_contents_title_previous);
        this.txtShiftRight.setText(R.string.advice_contents_title_before_previous);
        this.txtVisitDateNow.setText(this.formatDate(this.adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));
        // Reads entry 2, so this needs at least three results; onViewCreated hides btnRight when
        // there are two or fewer, which keeps the arrow path from reaching here with fewer.
        this.txtVisitDateBefore.setText(this.formatDate(this.adviceResult.getMedicalCheckupResults().get(2).getVisitDate()));
        this.btnRight.setVisibility(View.INVISIBLE);
        this.btnLeft.setVisibility(View.VISIBLE);
        this.myMedicalResultViewPager.setCurrentItem(1);

    }

    private void setupPager(ArrayList<AdviceMyMedicalResultModel> data) {
        // The child fragment manager is used because the adapter's pages live inside this
        // fragment; data is null when there are no results.
        AdviceMyMedicalPagerAdapter myMedicalAdapter = new AdviceMyMedicalPagerAdapter(this.getChildFragmentManager(), data);
        this.myMedicalResultViewPager.setAdapter(myMedicalAdapter);
        this.myMedicalResultViewPager.setCurrentItem(0);
        // Registering this fragment sends swipes to onPageSelected, which keeps the labels and
        // arrows in step with the page.
        this.myMedicalResultViewPager.addOnPageChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.advice_fragment_result, container, false);
        // Binding right after inflating fills every @BindView field before onViewCreated reads
        // them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        FragmentActivity activity = this.getActivity();
        // The host activity's model takes precedence; the bundle is read only when the fragment
        // sits in some other activity.
        if (activity instanceof AdviceActivity) {
            this.adviceResult = ((AdviceActivity) activity).getAdviceResult();
        } else {
            this.adviceResult = (AdviceResultModel) bundle.getSerializable("param_advice_result");
        }
        // A null model, a null list or an empty list all fall to the else branch, which hides both
        // arrows.
        if (this.adviceResult != null && this.adviceResult.getMedicalCheckupResults() != null && !this.adviceResult.getMedicalCheckupResults().isEmpty()) {
            Date firstVisitDate = DateUtils.parseDate(this.adviceResult.getMedicalCheckupResults().get(0).getVisitDate());
            this.btnLeft.setVisibility(View.INVISIBLE);
            // Page 1 needs a third checkup, so with one or two results the right arrow stays
            // hidden; with three, btnRight stays visible and btnLeft is hidden because page 0 is
            // first.
            if (this.adviceResult.getMedicalCheckupResults().size() <= 2) {
                this.btnRight.setVisibility(View.INVISIBLE);
            }

            // With a single result the right label shows the no-data string instead of reading an
            // entry 1 that does not exist; with two or more it shows entry 1's date.
            String visitDateBefore = this.adviceResult.getMedicalCheckupResults().size() == 1 ? this.getResources().getString(R.string.advice_mymedical_data_none) : DateUtils.toDisplayString(DateUtils.parseDate(this.adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));
            this.txtVisitDateNow.setText(DateUtils.toDisplayString(firstVisitDate));
            this.txtVisitDateBefore.setText(visitDateBefore);
            this.setupPager(this.adviceResult.getMedicalCheckupResults());
        } else {
            this.btnRight.setVisibility(View.INVISIBLE);
            this.btnLeft.setVisibility(View.INVISIBLE);
            this.setupPager(null);
        }
    }

    @OnClick(R.id.btnRight)
    void onClickRight(View view) {
        this.showSecondPage();
    }

    @OnClick(R.id.btnLeft)
    void onClickLeft(View view) {
        this.showFirstPage();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only pages 0 and 1 are handled; any other position leaves the labels and arrows as they
        // are.
        switch (position) {
            case 0:
                this.showFirstPage();
                break;
            case 1:
                this.showSecondPage();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
