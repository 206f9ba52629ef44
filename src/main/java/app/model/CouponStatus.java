/*
 * Maps integer application-status codes to enum constants through a table filled once in a static
 * block.
 */
package app.model;

import android.util.SparseArray;

/** 申込状態 */
public enum CouponStatus {
	/** 申し込み可能 */
	AVAILABLE(1),
	/** 申し込み済み */
	DONE(2),
	/** 申し込み期間終了 */
	NONE(3),
	;

	private final int code;

	CouponStatus(final int code) {
		this.code = code;
	}

	private final static SparseArray<CouponStatus> byCode = new SparseArray<>();

	static {
		for (CouponStatus e : CouponStatus.values()) {
			byCode.put(e.code, e);
		}
	}

	public static CouponStatus fromCode(final int code) {
		// Codes with no constant fall back to NONE, so fromCode(7) returns NONE.
		return byCode.get(code, CouponStatus.NONE);
	}
}
