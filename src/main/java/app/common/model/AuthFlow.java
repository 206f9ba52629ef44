/*
 * Lists the two authentication flows, login and forgotten password, without codes.
 */
package app.common.model;

/**
 * 認証フロー区分を定義する.
 */
public enum AuthFlow {

    /**
     * ログイン
     */
    LOGIN,

    /**
     * パスワード忘れ
     */
    PASS_FORGET,
    ;
}
