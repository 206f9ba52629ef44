/*
 * Wires ColumnDetailActivity to its layout. bind returns an ActivityUnbinder whose constructor
 * looks up each required view in the source through the Finder and stores it in the matching field
 * of the target. The constructor also attaches click handlers to the back, bookmark and
 * column-list buttons. All lookups happen in that one pass, so the target's fields are usable as
 * soon as bind returns. The returned Unbinder's unbind does nothing, so fields and listeners stay
 * in place after it is called.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.neofirst.kenkoappli.R;

public class ColumnDetailActivity$$ViewBinder<T extends ColumnDetailActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // All the work happens in the unbinder's constructor, which runs here. The returned object
        // is what the caller keeps to undo the binding.
        return new ActivityUnbinder<T>(target, finder, source);
    }

    protected static class ActivityUnbinder<T extends ColumnDetailActivity>
            implements Unbinder {
        @Override
        public void unbind() {
        }

        /**
         * Holds the bound activity for the life of the unbinder. The click listeners use the final
         * constructor parameter rather than this field.
         */
        protected T target;

        /**
         * These three keep the views that received click listeners. The constructor sets them
         * once, and nothing else in this class reads them.
         */
        private View backButtonView;
        private View bookmarkButtonView;
        private View columnListButtonView;


        /**
         * Each findRequiredViewAsType call fails with an exception naming the quoted field if the
         * id is absent or the view has the wrong type. A layout that drops or retypes any of these
         * ids therefore breaks binding at once rather than leaving a null field.
         */
        protected ActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.columnDetailScrollView =
                    finder.findRequiredViewAsType(source, R.id.columnDetailScrollView,
                            "field 'columnDetailScrollView'", ColumnDetailScrollView.class);
            target.imgColumn =
                    finder.findRequiredViewAsType(source, R.id.imgColumn, "field 'imgColumn'",
                            ImageView.class);
            target.imgSourceLogo =
                    finder.findRequiredViewAsType(source, R.id.imgSourceLogo, "field 'imgSourceLogo'",
                            ImageView.class);
            target.txtSource =
                    finder.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'",
                            TextView.class);
            target.txtColumnTitle =
                    finder.findRequiredViewAsType(source, R.id.txtColumnTitle, "field 'txtColumnTitle'",
                            TextView.class);
            target.txtPublishDate =
                    finder.findRequiredViewAsType(source, R.id.txtPublishDate, "field 'txtPublishDate'",
                            TextView.class);
            target.columnSubContentsParentView =
                    finder.findRequiredViewAsType(source, R.id.columnSubContentView,
                            "field 'columnSubContentsParentView'", ColumnSubContentParentView
                                    .class);
            target.footerImage =
                    finder.findRequiredViewAsType(source, R.id.footerImage, "field 'footerImage'",
                            ImageView.class);
            target.columnDetailProgress =
                    finder.findRequiredViewAsType(source, R.id.columnDetailProgress,
                            "field 'columnDetailProgress'", ColumnDetailProgress.class);
            target.columnFooterSource =
                    finder.findRequiredViewAsType(source, R.id.columnFooterSource,
                            "field 'columnFooterSource'", TextView.class);
            target.columnEditorName =
                    finder.findRequiredViewAsType(source, R.id.columnEditorName, "field " +
                            "'columnEditorName'", TextView.class);
            target.columnEditorInformation =
                    finder.findRequiredViewAsType(source, R.id.columnEditorInformation,
                            "field 'columnEditorInformation'", TextView.class);
            target.columnRelatedContentTitle =
                    finder.findRequiredViewAsType(source, R.id.columnRelatedContentTitle,
                            "field 'columnRelatedContentTitle'", TextView.class);
            target.relatedContentListView =
                    finder.findRequiredViewAsType(source, R.id.columnRelatedContentListView,
                            "field 'relatedContentListView'", ListView.class);
            // The button view is fetched untyped first so that the same View object can be cast
            // into the field and also receive the listener. The description names the handler too,
            // so a missing view reports both.
            View view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method " +
                    "'onBackClick'");
            target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
            backButtonView = view;
            // DebouncingOnClickListener ignores a click that follows another before the main
            // thread re-enables clicks, which keeps a double tap from running onBackClick twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.btnBookmark, "field 'btnBookmark' and " +
                    "method 'onBookmarkClick'");
            // The activity declares btnBookmark as an ImageView, so castView must succeed for that
            // type, or binding fails here.
            target.btnBookmark = finder.castView(view, R.id.btnBookmark, "field 'btnBookmark'");
            bookmarkButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBookmarkClick(p0);
                }
            });
            target.bookmarkBalloon =
                    finder.findRequiredViewAsType(source, R.id.bookmarkBalloon, "field 'bookmarkBalloon'",
                            TextView.class);
            target.header =
                    finder.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
            target.imgProgress =
                    finder.findRequiredViewAsType(source, R.id.imgProgress, "field 'imgProgress'",
                            ImageView.class);
            view = finder.findRequiredView(source, R.id.btnColumnList, "field 'btnColumnList' and " +
                    "method 'onColumnListClick'");
            // btnColumnList is declared as a Button in the activity, so the layout's view with
            // this id must be a Button.
            target.btnColumnList = finder.castView(view, R.id.btnColumnList, "field 'btnColumnList'");
            columnListButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onColumnListClick(p0);
                }
            });
            target.layoutIndicator =
                    finder.findRequiredViewAsType(source, R.id.layoutIndicator, "field 'layoutIndicator'",
                            FrameLayout.class);
            // space stays a plain View because the activity only changes its visibility.
            target.space =
                    finder.findRequiredView(source, R.id.space, "field 'space'");
        }
    }
}
