/*
 * Immutable view of one coupon's details, copied field by field from a CA021Result response when
 * constructed, so later changes to that response never reach it; Lombok supplies getters, toString
 * and equals/hashCode over all fields.
 */
package app.model;

import java.util.Date;

import app.common.model.StockStatus;
import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA021Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
public final class CouponDetailModel {
	private final long couponId;
	private final String couponImage;
	private final String title;
	private final String description;
	private final String usefulShop;
	private final String usefulShopImage;
	private final String usage;
	private final String notes;
	private final Date publishEndDate;
	private final StockStatus stockStatusType;

	public CouponDetailModel(final CA021Result obj) {
		couponId = obj.getCouponId().intValue();
		couponImage = obj.getCouponImage();
		title = obj.getTitle();
		description = obj.getDescription();
		usefulShop = obj.getUsefulShop();
		usefulShopImage = obj.getUsefulShopImage();
		usage = obj.getUsage();
		notes = obj.getNotes();
		// A missing end date stays null; only a present string is passed to DateUtils.parseDate.
		publishEndDate = obj.getPublishEndDate() != null ? DateUtils.parseDate(obj.getPublishEndDate()) : null;
		// The raw stock status code from the response is turned into a StockStatus through its
		// fromCode lookup.
		stockStatusType = StockStatus.fromCode(obj.getStockStatusType());
	}
}
