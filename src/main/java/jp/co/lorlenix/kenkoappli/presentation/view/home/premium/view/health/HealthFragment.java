/*
 * Shows one premium home page with four daily task buttons around a rotating task card, plus
 * course and checkup labels and support shortcuts. bindData stores a HomeTopModel and calls
 * updateView, which redraws the task images and sets visibility from that model, the pickup
 * setting and the phase flag read in onViewCreated. A task can be chosen by a tap or by a card
 * swipe reported through TaskAreaListener, and both paths go through selectTask. selectTask swaps
 * the highlighted image and turns the card to that task's angle. The chosen task is handed to the
 * activity in onPause and restored on the first draw after the view is created, falling back to a
 * pending task.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.health;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.EnumMap;
import java.util.Map;

import app.common.model.HealthIndexType;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.model.HomeTopModel;
import app.model.HomeTopModel.CompletionType;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumPageFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area.PrmTaskAreaView;
import jp.co.neofirst.kenkoappli.R;

public final class HealthFragment extends PremiumPageFragment {

    private static final String TAG = HealthFragment.class.getSimpleName();

    /**
     * Maps each course type to the string resource shown as the course title. A type absent from
     * the map leaves the title hidden.
     */
    private static final Map<HealthIndexType, Integer> COURSE_TITLES;

    /**
     * Task order around the card, filled in the static block. It is read by the swipe listener.
     */
    private static final CompletionType[] TASK_TYPES;

    @BindView(R.id.helth_cource_title)
    TextView mCourceTitle;

    @BindView(R.id.appTopTaskArea)
    PrmTaskAreaView mTaskAreaView;

    @BindView(R.id.prmTaskBtn1)
    ImageView mTaskImg1;

    @BindView(R.id.prmTaskBtn2)
    ImageView mTaskImg2;

    @BindView(R.id.prmTaskBtn3)
    ImageView mTaskImg3;

    @BindView(R.id.prmTaskBtn4)
    ImageView mTaskImg4;

    @BindView(R.id.period_check3)
    ViewGroup mPeriod3;

    @BindView(R.id.period_check3_ttl)
    TextView mPeriod3Title;

    @BindView(R.id.period_check2_ttl)
    TextView mPeriod2Title;

    @BindView(R.id.support_btn1)
    ViewGroup mSupportBtn1;

    @BindView(R.id.support_btn2)
    ViewGroup mSupportBtn2;

    @BindView(R.id.support_btn3)
    ViewGroup mSupportBtn3;

    @BindView(R.id.support_btn4)
    ViewGroup mSupportBtn4;

    @BindView(R.id.medidate)
    TextView mMediDate;

    @BindView(R.id.meditime)
    TextView mMediTime;

    @BindView(R.id.mediwarn)
    ImageView mMediWarn;

    @BindView(R.id.pickup_layout)
    TextView mPickupTitle;

    @BindView(R.id.mirashiru_btn)
    ImageView mMirashiruBtn;

    /**
     * Latest model from bindData. It is null until the first call, and both setTaskImage and
     * updateView check for that.
     */
    private HomeTopModel status = null;

    /**
     * Set once in onViewCreated from the activity. It switches the walk images, the risk-check row
     * and the medication panel between phases.
     */
    private boolean isPhase;

    /**
     * Task currently highlighted. It is null until the first selectTask; every caller passes a
     * non-null task, so it stays non-null afterwards.
     */
    private CompletionType currentTask;

    /**
     * Stores the page index in the arguments under the "PageIndex" key.
     */
    public static HealthFragment newInstance(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageIndex", pageIndex);
        HealthFragment fragment = new HealthFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.premium_layout_page_health;
    }

    /**
     * Redraws all four task images and highlights only the one equal to currentTask. With no
     * current task, all four are drawn unselected.
     */
    private void updateAllTaskImages() {
        setTaskImage(CompletionType.WALK, currentTask == CompletionType.WALK);
        setTaskImage(CompletionType.CREATE, currentTask == CompletionType.CREATE);
        setTaskImage(CompletionType.LEARN, currentTask == CompletionType.LEARN);
        setTaskImage(CompletionType.EAT, currentTask == CompletionType.EAT);
    }

    /**
     * Picks one of four drawables from the two flags. For example, a selected LEARN with LEARN
     * completed gives the reading complete-on image. Without a status, every task counts as not
     * complete.
     */
    private void setTaskImage(CompletionType completionType, boolean selected) {
        boolean complete = false;
        if (status != null) {
            if (completionType == CompletionType.WALK) {
                // the walk task also counts as complete after a login
                complete |= status.hasCompleted(CompletionType.LOGIN);
                complete |= status.hasCompleted(CompletionType.WALK);
            } else {
                complete = status.hasCompleted(completionType);
            }
        }
        switch (completionType) {
            case WALK -> {
                int id;
                // Only the walk task has separate images for the second phase.
                if (!isPhase) {
                    id = selected ? complete ? R.drawable.prm_activity_walk_complete_on :
                            R.drawable.prm_activity_walk_not_complete_on : complete ?
                            R.drawable.prm_activity_walk_complete_off : R.drawable.prm_activity_walk_not_complete_off;
                } else {
                    id = selected ? complete ? R.drawable.prm_activity_walk_complete_on_second :
                            R.drawable.prm_activity_walk_not_complete_on_second : complete ?
                            R.drawable.prm_activity_walk_complete_off_second : R.drawable.prm_activity_walk_not_complete_off_second;
                }
                mTaskImg1.setImageResource(id);
            }
            case CREATE -> {
                int id1 = selected ? complete ? R.drawable.prm_activity_rythm_complete_on :
                        R.drawable.prm_activity_rythm_not_complete_on : complete ?
                        R.drawable.prm_activity_rythm_complete_off : R.drawable.prm_activity_rythm_not_complete_off;
                mTaskImg2.setImageResource(id1);
            }
            case LEARN -> {
                int id1 = selected ? complete ? R.drawable.prm_activity_reading_complete_on :
                        R.drawable.prm_activity_reading_not_complete_on : complete ?
                        R.drawable.prm_activity_reading_complete_off : R.drawable.prm_activity_reading_not_complete_off;
                mTaskImg3.setImageResource(id1);
            }
            case EAT -> {
                int id1 = selected ? complete ? R.drawable.prm_activity_recipe_complete_on :
                        R.drawable.prm_activity_recipe_not_complete_on : complete ?
                        R.drawable.prm_activity_recipe_complete_off : R.drawable.prm_activity_recipe_not_complete_off;
                mTaskImg4.setImageResource(id1);
            }
        }
    }

    /**
     * Renders the stored state onto the bound views, so it must run after the view binder has
     * filled the fields.
     */
    private void updateView() {
        updateAllTaskImages();

        // When pickup is hidden, support_btn2 replaces support_btn1 and the pickup title and
        // mirashiru button disappear. Otherwise the reverse applies.
        if (NetworkUtil.isPickupHidden()) {
            mSupportBtn1.setVisibility(View.GONE);
            mSupportBtn2.setVisibility(View.VISIBLE);
            mPickupTitle.setVisibility(View.GONE);
            mMirashiruBtn.setVisibility(View.GONE);
        } else {
            mSupportBtn1.setVisibility(View.VISIBLE);
            mSupportBtn2.setVisibility(View.GONE);
            mPickupTitle.setVisibility(View.VISIBLE);
            mMirashiruBtn.setVisibility(View.VISIBLE);
        }
        if (isPhase) {
            mPeriod3.setVisibility(View.GONE);
        }
        // Both medication support buttons start hidden, and the branches below show at most one of
        // them.
        mSupportBtn3.setVisibility(View.GONE);
        mSupportBtn4.setVisibility(View.GONE);
        // Without a model, the period labels keep their space but show nothing. In the second
        // phase, the note button is offered instead.
        if (status == null) {
            mPeriod3Title.setVisibility(View.INVISIBLE);
            mPeriod2Title.setVisibility(View.INVISIBLE);
            if (isPhase) {
                mSupportBtn3.setVisibility(View.VISIBLE);
            }
        } else {
            mTaskAreaView.bindData(status, null);
            // In the second phase the course title is hidden whatever the model holds.
            if (isPhase) {
                mCourceTitle.setVisibility(View.INVISIBLE);
            } else {
                final String courseType = status.getCourseType();
                // The course code is converted to HealthIndexType and looked up in the map.
                // EnumMap.get returns null for a null key or an unmapped type, and that hides the
                // title.
                final Integer title = COURSE_TITLES.get(HealthIndexType.fromCode(courseType));
                if (title == null) {
                    mCourceTitle.setVisibility(View.INVISIBLE);
                } else {
                    mCourceTitle.setText(title);
                    mCourceTitle.setVisibility(View.VISIBLE);
                }
            }
            if (!status.isDiseaseRiskCheckResult()) {
                mPeriod3Title.setVisibility(View.INVISIBLE);
            } else {
                mPeriod3Title.setVisibility(View.VISIBLE);
            }
            final String lastMedicalCheckupYear = status.getLastMedicalCheckupYear();
            // A null or empty year hides the label. Otherwise the label shows the year, a
            // fiscal-year suffix and a completion word whose color depends on isHealthTarget.
            if (lastMedicalCheckupYear == null || lastMedicalCheckupYear.isEmpty()) {
                mPeriod2Title.setVisibility(View.INVISIBLE);
            } else {
                mPeriod2Title.setVisibility(View.VISIBLE);
                StringBuilder date = new StringBuilder(lastMedicalCheckupYear + "年度");
                if (!status.isHealthTarget()) {
                    mPeriod2Title.setText(Html.fromHtml(date + "<font color=\"#C7000D\">" + "実施済" + "</font>"));
                } else {
                    mPeriod2Title.setText(Html.fromHtml(date + "<font color=\"#006EC7\">" + "実施済" + "</font>"));
                }
            }
            // The medication panel exists only in the second phase. If date, description and the
            // forgot flag are all absent, the note button shows. Otherwise support_btn4 shows,
            // with "-" for a missing date and a single space for a missing description.
            if (isPhase) {
                final String nextMedicationDate = status.getNextMedicationDate();
                final String nextMedicationDescription = status.getNextMedicationDescription();
                boolean forgetTakeMedicineStateFlag = status.isForgetTakeMedicineStateFlag();
                if (nextMedicationDate == null && nextMedicationDescription == null && !forgetTakeMedicineStateFlag) {
                    mSupportBtn3.setVisibility(View.VISIBLE);
                    mSupportBtn4.setVisibility(View.GONE);
                } else {
                    mSupportBtn3.setVisibility(View.GONE);
                    mSupportBtn4.setVisibility(View.VISIBLE);
                    String nDate = "-";
                    if (nextMedicationDate != null) {
                        // The stored date string is parsed and reformatted through DateUtils for
                        // display.
                        nDate = DateUtils.format(DateUtils.parse(nextMedicationDate));
                    }
                    mMediDate.setText(nDate);
                    if (nextMedicationDescription != null) {
                        mMediTime.setText(nextMedicationDescription);
                    } else {
                        mMediTime.setText(" ");
                    }
                    if (forgetTakeMedicineStateFlag) {
                        mMediWarn.setVisibility(View.VISIBLE);
                    } else {
                        mMediWarn.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the highlighted task on the activity so the next onViewCreated can restore it.
        activity.setSavedTask(currentTask);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The phase is read on every view creation and passed to the task area before any data is
        // bound.
        isPhase = activity.isSecondPhase();
        mTaskAreaView.setPhase(isPhase);
        mTaskAreaView.setEventListener(new TaskAreaListener());
        // Runs on the first pre-draw of the task area and picks a task in order: the one saved in
        // onPause, then the activity's pending task, then WALK. Each source is cleared after it is
        // read, so it is used only once.
        mTaskAreaView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                CompletionType taskToSelect = activity.getSavedTask();
                activity.setSavedTask(null);
                if (taskToSelect == null) {
                    taskToSelect = activity.getPendingTask();
                    activity.setPendingTask(null);
                }
                selectTask(taskToSelect == null ? CompletionType.WALK : taskToSelect);
                // Removing the listener here keeps later redraws from resetting the user's
                // selection.
                mTaskAreaView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        // Registers this fragment with the navigator singleton that the click handlers below call.
        PremiumNavigator.INSTANCE.register(this);
    }

    @Override
    public void bindData(final HomeTopModel status) {
        // Stores the model and redraws right away. updateView touches the bound views, so they
        // must already be bound.
        this.status = status;
        updateView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.monthly_achivement_btn)
    void onAchivementClicked() {
        PremiumNavigator.INSTANCE.showMonthlyAchievement();
    }

    @OnClick(R.id.period_check2)
    void onClickAdvice() {
        PremiumNavigator.INSTANCE.showAdvice();
    }

    @OnClick(R.id.mirashiru_btn)
    void onClickMirashiru() {
        // Opens a fixed external address through the activity.
        activity.openUrl("https://budget-advice.example/");
    }

    @OnClick({R.id.support_btn3, R.id.support_btn4})
    void onClickNote() {
        PremiumNavigator.INSTANCE.showNote();
    }

    @OnClick(R.id.prmTaskBtn3)
    void onClickRead() {
        selectTask(CompletionType.LEARN);
    }

    @OnClick(R.id.prmTaskBtn4)
    void onClickReceip() {
        selectTask(CompletionType.EAT);
    }

    @OnClick(R.id.period_check1)
    void onClickReport() {
        PremiumNavigator.INSTANCE.showReport();
    }

    @OnClick(R.id.period_check3)
    void onClickRisk() {
        PremiumNavigator.INSTANCE.openRiskCheckHistory();
    }

    @OnClick(R.id.prmTaskBtn2)
    void onClickRythm() {
        selectTask(CompletionType.CREATE);
    }

    @OnClick({R.id.support_btn1, R.id.support_btn2})
    void onClickSupport() {
        PremiumNavigator.INSTANCE.showMedicalSupport();
    }

    @OnClick(R.id.prmTaskBtn1)
    void onClickWalk() {
        selectTask(CompletionType.WALK);
    }

    /**
     * Unhighlights the previous task before highlighting the new one, then rotates the card to
     * that task's fixed angle. The angles match the TASK_TYPES indexes; for example, LEARN at 270
     * is index 3.
     */
    private void selectTask(final CompletionType task) {
        if (currentTask != null) {
            setTaskImage(currentTask, false);
        }
        setTaskImage(task, true);
        currentTask = task;
        switch (task) {
            case EAT -> mTaskAreaView.setTaskCardAngle(0f);
            case CREATE -> mTaskAreaView.setTaskCardAngle(180f);
            case LEARN -> mTaskAreaView.setTaskCardAngle(270f);
            case WALK -> mTaskAreaView.setTaskCardAngle(90f);
        }
    }

    static {
        COURSE_TITLES = new EnumMap<HealthIndexType, Integer>(HealthIndexType.class);
        COURSE_TITLES.put(HealthIndexType.HEALTH, R.string.drawer_course_01);
        COURSE_TITLES.put(HealthIndexType.BMI, R.string.drawer_course_02);
        COURSE_TITLES.put(HealthIndexType.BLOOD_PRESSURE, R.string.drawer_course_03);
        COURSE_TITLES.put(HealthIndexType.BLOOD_SUGAR, R.string.drawer_course_04);
        COURSE_TITLES.put(HealthIndexType.LIPID, R.string.drawer_course_05);
        COURSE_TITLES.put(HealthIndexType.LIVER, R.string.drawer_course_06);
        // index = card angle / 90
        TASK_TYPES = new CompletionType[] { CompletionType.EAT, CompletionType.WALK, CompletionType.CREATE, CompletionType.LEARN };
    }

    /**
     * Turns swipe events from the task area into an animated quarter turn of the card, followed by
     * a selectTask.
     */
    private final class TaskAreaListener implements PrmTaskAreaView.EventListener {

        @Override
        public void onFinished() {
        }

        @Override
        public void onStateChanged(final boolean next) {
            // A "next" swipe turns the card back by 90 degrees; a "previous" swipe turns it
            // forward by 90.
            final float curAngle = mTaskAreaView.getCurAngle();
            float dstAngle = curAngle;
            if (next) {
                dstAngle = curAngle - 90.0f;
            } else {
                dstAngle += 90.0f;
            }
            // The animation lasts 200 ms and pushes each intermediate angle into the task area, so
            // the card turns step by step.
            final ValueAnimator animator = ValueAnimator.ofFloat(curAngle, dstAngle).setDuration(200L);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator value) {
                    mTaskAreaView.setTaskCardAngle((float) value.getAnimatedValue());
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    // Converts the end angle to a TASK_TYPES index, where the added 0.1 absorbs
                    // float error before truncation: 179.99 / 90 + 0.1 gives 2, which is CREATE. A
                    // full turn such as 270 + 90 = 360 gives 4, which wraps to 0 (EAT), and
                    // selectTask then sets the angle back to 0.
                    int nextTaskIndex = (int) (mTaskAreaView.getCurAngle() / 90.0f + 0.1);
                    if (nextTaskIndex >= TASK_TYPES.length) {
                        nextTaskIndex = 0;
                    }
                    selectTask(TASK_TYPES[nextTaskIndex]);
                }
            });
            animator.start();
        }
    }
}
