/*
 * Four constants: standard, premium, organization and coupon list.
 */
package app.common.mode;

public enum LotteryType {
	STANDARD,
	PREMIUM,
	ORGANIZATION,
	COUPON_LIST
}
