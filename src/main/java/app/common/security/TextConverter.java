package app.common.security;

/**
 * 文字変換.
 * Shift_JIS (JIS X 0208) で表せない Windows 系の文字 (全角チルダ、全角マイナスなど) を、
 * Shift_JIS で表せる同じ見た目の文字に置き換える.
 */
public final class TextConverter {

    /** 変換前の文字 */
    private static final char[] FROM = {
            '\uFF5E', // FULLWIDTH TILDE
            '\u2225', // PARALLEL TO
            '\uFF0D', // FULLWIDTH HYPHEN-MINUS
            '\uFFE0', // FULLWIDTH CENT SIGN
            '\uFFE1', // FULLWIDTH POUND SIGN
            '\uFFE2', // FULLWIDTH NOT SIGN
            '\u2015', // HORIZONTAL BAR
    };

    /** 変換後の文字 */
    private static final char[] TO = {
            '\u301C', // WAVE DASH
            '\u2016', // DOUBLE VERTICAL LINE
            '\u2212', // MINUS SIGN
            '\u00A2', // CENT SIGN
            '\u00A3', // POUND SIGN
            '\u00AC', // NOT SIGN
            '\u2014', // EM DASH
    };

    private TextConverter() {
    }

    /**
     * 文字を変換する. null は null.
     */
    public static String convert(final String text) {
        if (text == null) {
            return null;
        }
        final char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // FROM and TO are parallel arrays, with FROM[j] becoming TO[j]. Both must keep the
            // same length and order.
            for (int j = 0; j < FROM.length; j++) {
                if (chars[i] == FROM[j]) {
                    chars[i] = TO[j];
                    // Each character is replaced at most once, so a TO character is never mapped
                    // again. Text length never changes. For example, a full-width tilde becomes a
                    // wave dash.
                    break;
                }
            }
        }
        return new String(chars);
    }
}
