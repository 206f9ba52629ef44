/*
 * Wires LotteryCouponListActivity's view fields and click handlers through ButterKnife's Finder.
 * bind passes the work to ActivityUnbinder, whose constructor looks up each view by resource id in
 * the source and assigns it to the matching activity field. For the invite, draw-lot and close
 * buttons it also installs debounced click listeners that call the activity's handler methods.
 * Every lookup is required, so the layout must already contain each id when binding runs. That is
 * why the activity calls ButterKnife.bind right after setContentView.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;


import jp.co.neofirst.kenkoappli.R;

public final class LotteryCouponListActivity$$ViewBinder implements ViewBinder<LotteryCouponListActivity> {
	@Override
	public Unbinder bind(Finder finder, LotteryCouponListActivity target, Object source) {
		// All binding happens inside the ActivityUnbinder constructor, so the fields are assigned
		// by the time this returns.
		return new ActivityUnbinder(target, finder, source);
	}

	/**
	 * Holds the target and the three views that received click listeners; every lookup and
	 * listener is set up in the constructor.
	 */
	private static final class ActivityUnbinder implements Unbinder {
		@Override
		public void unbind() {
		}

		private LotteryCouponListActivity target;

		/**
		 * References to the views that received click listeners, kept beside the target.
		 */
		private View inviteFriendView;
		private View drawLotView;
		private View closeView;

		/**
		 * source is the object Finder searches for the ids; with ButterKnife.bind(this) it is the
		 * activity itself.
		 */
		ActivityUnbinder(final LotteryCouponListActivity target, Finder finder, Object source) {
			this.target = target;

			// findRequiredView fails with the quoted description, which names the field, when the
			// id is missing; fields typed as plain View need no cast.
			target.stampArea = finder.findRequiredView(source, R.id.stampArea, "field 'stampArea'");
			target.couponArea = finder.findRequiredView(source, R.id.couponArea, "field 'couponArea'");
			target.noCouponInfo = finder.findRequiredView(source, R.id.noCouponInfo, "field 'noCouponInfo'");
			// findRequiredViewAsType also checks and casts to the given class, so the layout
			// element must be of that type or binding fails.
			target.noCouponInfoLabel = finder.findRequiredViewAsType(source, R.id.noCouponInfoLabel, "field 'noCouponInfoLabel'", TextView.class);
			target.titleBanner = finder.findRequiredViewAsType(source, R.id.titleBanner, "field 'titleBanner'", ImageView.class);
			target.stampHeader = finder.findRequiredViewAsType(source, R.id.stampHeader, "field 'stampHeader'", TextView.class);
			target.stampNoticeLabel = finder.findRequiredViewAsType(source, R.id.stampNoticeLabel, "field 'stampNoticeLabel'", RelativeLayout.class);
			target.stampNoticeLabelText = finder.findRequiredViewAsType(source, R.id.stampNoticeLabelText, "field 'stampNoticeLabelText'", TextView.class);
			target.couponNoticeLabel = finder.findRequiredViewAsType(source, R.id.couponNoticeLabel, "field 'couponNoticeLabel'", RelativeLayout.class);
			target.stampLastWeekInfoHeader = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoHeader, "field 'stampLastWeekInfoHeader'", TextView.class);
			target.stampLastWeekInfo = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfo, "field 'stampLastWeekInfo'", LinearLayout.class);
			target.stampLastWeekTermLabel = finder.findRequiredViewAsType(source, R.id.stampLastWeekTermLabel, "field 'stampLastWeekTermLabel'", TextView.class);
			target.stampLastWeekInfoLabel = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoLabel, "field 'stampLastWeekInfoLabel'", RelativeLayout.class);
			target.stampLastWeekInfoStampNum = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoStampNum, "field 'stampLastWeekInfoStampNum'", TextView.class);
			target.stampLastWeekInfoCenterSpace = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoCenterSpace, "field 'stampLastWeekInfoCenterSpace'", Space.class);
			target.stampLastWeekInfoFriendNum = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoFriendNum, "field 'stampLastWeekInfoFriendNum'", TextView.class);
			target.stampLastWeekInfoFriendNumPostfix = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoFriendNumPostfix, "field 'stampLastWeekInfoFriendNumPostfix'", TextView.class);
			target.stampLastWeekInfoRemaining = finder.findRequiredViewAsType(source, R.id.stampLastWeekInfoRemaining, "field 'stampLastWeekInfoRemaining'", TextView.class);
			target.stampThisWeekInfoHeader = finder.findRequiredViewAsType(source, R.id.stampThisWeekInfoHeader, "field 'stampThisWeekInfoHeader'", TextView.class);
			target.stampThisWeekTermLabel = finder.findRequiredViewAsType(source, R.id.stampThisWeekTermLabel, "field 'stampThisWeekTermLabel'", TextView.class);
			// Like the other plain-View labels here (cloverLastMonthInfoLabel,
			// cloverThisMonthInfoLabel), this one is not checked against a widget class.
			target.stampThisWeekInfoLabel = finder.findRequiredView(source, R.id.stampThisWeekInfoLabel, "field 'stampThisWeekInfoLabel'");
			target.stampThisWeekInfoStampNum = finder.findRequiredViewAsType(source, R.id.stampThisWeekInfoStampNum, "field 'stampThisWeekInfoStampNum'", TextView.class);
			target.stampThisWeekInfoFriendNum = finder.findRequiredViewAsType(source, R.id.stampThisWeekInfoFriendNum, "field 'stampThisWeekInfoFriendNum'", TextView.class);
			target.stampThisWeekInfoFriendNumPostfix = finder.findRequiredViewAsType(source, R.id.stampThisWeekInfoFriendNumPostfix, "field 'stampThisWeekInfoFriendNumPostfix'", TextView.class);
			target.stampThisWeekEmptyLabel = finder.findRequiredViewAsType(source, R.id.stampThisWeekEmptyLabel, "field 'stampThisWeekEmptyLabel'", TextView.class);
			target.cloverLastMonthInfoLabel = finder.findRequiredView(source, R.id.cloverLastMonthInfoLabel, "field 'cloverLastMonthInfoLabel'");
			target.cloverLastMonthInfoInternal = finder.findRequiredViewAsType(source, R.id.cloverLastMonthInfoInternal, "field 'cloverLastMonthInfoInternal'", LinearLayout.class);
			target.cloverLastMonthFourTaskCount = finder.findRequiredViewAsType(source, R.id.cloverLastMonthFourTaskCount, "field 'cloverLastMonthFourTaskCount'", TextView.class);
			target.cloverLastMonthThreeTaskCount = finder.findRequiredViewAsType(source, R.id.cloverLastMonthThreeTaskCount, "field 'cloverLastMonthThreeTaskCount'", TextView.class);
			target.cloverLastMonthInfoRemaining = finder.findRequiredViewAsType(source, R.id.cloverLastMonthInfoRemaining, "field 'cloverLastMonthInfoRemaining'", TextView.class);
			target.cloverThisMonthInfoLabel = finder.findRequiredView(source, R.id.cloverThisMonthInfoLabel, "field 'cloverThisMonthInfoLabel'");
			target.cloverThisMonthFourTaskCount = finder.findRequiredViewAsType(source, R.id.cloverThisMonthFourTaskCount, "field 'cloverThisMonthFourTaskCount'", TextView.class);
			target.cloverThisMonthThreeTaskCount = finder.findRequiredViewAsType(source, R.id.cloverThisMonthThreeTaskCount, "field 'cloverThisMonthThreeTaskCount'", TextView.class);
			// The invite view is both a field and a click target, so one lookup serves both and
			// the description names each.
			View view = finder.findRequiredView(source, R.id.inviteFriend, "field 'inviteFriendButton' and method 'onInviteFriendClick'");
			// castView turns the looked-up view into a Button for the field and fails with the
			// description if it is another type.
			target.inviteFriendButton = (Button) finder.castView(view, R.id.inviteFriend, "field 'inviteFriendButton'");
			inviteFriendView = view;
			// DebouncingOnClickListener ignores a tap that comes too soon after another, so a
			// quick double tap does not start the invitation screen twice.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					// onInviteFriendClick takes no argument, so the clicked view is dropped here.
					target.onInviteFriendClick();
				}
			});

			view = finder.findRequiredView(source, R.id.drawLotButton, "field 'drawLotButton' and method 'onDrawLotButtonClick'");
			target.drawLotButton = (Button) finder.castView(view, R.id.drawLotButton, "field 'drawLotButton'");
			drawLotView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					// Unlike the invite handler, this one is given the clicked view.
					target.onDrawLotButtonClick(p0);
				}
			});

			target.winningTicketInfo = finder.findRequiredViewAsType(source, R.id.winningTicketInfo, "field 'winningTicketInfo'", LinearLayout.class);
			target.availableCouponInfo = finder.findRequiredViewAsType(source, R.id.availableCouponInfo, "field 'availableCouponInfo'", LinearLayout.class);
			target.expiredCouponInfo = finder.findRequiredViewAsType(source, R.id.expiredCouponInfo, "field 'expiredCouponInfo'", LinearLayout.class);

			// The close button is only a click target; no activity field receives it.
			view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
			closeView = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onCloseButtonClick(p0);
				}
			});
		}
	}
}
