/*
 * Shows the lottery coupon list screen, with a summary area of last and current period counts and
 * a coupon area of winning tickets, usable coupons and recently expired ones. onCreate shows a
 * blocking progress and hands this activity to RecordPresenter as its view. The RecordView
 * callbacks showRecords, showSummaries, showDetails and showLists each fill their part and then
 * call onDataLoaded, which closes the progress from the third call on. The monthly achievement
 * path (showRecords) and the weekly stamp path (showSummaries) write the same shared views with
 * different content. Most date checks go through getToday, which fixes the day on first use. Taps
 * on cards and buttons open other activities.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.presentation.view.campaign.InvitationActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryWinningTicket;
import jp.co.neofirst.kenkoappli.R;

import app.sync.RecordPresenter;
import app.sync.RecordView;

import app.common.model.LotteryResult;
import app.common.model.ServicePlan;
import app.common.model.ContentKind;
import app.common.model.GiftType;
import app.common.model.TransitionType;
import app.common.model.ItemType;

import coupon.ui.CouponBaseActivity;

import app.common.security.Clock;
import app.common.security.DateUtils;
import app.common.security.NetworkUtil;
import app.common.security.DateRanges;

import app.common.mode.LotteryType;

import app.model.Coupon;
import app.model.LotteryPremiumModel;
import app.model.LotteryWinningTicketModel;
import app.model.LotteryModel;
import app.model.CampaignModel;

/**
 * クーポンリスト画面のアクティビティ
 */
public final class LotteryCouponListActivity extends CouponBaseActivity implements RecordView, LotteryCouponCard.OnUseButtonClickListener, LotteryWinningTicket.OnSelectButtonClickListener {

  /**
   * プレゼンタ
   */
  private RecordPresenter presenter;

  /**
   * 当日
   */
  private Date cachedToday;

  /**
   * ロード完了のカウント
   */
  private int pendingLoads;

  /**
   * Clover 情報固定ラベル
   */
  @BindView(R.id.cloverThisMonthInfoLabel)
  View cloverThisMonthInfoLabel;

  /**
   * Stamp 情報固定エリア
   */
  @BindView(R.id.stampThisWeekInfoLabel)
  View stampThisWeekInfoLabel;

  /**
   * Clover 4タスク回数表示ラベル
   */
  @BindView(R.id.cloverThisMonthFourTaskCount)
  TextView cloverThisMonthFourTaskCount;

  /**
   * Clover 3タスク回数表示ラベル
   */
  @BindView(R.id.cloverThisMonthThreeTaskCount)
  TextView cloverThisMonthThreeTaskCount;

  /**
   * スタンプ ヘッダーラベル
   */
  @BindView(R.id.stampHeader)
  TextView stampHeader;

  /**
   * 当週 説明ラベル
   */
  @BindView(R.id.stampThisWeekInfoHeader)
  TextView stampThisWeekInfoHeader;

  /**
   * 当週期間表示ラベル
   */
  @BindView(R.id.stampThisWeekTermLabel)
  TextView stampThisWeekTermLabel;

  /**
   * 当週 スタンプ件数ラベル
   */
  @BindView(R.id.stampThisWeekInfoStampNum)
  TextView stampThisWeekInfoStampNum;

  /**
   * 当週 紹介件数ラベル
   */
  @BindView(R.id.stampThisWeekInfoFriendNum)
  TextView stampThisWeekInfoFriendNum;

  /**
   * 当週 紹介件数 後置詞
   */
  @BindView(R.id.stampThisWeekInfoFriendNumPostfix)
  TextView stampThisWeekInfoFriendNumPostfix;

  /**
   * 当週 空表示ラベル
   */
  @BindView(R.id.stampThisWeekEmptyLabel)
  TextView stampThisWeekEmptyLabel;
  /**
   * 紹介ボタン
   */
  @BindView(R.id.inviteFriend)
  Button inviteFriendButton;

  /**
   * 抽選ボタン
   */
  @BindView(R.id.drawLotButton)
  Button drawLotButton;

  /**
   * クーポン領域
   */
  @BindView(R.id.couponArea)
  View couponArea;

  /**
   * 抽選結果 領域
   */
  @BindView(R.id.winningTicketInfo)
  LinearLayout winningTicketInfo;

  /**
   * 有効クーポン 領域
   */
  @BindView(R.id.availableCouponInfo)
  LinearLayout availableCouponInfo;

  /**
   * 無効クーポン 領域
   */
  @BindView(R.id.expiredCouponInfo)
  LinearLayout expiredCouponInfo;

  /**
   * クーポン無し メッセージ領域
   */
  @BindView(R.id.noCouponInfo)
  View noCouponInfo;

