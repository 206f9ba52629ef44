/*
 * Shows the signed-in user's name, email and chosen course at the top of the premium drawer, and
 * refreshes them each time the drawer opens. The refresh is a chain of calls through the host
 * activity. Opening the drawer calls loadProfile, and the profile arrives in onResult, which
 * stores it and calls loadCheckupDate. onCheckupDateLoaded then fills the views from the stored
 * profile and keeps the date for getPreviousCheckupDate. The header must be created with a
 * PremiumHomeActivity as its context.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.EnumMap;
import java.util.Map;

import app.callback.ResultCallback;
import app.common.model.ContractTier;
import app.common.model.HealthIndexType;
import app.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.PremiumNavigator;
import jp.co.neofirst.kenkoappli.R;

public final class PrmDrawerHeader extends LinearLayout implements ResultCallback {
    /**
     * Maps each course type to its drawer title string. A course type with no entry falls back to
     * drawer_course_none in onCheckupDateLoaded.
     */
    private static final Map<HealthIndexType, Integer> courseTitles = new EnumMap<>(HealthIndexType.class);

    static {
        courseTitles.put(HealthIndexType.HEALTH, R.string.drawer_course_01);
        courseTitles.put(HealthIndexType.BMI, R.string.drawer_course_02);
        courseTitles.put(HealthIndexType.BLOOD_PRESSURE, R.string.drawer_course_03);
        courseTitles.put(HealthIndexType.BLOOD_SUGAR, R.string.drawer_course_04);
        courseTitles.put(HealthIndexType.LIPID, R.string.drawer_course_05);
        courseTitles.put(HealthIndexType.LIVER, R.string.drawer_course_06);
    }

    @BindView(R.id.prmDrawerUserName)
    TextView txtUserName;
    @BindView(R.id.prmDrawerUserEmail)
    TextView txtUserEmail;
    @BindView(R.id.prmDrawerSelectedCourse)
    TextView txtSelectedCourse;
    /**
     * Holds the date last passed to onCheckupDateLoaded, and stays null until it has run.
     * getPreviousCheckupDate returns this value.
     */
    private String previousCheckupDate = null;
    private PremiumHomeActivity activity;
    private UserProfileModel userInfo;

    public PrmDrawerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast throws ClassCastException for any other context. Registering before inflation
        // means the drawer callbacks reach this view from the moment it is built.
        activity = (PremiumHomeActivity) context;
        activity.addListener(this);
        ButterKnife.bind(this, View.inflate(context, R.layout.premium_drawer_header, this));
    }

    @Override
    public void onDrawerOpened() {
        // Asks the activity for the profile. onResult then asks for the checkup date.
        activity.loadProfile();
    }

    @Override
    public void onResult(final UserProfileModel userInfo) {
        // Only stores the profile. The text fields are filled later in onCheckupDateLoaded from
        // this stored value.
        this.userInfo = userInfo;
        ((PremiumHomeActivity) getContext()).loadCheckupDate();
    }

    @Override
    public void onCheckupDateLoaded(final String checkupDate) {
        // This relies on onResult having run first, because userInfo is read here without a null
        // check.
        previousCheckupDate = checkupDate;
        // For a last name of Sato and a first name of Ken, this shows "Sato Ken さま".
        txtUserName.setText(userInfo.getLastName() + " " + userInfo.getFirstName() + " さま");
        txtUserEmail.setText(userInfo.getEmail());
        final ContractTier serviceType = userInfo.getServiceType();
        // INVISIBLE, unlike GONE, keeps the course line's space, so the header layout does not
        // reflow for SECONDARY users.
        if (serviceType == ContractTier.SECONDARY) {
            txtSelectedCourse.setVisibility(INVISIBLE);
        } else {
            txtSelectedCourse.setVisibility(VISIBLE);
            final HealthIndexType healthIndexType = userInfo.getCourseType();
            // A course of LIPID yields drawer_course_05. A course type that is missing from the
            // map, or null, makes EnumMap.get return null, and drawer_course_none is shown
            // instead.
            final Integer titleRes = courseTitles.get(healthIndexType);
            if (titleRes == null) txtSelectedCourse.setText(R.string.drawer_course_none);
            else txtSelectedCourse.setText(titleRes);
        }
    }

    @Override
    public void onDrawerClosed() {
    }

    public String getPreviousCheckupDate() {
        return this.previousCheckupDate;
    }

    /**
     * The view binder attaches this handler through a debounced click listener.
     */
    @OnClick(R.id.prmDrawerStandard)
    void onStandardClick() {
        PremiumNavigator.INSTANCE.showStandard();
    }
}
