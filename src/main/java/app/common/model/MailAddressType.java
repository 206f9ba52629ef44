/*
 * Pairs each mail address type with an integer id, read through getId, and a Japanese display name
 * stored with it.
 */
package app.common.model;

/**
 * メールアドレス種別を表す
 */
public enum MailAddressType {
    COMPUTER(1, "PC用メールアドレス"),
    MOBILE(2, "携帯用メールアドレス");

    private final int id;

    private final String displayName;

    MailAddressType(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public int getId() {
        return this.id;
    }
}