  /**
   * クーポン無し ラベル
   */
  @BindView(R.id.noCouponInfoLabel)
  TextView noCouponInfoLabel;
  /**
   * タイトルバナー
   */
  @BindView(R.id.titleBanner)
  ImageView titleBanner;
  /**
   * 集計エリア
   */
  @BindView(R.id.stampArea)
  View stampArea;
  /**
   * スタンプ 有効期限通知
   */
  @BindView(R.id.stampNoticeLabel)
  RelativeLayout stampNoticeLabel;
  /**
   * スタンプ 有効期限通知表示ラベル
   */
  @BindView(R.id.stampNoticeLabelText)
  TextView stampNoticeLabelText;
  /**
   * クーポン 有効期限通知
   */
  @BindView(R.id.couponNoticeLabel)
  RelativeLayout couponNoticeLabel;
  /**
   * スタンプ 先週 説明ラベル
   */
  @BindView(R.id.stampLastWeekInfoHeader)
  TextView stampLastWeekInfoHeader;
  /**
   * スタンプ 先週 外コンテナ領域
   */
  @BindView(R.id.stampLastWeekInfo)
  LinearLayout stampLastWeekInfo;
  /**
   * スタンプ 先週 期間ラベル
   */
  @BindView(R.id.stampLastWeekTermLabel)
  TextView stampLastWeekTermLabel;
  /**
   * スタンプ 先週 情報ラベル
   */
  @BindView(R.id.stampLastWeekInfoLabel)
  RelativeLayout stampLastWeekInfoLabel;
  /**
   * スタンプ 先週 スタンプ件数ラベル
   */
  @BindView(R.id.stampLastWeekInfoStampNum)
  TextView stampLastWeekInfoStampNum;
  /**
   * スタンプ 先週 スペース
   */
  @BindView(R.id.stampLastWeekInfoCenterSpace)
  Space stampLastWeekInfoCenterSpace;
  /**
   * スタンプ 先週 紹介ラベル
   */
  @BindView(R.id.stampLastWeekInfoFriendNum)
  TextView stampLastWeekInfoFriendNum;
  /**
   * スタンプ 先週 紹介ラベル 後置詞
   */
  @BindView(R.id.stampLastWeekInfoFriendNumPostfix)
  TextView stampLastWeekInfoFriendNumPostfix;
  /**
   * スタンプ 先週 有効期限ラベル
   */
  @BindView(R.id.stampLastWeekInfoRemaining)
  TextView stampLastWeekInfoRemaining;
  /**
   * Clover 先月 外コンテナ領域
   */
  @BindView(R.id.cloverLastMonthInfoLabel)
  View cloverLastMonthInfoLabel;
  /**
   * Clover 先月 表示コンテナ領域
   */
  @BindView(R.id.cloverLastMonthInfoInternal)
  LinearLayout cloverLastMonthInfoInternal;
  /**
   * Clover 先月 4タスク回数ラベル
   */
  @BindView(R.id.cloverLastMonthFourTaskCount)
  TextView cloverLastMonthFourTaskCount;
  /**
   * Clover 先月 3タスク回数ラベル
   */
  @BindView(R.id.cloverLastMonthThreeTaskCount)
  TextView cloverLastMonthThreeTaskCount;
  /**
   * Clover 先月 残有効期限ラベル
   */
  @BindView(R.id.cloverLastMonthInfoRemaining)
  TextView cloverLastMonthInfoRemaining;

  /**
   * @param context アクティビティのコンテキスト
   * @param appMode アプリモード
   * @return インテント
   */
  public static Intent createIntent(Context context, ServicePlan appMode) {
    Intent intent = new Intent(context, LotteryCouponListActivity.class);
    intent.putExtra("AppMode", appMode);
    return intent;
  }

  @Override
  protected boolean canGoBack() {
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks its ids up in it.
    setContentView(R.layout.lottery_activity_lottery_coupon_list);

    // View のバインド
    ButterKnife.bind(this);

    // INVISIBLE hides both areas while keeping their space; showRecords, showSummaries and
    // showLists turn them VISIBLE once their data arrives.
    stampArea.setVisibility(View.INVISIBLE);
    couponArea.setVisibility(View.INVISIBLE);

    // アプリモードによる表示制御
    if (appMode == ServicePlan.PREMIUM) {
      titleBanner.setImageResource(R.drawable.title_achievement_coupon);

    } else {
      titleBanner.setImageResource(R.drawable.title_stamp_coupon);
    }

    // プレゼンタの作成
    presenter = new RecordPresenter(this, this);
    presenter.loadDateRange(appMode);

    // 待ち件数をリセット
    pendingLoads = 0;

    // The progress stays up until onDataLoaded calls dismissDialogs.
    showBlockingProgress();
  }

  @Override
  public void showRecords(List<LotteryPremiumModel> models) {
    // 集計表示
    setAchievementHeaders();

    updateMonthlyNotice(models);
    updateLastMonthAchievement(models);
    updateThisMonthAchievement(models);

    // Replaces the INVISIBLE set in onCreate; showSummaries does the same for its path.
    stampArea.setVisibility(View.VISIBLE);

    // ロード完了
    onDataLoaded();
  }

  @Override
  public void showSummaries(List<LotteryModel> summaries) {
    // 集計表示
    setStampHeaders();
    updateStampNotice(summaries);
    updateLastWeekStamps(summaries);
    // updateThisWeekStamps shows the stamp label and hides the clover label, the reverse of
    // updateThisMonthAchievement.
    updateThisWeekStamps(summaries);

    stampArea.setVisibility(View.VISIBLE);

    // ロード完了
    onDataLoaded();

  }

  @Override
  public void showDetails(List<CampaignModel> details) {
    // 当週キャンペーン表示
    updateThisWeekCampaign(details);
    onDataLoaded();
  }

  @Override
  public void showLists(List<Coupon> coupons, List<LotteryWinningTicketModel> tickets) {
    // 利用可能クーポン／無効クーポン
    List<Coupon> usable = filterUsableCoupons(coupons);
    List<Coupon> expired = filterExpiredCoupons(coupons);

    // Only when both lists are empty is the no-coupon message shown, worded by plan.
    if (usable.isEmpty() && expired.isEmpty()) {
      // クーポンなし
      couponNoticeLabel.setVisibility(View.GONE);
      availableCouponInfo.setVisibility(View.GONE);
      noCouponInfoLabel.setText(appMode == ServicePlan.PREMIUM
        ? R.string.lottery_coupon_incentive_no_coupon_message : R.string.lottery_coupon_no_coupon_message);
      noCouponInfo.setVisibility(View.VISIBLE);

    } else {
      // クーポンあり
      updateCouponNotice(usable);
      // showAvailableCoupons hides its own container when usable is empty, for example when only
      // expired coupons exist.
      showAvailableCoupons(usable);
      noCouponInfo.setVisibility(View.GONE);
    }

    // 抽選結果
    showWinningTickets(tickets);

    // 無効クーポン
    showExpiredCoupons(expired);

    couponArea.setVisibility(View.VISIBLE);

    // ロード完了
    onDataLoaded();
  }

