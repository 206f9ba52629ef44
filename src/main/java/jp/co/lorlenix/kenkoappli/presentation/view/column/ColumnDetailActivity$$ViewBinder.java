package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.neofirst.kenkoappli.R;

/**
 * Binds the fields and click handlers of ColumnDetailActivity to the views with the matching IDs
 * in its layout.
 */
public class ColumnDetailActivity$$ViewBinder<T extends ColumnDetailActivity>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new ActivityUnbinder<T>(target, finder, source);
    }

    /**
     * Holds the target and the three clickable views.
     */
    protected static class ActivityUnbinder<T extends ColumnDetailActivity>
            implements Unbinder {
        protected T target;

        private View backButtonView;
        private View bookmarkButtonView;
        private View columnListButtonView;


        /**
         * Binding order follows the layout IDs. Each call is given the field description string to
         * use for that view.
         */
        protected ActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;
            target.columnDetailScrollView =
                    finder.i(source, R.id.columnDetailScrollView,
                            "field 'columnDetailScrollView'", ColumnDetailScrollView.class);
            target.imgColumn =
                    finder.i(source, R.id.imgColumn, "field 'imgColumn'",
                            ImageView.class);
            target.imgSourceLogo =
                    finder.i(source, R.id.imgSourceLogo, "field 'imgSourceLogo'",
                            ImageView.class);
            target.txtSource =
                    finder.i(source, R.id.txtSource, "field 'txtSource'",
                            TextView.class);
            target.txtColumnTitle =
                    finder.i(source, R.id.txtColumnTitle, "field 'txtColumnTitle'",
                            TextView.class);
            target.txtPublishDate =
                    finder.i(source, R.id.txtPublishDate, "field 'txtPublishDate'",
                            TextView.class);
            target.columnSubContentsParentView =
                    finder.i(source, R.id.columnSubContentView,
                            "field 'columnSubContentsParentView'", ColumnSubContentParentView
                                    .class);
            target.footerImage =
                    finder.i(source, R.id.footerImage, "field 'footerImage'",
                            ImageView.class);
            target.columnDetailProgress =
                    finder.i(source, R.id.columnDetailProgress,
                            "field 'columnDetailProgress'", ColumnDetailProgress.class);
            target.columnFooterSource =
                    finder.i(source, R.id.columnFooterSource,
                            "field 'columnFooterSource'", TextView.class);
            target.columnEditorName =
                    finder.i(source, R.id.columnEditorName, "field " +
                            "'columnEditorName'", TextView.class);
            target.columnEditorInformation =
                    finder.i(source, R.id.columnEditorInformation,
                            "field 'columnEditorInformation'", TextView.class);
            target.columnRelatedContentTitle =
                    finder.i(source, R.id.columnRelatedContentTitle,
                            "field 'columnRelatedContentTitle'", TextView.class);
            target.relatedContentListView =
                    finder.i(source, R.id.columnRelatedContentListView,
                            "field 'relatedContentListView'", ListView.class);
            // For views that also have a click method, the view is looked up once with h and then
            // cast with e. The same view object gets both the field and the listener.
            View view = finder.h(source, R.id.btnBack, "field 'btnBack' and method " +
                    "'onBackClick'");
            target.btnBack = finder.e(view, R.id.btnBack, "field 'btnBack'");
            backButtonView = view;
            // DebouncingOnClickListener drops repeated taps that arrive close together, which
            // limits double finishes or duplicate bookmark requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBackClick(p0);
                }
            });
            view = finder.h(source, R.id.btnBookmark, "field 'btnBookmark' and " +
                    "method 'onBookmarkClick'");
            target.btnBookmark = finder.e(view, R.id.btnBookmark, "field 'btnBookmark'");
            bookmarkButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onBookmarkClick(p0);
                }
            });
            target.bookmarkBalloon =
                    finder.i(source, R.id.bookmarkBalloon, "field 'bookmarkBalloon'",
                            TextView.class);
            target.header =
                    finder.i(source, R.id.header, "field 'header'", FrameLayout.class);
            target.imgProgress =
                    finder.i(source, R.id.imgProgress, "field 'imgProgress'",
                            ImageView.class);
            view = finder.h(source, R.id.btnColumnList, "field 'btnColumnList' and " +
                    "method 'onColumnListClick'");
            target.btnColumnList = finder.e(view, R.id.btnColumnList, "field 'btnColumnList'");
            columnListButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onColumnListClick(p0);
                }
            });
            target.layoutIndicator =
                    finder.i(source, R.id.layoutIndicator, "field 'layoutIndicator'",
                            FrameLayout.class);
            // Space is kept as a plain View because only its visibility is changed.
            target.space =
                    finder.h(source, R.id.space, "field 'space'");
        }
    }
}
