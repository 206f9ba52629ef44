/*
 * Ties three call outcomes to integer codes, success 0, failure -1 and cancel 1, which getCode
 * reads back.
 */
package app.common.model;

/**
 * resultCode
 */
public enum ResultCode {

    /**
     * 成功
     */
    SUCCESS(0),

    /**
     * 失敗
     */
    FAILURE(-1),
    /**
     * キャンセル
     */
    CANCEL(1)
    ;
    private final int code;

    ResultCode(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
}
