/*
 * A single enum instance holds a HashSet of entries, so duplicates are kept once; clear empties
 * the set and leaves the instance usable.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import java.util.Collection;
import java.util.HashSet;

/**
 * エントリーを保持するホルダー。
 *
 */
public enum PremiumCacheHolder {

    /** インスタンス。 */
    INSTANCE;

    /** 保持するエントリーの集合。 */
    private final Collection<Object> entries =
            new HashSet<>();

    /**
     * 保持しているエントリーを解放する。
     */
    public void clear() {
        entries.clear();
    }
}
