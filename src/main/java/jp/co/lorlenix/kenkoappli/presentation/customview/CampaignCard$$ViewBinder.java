/*
 * Connects a CampaignCard's fields and click handlers to the views of its inflated layout. bind
 * hands the work to the unbinder, whose constructor looks up each listed view by id, assigns it to
 * the card's package-private fields and attaches debounced click listeners that call back into the
 * card. Binding has to happen before the card's setModel or click methods run, because those
 * methods read the fields set here.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public class CampaignCard$$ViewBinder<T extends CampaignCard> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The returned object does all the binding in its constructor, so calling bind is enough
        // to fill the card's fields.
        return new CampaignCardViewUnbinder<>(target, finder, source);
    }

    protected static class CampaignCardViewUnbinder<T extends CampaignCard> implements Unbinder {
        @Override
        public void unbind() {
        }

        protected T target;

        private View detailButtonView;
        private View friendButtonView;

        /**
         * findRequiredView and findRequiredViewAsType fail with an error naming the quoted field
         * or method when an id is absent from source, so the layout must contain every id listed
         * here.
         */
        protected CampaignCardViewUnbinder(final T target, final Finder finder, Object source) {
            this.target = target;

            target.sectionHeaderTextView = finder.findRequiredViewAsType(source, R.id.campaignCardSectionHeaderTextView, "field 'sectionHeaderTextView'", TextView.class);
            target.imageImageView = finder.findRequiredViewAsType(source, R.id.campaignCardItemImageImageView, "field 'imageImageView'", ImageView.class);
            target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.campaignCardDescriptionTextView, "field 'descriptionTextView'", TextView.class);
            target.timeStampTextView = finder.findRequiredViewAsType(source, R.id.campaignCardTimeStampTextView, "field 'timeStampTextView'", TextView.class);
            target.usageTextView = finder.findRequiredViewAsType(source, R.id.campaignCardUsageTextView, "field 'usageTextView'", TextView.class);
            target.notesTextView = finder.findRequiredViewAsType(source, R.id.campaignCardNotesTextView, "field 'notesTextView'", TextView.class);
            // The detail button needs both a field and a click method, so it is looked up once as
            // a plain View, then cast for the field and reused for the listener.
            View view = finder.findRequiredView(source, R.id.campaignCardDetailButton, "field 'detailButton' and method 'onDetailButtonClicked'");
            target.detailButton = finder.castView(view, R.id.campaignCardDetailButton, "field 'detailButton'");
            detailButtonView = view;
            // DebouncingOnClickListener drops a click that arrives while a previous click is still
            // being handled, so a fast double tap calls onDetailButtonClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // castParam converts the clicked View to the Button type that
                    // onDetailButtonClicked declares.
                    target.onDetailButtonClicked(finder.castParam(p0, "doClick", 0, "onDetailButtonClicked", 0));
                }
            });
            target.buttonLessLayout = finder.findRequiredViewAsType(source, R.id.campaignCardButtonLessLayout, "field 'buttonLessLayout'", LinearLayout.class);
            target.buttonWithLayout = finder.findRequiredViewAsType(source, R.id.campaignCardButtonWithLayout, "field 'buttonWithLayout'", LinearLayout.class);
            // The friend button has no field on the card; only its click method is wired, and the
            // raw View is passed straight through.
            view = finder.findRequiredView(source, R.id.campaignCardFriendButton, "method 'friendButtonClicked'");
            friendButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.friendButtonClicked(p0);
                }
            });
        }
    }
}
