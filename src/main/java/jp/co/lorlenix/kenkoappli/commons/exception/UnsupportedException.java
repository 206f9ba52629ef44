/*
 * A checked exception that can be created with or without a message, and that can be subclassed
 * because it is not final.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

//カスタムException
public class UnsupportedException extends Exception {

    //コンストラクタ
    public UnsupportedException() {
        // With no message and no cause, getMessage() returns null for this instance.
        super();
    }

    public UnsupportedException(String message) {
        super(message);
    }
}
