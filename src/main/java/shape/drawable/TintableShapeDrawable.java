/*
 * Drawable that draws a MaterialShapeDrawable only while its state set counts as enabled. It
 * forwards bounds, state, alpha, color filter, tint and shape appearance to that inner drawable.
 * The inner drawable and the enabled flag live in a ShapeDrawableState, which also serves as the
 * ConstantState, so every drawable made from it gets its own inner copy. enabled starts false, so
 * nothing is drawn until onStateChange receives an enabled state set.
 */
package shape.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class TintableShapeDrawable extends Drawable implements Shapeable, TintAwareDrawable {

   /**
    * Replaced by mutate; getConstantState hands this object out, but newDrawable copies it before
    * use.
    */
   private ShapeDrawableState state;

   @Override
   public TintableShapeDrawable mutate() {
      // The copy gets a new inner drawable from the old one's ConstantState, so later changes do
      // not reach drawables built from the earlier state; every call makes a fresh copy.
      this.state = new ShapeDrawableState(this.state);
      this.state.drawable.mutate();
      return this;
   }

   @Override
   public void draw(Canvas canvas) {
      // While disabled the draw is skipped entirely; alpha, tint and shape stay as they were.
      if (this.state.enabled) {
         this.state.drawable.draw(canvas);
      }

   }

   @Override
   protected void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      // Keeps the inner drawable at the same bounds, since it paints only within its own bounds.
      this.state.drawable.setBounds(bounds);
   }

   @Override
   protected boolean onStateChange(int[] stateSet) {
      boolean superResult = super.onStateChange(stateSet);
      // Both calls run before the results are combined, so the inner drawable always receives the
      // new state set even when the super call already reports a change.
      boolean drawableResult = this.state.drawable.setState(stateSet);
      boolean changed = superResult || drawableResult;
      // A flip of the enabled flag alone is reported as a change, since it turns drawing on or
      // off.
      boolean enable = StateUtils.isEnabled(stateSet);
      if (this.state.enabled != enable) {
         this.state.enabled = enable;
         changed = true;
      }

      return changed;
   }

   public TintableShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
      this(new ShapeDrawableState(new MaterialShapeDrawable(shapeAppearanceModel)));
   }

   private TintableShapeDrawable(ShapeDrawableState state) {
      this.state = state;
   }

   @Override
   public ConstantState getConstantState() {
      return this.state;
   }

   @Override
   public int getOpacity() {
      return this.state.drawable.getOpacity();
   }

   @Override
   public boolean isStateful() {
      // Returning true lets the framework pass state sets to onStateChange, which is what sets the
      // enabled flag.
      return true;
   }

   @Override
   public void setAlpha(int alpha) {
      this.state.drawable.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      this.state.drawable.setColorFilter(colorFilter);
   }

   @Override
   public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
      this.state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
   }

   @Override
   public ShapeAppearanceModel getShapeAppearanceModel() {
      return this.state.drawable.getShapeAppearanceModel();
   }

   @Override
   public void setTint(int tintColor) {
      this.state.drawable.setTint(tintColor);
   }

   @Override
   public void setTintList(ColorStateList tintList) {
      this.state.drawable.setTintList(tintList);
   }

   @Override
   public void setTintMode(PorterDuff.Mode tintMode) {
      this.state.drawable.setTintMode(tintMode);
   }

   /**
    * Holds the inner drawable and the enabled flag, used both as the live state and as the
    * ConstantState.
    */
   static final class ShapeDrawableState extends ConstantState {
      MaterialShapeDrawable drawable;
      boolean enabled;

      public ShapeDrawableState(MaterialShapeDrawable drawable) {
         this.drawable = drawable;
         this.enabled = false;
      }

      public ShapeDrawableState(ShapeDrawableState orig) {
         // The cast relies on the inner drawable's ConstantState producing a
         // MaterialShapeDrawable; the enabled flag is copied as is.
         this.drawable = (MaterialShapeDrawable) orig.drawable.getConstantState().newDrawable();
         this.enabled = orig.enabled;
      }

      @Override
      public TintableShapeDrawable newDrawable() {
         // Each new drawable gets a copied state, so it never shares its inner
         // MaterialShapeDrawable with this one.
         return new TintableShapeDrawable(new ShapeDrawableState(this));
      }

      @Override
      public int getChangingConfigurations() {
         // Reports no configuration kinds for which this state would need to be reloaded.
         return 0;
      }
   }
}
