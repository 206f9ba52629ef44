/*
 * A checked exception built from a message only, with no cause attached.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

/**
 * キーが失われた場合にスローする例外クラス。
 */
public final class KeyLostException extends Exception {
    public KeyLostException(String message) {
        super(message);
    }
}
