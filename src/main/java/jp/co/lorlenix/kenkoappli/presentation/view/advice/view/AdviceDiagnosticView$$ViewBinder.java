/*
 * Binds an AdviceDiagnosticView's child views to its fields and connects two clickable texts to
 * its handlers, then undoes both on unbind. bind returns a DiagnosticBinding whose constructor
 * looks up each id in source, casts the view and stores it on the target. The binding keeps the
 * target and the two clickable views so that unbind can clear the fields and detach the listeners.
 * unbind may run only once per binding.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class AdviceDiagnosticView$$ViewBinder implements ViewBinder<AdviceDiagnosticView> {
  @Override
  public Unbinder bind(Finder finder, AdviceDiagnosticView target, Object source) {
    // Each call makes a new binding, and the returned Unbinder is the only handle for releasing
    // it.
    return new DiagnosticBinding(target, finder, source);
  }

  private static final class DiagnosticBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as already cleared.
     */
    private AdviceDiagnosticView target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View txtColumnView;

    private View txtSimulationView;

    DiagnosticBinding(final AdviceDiagnosticView target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent or the view has another type, and the
      // quoted text names the field in that error.
      target.mHealthAgeImageView = finder.findRequiredViewAsType(source, R.id.healthAgeImageView, "field 'mHealthAgeImageView'", ImageView.class);
      target.mHealthAgeTextView = finder.findRequiredViewAsType(source, R.id.healthAgeTextView, "field 'mHealthAgeTextView'", TextView.class);
      target.mDiagnosedAge = finder.findRequiredViewAsType(source, R.id.diagnosedAge, "field 'mDiagnosedAge'", TextView.class);
      target.imgHealthType = finder.findRequiredViewAsType(source, R.id.img_health_bmi, "field 'imgHealthType'", ImageView.class);
      target.txtHealthyType = finder.findRequiredViewAsType(source, R.id.txt_health_bmi, "field 'txtHealthyType'", TextView.class);
      target.layoutExist = finder.findRequiredViewAsType(source, R.id.layout_exist, "field 'layoutExist'", LinearLayout.class);
      target.txtNone = finder.findRequiredViewAsType(source, R.id.text_none, "field 'txtNone'", TextView.class);
      target.layoutFirst = finder.findRequiredViewAsType(source, R.id.layout_first, "field 'layoutFirst'", LinearLayout.class);
      target.layoutSecond = finder.findRequiredViewAsType(source, R.id.layout_second, "field 'layoutSecond'", LinearLayout.class);
      // Looked up as a plain View because it serves both the field and the click method, and is
      // cast on the following line.
      txtColumnView = finder.findRequiredView(source, R.id.txt_column, "field 'txtColumn' and method 'onSelectDetail'");
      target.txtColumn = (TextView) finder.castView(txtColumnView, R.id.txt_column, "field 'txtColumn'");
      ((View) txtColumnView).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // ButterKnife's DebouncingOnClickListener passes clicks to doClick while filtering rapid
          // repeats, so taps reach onSelectDetail through it.
          target.onSelectDetail();
        }
      });
      txtSimulationView = finder.findRequiredView(source, R.id.txt_simulation, "field 'txtSimulation' and method 'onSelectSimulation'");
      target.txtSimulation = (TextView) finder.castView(txtSimulationView, R.id.txt_simulation, "field 'txtSimulation'");
      ((View) txtSimulationView).setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Same debounced wiring as the column text, forwarding to onSelectSimulation.
          target.onSelectSimulation();
        }
      });
      target.layoutHealthAge = finder.findRequiredViewAsType(source, R.id.layout_health_age, "field 'layoutHealthAge'", LinearLayout.class);
      target.layoutHealthAgeNone = finder.findRequiredViewAsType(source, R.id.layout_health_age_none, "field 'layoutHealthAgeNone'", LinearLayout.class);
      target.imgKioureki = finder.findRequiredViewAsType(source, R.id.imgKioureki, "field 'imgKioureki'", ImageView.class);
    }

    @Override
    public void unbind() {
      AdviceDiagnosticView target = this.target;
      // A second unbind fails loudly instead of nulling fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this block the target holds no references to its views.
      target.mHealthAgeImageView = null;
      target.mHealthAgeTextView = null;
      target.mDiagnosedAge = null;
      target.imgHealthType = null;
      target.txtHealthyType = null;
      target.layoutExist = null;
      target.txtNone = null;
      target.layoutFirst = null;
      target.layoutSecond = null;
      target.txtColumn = null;
      target.txtSimulation = null;
      target.layoutHealthAge = null;
      target.layoutHealthAgeNone = null;
      target.imgKioureki = null;

      ((View) txtColumnView).setOnClickListener(null);
      // The reference is dropped only after its listener has been detached, so the view can no
      // longer call back into the target.
      txtColumnView = null;
      ((View) txtSimulationView).setOnClickListener(null);
      txtSimulationView = null;
    }
  }
}
