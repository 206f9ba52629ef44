/*
 * Runs the home screen. It shows a pager of cards above a bottom container with week data, plus a
 * dim overlay for past cards, a lottery badge and two buttons. onCreate reads flags from saved
 * state or arguments and decides which extra cards (the cards set) sit before the stamp cards.
 * onCreateView binds the views and wires the adapter, the pager, the bottom container and the
 * StampManager listener. onResume then opens page 0 or the first stamp page. Pager callbacks go
 * through updateCardsForPosition, which focuses neighbouring cards and schedules a delayed bottom
 * slide-in on one shared Handler; subclasses supply the theme, clipping and background.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;
import jp.co.neofirst.kenkoappli.R;

import app.common.security.DateUtils;
import app.common.security.Logger;
import app.common.security.NetworkUtil;

import app.model.CouponStatus;
import app.model.HomeStatusModel;
import app.model.StampCardModel;

/**
 * パートナー毎に異なるベースレイヤーを追加するためのトップフラグメント
 */
public abstract class HomeFragment extends HomeBackgroundFragment
        implements CardViewPager.FlickListener, BottomViewContainer.SlideInListener {

    /**
     * ログ用タグ
     */
    private static final String TAG = HomeFragment.class.getName();

    /**
     * ハンドラー
     */
    private final Handler handler = new Handler();

    /**
     * ButterKnife assigns these package-private fields through the view binder in onCreateView,
     * and the binder's unbind nulls them.
     */
    @BindView(R.id.homeFragmentRootView)
    View mFragmentRootView;

    @BindView(R.id.homeFragmentBackground)
    ImageView mBackgroundView;

    @BindView(R.id.homeDimOverlay)
    View mDimOverlayView;

    @BindView(R.id.stampCardViewPager)
    CardViewPager mCardViewPager;

    @BindView(R.id.homeWeekViewContainer)
    BottomViewContainer mBottomViewContainer;

    @BindView(R.id.lottery_badge)
    View mLotteryBadge;

    @BindView(R.id.homeCampaignButton)
    ImageView mCampaignButton;

    @BindView(R.id.homeMyHealthyCheckButton)
    ImageView mMyHealthyCheckButton;

    /**
     * カードのリスト
     */
    private final Set<CardType> cards = EnumSet.noneOf(CardType.class);

    /**
     * Assigned in onCreateView, so every method that uses it needs the view to exist.
     */
    protected CardPagerAdapter adapter;

    /**
     * Page whose slide-in is pending or done; null means none. scheduleSlideIn uses it to skip a
     * repeat request for the same page, and slideInRunnable returns early when it is null.
     */
    private Integer lastScheduledIndex;

    /**
     * Start of the range last requested by loadDurationData. It also acts as a lower bound, so a
     * range that starts no earlier is not fetched again.
     */
    private Date startDate;

    private Date endDate;

    /**
     * 拡大カードページを表示
     */
    private Boolean onExtraCard;

    /**
     * 過去有効期間のカードページを表示
     */
    private boolean showLastWeek;

    /**
     * プレミアムユーザーかどうか
     */
    protected boolean premiumUser;

    /**
     * コンストラクタ
     */
    public HomeFragment() {
        // Do nothing
    }

    /**
     * ビュー生成後の共通処理
     *
     * @param view ビュー
     * @param savedInstanceState 状態
     * @see Fragment#onViewCreated(View, Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 歩数データをロードする
        loadLotteryData();
    }

    /**
     * スーパークラスのメソッドを実行し、フラグメントを生成する際のプロパティを読み込む共通処理
     *
     * @param savedInstanceState 状態
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args;
        // Saved state wins over arguments. onSaveInstanceState writes only PremiumUser, so after
        // recreation OnExtraCard and ShowLastWeek read as false.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getArguments();
        }
        if (args != null) {
            onExtraCard = args.getBoolean("OnExtraCard", false);
            showLastWeek = args.getBoolean("ShowLastWeek", false);
            premiumUser = args.getBoolean("PremiumUser", false);
        }
        // Extra cards take pages 0..n-1 ahead of the stamp cards, and EnumSet keeps each type
        // once. For example, a non-premium user who is offline gets 2 extra cards, so the first
        // stamp page is 2.
        if (!premiumUser) {
            cards.add(CardType.HEALTHY_CARD);
        }
        if (!NetworkUtil.isConnected()) {
            cards.add(CardType.FUN_CARD);
        }
        // Runs after both checks above, so the extra-card count passed on is final.
        StampCardFragment.setPageIndex(getCardCount());
    }

    /**
     * ビューを生成し、子パーツのフラグメントのセットアップを行う共通処理
     *
     * @param inflater インフェーター
     * @param container ViewGroup
     * @param savedInstanceState 状態
     * @return ビュー
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        ViewGroup inflatedView = (ViewGroup) inflater.inflate(R.layout.home_fragment_common, container, false);
        // Binding must come first, since every line below uses the bound fields.
        ButterKnife.bind(this, inflatedView);
        boolean unclipChildren = shouldUnclipChildren();
        // A true result from shouldUnclipChildren turns clipping off here, and the same flag is
        // passed to the adapter and the bottom container.
        if (unclipChildren) {
            inflatedView.setClipChildren(false);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        // The adapter receives the same cards set and the clipping flag.
        adapter = new CardPagerAdapter(fragmentManager, cards, unclipChildren);
        mCardViewPager.setAdapter(adapter);
        mCardViewPager.setOnFlickListener(this);
        mBottomViewContainer.setOnSlideInListener(this);
        // StampManager is a shared singleton. onDestroy removes this adapter, so the singleton
        // stops calling a destroyed fragment's adapter.
        StampManager.INSTANCE.setListener(adapter);
        mBottomViewContainer.setSkinMode(unclipChildren);
        // Runs last because subclasses set images on the views bound above.
        applyTheme();
        return inflatedView;
    }

    /**
     * サブクラス独自の構築処理
     *
     * @return 子ビューのクリップを解除する場合 true
     */
    protected abstract boolean shouldUnclipChildren();

    /**
     * サブクラス独自の構築処理
     */
    protected abstract void applyTheme();

    /**
     * フラグメントの破棄
     *
     * @see Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending slideInRunnable, so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        StampManager.INSTANCE.removeListener(adapter);
    }

    @OnClick(R.id.homeCampaignButton)
    final void onCampaignClicked() {
        // getActivity returns null once the fragment is detached, and the click is then ignored.
        HomeActivity activity = (HomeActivity) getActivity();
        if (activity != null) {
            activity.openNews(true);
        }
    }

    @OnClick(R.id.homeMyHealthyCheckButton)
    final void onPremiumButtonClicked() {
        // Premium users refresh the main view; other users move to the healthy card, if it is
        // present.
        if (premiumUser) {
            HomeActivity activity = (HomeActivity) getActivity();
            activity.refreshMainView();
        } else {
            onHealthyCheckRequested();
        }
    }

    /**
     * サブクラス独自の処理
     */
    public abstract void refreshBackground();

    /**
     * レジュームの実装
     *
     * @see Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // onExtraCard is used once: TRUE opens page 0, otherwise the first stamp page opens (for
        // example page 1 with one extra card). It is nulled here, so later resumes open the stamp
        // page.
        int page = Boolean.TRUE.equals(onExtraCard) ? 0 : getCardCount();
        onExtraCard = null;
        HomeFragment fragment = this;
        int startPage = page;
        // The page change is posted to the pager so it runs after pending layout; the lambda
        // captures copies because it needs effectively final values.
        mCardViewPager.post(() -> fragment.moveToPage(startPage));
        mBottomViewContainer.resetWeekViews();
        // Clearing lastScheduledIndex first makes the call below schedule a new slide-in even if
        // the page is unchanged.
        lastScheduledIndex = null;
        updateCardsForPosition(page);
    }

    /**
     * 状態を保存する
     *
     * @param outState 状態
     * @see Fragment#onSaveInstanceState(Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only premiumUser is saved; onCreate reads it back from this bundle.
        outState.putBoolean("PremiumUser", premiumUser);
    }

    /**
     * FlickListener#onFlickStarted
     *
     * @see FlickListener#onFlickStarted()
     */
    @Override
    public final void onFlickStarted() {
        Logger.log(TAG, "<<< onStartDragging()");
        // A drag cancels any pending slide-in. Nulling the index makes an already posted runnable
        // return, and removeCallbacks drops any still queued.
        lastScheduledIndex = null;
        handler.removeCallbacksAndMessages(null);

        int currentIndex = getSelectedIndex();
        Boolean stampPage = adapter.checkStampPage(currentIndex);
        // A null result is what updateLottoMode treats as a future week; the container fades out
        // only for non-null pages.
        if (stampPage != null) {
            mBottomViewContainer.fadeOut();
        }
        // A null status hides the lottery badge and clears lotto mode on non-stamp pages while the
        // user drags.
        updateLotteryUi(null);
    }

    /**
     * FlickListener#onFlickScrolled
     *
     * @see FlickListener#onFlickScrolled(int, float, int)
     */
    @Override
    public final void onFlickScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int prev = position - 1;
        int next = position + 1;
        AbsCardFragment prevCard = mCardViewPager.getFragmentAt(prev);
        AbsCardFragment nextCard = mCardViewPager.getFragmentAt(next);
        // A positive offset means moving toward the next page. The overlay follows the offset only
        // when leaving a current card for a past one; for example, an offset of 0.3 gives alpha
        // 0.3.
        if (positionOffset > 0.0f) {
            if (nextCard != null && !adapter.isPastCards(position) && adapter.isPastCards(next)) {
                mDimOverlayView.setAlpha(positionOffset);
            }
        } else if (prevCard != null) {
            if (adapter.isPastCards(position) && !adapter.isPastCards(prev)) {
                // When leaving a past card for a current one, the alpha falls as the offset grows;
                // for example, an offset of -0.25 gives alpha 0.75.
                float alpha = 1.0f - Math.abs(positionOffset);
                mDimOverlayView.setAlpha(alpha);
            }
        }
    }

    /**
     * SlideInListener#onSlideIn
     *
     * @see SlideInListener#onSlideIn()
     */
    @Override
    public final void onSlideIn() {
        AbsCardFragment currentCard = mCardViewPager.getCurrentFragment();
        if (currentCard != null) {
            // When the bottom container slides in, the visible card is released.
            currentCard.onReleaseCard();
        }
    }

    /**
     * フリック終着時
     *
     * @param position ポジション
     * @see FlickListener#onFlickSettled(int)
     */
    @Override
    public final void onFlickSettled(int position) {
        Logger.log(TAG, "onPositionSettled() " + position + " >>>");
        updateCardsForPosition(position);
    }

    /**
     * 選択されたIndexの取得
     *
     * @return Index
     */
    public final int getSelectedIndex() {
        // Before the views are bound, the selection defaults to the first stamp page.
        if (mCardViewPager == null) {
            return getCardCount();
        } else {
            return mCardViewPager.getSelectedPosition();
        }
    }

    /**
     * フリック終着時
     *
     * @param position ポジション
     * @see FlickListener#onFlickPageSelected(int)
     */
    @Override
    public final void onFlickPageSelected(int position) {
        Logger.log(TAG, "onPageSelected() " + position);
        updateCardsForPosition(position);
        AbsCardFragment fragment = mCardViewPager.getFragmentAt(position);
        final StampCardModel cardModel = fragment.getCardModel();
        if (cardModel == null) {
            return;
        }
        if (cardModel.isErrorCard()) {
            return;
        }
        // Older data is fetched near the end of the pager; with 10 pages, positions 8 and 9
        // trigger it. Empty and error cards return earlier and never trigger it.
        if (position >= (adapter.getCount() - 2)) {
            loadDurationData();
        }
    }

    public final boolean isOnExtraCardPage() {
        // True only on the leading extra-card pages.
        return getSelectedIndex() < getCardCount();
    }

    /**
     * @param startPage 開始ページ
     */
    private void moveToPage(int startPage) {
        setPage(startPage);
    }

    private int getCardCount() {
        return cards.size();
    }

    private void scheduleSlideIn(int pageIndex) {
        Logger.log(TAG, "scheduleSlideIn() pageIndex=" + pageIndex);
        // Extra-card pages have no bottom data, so any pending slide-in is dropped and the week
        // views are reset.
        if (pageIndex < getCardCount()) {
            handler.removeCallbacksAndMessages(null);
            mBottomViewContainer.resetWeekViews();
            return;
        }
        // The Integer is unboxed for ==, so the page numbers are compared, not the objects.
        if (lastScheduledIndex != null && lastScheduledIndex == pageIndex) {
            Logger.log(TAG, "Schedule Skipped");
            return;
        }
        lastScheduledIndex = pageIndex;
        handler.removeCallbacksAndMessages(null);
        // Each new schedule replaces the previous one, so only the last settled page slides in,
        // 400 ms later.
        handler.postDelayed(slideInRunnable, 400L);
    }

    private final Runnable slideInRunnable = new Runnable() {
        @Override
        public void run() {
            // A drag or onResume may have nulled the index after this was posted, which cancels
            // the run.
            if (lastScheduledIndex == null) {
                return;
            }
            Logger.log(TAG, "Start slide-in " + lastScheduledIndex);
            refreshBottomView(false);
            // Uses the pager's current item, not lastScheduledIndex, so the bottom view matches
            // the page shown now.
            int currentIndex = mCardViewPager.getCurrentItem();
            Boolean stampPage = adapter.checkStampPage(currentIndex);
            if (stampPage == null) {
                mBottomViewContainer.resetWeekViews();
            } else {
                // TRUE highlights this week, FALSE a past week; both then fade in.
                if (Boolean.TRUE.equals(stampPage)) {
                    mBottomViewContainer.setThisWeekHighlighted();
                } else {
                    mBottomViewContainer.setPastWeekHighlighted();
                }
                mBottomViewContainer.fadeIn();
            }
        }
    };

    private void onHealthyCheckRequested() {
        // Does nothing unless onCreate added the healthy card, which it adds only for non-premium
        // users.
        if (cards.isEmpty()) {
            return;
        }
        if (!cards.contains(CardType.HEALTHY_CARD)) {
            return;
        }
        setPage(0);
        mBottomViewContainer.resetWeekViews();
    }

    /**
     * ページ位置を更新
     *
     * @param pageIndex ページ位置
     */
    private void updateCardsForPosition(int pageIndex) {
        // Calls made before resume are ignored; onResume calls this method itself.
        if (!isResumed()){
            return;
        }
        // The overlay is fully on for past cards and fully off otherwise, which matches the end
        // states of the fade in onFlickScrolled.
        if (adapter.isPastCards(pageIndex)) {
            mDimOverlayView.setAlpha(1.0f);
        } else {
            mDimOverlayView.setAlpha(0.0f);
        }

        AbsCardFragment currentCard = mCardViewPager.getFragmentAt(pageIndex);
        AbsCardFragment prevCard = mCardViewPager.getFragmentAt(pageIndex - 1);
        AbsCardFragment nextCard = mCardViewPager.getFragmentAt(pageIndex + 1);

        if (currentCard != null) {
            currentCard.focusCard();
        }
        // Neighbouring cards are bound and unfocused so they are ready when swiped in; at the
        // pager's ends they are null.
        if (prevCard != null) {
            prevCard.onBindCard();
            prevCard.unfocusCard();
        }
        if (nextCard != null) {
            nextCard.onBindCard();
            nextCard.unfocusCard();
        }
        scheduleSlideIn(pageIndex);
    }

    /**
     * 選択されたページを復帰
     *
     * @param pageIndex ページ位置
     */
    private void setPage(int pageIndex) {
        mCardViewPager.setCurrentItem(pageIndex);
        adapter.notifyDataSetChanged();
    }

    public final void refreshCards() {
        adapter.notifyDataSetChanged();
    }

    /**
     * カードデータの更新
     *
     * @param result カードデータ
     */
    public final void updateCardData(List<StampCardModel> result) {
        // Each item fills the last entry when that entry is an error placeholder, clearing its
        // error flag; otherwise the item is added. The last entry is read again for every item, so
        // after one fill the next item is added.
        for (StampCardModel item : result) {
            StampCardModel entry = StampManager.INSTANCE.getLastEntry();
            if (entry.isErrorCard()) {
                entry.copyFrom(item);
                entry.setErrorCard(false);
            } else {
                StampManager.INSTANCE.addEntry(item);
            }
        }
        // The adapter is notified once, after the whole list is applied.
        adapter.notifyDataSetChanged();
    }

    public final void resetBottomView() {
        mBottomViewContainer.refreshThisWeek();
    }

    /**
     * 有効期限内カードデータの更新
     *
     * @param result カードデータ
     */
    public final void updateDurationData(List<StampCardModel> result) {
        // Reports the range from the latest loadDurationData call together with its results.
        String since = DateUtils.format(startDate);
        String until = DateUtils.format(endDate);
        ((HomeActivity) getActivity()).saveHistory(since, until, result);
    }

    public final void addNoDataCard() {
        Activity activity = getActivity();
        StampManager.INSTANCE.addNoDataEntry(activity);
    }

    /**
     * あっぷ歩数、期間内歩数のデータ読み込み
     * Activity画面参照
     */
    private void loadLotteryData() {
        // Called from onViewCreated and refreshAll, so the attached activity is cast to
        // HomeActivity.
        HomeActivity activity = (HomeActivity) getActivity();
        List<StampCardModel> entries = activity.getStepHistory();
        // あっぷ歩数の履歴
        StampManager.INSTANCE.mergeEntries(entries);
        // ボトムビュー更新
        refreshBottomView(true);
    }

    private void loadDurationData() {
        Pair<Date, Date> durationLimit = StampManager.INSTANCE.getDateRange();
        // A null range means no further range is available, so paging back stops here.
        if (durationLimit == null) {
            Logger.log(TAG, "Duration exceeds the limit");
            return;
        }
        Date nextStart = durationLimit.first;
        Date nextEnd = durationLimit.second;
        // Fetches only when the new start is strictly earlier than the last requested start; the
        // first call always fetches because startDate is null.
        if (startDate != null && !startDate.after(nextStart)) {
            Logger.log(TAG, "The duration has been covered by past data");
            return;
        }
        startDate = nextStart;
        endDate = nextEnd;
        String since = DateUtils.format(startDate);
        String until = DateUtils.format(endDate);
        ((HomeActivity) getActivity()).findDayStamps(since, until);
    }

    private void showPastWeekData() {
        StampManager stampManager = StampManager.INSTANCE;
        // Needs at least two entries because entry 1 is read below.
        if (stampManager.getEntryCount() < 2) {
            return;
        }
        int startIndex = adapter.getStampStartIndex();
        // The past-week page is the one right after the first stamp page; for example, a stamp
        // start of 2 gives page 3.
        int pastWeekIndex = startIndex + 1;
        setPage(pastWeekIndex);
        // The entry for the past week page (stamp index 1) is read.
        StampCardModel item = stampManager.getEntryAt(1);
        mBottomViewContainer.setDataPastWeek(item);
    }

    private void updateLotteryUi(HomeStatusModel clientStatus) {
        updateLottoMode(clientStatus);
        updateLotteryBadge(clientStatus);
    }

    private void updateLottoMode(HomeStatusModel clientStatus) {
        int currentIndex = mCardViewPager.getCurrentItem();
        // Lotto mode gets the status only on past-week pages with stamp index 0 or 1; future,
        // this-week and older pages clear it.
        Boolean stampCard = adapter.checkStampPage(currentIndex);
        if (stampCard == null) {
            // 未来週
            mBottomViewContainer.setLottoMode(null);
        } else if (stampCard) {
            mBottomViewContainer.setLottoMode(null);
        } else {
            int stampIndex = adapter.toStampIndex(currentIndex);
            if (stampIndex > 1) {
                mBottomViewContainer.setLottoMode(null);
            } else {
                mBottomViewContainer.setLottoMode(clientStatus);
            }
        }
    }

    private void updateLotteryBadge(HomeStatusModel clientStatus) {
        boolean badgeDeactivate = false;
        // The badge is visible only when a status exists, its lottery state is AVAILABLE and the
        // pager is on the first stamp page (index equal to the extra-card count).
        if (clientStatus == null) {
            badgeDeactivate = true;
        } else {
            CouponStatus couponStatus = clientStatus.getLotteryState();
            if (couponStatus != CouponStatus.AVAILABLE) {
                badgeDeactivate = true;
            } else {
                int currentIndex = mCardViewPager.getCurrentItem();
                if (currentIndex != getCardCount()) {
                    badgeDeactivate = true;
                }
            }
        }
        if (badgeDeactivate) {
            mLotteryBadge.setVisibility(View.INVISIBLE);
        } else {
            mLotteryBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ボトムビュー更新
     *
     * @param animation アニメーション
     */
    private void refreshBottomView(boolean animation) {
        int currentIndex = mCardViewPager.getCurrentItem();
        int stampIndex = adapter.toStampIndex(currentIndex);
        // A negative stamp index means an extra-card page, which has no week data.
        if (stampIndex < 0) {
            mBottomViewContainer.resetWeekViews();
            return;
        }
        HomeActivity activity = (HomeActivity) getActivity();
        HomeStatusModel clientStatus = null;
        if (activity != null) {
            clientStatus = activity.getCurrentUser();
        }
        StampManager stampManager = StampManager.INSTANCE;
        StampCardModel entry = stampManager.getEntryAt(stampIndex);
        Boolean stampCard = adapter.checkStampPage(currentIndex);
        // TRUE shows this week's entry, animated if requested; FALSE shows it as past-week data.
        if (stampCard) {
            mBottomViewContainer.setThisWeekData(entry, animation);
        } else {
            mBottomViewContainer.setDataPastWeek(entry);
        }
        updateLotteryUi(clientStatus);
    }

    private void refreshExtraCard() {
        // Only page 0 can hold the ExtraCardFragment; with no extra cards there is nothing to
        // refresh.
        if (cards.isEmpty()) {
            return;
        }
        AbsCardFragment frag = mCardViewPager.getFragmentAt(0);
        if (!(frag instanceof ExtraCardFragment)) {
            return;
        }
        ((ExtraCardFragment) frag).refreshButtons();
    }

    /**
     * 更新の一括実行
     */
    public final void refreshAll() {
        // Runs in this order: lottery state, step sync, data reload, extra-card buttons, an
        // optional jump to the past week, then release of the current card.
        refreshLotteryState();
        ((HomeActivity) getActivity()).syncSteps();
        loadLotteryData();
        refreshExtraCard();
        // showLastWeek comes only from the fragment arguments.
        if (showLastWeek) {
            showPastWeekData();
        }
        // The pager is null before binding, and the release is then skipped.
        if (mCardViewPager != null) {
            AbsCardFragment frag = mCardViewPager.getCurrentFragment();
            if (frag != null) {
                frag.onReleaseCard();
            }
        }
    }

    private void refreshLotteryState() {
        HomeActivity activity = (HomeActivity) getActivity();
        final HomeStatusModel clientStatus = activity.getCurrentUser();
        if (clientStatus != null) {
            boolean campaignEnable = clientStatus.isCampaignEnable();
            // Campaign stamps follow the user's status, and a missing status turns them off.
            StampManager.INSTANCE.setEnabled(campaignEnable);
        } else {
            StampManager.INSTANCE.setEnabled(false);
        }
        updateLotteryUi(clientStatus);
        int selectedIndex = getSelectedIndex();
        int pastWeekIndex = adapter.getStampStartIndex() + 1;
        // Past-week data is refreshed unless that page is the one being viewed.
        if (selectedIndex != pastWeekIndex) {
            mBottomViewContainer.refreshPastWeek();
        }
    }

    /**
     * Read by the next onResume, which then clears it.
     */
    public void setExtraCard(Boolean onExtraCard) {
        this.onExtraCard = onExtraCard;
    }
}
