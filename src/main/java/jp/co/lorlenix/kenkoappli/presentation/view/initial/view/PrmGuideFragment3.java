/*
 * Guide page where the user picks one health course before moving on to PrmGuideFragment4. Each
 * course view is tagged with its HealthIndexType from courseMap and uses this fragment as its
 * click listener, which keeps exactly one course selected. The select button reads the selected
 * view's tag and opens the next page with that course.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import jp.co.neofirst.kenkoappli.R;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import app.common.model.HealthIndexType;

public final class PrmGuideFragment3 extends AbsPrmGuideFragment implements View.OnClickListener {

    private static final String TAG23 = PrmGuideFragment3.class.getSimpleName();

    /**
     * Maps each course view ID to its course. Every bound course ID has an entry, so every tag set
     * in onViewCreated is non-null.
     */
    private static final SparseArray<HealthIndexType> courseMap = new SparseArray<>();

    @BindView(R.id.keepHealth)
    View mKeepHealthView;

    @BindViews({R.id.keepHealth, R.id.improveBmi, R.id.improveBloodPressure, R.id.improveBloodGlucose, R.id.improveLipid, R.id.improveHepatic})
    List<View> mCourseButtons;

    @BindView(R.id.courseSelectButton)
    View mSelectButton;

    static {
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.keepHealth, HealthIndexType.HEALTH);
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.improveBmi, HealthIndexType.BMI);
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.improveBloodPressure, HealthIndexType.BLOOD_PRESSURE);
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.improveBloodGlucose, HealthIndexType.BLOOD_SUGAR);
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.improveLipid, HealthIndexType.LIPID);
        courseMap.put(jp.co.neofirst.kenkoappli.R.id.improveHepatic, HealthIndexType.LIVER);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (View button : mCourseButtons) {
            // The tag carries the course, so onSelectClicked can read it without consulting the
            // map.
            button.setOnClickListener(this);
            // コースとのマッピングを登録
            int id = button.getId();
            button.setTag(courseMap.get(id));
        }

        // 健康維持コースを選択状態で
        mKeepHealthView.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        // 他の選択肢を全て解除
        for (View button : mCourseButtons) {
            // Selection is by identity: tapping improveBmi selects only that view and clears
            // keepHealth and the rest.
            button.setSelected(view == button);
        }
    }

    @OnClick(R.id.courseSelectButton)
    void onSelectClicked() {

        // The button is disabled before the next page opens, so a repeat tap cannot open it twice.
        mSelectButton.setClickable(false);

        // HEALTH is the fallback when no course view is selected; otherwise the first selected
        // view in list order decides.
        HealthIndexType course = HealthIndexType.HEALTH;
        for (View button : mCourseButtons) {
            if (button.isSelected()) {
                course = (HealthIndexType) button.getTag();
                break;
            }
        }

        openFragment(PrmGuideFragment4.newInstance(course));
    }

    @Override
    protected Integer getOverlayResId() {
        return null;
    }

    @Override
    protected boolean isFullBottomLayout() {
        return false;
    }

    @Override
    protected Integer getContentResId() {
        return jp.co.neofirst.kenkoappli.R.layout.initial_fragment_prm_guide_course;
    }

    @Override
    protected boolean isBottomLayout() {
        return false;
    }

    @Override
    protected int getBackgroundResId() {
        return jp.co.neofirst.kenkoappli.R.drawable.how_to_99;
    }

    @Override
    protected void onGuideTapped() {

    }

}
