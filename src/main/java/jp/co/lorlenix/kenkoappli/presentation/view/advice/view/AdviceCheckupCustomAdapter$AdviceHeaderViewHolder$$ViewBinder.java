/*
 * Connects each field of AdviceHeaderViewHolder to its view in the header row. bind delegates to
 * HeaderViewUnbinder, whose constructor does every lookup before returning. Fields typed as plain
 * View use findRequiredView, which needs no type check, while TextView and ImageView fields use
 * findRequiredViewAsType. In both cases a missing id stops binding with an error that names the
 * field. The holder's constructor reads mRiskCheckContainer right after binding, so that lookup
 * must succeed first.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceCheckupCustomAdapter$AdviceHeaderViewHolder$$ViewBinder implements ViewBinder<AdviceCheckupCustomAdapter.AdviceHeaderViewHolder> {

  @Override
  public Unbinder bind(Finder finder, final AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target, Object source) {
    return new HeaderViewUnbinder(target, finder, source);
  }

  private static final class HeaderViewUnbinder implements Unbinder {
    @Override
    public void unbind() {
    }

    private AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target;

    HeaderViewUnbinder(final AdviceCheckupCustomAdapter.AdviceHeaderViewHolder target, Finder finder, Object source) {
      this.target = target;

      View view;
      // bindHeader shows imgHeader and typeListImageView in opposite states, depending on whether
      // course recommendations are shown.
      view = finder.findRequiredView(source, R.id.imgHeader, "field 'imgHeader'");
      target.imgHeader = view;
      view = finder.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", TextView.class);
      target.txtMessage = (TextView) view;
      view = finder.findRequiredView(source, R.id.recommendCourseLayout, "field 'layoutRecommendCourse'");
      target.layoutRecommendCourse = view;
      // Each of the four course slots has a layout, a text and an icon. bindHeader fills these
      // slots from the recommended-course list, starting with the last slot the list reaches and
      // ending at the first.
      view = finder.findRequiredView(source, R.id.layout_course_recommend_first, "field 'layoutCourseRecommendFirst'");
      target.layoutCourseRecommendFirst = view;
      view = finder.findRequiredView(source, R.id.layout_course_recommend_second, "field 'layoutCourseRecommendSecond'");
      target.layoutCourseRecommendSecond = view;
      view = finder.findRequiredView(source, R.id.layout_course_recommend_third, "field 'layoutCourseRecommendThird'");
      target.layoutCourseRecommendThird = view;
      view = finder.findRequiredView(source, R.id.layout_course_recommend_fourth, "field 'layoutCourseRecommendFourth'");
      target.layoutCourseRecommendFourth = view;
      view = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_first, "field 'txtCourseRecommendFirst'", TextView.class);
      target.txtCourseRecommendFirst = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_second, "field 'txtCourseRecommendSecond'", TextView.class);
      target.txtCourseRecommendSecond = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_third, "field 'txtCourseRecommendThird'", TextView.class);
      target.txtCourseRecommendThird = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.txt_course_recommend_fourth, "field 'txtCourseRecommendFourth'", TextView.class);
      target.txtCourseRecommendFourth = (TextView) view;
      view = finder.findRequiredViewAsType(source, R.id.img_course_recommend_first, "field 'imgCourseRecommendFirst'", ImageView.class);
      target.imgCourseRecommendFirst = (ImageView) view;
      view = finder.findRequiredViewAsType(source, R.id.img_course_recommend_second, "field 'imgCourseRecommendSecond'", ImageView.class);
      target.imgCourseRecommendSecond = (ImageView) view;
      view = finder.findRequiredViewAsType(source, R.id.img_course_recommend_third, "field 'imgCourseRecommendThird'", ImageView.class);
      target.imgCourseRecommendThird = (ImageView) view;
      view = finder.findRequiredViewAsType(source, R.id.img_course_recommend_fourth, "field 'imgCourseRecommendFourth'", ImageView.class);
      target.imgCourseRecommendFourth = (ImageView) view;
      // This view is bound to the field txtSetCourseType only as a plain View, so any view class
      // under this id satisfies the lookup.
      view = finder.findRequiredView(source, R.id.set_course_type, "field 'txtSetCourseType'");
      target.txtSetCourseType = view;
      // The holder's constructor shows or hides this container once, depending on whether this is
      // the first launch.
      view = finder.findRequiredView(source, R.id.riskCheckContainer, "field 'mRiskCheckContainer'");
      target.mRiskCheckContainer = view;
      // The description names the holder field, so an error here refers to gotoRickCheckButton
      // rather than the resource id.
      view = finder.findRequiredView(source, R.id.gotoRiskCheckButton, "field 'gotoRickCheckButton'");
      target.gotoRickCheckButton = view;
      view = finder.findRequiredView(source, R.id.healthTypeListImage, "field 'typeListImageView'");
      target.typeListImageView = view;
    }
  }
}
