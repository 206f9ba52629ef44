/*
 * Shows one column article and reports back how reading went. onCreate reads the content id and
 * origin from the launching Intent and asks ColumnDetailPresenter for the detail, which returns
 * through showDetail. bindDetail fills the text and starts image loads, counting them in
 * pendingLoads; each showImage or showImageError callback subtracts one, and at zero the
 * sub-contents are bound and the progress dismissed. Scrolling to 100 or more fires a one-time
 * step guarded by contentStatusPending: mark as read when unread, then sync the content status
 * through onLearnTaskCompleted and onContentStatusUpdated. Leaving returns the id and unread flag
 * as the result.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.view.presenter.ColumnDetailPresenter;
import app.view.presenter.ColumnDetailView;

import app.common.model.ScreenNavigation;
import app.common.model.TransitionType;
import app.common.security.DateUtils;
import app.common.security.Logger;

import app.model.ColumnContentModel;
import app.model.ColumnDetailModel;
import app.model.ColumnResultRelatedContent;
import app.model.DialogModel;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnRelatedContentListAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseHomeActivity;
import jp.co.neofirst.kenkoappli.R;

public class ColumnDetailActivity extends BaseHomeActivity implements ColumnDetailView {

    private static final String logTag = ColumnDetailActivity.class.getSimpleName();
    /**
     * Extra keys end with the class's simple name. callerExtra is private, so the origin can only
     * be set through createIntent.
     */
    private static final String callerExtra = "caller_" + ColumnDetailActivity.class.getSimpleName();

    public static final String contentsIdExtra = "contents_id_" + ColumnDetailActivity.class.getSimpleName();
    /**
     * unreadExtra is only written into the result Intent, and only once the detail has loaded.
     */
    public static final String unreadExtra = "is_unread_" + ColumnDetailActivity.class.getSimpleName();

	/**
	 * Created in onCreate over relatedContentBitmaps and relatedContentTitles, which showImage
	 * fills as thumbnails arrive. bindDetail adds the related items themselves.
	 */
	private ArrayAdapter<ColumnResultRelatedContent> relatedAdapter;

	/**
	 * Filled by showImage in the order callbacks arrive, not in sub-content order. The lists go to
	 * the sub-content view once pendingLoads reaches zero.
	 */
	private List<Bitmap> subContentBitmaps = new LinkedList<>();
	private List<String> subContentTitles = new LinkedList<>();
	private List<Bitmap> relatedContentBitmaps = new LinkedList<>();
	private List<String> relatedContentTitles = new LinkedList<>();

	@BindView(R.id.footerImage) ImageView footerImage;

    @BindView(R.id.columnDetailScrollView) ColumnDetailScrollView columnDetailScrollView;
    @BindView(R.id.columnSubContentView) ColumnSubContentParentView columnSubContentsParentView;

    @BindView(R.id.bookmarkBalloon) TextView bookmarkBalloon;

    @BindView(R.id.btnBack) ImageView btnBack;
    @BindView(R.id.btnBookmark) ImageView btnBookmark;
    @BindView(R.id.header) FrameLayout header;
    @BindView(R.id.imgColumn) ImageView imgColumn;
    @BindView(R.id.imgSourceLogo) ImageView imgSourceLogo;
    @BindView(R.id.txtSource) TextView txtSource;
    @BindView(R.id.txtColumnTitle) TextView txtColumnTitle;
    @BindView(R.id.txtPublishDate) TextView txtPublishDate;
    @BindView(R.id.columnFooterSource) TextView columnFooterSource;
    @BindView(R.id.columnEditorName) TextView columnEditorName;
    @BindView(R.id.columnEditorInformation) TextView columnEditorInformation;
    @BindView(R.id.imgProgress) ImageView imgProgress;
    @BindView(R.id.columnDetailProgress) ColumnDetailProgress columnDetailProgress;
    @BindView(R.id.columnRelatedContentListView) ListView relatedContentListView;
    @BindView(R.id.columnRelatedContentTitle) TextView columnRelatedContentTitle;
    @BindView(R.id.btnColumnList) Button btnColumnList;
    @BindView(R.id.layoutIndicator) FrameLayout layoutIndicator;
    @BindView(R.id.space) View space;

	private ColumnOrigin origin;

	/**
	 * Counts image loads started but not yet answered. bindDetail and its helpers add one per
	 * loadImage call, and showImage and showImageError each subtract one. Example: a header, a
	 * logo and two sub-content figures give 4, and the fourth answer brings it to 0 and triggers
	 * bindContents.
	 */
	private int pendingLoads = 0;

    /**
     * Kept so that a second tap on a selected bookmark does not stack another release dialog while
     * one is showing.
     */
    private androidx.appcompat.app.AlertDialog bookmarkDialog;

	private String contentsId;
	/**
	 * Null until showDetail runs. The scroll listener and finishWithResult check for null, while
	 * isRead, isUnread and syncContentStatus assume it is set.
	 */
	private ColumnDetailModel detail;

	private ColumnDetailPresenter presenter;

	private int scrollPosition = 0;
	/**
	 * Set once scrolling reaches 100, so that marking as read or syncing the content status runs
	 * only once. Each failure path clears it, which lets the next scroll try again.
	 */
	private boolean contentStatusPending = false;


    /**
     * ColumnOrigin is an enum, so it travels as a Serializable extra, and onCreate reads it back
     * with getSerializableExtra.
     */
    public static Intent createIntent(Context context, String contentsId, ColumnOrigin caller) {
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra(ColumnDetailActivity.contentsIdExtra, contentsId);
        intent.putExtra(ColumnDetailActivity.callerExtra, caller);
        return intent;
	}

	public static void startForResult(BaseHomeActivity activity, Intent intent) {
		int REQUEST_CODE = 7777;
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

    /**
     * Both back paths end here, so the caller always gets RESULT_OK with the content id. The
     * unread flag is added only after detail has loaded, so a caller reading it must allow for its
     * absence.
     */
    private void finishWithResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(contentsIdExtra, contentsId);
        if (detail != null) {
            returnIntent.putExtra(unreadExtra, detail.isUnreadFlag());
        }
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
        // Uses PUSH_RIGHT when the origin is COLUMN, and MODAL_DOWN for APP_TOP or a missing
        // origin.
        applyTransition(origin == ColumnOrigin.COLUMN ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }


    @OnClick(R.id.btnBack)
    void onBackClick(View v) {
        finishWithResult();
    }

    @OnClick(R.id.btnBookmark)
    void onBookmarkClick(View v) {
        // The selected state mirrors the bookmark flag, set in bindDetail and showBookmarkState. A
        // selected button therefore means removing a bookmark, which needs confirmation first.
        if (v.isSelected()) {
            if (bookmarkDialog != null && bookmarkDialog.isShowing()) {
                return;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage(R.string.column_bookmark_release_dialog_message);
            builder.setNegativeButton(R.string.dialog_negative_button, null);
            builder.setPositiveButton(R.string.dialog_positive_button, (dialog, which) -> onReleaseConfirmed(dialog, which));
            bookmarkDialog = builder.create();
            bookmarkDialog.show();
        } else {
            // The unselected branch also calls toggleBookmark, so either branch goes through the
            // same presenter call.
            presenter.toggleBookmark(contentsId);
            // showBookmarkState begins with dismissDialogs.
            showBlockingProgress();
        }
    }

    // コラム一覧へ
    @OnClick(R.id.btnColumnList)
    void onColumnListClick(View v) {
        // Opens the column list on top of this screen without finishing it. The button is visible
        // only when the origin is APP_TOP.
        Intent intent = ColumnListActivity.newIntent(this);
        startActivity(intent);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the header button, so the result is set either way.
        finishWithResult();
    }

    private String withLogTag(String tag) {
        return logTag + tag;
    }

    private boolean isRead() {
        // A null completion flag makes both isRead and isUnread false. In that case the scroll
        // trigger goes straight to syncContentStatus, and bindDetail leaves the indicator hidden.
        return detail.getTodayTaskCompletionFlag() != null && detail.getTodayTaskCompletionFlag();
    }

    private boolean isUnread() {
        return detail.getTodayTaskCompletionFlag() != null && !detail.getTodayTaskCompletionFlag();
    }

	public enum ColumnOrigin {
		APP_TOP,
		COLUMN
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_activity_column_detail);
        ButterKnife.bind(this);

        Display display = this.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // The header keeps a 375:300 ratio to the screen width: a 1080-pixel-wide screen gives
        // 1080 * 300 / 375 = 864. Multiplying first avoids 300 / 375 truncating to 0 in integer
        // math.
        int imageHeight = point.x * 300 / 375;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
        imgColumn.setLayoutParams(layoutParams);

        columnDetailScrollView.setScrollChangeListener((oldY, newY) -> {
            // While the scroll offset is still inside the header image, the white back icon and
            // gradient header keep the controls visible over the photo. Past the image, the plain
            // icon and no background are used.
            boolean isInContentImage = columnDetailScrollView.getScrollY() < imgColumn.getHeight();
            btnBack.setImageResource(isInContentImage ? R.drawable.selector_lc_recipe_back_icon_white : R.drawable.selector_lc_recipe_back_icon);
            header.setBackgroundResource(isInContentImage ? R.drawable.recipe_gradation_header : 0);
            scrollPosition = newY;
            // The threshold compares the raw scroll offset with 100, the same value the indicator
            // is animated to once the task is done.
            boolean isScrolledToBottom = scrollPosition >= 100;
            // bindDetail disables imgProgress, and it is enabled once the task is complete. The
            // indicator follows scrolling only until then, and afterwards it stays at 100.
            if (!imgProgress.isEnabled()) {
                columnDetailProgress.animateToValue(newY, 0);
            }
            // 進捗が100以上になったら一度だけ既読化またはコンテンツ状態の同期を行う
            if (!isScrolledToBottom || detail == null || contentStatusPending) {
                return;
            }
            // Set before any presenter call, because scroll events keep arriving and would
            // otherwise start a second request.
            contentStatusPending = true;
            // Unread columns are marked as read first. Read or task-less columns go straight to
            // the content status sync.
            if (isUnread()) {
                showBlockingProgress();
                presenter.markAsRead();
            } else {
                syncContentStatus();
            }
        });

        // インテントから画面の出元とコンテンツIDを取得する
        Intent intent = this.getIntent();
        contentsId = intent.getStringExtra(ColumnDetailActivity.contentsIdExtra);
        // A missing extra gives a null origin, which hides the column-list button and makes the
        // exit use MODAL_DOWN.
        origin = (ColumnOrigin) intent.getSerializableExtra(callerExtra);
        btnColumnList.setVisibility(origin == ColumnOrigin.APP_TOP ? View.VISIBLE : View.GONE);

        relatedAdapter = new ColumnRelatedContentListAdapter(this, relatedContentBitmaps, relatedContentTitles);
        presenterExtra.setScreen(ScreenNavigation.COLUMN);
        presenter = new ColumnDetailPresenter(this, this);
        // loadDetail answers through showDetail. The image callbacks dismiss the blocking progress
        // shown next once pendingLoads reaches zero.
        presenter.loadDetail(contentsId);
        showBlockingProgress();
    }

    /**
     * Positive answer of the release dialog. The negative button only closes the dialog and leaves
     * the bookmark unchanged.
     */
    private void onReleaseConfirmed(DialogInterface dialog, int which) {
        presenter.toggleBookmark(contentsId);
        showBlockingProgress();
    }

    /**
     * Sends the content status (CA154) only while the unread flag is set. Otherwise it clears
     * contentStatusPending. onLearnTaskCompleted calls this again, so it stops once the flag is
     * no longer set.
     */
    private void syncContentStatus() {
        // 未読の場合はコンテンツ状態を更新する
        if (detail.isUnreadFlag()) {
            showBlockingProgress();
            presenter.updateContentStatus(contentsId, detail.getContentVersion());
        } else {
            contentStatusPending = false;
        }
    }

    @Override
    public void onLearnTaskCompleted() {
        // Follows markAsRead from the scroll listener. It records completion locally, pins the
        // indicator at 100 and enables imgProgress so scrolling no longer moves it. It then chains
        // into the status sync, which clears contentStatusPending if no sync is needed.
        dismissDialogs();
        detail.setTodayTaskCompletionFlag(Boolean.TRUE);
        imgProgress.setEnabled(true);
        columnDetailProgress.animateToValue(100.0F, 0);
        syncContentStatus();
    }

    @Override
    public void onContentStatusUpdated() {
        dismissDialogs();
        // The unread flag is cleared even on failure, so syncContentStatus does not keep trying
        // the same update.
        this.detail.setUnreadFlag(false);
        // Clearing the guard re-arms the scroll trigger. With the unread flag now false, the next
        // trigger reaches syncContentStatus and only clears the guard again.
        contentStatusPending = false;
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void dispatchMember(DialogModel dialogModel) {
        super.dispatchMember(dialogModel);
        // Any dialog dispatched through the base class clears the guard, so the next scroll event
        // at 100 or more can run the step again.
        contentStatusPending = false;
    }

    @Override
    public void showBookmarkState(boolean isBookmarked) {
        dismissDialogs();
        // The balloon appears at full opacity, holds for 2000 ms, then fades to transparent over
        // another 2000 ms. It remains VISIBLE at alpha 0 afterwards, and removing a bookmark
        // leaves it untouched.
        if (isBookmarked) {
            bookmarkBalloon.setVisibility(View.VISIBLE);
            bookmarkBalloon.setAlpha(1f);
            bookmarkBalloon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bookmarkBalloon, "alpha", 1f, 0f);
                    objectAnimator.setDuration(2000);
                    objectAnimator.start();
                }
            }, 2000);
        }
        // The selected state is updated in both cases, and onBookmarkClick reads it to choose
        // between confirming a removal and adding.
        btnBookmark.setSelected(isBookmarked);
    }

    @Override
    public void showDetail(ColumnDetailModel detailModel) {
        detail = detailModel;
        bindDetail();
    }

    private void setupRelatedList() {
        relatedContentListView.setAdapter(relatedAdapter);
        relatedContentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // クリックした関連コンテンツのIDでコラム詳細画面を開く
                Logger.debug(logTag, "ClickListId: " + id);

                // コラム詳細画面を開く
                String relatedId = String.valueOf(id);
                Intent intent = ColumnDetailActivity.createIntent(getApplicationContext(), relatedId, ColumnOrigin.COLUMN);
                startForResult(ColumnDetailActivity.this, intent);
                applyTransition(TransitionType.PUSH_LEFT);
            }
        });

        relatedContentListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImage(Object key, Bitmap b) {
        // withLogTag builds every key in bindDetail and its helpers. The exact keys for header,
        // logo and footer are tested first, and sub-content and related keys are matched by
        // prefix. The key is cast to String for the prefix checks, so a non-string key there
        // throws.
        if ((logTag + "header").equals(key)) {
            imgColumn.setBackground(null);
            imgColumn.setImageBitmap(b);
            imgColumn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if ((logTag + "logo").equals(key)) {
            imgSourceLogo.setBackground(null);
            imgSourceLogo.setImageBitmap(b);
        } else if ((logTag + "footer").equals(key)) {
            footerImage.setBackground(null);
            footerImage.setImageBitmap(b);
            footerImage.setVisibility(View.VISIBLE);
        } else if (((String) key).contains(logTag + "subContent_")) {
            subContentBitmaps.add(b);
            // Removing the prefix leaves the figure URL the key was built from, so the stored
            // title is that URL.
            String title = ((String) key).replace(logTag + "subContent_", "");
            subContentTitles.add(title);
        } else if (((String) key).contains(logTag + "relatedContent_")) {
            relatedContentBitmaps.add(b);
            String title = ((String) key).replace(logTag + "relatedContent_", "");
            relatedContentTitles.add(title);

            // Related thumbnails are appended one at a time as they arrive, so the adapter is
            // refreshed on each.
            relatedAdapter.notifyDataSetChanged();
        }
        // 全画像の読み込みが終わったらサブコンテンツを表示する
        if ((--this.pendingLoads) == 0) {
            columnSubContentsParentView.bindContents(detail, subContentBitmaps, subContentTitles);
            dismissDialogs();
        }
    }

    @Override
    public void showImageError(Object key) {
        if ((logTag + "header").equals(key)) {
            imgColumn.setImageResource(R.color.column_load_failed_image);
        } else if ((logTag + "logo").equals(key)) {
            imgSourceLogo.setImageResource(R.color.column_load_failed_image);
            // Converts 30 dp to pixels with rounding: at density 3.0, 30 * 3.0 + 0.5 = 90.5,
            // truncated to 90. This gives the failed logo's placeholder a fixed width.
            int px = (int) (getResources().getDisplayMetrics().density * 30.0F + 0.5F);
            ViewGroup.LayoutParams layoutParams = imgSourceLogo.getLayoutParams();
            layoutParams.width = px;
            imgSourceLogo.setLayoutParams(layoutParams);
        } else if ((logTag + "footer").equals(key)) {
            footerImage.setImageResource(R.color.column_load_failed_image);
        }
        // Failures count toward pendingLoads too, so one failed image does not leave the progress
        // showing.
        if ((--this.pendingLoads) == 0) {
            columnSubContentsParentView.bindContents(detail, subContentBitmaps, subContentTitles);
            dismissDialogs();
        }
    }

    private void bindDetail() {

        txtColumnTitle.setText(detail.getTitle());
        txtSource.setText(detail.getSource());
        // A null publish date hides the field. Otherwise the date is parsed and reformatted
        // through DateUtils.
        if (detail.getPublishDate() == null) {
            txtPublishDate.setVisibility(TextView.GONE);
        } else {
            Date publishDate = DateUtils.parse(detail.getPublishDate());
            txtPublishDate.setText(DateUtils.format(publishDate));
        }
        btnBookmark.setSelected(detail.isBookmarkFlag());
        columnFooterSource.setText(detail.getSource());
        columnEditorName.setText(detail.getEditorName());
        columnEditorInformation.setText(detail.getEditorInformation());
        // Disabled first so that the scroll listener drives the indicator. The isRead branch below
        // re-enables it and fills it to 100.
        imgProgress.setEnabled(false);

        // 進捗インジケーターの表示
        if (detail.getTodayTaskCompletionFlag() != null) {
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
        }
        if (isRead()) {
            imgProgress.setEnabled(true);
            columnDetailProgress.animateToValue(100.0F, 0);
        }

        // Loads are counted as they start, and the counter reaches zero only after every started
        // load has been answered.
        addSubContentLoads();

        // 関連記事
        if (detail.getRelatedContents().isEmpty()) {
            columnRelatedContentTitle.setVisibility(View.GONE);
        } else {
            // The adapter gets the items here, while their bitmaps and titles arrive later through
            // showImage.
            relatedAdapter.addAll(detail.getRelatedContents());
            relatedAdapter.notifyDataSetChanged();
            setupRelatedList();
            addRelatedContentLoads();
        }

        String headerImageUrl = detail.getHeaderImage();
        // A missing or empty URL shows the failure colour directly and adds nothing to
        // pendingLoads.
        if (headerImageUrl == null || headerImageUrl.isEmpty()) {
            imgColumn.setImageResource(R.color.column_load_failed_image);
        } else {
            String key = withLogTag("header");
            presenter.loadImage(key, headerImageUrl);
            this.pendingLoads += 1;
        }

        String sourceLogo = detail.getSourceLogo();
        if (sourceLogo == null || sourceLogo.isEmpty()) {
            imgSourceLogo.setImageResource(R.color.column_load_failed_image);
            int px = (int) (getResources().getDisplayMetrics().density * 30.0F + 0.5F);
            ViewGroup.LayoutParams layoutParams = imgSourceLogo.getLayoutParams();
            layoutParams.width = px;
            imgSourceLogo.setLayoutParams(layoutParams);
        } else {
            String key = withLogTag("logo");
            presenter.loadImage(key, detail.getSourceLogo());
            this.pendingLoads += 1;
        }

        String footerImageUrl = detail.getFooterImage();
        // Without a footer URL nothing changes, because footerImage becomes visible only in
        // showImage.
        if (!(footerImageUrl == null || footerImageUrl.isEmpty())) {
            String key = withLogTag("footer");
            presenter.loadImage(key, detail.getFooterImage());
            this.pendingLoads += 1;
        }
    }

    private void addRelatedContentLoads() {
        for (ColumnResultRelatedContent content : detail.getRelatedContents()) {
            // Items without a thumbnail start no load and add nothing to the count.
            if (content.getThumbnail() != null) {
                String key = withLogTag("relatedContent_" + content.getThumbnail());
                presenter.loadImage(key, content.getThumbnail());
                this.pendingLoads += 1;
            }
        }
    }

    private void addSubContentLoads() {
        for (ColumnContentModel content : detail.getSubContents()) {
            // Sub-contents without a figure start no load, so only figures that exist are counted
            // and later passed to bindContents.
            if (content.getFigure() != null) {
                String key = withLogTag("subContent_" + content.getFigure());
                presenter.loadImage(key, content.getFigure());
                this.pendingLoads += 1;
            }
        }
    }
}
