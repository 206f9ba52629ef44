/*
 * Binds the health-type detail dialog. After the base wires the close button, it fills eight view
 * fields of the dialog: the container, the two panels, the icon, title, detail text, list and the
 * animated main frame. It then hooks two buttons, so that set_course_type calls onClickCourseType
 * and img_back calls onClickBack. All lookups are required, so every one of these ids must be
 * present in the dialog's layout.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;
import jp.co.neofirst.kenkoappli.R;

public final class AdviceHealthTypeDetailDialog$$ViewBinder extends AdviceCommonDialog$$ViewBinder<AdviceHealthTypeDetailDialog> {
  @Override
  public Unbinder bind(final Finder finder, final AdviceHealthTypeDetailDialog target,
      Object source) {
    return new AdviceHealthTypeDetailDialog$$ViewBinder.HealthTypeDetailViewBinding(target, finder, source);
  }

  private static final class HealthTypeDetailViewBinding
      extends AdviceCommonDialog$$ViewBinder.CommonViewBinding<AdviceHealthTypeDetailDialog> {
    private View courseTypeView;

    private View backView;

    HealthTypeDetailViewBinding(final AdviceHealthTypeDetailDialog target, Finder finder,
        Object source) {
      // Calling the base first keeps the close-button handler in place alongside the two
      // navigation handlers.
      super(target, finder, source);

      View view;
      // Each typed lookup throws if the view is missing or not of the given class, naming the
      // field in the message.
      target.containerLayout = finder.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
      target.layoutMainHealthyType = finder.findRequiredViewAsType(source, R.id.layout_main_healtytype, "field 'layoutMainHealthyType'", ScrollView.class);
      target.layoutOtherHealthyType = finder.findRequiredViewAsType(source, R.id.layout_other_healtytype, "field 'layoutOtherHealthyType'", LinearLayout.class);
      target.healthImg = finder.findRequiredViewAsType(source, R.id.health_img, "field 'healthImg'", ImageView.class);
      target.textTitle = finder.findRequiredViewAsType(source, R.id.health_title_txt, "field 'textTitle'", ResizeTextView.class);
      target.textDetail = finder.findRequiredViewAsType(source, R.id.health_detail_txt, "field 'textDetail'", TextView.class);
      target.listView = finder.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
      target.layoutMain = finder.findRequiredViewAsType(source, R.id.main, "field 'layoutMain'", FrameLayout.class);
      // The same local view variable is reused for both buttons; each listener is attached before
      // the variable is reassigned.
      view = finder.findRequiredView(source, R.id.set_course_type, "method 'onClickCourseType'");
      courseTypeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCourseType();
        }
      });
      // Leads from the list of other types back to the main type.
      view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBack'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBack();
        }
      });
    }
  }
}