  @Override
  public void showMessage(String s) {
    // プチギフト画面へ遷移
    openPetitGiftWebView(s);
  }

  @Override
  public void setImage(Object o, Bitmap bitmap) {
    // Cards are tagged with the string from makeCouponTag, the same key given to
    // presenter.loadImage, so the bitmap finds its card. If no view, or a view that is not a card,
    // has the tag, the image is dropped.
    View card = couponArea.findViewWithTag(o);

    if (card instanceof LotteryCouponCard) {
      ((LotteryCouponCard) card).setCouponCardImage(bitmap);
    }
  }

  @Override
  public void onCouponUse(long couponId) {
    // クーポン利用
    startActivity(CouponUseActivity.newIntent(
      LotteryCouponListActivity.this,
      appMode,
      couponId,
      LotteryCouponListActivity.class.getName())
    );
    // finish() applies MODAL_DOWN itself; FADE_IN is applied after it.
    finish();
    applyTransition(TransitionType.FADE_IN);
  }

  @Override
  public void onCouponSelect(long couponId) {
    // 選択したチケットを表示
    openCouponList(couponId, TransitionType.MODAL_DOWN);
  }

  /**
   * プチギフトリンククリックイベント。
   *
   * @param url プチギフトリンクのURL
   */
  @Override
  public void onPetitGiftSelect(String url) {
    // プチギフト画面へ遷移
    openPetitGiftWebView(url);
  }

  /**
   * プチギフト受領イベント。
   *
   * @param couponId クーポンID
   */
  @Override
  public void onPetitGiftUse(long couponId) {
    // The progress is raised before the request; only onDataLoaded calls dismissDialogs in this
    // class.
    showBlockingProgress();
    presenter.cancelSync(couponId);
  }

  /**
   * プチギフトWebviewを起動する。
   *
   * @param url アクセス先URL
   */
  private void openPetitGiftWebView(String url) {
    // プチギフトWebview
    startActivity(PetitgiftWebViewActivity.createIntent(LotteryCouponListActivity.this, appMode, url));
    applyTransition(TransitionType.MODAL_UP);
  }

  @Override
  public void finish() {
    // onCloseButtonClick, onCouponUse and onDrawLotButtonClick all close through this override, so
    // MODAL_DOWN is applied before any transition those callers add afterwards.
    super.finish();
    applyTransition(TransitionType.MODAL_DOWN);
  }

  @OnClick(R.id.closeButton)
  public void onCloseButtonClick(View v) {
    finish();
  }

  /**
   * 抽選ボタンクリック時の処理
   *
   * @param view 抽選ボタン
   */
  @OnClick(R.id.drawLotButton)
  public void onDrawLotButtonClick(View view) {
    startActivity(LotteryActivity.newRegularIntent(this, appMode, LotteryType.COUPON_LIST));
    // The list closes once the lottery screen has been started.
    finish();
    applyTransition(TransitionType.FADE_IN);
  }

  @OnClick(R.id.inviteFriend)
  public void onInviteFriendClick() {
    // 紹介画面の表示
    startActivity(InvitationActivity.newIntent(this));
    // Unlike the draw and coupon-use flows, inviting leaves this screen open underneath.
    applyTransition(TransitionType.FADE_IN);
  }

  /**
   * ロードの完了
   */
  private void onDataLoaded() {
    // 完了件数をカウント
    pendingLoads++;

    // 3件のロードが揃ったらダイアログを閉じる
    if (pendingLoads >= 3) {
      dismissDialogs();
    }
  }

  /**
   * クーポン利用有効表記
   *
   * @param models クーポンリスト
   */
  private void showAvailableCoupons(List<Coupon> models) {

    if (models.isEmpty()) {
      availableCouponInfo.setVisibility(View.GONE);

    } else {

      // One usable card per coupon, in list order, appended to the container without clearing it
      // first.
      for (Coupon model : models) {
        Long couponId = model.getCouponId();

        String tag = makeCouponTag(couponId);
        // Days are counted from the cached getToday; a negative value means the date has passed.
        int daysRemaining = daysUntil(model.getExpirationDate());

        LotteryCouponCard card = new LotteryCouponCard(LotteryCouponListActivity.this);
        // true binds the card as usable; only usable cards get the use-button listener below.
        card.bindCoupon(model, true, daysRemaining, getToday());
        card.setTag(tag);
        card.setOnUseButtonClickListener(LotteryCouponListActivity.this);

        // 画像取得
        presenter.loadImage(tag, model.getImageUrl());

        availableCouponInfo.addView(card);
      }

      availableCouponInfo.setVisibility(View.VISIBLE);
    }
  }

