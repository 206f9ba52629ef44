/*
 * Shows a swipeable series of tutorial images, chosen by which screen opened it, with a page
 * indicator and back and go buttons. Callers build the launch intent with createIntent. onCreate
 * binds the views, then setupViewPager reads the caller back from the intent, picks the image
 * list, sizes the indicator and listens for page changes. pageCount is set once in setupViewPager
 * and shared by the page listener and go to recognise the last page, where go closes the screen
 * just as back does on the first page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;
import jp.co.neofirst.kenkoappli.R;

import app.pager.TutorialPagerAdapter;

import app.common.model.TransitionType;

public class TutorialActivity extends BaseHomeActivity {
    public enum Caller {
        CALORIE,
        HEALTH_AGE_SIMULATION_STD,
        HEALTH_AGE_SIMULATION_PRM,
        RISK_CHECK
    }

    /**
     * Prefixing the key with the class name keeps this extra distinct from keys that other screens
     * put in intents.
     */
    private static final String intentCallerKey = TutorialActivity.class.getName() + ".INTENT_CALLER";

    // Tutorial pages shown for each caller
    private static final int[] calorieImages = {
            R.drawable.img_calorie1,
            R.drawable.img_calorie2,
            R.drawable.img_calorie3,
            R.drawable.img_calorie4,
            R.drawable.img_calorie5
    };
    private static final int[] healthAgeStdImages = {
            R.drawable.img_health_age1,
            R.drawable.img_health_age2,
            R.drawable.img_health_age3,
            R.drawable.img_health_age4_std,
            R.drawable.img_health_age5_std
    };
    private static final int[] healthAgePrmImages = {
            R.drawable.img_health_age1,
            R.drawable.img_health_age2,
            R.drawable.img_health_age3,
            R.drawable.img_health_age4,
            R.drawable.img_health_age5
    };
    private static final int[] riskCheckImages = {
            R.drawable.img_risk_check1,
            R.drawable.img_risk_check2
    };

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    TutorialViewPagerIndicator indicator;
    @BindView(R.id.go)
    Button goButton;

    private int pageCount;

    /**
     * The caller enum travels as a Serializable extra, which getImageIds reads back.
     */
    public static Intent createIntent(Context context, Caller caller) {
        Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(intentCallerKey, caller);
        return intent;
    }

    private int[] getImageIds() {
        // The intent must carry a caller set by createIntent, because a missing extra gives null
        // here and switching on a null enum throws.
        Caller caller = (Caller) getIntent().getSerializableExtra(intentCallerKey);
        switch (caller) {
        case CALORIE:
            return calorieImages;
        case HEALTH_AGE_SIMULATION_STD:
            return healthAgeStdImages;
        case HEALTH_AGE_SIMULATION_PRM:
            return healthAgePrmImages;
        case RISK_CHECK:
            return riskCheckImages;
        default:
            throw new IllegalArgumentException("caller not found.");
        }
    }

    private void setupViewPager() {
        int[] imageIds = getImageIds();

        FragmentManager fragmentManager = getSupportFragmentManager();
        TutorialPagerAdapter adapter = new TutorialPagerAdapter(fragmentManager, imageIds);

        // pageCount must be set before any page change, since both the listener and go compare
        // against pageCount - 1; for CALORIE's five images the last index is 4, and for
        // RISK_CHECK's two it is 1.
        pageCount = imageIds.length;
        indicator.setup(getApplicationContext(), pageCount);

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);

                // The last page turns the go button into the end button
                if (i == pageCount - 1) {
                    goButton.setActivated(true);
                    goButton.setBackgroundResource(R.drawable.selector_tutorial_end_button);
                } else {
                    goButton.setBackgroundResource(R.drawable.selector_onboarding_go_button);
                }
                indicator.setCurrentPosition(i);
            }
        });
    }

    @OnClick(R.id.back)
    void back() {
        // On the first page (index 0) back closes the tutorial with a right-push transition; on
        // any other page it steps back one page, for example from 3 to 2.
        final int current = viewPager.getCurrentItem();
        if (current == 0) {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            viewPager.setCurrentItem(current - 1);
        }
    }

    @OnClick(R.id.go)
    void go() {
        final int current = viewPager.getCurrentItem();
        // With five pages, tapping go on index 4 closes the screen, while on index 2 it moves to
        // 3.
        if (current == pageCount - 1) {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            viewPager.setCurrentItem(current + 1);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_tutorial);
        // Binding must come before setupViewPager, which uses viewPager, indicator and goButton.
        ButterKnife.bind(this);
        setupViewPager();
    }
}
