/*
 * Binds the views of the weekly steps postcard to fields of PostcardFragment: the pulled area, the
 * postcard, the stamp and friend text views and the friend area. The seven day stamps are found
 * one by one and gathered into a single list in Sunday-to-Saturday order. The fragment uses each
 * position in that list as a day index. All lookups run in the Unbinder's constructor during bind.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.StampView;
import jp.co.neofirst.kenkoappli.R;

public final class PostcardFragment$$ViewBinder implements ViewBinder<PostcardFragment> {
    @Override
    public Unbinder bind(final Finder finder, final PostcardFragment target, Object source) {
        // The Unbinder constructor performs all the lookups, so the fields are ready once bind
        // returns.
        return new PostcardUnbinder(target, finder, source);
    }

    private static final class PostcardUnbinder implements Unbinder {
        @Override
        public void unbind() {
        }

        private PostcardFragment target;

        PostcardUnbinder(PostcardFragment target, Finder finder, Object source) {
            this.target = target;

            target.pulledArea = finder.findRequiredView(source, R.id.pulledArea, "field 'pulledArea'");
            target.postCardView = finder.findRequiredView(source, R.id.postCardOnly, "field 'postCardView'");
            target.stampNumberView = finder.findRequiredViewAsType(source, R.id.stampNumber, "field 'stampNumberView'", TextView.class);
            target.friendArea = finder.findRequiredView(source, R.id.friendArea, "field 'friendArea'");
            target.friendsNumberView = finder.findRequiredViewAsType(source, R.id.friendsNumber, "field 'friendsNumberView'", TextView.class);
            // The position in the list is the day index the fragment uses: 0 is Sunday and 6 is
            // Saturday. Each view is found without a type check and then cast to StampView.
            target.stampViews = Utils.listOf(new StampView[]{
                    (StampView) finder.findRequiredView(source, R.id.stepsSunday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsMonday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsTuesday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsWednesday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsThursday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsFriday, "field 'stampViews'"),
                    (StampView) finder.findRequiredView(source, R.id.stepsSaturday, "field 'stampViews'")});
        }
    }
}
