/*
 * Binds StampCardFragment's bar graph, stamp card, rope image and message text by resource id, on
 * top of the bindings made by the base card fragment's unbinder. bind creates the unbinder, and
 * its constructor runs the base lookups through super before its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class StampCardFragment$$ViewBinder extends AbsCardFragment$$ViewBinder<StampCardFragment> {

    private static final class StampCardFragmentUnbinder extends AbsCardFragmentUnbinder<StampCardFragment> {

        /**
         * The super call must come first, so the base fields are bound before these four lookups
         * run.
         */
        StampCardFragmentUnbinder(StampCardFragment target, Finder finder, Object source) {
            super(target, finder, source);

            // Each typed lookup fails if the id is missing or the view is of another class.
            target.mBarGraphView = finder.findRequiredViewAsType(source, R.id.homeBarGraph, "field 'mBarGraphView'", BarGraphView.class);
            target.mStampCardView = finder.findRequiredViewAsType(source, R.id.homeStampView, "field 'mStampCardView'", StampCardView.class);
            target.mRopeView = finder.findRequiredViewAsType(source, R.id.disneyRopeView, "field 'mRopeView'", ImageView.class);
            target.mMessageView = finder.findRequiredViewAsType(source, R.id.disneyMessageView, "field 'mMessageView'", TextView.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, StampCardFragment target, Object source) {
        return new StampCardFragmentUnbinder(target, finder, source);
    }
}
