/*
 * Mutable holder for password-change form input: the new password, its confirmation, a one-time
 * token and a version ID. The hand-written accessors only read and write their fields, and Lombok
 * @Data still adds equals, hashCode and toString.
 */
package app.model;

import lombok.Data;

/**
 * パスワード変更入力モデルクラスです。
 */
@Data
public final class PassUpdateInputModel {

    // 新しいパスワード
    private String password;

    // 新しいパスワード（確認用）
    private String confirmPassword;

    // ワンタイムトークン
    private String oneTimeToken;

    // バージョンID
    private Integer versionId;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getOneTimeToken() {
        return oneTimeToken;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The version ID is boxed, so it can be null when never set.
     */
    public Integer getVersionId() {
        return versionId;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setOneTimeToken(final String oneTimeToken) {
        this.oneTimeToken = oneTimeToken;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public void setVersionId(final Integer versionId) {
        this.versionId = versionId;
    }
}
