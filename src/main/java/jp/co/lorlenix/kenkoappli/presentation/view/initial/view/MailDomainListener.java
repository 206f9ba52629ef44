package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.NonNull;

/**
 * ドメインが選択された
 */
public interface MailDomainListener {
    /**
     * Shows the given text, which is never null, as the field's error message.
     */
    void showErrorMessage(@NonNull String message);

    /**
     * エラーメッセージを非表示にする
     */
    void hideErrorMessage();
}
