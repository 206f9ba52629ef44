/*
 * Shows one main health type with its icon, title and explanation, plus a second panel that lists
 * health types through HealthTypeOthersAdapter. The two panels sit in one frame. The course-type
 * button plays a right-in animation and the back button a left-in one, and when either animation
 * ends the dialog swaps which panel is visible. Closing while the list panel is showing first
 * animates back to the main panel; only a close from the main panel dismisses the dialog.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.DialogFragment;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.HealthTypeOthersAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;
import jp.co.neofirst.kenkoappli.R;

import app.model.AdviceHealthTypeModel;

import app.ui.HealthTypeResources;

public final class AdviceHealthTypeDetailDialog extends AdviceCommonDialog implements Animator.AnimatorListener {

    @BindView(R.id.container) RelativeLayout containerLayout;
    @BindView(R.id.layout_main_healtytype) ScrollView layoutMainHealthyType;
    @BindView(R.id.layout_other_healtytype) LinearLayout layoutOtherHealthyType;
    @BindView(R.id.health_img) ImageView healthImg;
    @BindView(R.id.health_title_txt) ResizeTextView textTitle;
    @BindView(R.id.health_detail_txt) TextView textDetail;
    @BindView(R.id.list) ListView listView;
    @BindView(R.id.main) FrameLayout layoutMain;

    /**
     * Created in onActivityCreated; the click handlers and onDismissRequested use them afterwards
     * and expect them to be non-null.
     */
    private Animator leftInAnimator;
    private Animator rightInAnimator;

    /**
     * The models and the full list are passed as serializable ArrayLists in a new arguments
     * bundle, set on the type-5 dialog made by the base factory.
     */
    public static DialogFragment newInstance(ArrayList<AdviceHealthTypeModel> models, ArrayList<AdviceHealthTypeModel> allModels) {
        final DialogFragment fragment = AdviceCommonDialog.newInstance(5);
        Bundle args = new Bundle(2);
        args.putSerializable("advice_health_type", models);
        args.putSerializable("advice_health_type_all", allModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_advice_health_type_detail;
    }

    @OnClick(R.id.img_back)
    void onClickBack() {
        leftInAnimator.start();
    }

    @OnClick(R.id.set_course_type)
    void onClickCourseType() {
        rightInAnimator.start();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // data
        Bundle b = getArguments();
        ArrayList<AdviceHealthTypeModel> mTypes = (ArrayList<AdviceHealthTypeModel>)b.getSerializable("advice_health_type");
        ArrayList<AdviceHealthTypeModel> mAllTypes = (ArrayList<AdviceHealthTypeModel>)b.getSerializable("advice_health_type_all");
        // The first entry of models is the main type, so models must hold at least one item;
        // allModels feeds the list panel.
        AdviceHealthTypeModel mainModel = mTypes.get(0);
        // animation
        leftInAnimator = AnimatorInflater.loadAnimator(getActivity(), R.animator.left_in);
        leftInAnimator.addListener(this);
        rightInAnimator = AnimatorInflater.loadAnimator(getActivity(), R.animator.right_in);
        rightInAnimator.addListener(this);
        // Both animations move the same frame; onAnimationEnd tells them apart by identity.
        leftInAnimator.setTarget(layoutMain);
        rightInAnimator.setTarget(layoutMain);
        // health type icon
        healthImg.setBackground(ContextCompat.getDrawable(getActivity(), HealthTypeResources.getHealthTypeIcon(mainModel.getHealthType())));
        if (healthImg.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) healthImg.getBackground();
            animationDrawable.start();
        }
        // title
        textTitle.setText(HealthTypeResources.getHealthTypeText(mainModel.getHealthType()));
        // detail
        textDetail.setText(mainModel.getHealthTypeExplanation());
        // list
        ArrayAdapter<AdviceHealthTypeModel> adapter = new HealthTypeOthersAdapter(getActivity(), 0, mAllTypes);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDismissRequested() {
        // on the list of other types, go back to the main type first
        if (layoutMainHealthyType.getVisibility() == View.VISIBLE) {
            dismiss();
        } else {
            leftInAnimator.start();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Panels switch only when an animation ends, so during the animation both keep their old
        // visibility; INVISIBLE keeps the hidden panel's layout space.
        if (animation == leftInAnimator) {
            layoutMainHealthyType.setVisibility(View.VISIBLE);
            layoutOtherHealthyType.setVisibility(View.INVISIBLE);
        } else if (animation == rightInAnimator){
            layoutMainHealthyType.setVisibility(View.INVISIBLE);
            layoutOtherHealthyType.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