  /**
   * クーポン期限切れ表記
   *
   * @param models クーポンリスト
   */
  private void showExpiredCoupons(List<Coupon> models) {
    if (models.isEmpty()) {
      expiredCouponInfo.setVisibility(View.GONE);

    } else {

      // Same as the usable cards, but bound as not usable and with no use listener.
      for (Coupon model : models) {
        Long couponId = model.getCouponId();

        String tag = makeCouponTag(couponId);
        int daysRemaining = daysUntil(model.getExpirationDate());

        LotteryCouponCard card = new LotteryCouponCard(LotteryCouponListActivity.this);
        card.bindCoupon(model, false, daysRemaining, getToday());
        card.setTag(tag);

        // 画像取得
        presenter.loadImage(tag, model.getImageUrl());

        expiredCouponInfo.addView(card);
      }

      expiredCouponInfo.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 抽選結果表記
   *
   * @param models 当選チケットリスト
   */
  private void showWinningTickets(List<LotteryWinningTicketModel> models) {
    if (models.isEmpty()) {
      winningTicketInfo.setVisibility(View.GONE);

    } else {

      for (LotteryWinningTicketModel model : models) {

        // Days are counted to the ticket's choice deadline, not to a coupon expiry.
        int daysRemaining = daysUntil(model.getChoiceExpirationDate());

        LotteryWinningTicket ticket = new LotteryWinningTicket(LotteryCouponListActivity.this);
        ticket.bindTicket(model, daysRemaining);
        // This activity receives the ticket's select callbacks.
        ticket.setOnSelectButtonClickListener(LotteryCouponListActivity.this);

        winningTicketInfo.addView(ticket);
      }
      winningTicketInfo.setVisibility(View.VISIBLE);
    }
  }

  /**
   * クーポン有効期限通知を更新
   *
   * @param models クーポンリスト
   */
  private void updateCouponNotice(List<Coupon> models) {
    boolean shouldShowNotice = false;

    // The notice shows if any usable coupon has 0 to 6 days left: 6 shows it, while 7 or -1 do
    // not. The loop stops at the first match.
    for (Coupon model : models) {
      int daysRemaining = daysUntil(model.getExpirationDate());

      if (7 > daysRemaining && daysRemaining >= 0) {
        shouldShowNotice = true;
        break;
      }
    }

    couponNoticeLabel.setVisibility(shouldShowNotice ? View.VISIBLE : View.GONE);
  }

  /**
   * スタンプ期間のヘッダーを設定
   */
  private void setStampHeaders() {
    // Stamp wording for the header TextViews that setAchievementHeaders also writes.
    stampHeader.setText(R.string.lottery_stamp_header);
    stampLastWeekInfoHeader.setText(R.string.lottery_stamp_last_week_header);
    stampThisWeekInfoHeader.setText(R.string.lottery_stamp_this_week_header);
  }

  /**
   * アチーブメント期間のヘッダーを設定
   */
  private void setAchievementHeaders() {
    // Achievement wording reuses the weekly header views, so last month and this month appear
    // where last week and this week would.
    stampHeader.setText(R.string.lottery_achievement_header);
    stampLastWeekInfoHeader.setText(R.string.lottery_achievement_last_month_header);
    stampThisWeekInfoHeader.setText(R.string.lottery_achievement_this_month_header);
  }

  /**
   * スタンプ期間の先週表示を更新
   *
   * @param models スタンプ抽選リスト
   */
  private void updateLastWeekStamps(List<LotteryModel> models) {

    // Last week is the calendar week holding the day seven days ago, as judged by
    // DateRanges.isSameWeek.
    List<LotteryModel> lastWeek = filterRecentStamps(models);

    // 紹介数、スタンプ数をカウント
    int friendCount = countIntroductions(lastWeek);
    int stampCount = countSteps(lastWeek);

    // With no step or introduction record last week, the whole last-week block is hidden and the
    // draw button keeps whatever state it had.
    if (friendCount + stampCount > 0) {
      stampLastWeekInfo.setVisibility(View.VISIBLE);
      cloverLastMonthInfoLabel.setVisibility(View.GONE);
      stampLastWeekInfoLabel.setVisibility(View.VISIBLE);

      // 集計日付を設定
      Calendar cal = DateUtils.newCalendar();
      // The reference date is a week before DateUtils.newCalendar's time, not the cached getToday;
      // the term covers that week's start and end.
      cal.add(Calendar.DAY_OF_MONTH, -7);

      // 基準日
      Date today = cal.getTime();

      Date fromDate = DateUtils.getWeekStart(today);
      Date toDate = DateUtils.getWeekEnd(today);

      stampLastWeekTermLabel.setText(formatTerm(fromDate, toDate));

      // 先頭の期日までの日数
      int shortestDaysToDeadline = getDaysUntilNearestDeadline(lastWeek);

      String statusText;

      // A result of 0 gives the today text, and a positive n is shown as n + 1, so 2 days displays
      // 3. A negative value, including -1 for a missing deadline, gives empty text, which
      // showLastWeekStampCounts turns into the short frame.
      if (shortestDaysToDeadline == 0) {
        statusText = getString(R.string.lottery_stamp_deadline_today);

      } else if (shortestDaysToDeadline > 0) {
        statusText = getString(R.string.lottery_stamp_deadline, shortestDaysToDeadline + 1);

      } else {
        statusText = "";
      }

      showLastWeekStampCounts(friendCount, stampCount, statusText);

      switch (getStampButtonState(lastWeek)) {
        // VISIBLE also stores a campaign id on the button under lottery_coupon_list_campaign_tag.
        // VISIBLE needs an open campaign in lastWeek, so findCampaignId finds one instead of
        // returning -1.
        case VISIBLE: {
          drawLotButton.setVisibility(View.VISIBLE);
          drawLotButton.setEnabled(true);

          long campaignId = findCampaignId(lastWeek);
          drawLotButton.setTag(R.id.lottery_coupon_list_campaign_tag, campaignId);
          break;
        }

        case INACTIVE: {

          drawLotButton.setVisibility(View.VISIBLE);
          drawLotButton.setEnabled(false);

          break;
        }

        // This state hides the button with GONE, not View.INVISIBLE.
        case INVISIBLE: {

          drawLotButton.setVisibility(View.GONE);
          break;
        }
        default:
          break;
      }
      // The friend counts are hidden with INVISIBLE so they keep their layout space.
      if (NetworkUtil.isFriendInvitationDisabled()) {
        stampLastWeekInfoFriendNum.setVisibility(View.INVISIBLE);
        stampLastWeekInfoFriendNumPostfix.setVisibility(View.INVISIBLE);
      }
    } else {
      stampLastWeekInfo.setVisibility(View.GONE);
    }
  }

  /**
   * アチーブメント期間の先月の表示を更新
   *
   * @param models 月次アチーブメント
   */
  private void updateLastMonthAchievement(List<LotteryPremiumModel> models) {
    // The block is always shown, even with zero counts, because findLastMonthAchievement never
    // returns null.
    LotteryPremiumModel achievement = findLastMonthAchievement(models);

    stampLastWeekInfo.setVisibility(View.VISIBLE);
    cloverLastMonthInfoLabel.setVisibility(View.VISIBLE);
    stampLastWeekInfoLabel.setVisibility(View.GONE);


    // 集計日付を設定
    Calendar cal = DateUtils.newCalendar();
    // One month back from DateUtils.newCalendar's time; the term covers that whole month.
    cal.add(Calendar.MONTH, -1);

    // 基準日
    Date today = cal.getTime();

    Date fromDate = DateRanges.getMonthStart(today);
    Date toDate = DateRanges.getMonthEnd(today);

    stampLastWeekTermLabel.setText(formatTerm(fromDate, toDate));
    cloverLastMonthFourTaskCount.setText(
      getString(R.string.lottery_achievement_four_task_count, achievement.getFourTaskCount()));

    cloverLastMonthThreeTaskCount.setText(
      getString(R.string.lottery_achievement_three_task_count, achievement.getThreeTaskCount()));

    // 期限表示
    if (achievement.getFourTaskCount() + achievement.getThreeTaskCount() == 0) {

      cloverLastMonthInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition_short);
      cloverLastMonthInfoRemaining.setVisibility(View.GONE);

      RelativeLayout.LayoutParams params
        = (RelativeLayout.LayoutParams) cloverLastMonthInfoInternal.getLayoutParams();

      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      cloverLastMonthInfoInternal.setLayoutParams(params);

    } else {

      // Outside the monthly lottery window a fixed text is shown. Inside it, days to the deadline
      // follow the weekly scheme (0, n + 1, hidden), counted from Clock rather than getToday.
      if (!DateRanges.isMonthlyLotteryOpen()) {
        cloverLastMonthInfoRemaining.setText(R.string.lottery_achievement_last_month_info_remaining);

      } else {

        if (achievement.getDeadline() != null) {
          int daysRemaining = DateUtils.daysBetween(Clock.getInstance().now(), achievement.getDeadline());

          if (daysRemaining == 0) {
            cloverLastMonthInfoRemaining.setText(getString(R.string.lottery_stamp_deadline_today));

          } else if (daysRemaining > 0) {
            cloverLastMonthInfoRemaining.setText(getString(R.string.lottery_stamp_deadline, daysRemaining + 1));

          } else {
            // INVISIBLE keeps the text's space, unlike the GONE used in the zero-clover case.
            cloverLastMonthInfoRemaining.setVisibility(View.INVISIBLE);
          }

        } else {
          cloverLastMonthInfoRemaining.setVisibility(View.INVISIBLE);
        }

      }
    }

    // getMonthlyButtonState never returns INVISIBLE, so this path only enables or disables the
    // draw button and never hides it.
    switch (getMonthlyButtonState(achievement)) {
      case VISIBLE: {

        drawLotButton.setVisibility(View.VISIBLE);
        drawLotButton.setEnabled(true);

        drawLotButton.setTag(R.id.lottery_coupon_list_campaign_tag, achievement.getCampaignId());
        break;
      }

      case INACTIVE: {

        drawLotButton.setVisibility(View.VISIBLE);
        drawLotButton.setEnabled(false);
        break;
      }

      default:
        break;
    }
  }

  /**
   * 月次フッターを更新
   *
   * @param models 月次アチーブメント
   */
  private void updateMonthlyNotice(List<LotteryPremiumModel> models) {
    LotteryPremiumModel data = findLastMonthAchievement(models);
    // The notice text is set even when the label ends up hidden.
    stampNoticeLabelText.setText(R.string.lottery_achievement_notice_message);

    // 有効期限フッター
    if (hasMonthlyNotice(data)) {
      stampNoticeLabel.setVisibility(View.VISIBLE);

    } else {
      stampNoticeLabel.setVisibility(View.GONE);
    }
  }

  /**
   * 当週スタンプを更新
   *
   * @param models スタンプ分
   */
  private void updateThisWeekStamps(List<LotteryModel> models) {
    // This week is the calendar week holding the cached getToday.
    List<LotteryModel> thisWeek = filterThisWeekStamps(models);

    // 紹介数、スタンプ数をカウント
    int friendCount = countIntroductions(thisWeek);
    int stampCount = countSteps(thisWeek);

    // 集計日付を設定
    Date fromDate = DateUtils.getWeekStart(getToday());
    Date toDate = DateUtils.getWeekEnd(getToday());

    stampThisWeekTermLabel.setText(formatTerm(fromDate, toDate));
    stampThisWeekInfoStampNum.setText(getString(R.string.lottery_stamp_stamp_num, stampCount));
    stampThisWeekInfoFriendNum.setText(getString(R.string.lottery_stamp_friend_num, friendCount));

    // Shows the stamp label and hides the clover label, the reverse of updateThisMonthAchievement.
    cloverThisMonthInfoLabel.setVisibility(View.GONE);
    stampThisWeekInfoLabel.setVisibility(View.VISIBLE);

    if (NetworkUtil.isFriendInvitationDisabled()) {
      stampThisWeekInfoFriendNum.setVisibility(View.INVISIBLE);
      stampThisWeekInfoFriendNumPostfix.setVisibility(View.INVISIBLE);

      // 紹介機能が無効の場合は紹介ボタン非表示
      inviteFriendButton.setVisibility(View.GONE);
    }
  }

  /**
   * 当月アチーブメントを更新
   *
   * @param models アチーブメント分
   */
  private void updateThisMonthAchievement(List<LotteryPremiumModel> models) {

    LotteryPremiumModel achievement = findThisMonthAchievement(models);

    // 期間を設定
    Date fromDate = DateRanges.getMonthStart(getToday());
    Date toDate = DateRanges.getMonthEnd(getToday());

    // The weekly and monthly paths write this same term label, and whichever runs last sets its
    // text.
    stampThisWeekTermLabel.setText(formatTerm(fromDate, toDate));
    cloverThisMonthFourTaskCount.setText(getString(R.string.lottery_achievement_four_task_count, achievement.getFourTaskCount()));
    cloverThisMonthThreeTaskCount.setText(getString(R.string.lottery_achievement_three_task_count, achievement.getThreeTaskCount()));

    cloverThisMonthInfoLabel.setVisibility(View.VISIBLE);
    stampThisWeekInfoLabel.setVisibility(View.GONE);

    if (NetworkUtil.isFriendInvitationDisabled()) {
      // 紹介機能が無効の場合は紹介ボタン非表示
      inviteFriendButton.setVisibility(View.GONE);
    }
  }

  /**
   * 当週キャンペーンの有無表記を更新
   *
   * @param models キャンペーンリスト
   */
  private void updateThisWeekCampaign(List<CampaignModel> models) {

    // A premium plan needs one campaign of any kind, while other plans need a step or introduction
    // campaign. The empty message tests for STANDARD, so any plan other than STANDARD gets the
    // achievement wording.
    if (!hasVisibleCampaign(models)) {
      // キャンペーンなし
      stampThisWeekTermLabel.setVisibility(View.GONE);
      stampThisWeekInfoLabel.setVisibility(View.GONE);

      stampThisWeekEmptyLabel.setVisibility(View.VISIBLE);
      stampThisWeekEmptyLabel.setText(
        appMode == ServicePlan.STANDARD
          ? R.string.lottery_stamp_no_campaign_message
          : R.string.lottery_achievement_no_incentive_message);

      cloverThisMonthInfoLabel.setVisibility(View.GONE);

    } else {
      // キャンペーンあり
      stampThisWeekTermLabel.setVisibility(View.VISIBLE);
      // Only the label for the current plan is shown again; the other keeps whatever visibility it
      // already had.
      if (appMode == ServicePlan.PREMIUM) {
        cloverThisMonthInfoLabel.setVisibility(View.VISIBLE);
      } else {
        stampThisWeekInfoLabel.setVisibility(View.VISIBLE);
      }
      stampThisWeekEmptyLabel.setVisibility(View.GONE);
    }
  }

  /**
   * 表示すべきキャンペーンがあるか
   *
   * @param models キャンペーンリスト
   */
  private boolean hasVisibleCampaign(List<CampaignModel> models) {

    // An empty list returns false for every plan. A premium plan returns true on its first
    // element, and a standard plan returns true only on a step or introduction kind.
    for (CampaignModel details : models) {
      String kind = details.getBenefitType();

      if (appMode == ServicePlan.PREMIUM) {
        // プレミアム: 常に表示
        return true;

      } else if (TextUtils.equals(kind, ContentKind.STEP.getCode())
        || TextUtils.equals(kind, ContentKind.INTRODUCTION.getCode())) {
        // スタンダード: ステップ／紹介コンテンツのみ表示
        return true;
      }
    }

    return false;
  }

  /**
   * スタンプ抽選機会通知の表示Yes/Noを返す
   *
   * @param models スタンプ抽選リスト
   */
  private boolean hasStampExpiringSoon(List<LotteryModel> models) {

    for (LotteryModel details : models) {

      // An open campaign always has a confirm deadline after getToday, so daysBetween is called
      // only with a non-null date.
      if (isCampaignOpen(details)) {
        // 期限が近い
        Date deadline = details.getResultConfirmExpireDate();
        int daysRemaining = DateUtils.daysBetween(getToday(), deadline);

        // Either 0 or 1 days left counts as soon; 2 does not.
        if (daysRemaining == 0 || daysRemaining == 1) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 月次抽選機会通知の表示Yes/Noを返す
   *
   * @param data 月次アチーブメントデータ
   */
  private boolean hasMonthlyNotice(LotteryPremiumModel data) {
    // クローバー総数
    boolean hasEnoughClovers = (data.getFourTaskCount() + data.getThreeTaskCount()) > 0;
    // 抽選結果確定に期限が近い
    boolean isDeadlineClose;

    Date deadline = data.getDeadline();

    if (deadline != null) {
      int daysRemaining = DateUtils.daysBetween(getToday(), deadline);
      isDeadlineClose = (daysRemaining == 0
        || daysRemaining == 1);
    } else {
      isDeadlineClose = false;
    }
    return (hasEnoughClovers && data.isDrawable() && isDeadlineClose);
  }

  /**
   * スタンプの有効期限通知表示を更新
   *
   * @param models スタンプ抽選リスト
   */
  private void updateStampNotice(List<LotteryModel> models) {

    stampNoticeLabelText.setText(R.string.lottery_stamp_notice_message);

    // 期限が近い場合に通知
    List<LotteryModel> thisWeek = filterRecentStamps(models);

    // INACTIVE means no campaign is open, so hasStampExpiringSoon also returns false and the
    // notice stays hidden; only VISIBLE can show it.
    switch (getStampButtonState(thisWeek)) {
      case INVISIBLE: {
        stampNoticeLabel.setVisibility(View.GONE);
        break;
      }

      case INACTIVE:
      case VISIBLE: {

        if (hasStampExpiringSoon(thisWeek)) {
          stampNoticeLabel.setVisibility(View.VISIBLE);

        } else {
          stampNoticeLabel.setVisibility(View.GONE);
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * 先頭要素の期日までの日数を返す
   *
   * @param thisWeek スタンプ抽選リスト
   * @return 期日までの日数（リストが空の場合は 0、期日が無い場合は -1）
   */
  private int getDaysUntilNearestDeadline(List<LotteryModel> thisWeek) {

    if (thisWeek.isEmpty()) {
      return 0;
    }

    // Only the first element is checked, so the result depends on list order rather than on the
    // earliest deadline.
    Date deadline = thisWeek.get(0).getResultConfirmExpireDate();

    if (deadline != null) {
      return DateUtils.daysBetween(getToday(), deadline);

    } else {
      return -1;
    }
  }

  /**
   * 先週のスタンプ枚数、有効期限表記を更新
   *
   * @param friendCount 紹介数
   * @param stampCount スタンプ数
   * @param statusText 有効期限表記
   */
  private void showLastWeekStampCounts(int friendCount, int stampCount, String statusText) {
    stampLastWeekInfoStampNum.setText(getString(R.string.lottery_stamp_stamp_num, stampCount));
    stampLastWeekInfoFriendNum.setText(getString(R.string.lottery_stamp_friend_num, friendCount));

    // Empty status text picks the short frame and a centering space; otherwise the full frame
    // shows the text.
    if (TextUtils.isEmpty(statusText)) {
      stampLastWeekInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition_short);

      stampLastWeekInfoCenterSpace.setVisibility(View.VISIBLE);
      stampLastWeekInfoRemaining.setVisibility(View.GONE);

    } else {
      stampLastWeekInfoLabel.setBackgroundResource(R.drawable.parts_frame_acquisition);

      stampLastWeekInfoCenterSpace.setVisibility(View.GONE);
      stampLastWeekInfoRemaining.setVisibility(View.VISIBLE);

      stampLastWeekInfoRemaining.setText(statusText);
    }
  }

  /**
   * 紹介数カウント
   *
   * @param models スタンプ抽選リスト
   * @return Introductionの数
   */
  private int countIntroductions(List<LotteryModel> models) {
    int count = 0;

    for (LotteryModel model : models) {

      // Only records whose benefit type equals the introduction code are counted.
      if (ContentKind.INTRODUCTION.getCode().equals(model.getBenefitType())) {
        count++;
      }
    }
    return count;
  }

  /**
   * スタンプ数カウント
   *
   * @param models スタンプ抽選リスト
   * @return Stepの数
   */

  private int countSteps(List<LotteryModel> models) {
    int count = 0;

    for (LotteryModel model : models) {

      // Only records whose benefit type equals the step code are counted.
      if (ContentKind.STEP.getCode().equals((model.getBenefitType()))) {
        count++;
      }
    }
    return count;
  }

  /**
   * スタンプ抽選の公開期間Yes/Noから表示状態を返す
   *
   * @param models スタンプ抽選リスト
   * @return VISIBLE/INVISIBLE/INACTIVE
   */
  private ButtonState getStampButtonState(List<LotteryModel> models) {
    // The window check comes first: outside it the button is hidden whatever the records say.
    if (!DateRanges.isWeeklyLotteryOpen()) {
      // 期間外は抽選機会ボタンを表示しない
      return ButtonState.INVISIBLE;

    } else {
      boolean hasPending = false;

      // Inside the window, one open campaign is enough for VISIBLE; otherwise the button is shown
      // disabled.
      for (LotteryModel model : models) {

        if (isCampaignOpen(model)) {
          hasPending = true;
          break;
        }
      }

      if (hasPending) {
        return ButtonState.VISIBLE;

      } else {
        return ButtonState.INACTIVE;
      }
    }
  }

  /**
   * アチーブメントの公開期間Yes/Noから抽選機会ボタンの表示状態を返す
   *
   * @param model 先月のアチーブメントモデル
   * @return VISIBLE/INACTIVE
   */
  private ButtonState getMonthlyButtonState(LotteryPremiumModel model) {
    // Unlike the weekly state, outside the window the button stays visible but disabled.
    if (!DateRanges.isMonthlyLotteryOpen()) {
      // 期間外は抽選機会ボタンを非活性
      return ButtonState.INACTIVE;

    } else {

      if (model.isDrawable()) {
        return ButtonState.VISIBLE;

      } else {
        return ButtonState.INACTIVE;
      }
    }
  }

  /**
   * 抽選権利を有するキャンペーンIDを取得
   *
   * @param models キャンペーンリスト
   * @return キャンペーンID、特定できない場合は -1
   */
  private long findCampaignId(List<LotteryModel> models) {

    // Returns the first open campaign's id in list order.
    for (LotteryModel model : models) {

      if (isCampaignOpen(model)) {
        return model.getCampaignId();
      }
    }
    // 該当なし
    return -1L;
  }

  /**
   * プチギフト配送対象？
   *
   * @param coupon クーポン
   * @return プチギフト配送対象
   */
  private static boolean isPetitGiftShipping(Coupon coupon) {
    boolean res = false;

    // クーポンタイプ
    if (ItemType.SHIPPING_ITEM.getCode().equals(coupon.getItemType())) {

      // 交換種別
      if (coupon.getGiftType() == GiftType.PETIT_GIFT) {
        res = true;
      }
    }

    return res;
  }

  /**
   * 抽選権利有無
   *
   * @param campaign キャンペーン
   * @return 抽選権利有無
   */
  private boolean isCampaignOpen(LotteryModel campaign) {
    boolean res = false;

    // Open means a lost or win status, a result not yet confirmed, and a confirm deadline strictly
    // after getToday. Any other status, a confirmed result, a null deadline or a deadline at or
    // before today gives false.
    String result = campaign.getStatus();

    // 落選 or 当選
    if (TextUtils.equals(result, LotteryResult.LOST.getCode())
      || TextUtils.equals(result, LotteryResult.WIN.getCode())) {

      // 結果確認済みのチェック
      if (!campaign.getResultConfirmFlag()) {
        // 期限切れのチェック
        Date expiration = campaign.getResultConfirmExpireDate();

        if (expiration != null && getToday().before(expiration)) {
          res = true;
        }
      }
    }

    return res;
  }

  /**
   * 先週スタンプを取得
   *
   * @param source 全体リスト
   * @return 先週分
   */
  private List<LotteryModel> filterRecentStamps(List<LotteryModel> source) {

    // 1週間遡り
    Calendar cal = DateUtils.newCalendar();
    // Uses a fresh calendar instead of the cached getToday.
    cal.add(Calendar.DAY_OF_MONTH, -7);

    // 基準日
    Date today = cal.getTime();

    List<LotteryModel> models = new ArrayList<>();

    for (LotteryModel model : source) {

      if (DateRanges.isSameWeek(today, model.getIssueDate())) {
        models.add(model);
      }
    }

    return models;
  }

  /**
   * 当月アチーブメントを取得
   *
   * @param source 全体リスト
   * @return 当月分
   */
  private LotteryPremiumModel findThisMonthAchievement(List<LotteryPremiumModel> source) {

    // カレンダー
    Calendar cal = DateUtils.newCalendar();
    cal.setTime(getToday());
    // The month key is the cached day formatted by DateUtils.formatMonth and is matched as a
    // string against getMonth, so both must use the same format.
    String thisMonth = DateUtils.formatMonth(cal.getTime());

    for (LotteryPremiumModel model : source) {

      if (TextUtils.equals(model.getMonth(), thisMonth)) {
        return model;
      }
    }
    // 該当なしの場合は空のモデルを返す
    return new LotteryPremiumModel(thisMonth);
  }

  /**
   * 先月のアチーブメントを取得
   *
   * @param source 全体リスト
   * @return 先月分
   */
  private LotteryPremiumModel findLastMonthAchievement(List<LotteryPremiumModel> source) {

    // カレンダー
    Calendar cal = DateUtils.newCalendar();
    cal.setTime(getToday());
    // Steps back one month from the cached day before formatting it the same way.
    cal.add(Calendar.MONTH, -1);
    String lastMonth = DateUtils.formatMonth(cal.getTime());

    for (LotteryPremiumModel model : source) {

      if (TextUtils.equals(model.getMonth(), lastMonth)) {
        return model;
      }
    }
    // 該当なしの場合は空のモデルを返す
    return new LotteryPremiumModel(lastMonth);
  }

  /**
   * 当週スタンプを取得
   *
   * @param source 全体リスト
   * @return 当週分
   */
  private List<LotteryModel> filterThisWeekStamps(List<LotteryModel> source) {

    List<LotteryModel> models = new ArrayList<>();

    for (LotteryModel model : source) {

      // Unlike filterRecentStamps, the reference day here is the cached getToday.
      if (DateRanges.isSameWeek(getToday(), model.getIssueDate())) {
        models.add(model);
      }
    }

    return models;
  }

  /**
   * 当日を取得
   *
   * @return 当日
   */
  private Date getToday() {
    // キャッシュされていなければ設定
    if (cachedToday == null) {
      // Cached on the first call and never refreshed, so the day stays fixed for this activity
      // instance, even past midnight.
      cachedToday = DateUtils.today().getTime();
    }
    return cachedToday;
  }

  /**
   * 有効なクーポンのフィルタ
   *
   * @param models 全クーポン
   * @return 有効クーポン
   */
  private List<Coupon> filterUsableCoupons(List<Coupon> models) {
    // Compared in milliseconds; a coupon whose expiration equals this instant still counts as
    // usable.
    long now = getToday().getTime();
    List<Coupon> result = new ArrayList<>();

    for (Coupon coupon : models) {
      // 有効期限のチェック
      Date expiration = coupon.getExpirationDate();
      // プチギフト配送、またはコード有り
      if (expiration != null
        && (isPetitGiftShipping(coupon) || coupon.getCouponCode() != null)) {
        if (now <= expiration.getTime()) {
          result.add(coupon);
        }
      }

    }
    return result;
  }

  /**
   * 無効なクーポンのフィルタ（利用期限切れ後30日以内）
   *
   * @param models 全クーポン
   * @return 無効クーポン
   */
  private List<Coupon> filterExpiredCoupons(List<Coupon> models) {

    List<Coupon> result = new ArrayList<>();
    long now = getToday().getTime();

    for (Coupon coupon : models) {
      // 有効期限のチェック
      Date expiration = coupon.getExpirationDate();
      if (expiration == null) {
        continue;
      }

      // クーポン有効期限後30日以内
      Calendar calendar = DateUtils.newCalendar();
      // The window is expiration < now <= expiration + 30 days. A coupon that expired 10 days ago
      // is listed, one that expired 31 days ago is dropped, and one expiring exactly now is
      // usable, not expired.
      calendar.setTime(expiration);
      calendar.add(Calendar.DATE, 30);
      Date limitDate = calendar.getTime();
      if (expiration.getTime() < now
        && now <= limitDate.getTime()) {
        result.add(coupon);
      }
    }

    return result;
  }

  /**
   * クーポンタグを作成
   *
   * @param couponId クーポンID
   * @return クーポンタグ
   */
  private String makeCouponTag(Long couponId) {
    // Links a card to its image request; a null id gives "myCouponId_null", and cards with equal
    // ids share a tag.
    return "myCouponId_" + couponId;
  }

  /**
   * クーポン有効日数を取得
   *
   * @param expiration 失効日
   * @return 有効日数
   */
  private int daysUntil(Date expiration) {
    // Days from the cached today to the given date, used for coupon expiry and ticket choice
    // deadlines.
    return DateUtils.daysBetween(getToday(), expiration);
  }

  /**
   * 集計期間フォーマット
   *
   * @param fromDate 開始日
   * @param toDate 終了日
   * @return 期間表記
   */
  private String formatTerm(Date fromDate, Date toDate) {
    // Both dates are formatted by DateUtils.formatDate and fill the two placeholders of
    // lottery_stamp_term in order.
    return getString(R.string.lottery_stamp_term, DateUtils.formatDate(fromDate), DateUtils.formatDate(toDate));
  }

  /**
   * ボタンの状態
   */
  private enum ButtonState {

    /**
     * 不可視
     */
    INVISIBLE,

    /**
     * 可視・有効
     */
    VISIBLE,

    /**
     * 可視・無効
     */
    INACTIVE
  }
}
