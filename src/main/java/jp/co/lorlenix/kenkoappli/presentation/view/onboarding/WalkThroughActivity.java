/*
 * Runs the onboarding walkthrough. onCreate reads the caller, the premium flag and the finish
 * transition from saved state or from the launching intent, binds the views and builds the pager
 * with a style chosen by WalkThroughStyleResolver. The next and back handlers move one page at a
 * time. Moving past the last page hands off to openNextScreen, which picks the following screen by
 * caller, and going back from the first page leaves the walkthrough. The values read in onCreate
 * are written back in onSaveInstanceState, so the flow survives recreation.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.home.BaseController;
import app.common.model.TransitionType;
import app.common.security.NetworkUtil;
import walkthrough.WalkThroughCaller;
import walkthrough.WalkThroughStyle;
import adapter.WalkThroughPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyDetailActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.TermsPrivacyPolicyForContractorsActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.UserRegisterAddInfoActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.onboarding.view.WalkThroughNavigation;
import jp.co.neofirst.kenkoappli.R;

public final class WalkThroughActivity extends BaseHomeActivity {

    @BindView(R.id.walkThroughViewPager)
    ViewPager mViewPager;

    @BindView(R.id.walkThroughNavigation)
    WalkThroughNavigation mWalkThroughNavigation;

    private BaseController presenter50;
    private WalkThroughCaller caller;
    private boolean premiumRegistration;
    /**
     * Applied in finish when non-null. createIntent never puts the FinishTransition key, so an
     * activity launched through it has null here and finish applies no transition.
     */
    private TransitionType finishTransition;
    /**
     * Cached from the adapter in setupPager; onNextClicked compares the current position against
     * it to detect the last page.
     */
    private int pageCount;

    // region override, handler methods

    // region lifecycle
    public static Intent createIntent(final Context ctx, final WalkThroughCaller caller,
                                      final boolean premium) {
        // The extra keys must match those read in onCreate. The caller must be non-null, because
        // setupPager and openNextScreen switch on it and a switch on a null enum throws
        // NullPointerException.
        final Intent intent = new Intent(ctx, WalkThroughActivity.class);
        intent.putExtra("PremiumRegistration", premium);
        intent.putExtra("WalkThroughCaller", caller);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent extras, so a recreated activity keeps the
        // values it saved.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            caller = (WalkThroughCaller) bundle.getSerializable("WalkThroughCaller");
            premiumRegistration = bundle.getBoolean("PremiumRegistration");
            finishTransition = (TransitionType) bundle.getSerializable("FinishTransition");
        }

        setContentView(R.layout.onboarding_activity_walk_through);
        ButterKnife.bind(this);

        presenter50 = new BaseController(this, this);
        presenter50.setPaused(premiumRegistration);

        // Runs last because it needs the caller and the premium flag already read and the views
        // already bound.
        setupPager();
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied only after super.finish, and only when one was supplied.
        if (finishTransition != null) {
            applyTransition(finishTransition);
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("WalkThroughCaller", caller);
        outState.putBoolean("PremiumRegistration", premiumRegistration);
        outState.putSerializable("FinishTransition", finishTransition);
    }
    // endregion

    // region layout handlers
    public void onNextClicked() {
        final int current = mViewPager.getCurrentItem();
        // With 4 pages, positions 0 to 2 advance by one page, and position 3 calls openNextScreen
        // instead.
        if (current < (pageCount - 1)) {
            mViewPager.setCurrentItem(current + 1);
        } else {
            openNextScreen();
        }
    }

    public void goBack() {
        final int current = mViewPager.getCurrentItem();
        // From the first page, INSURED_INTRODUCE sends the task to the back instead of finishing,
        // while every other caller finishes. In both cases the right push transition is applied.
        if (current > 0) {
            mViewPager.setCurrentItem(current - 1);
        } else {
            if (caller == WalkThroughCaller.INSURED_INTRODUCE) {
                moveTaskToBack(true);
            } else {
                if (caller == WalkThroughCaller.LOGIN_DEMENTIA) {
                    presenter50.isPending();
                }
                finish();
            }
            applyTransition(TransitionType.PUSH_RIGHT);
        }
    }
    // endregion
    // endregion

    // region private methods
    private void setupPager() {
        // The isStandardMode result is passed to the resolver as its secondary argument.
        final boolean secondary = BaseHomeActivity.isStandardMode();
        WalkThroughStyle style = WalkThroughStyleResolver.resolveStyle(caller, premiumRegistration, secondary);
        // In NFL mode PRIMARY_2 is downgraded to PRIMARY_1. For example, LOGIN_INTEGRATE resolves
        // to PRIMARY_2 but shows PRIMARY_1 pages in that mode.
        if (NetworkUtil.isNflMode() && style == WalkThroughStyle.PRIMARY_2) {
            style = WalkThroughStyle.PRIMARY_1;
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final WalkThroughPagerAdapter adapter = new WalkThroughPagerAdapter(fragmentManager, style);
        mViewPager.setAdapter(adapter);

        // Read only after the adapter exists; the navigation indicator is sized from this count.
        pageCount = adapter.getCount();

        final boolean helpView = caller == WalkThroughCaller.HELP;
        mWalkThroughNavigation.initPages(pageCount, helpView);

        // Keeps the indicator in step with swipes as well as with button-driven page changes.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                mWalkThroughNavigation.setPosition(i);
            }
        });
    }

    private void openNextScreen() {
        final Intent intent;
        // HELP has no next screen and only finishes, so the intent stays null and startActivity is
        // skipped, but the left push transition is still applied.
        switch (caller) {
            case LOGIN_INTEGRATE:
                if (presenter50.isModeShiraji()) {
                    intent = TermsPrivacyPolicyDetailActivity.newIntentFull(this, false, true);
                } else {
                    intent = UserRegisterAddInfoActivity.createIntent(this, true);
                }
                break;
            case LOGIN_DEMENTIA:
                intent = TermsPrivacyPolicyDetailActivity.newIntentForHelp(this, false);
                break;
            case HELP:
                intent = null;
                finish();
                break;
            default:
                // For all other callers the controller's isEmpty result decides the next screen:
                // when it is true, NFL mode picks the help terms screen and any other mode picks
                // the contractor terms screen; when it is false, FaceAiIntroduceActivity follows.
                if (presenter50.isEmpty()) {
                    if (NetworkUtil.isNflMode()) {
                        intent = TermsPrivacyPolicyDetailActivity.newIntentForHelp(this, false);
                    } else {
                        intent = TermsPrivacyPolicyForContractorsActivity.newIntent(this);
                    }
                } else {
                    intent = new Intent(this, FaceAiIntroduceActivity.class);
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
        applyTransition(TransitionType.PUSH_LEFT);
    }
    // endregion
}
