/*
 * A checked exception that holds a numeric code and the notebook server response, and also uses
 * the code as its message text.
 */
package jp.co.lorlenix.kenkoappli.commons.exception;

import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

public final class NotebookServerException extends Exception {
    private final int code;
    private final NotebookCommonResponse<?> response;

    public NotebookServerException(int code, NotebookCommonResponse<?> response) {
        // The code becomes the message as text, so code 404 gives getMessage() "404".
        super(String.valueOf(code));
        this.code = code;
        this.response = response;
    }

}
