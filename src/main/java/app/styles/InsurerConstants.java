/*
 * Fixes the single InsurerName value this app build treats as its contract insurer.
 */
package app.styles;

import app.common.model.InsurerName;

/**
 * 契約保険会社の定数.
 */
public final class InsurerConstants {

    /** このアプリ (jp.co.neofirst.kenkoappli) の契約保険会社 */
    public static final InsurerName DEFAULT = InsurerName.NEO_FIRST;

    private InsurerConstants() {
    }
}
