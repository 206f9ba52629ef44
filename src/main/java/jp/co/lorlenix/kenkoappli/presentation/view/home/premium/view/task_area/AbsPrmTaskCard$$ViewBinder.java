/*
 * Butter Knife binding for the four views that make up every task card's frame. bind returns an
 * unbinder whose constructor looks up each view in the source and assigns it to the card's
 * package-private field. unbind later nulls those fields and the target. The unbinder and its
 * target field are protected, so a subclass binder can reuse this lookup.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the frame shared by every task card. Subclass binders extend the unbinder to add their own
 * views after these.
 */
public class AbsPrmTaskCard$$ViewBinder<T extends AbsPrmTaskCard> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The lookups run eagerly in the unbinder's constructor. A required id that is missing
        // throws there, and the quoted field name appears in the message.
        return new TaskCardUnbinder<>(target, finder, source);
    }

    protected static class TaskCardUnbinder<T extends AbsPrmTaskCard> implements Unbinder {

        protected T target;

        protected TaskCardUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mTitleImageView = finder.findRequiredViewAsType(source, R.id.taskCardTitleImage, "field 'mTitleImageView'", android.widget.ImageView.class);
            target.mBackgroundView = finder.findRequiredView(source, R.id.taskCardBackground, "field 'mBackgroundView'");
            target.mBottomContent = finder.findRequiredViewAsType(source, R.id.taskCardBottomContent, "field 'mBottomContent'", android.view.ViewGroup.class);
            target.mAchievedFlag = finder.findRequiredViewAsType(source, R.id.achivedflag, "field 'mAchievedFlag'", android.widget.ImageView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws, because the first one set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mTitleImageView = null;
            target.mBackgroundView = null;
            target.mBottomContent = null;
            target.mAchievedFlag = null;
            // Dropping the reference means the unbinder no longer holds the card after unbinding.
            target = null;
        }
    }
}
