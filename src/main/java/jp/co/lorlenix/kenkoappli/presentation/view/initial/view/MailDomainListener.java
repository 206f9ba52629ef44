package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import androidx.annotation.NonNull;

/**
 * ドメインが選択された
 */
public interface MailDomainListener {
    /**
     * Receives the chosen domain text, which is never null.
     */
    void onDomainSelected(@NonNull String domain);

    /**
     * キャンセル選択
     */
    void onCancel();
}
