/*
 * Mutable holder for a password change: the old password, the new one, its confirmation and a
 * version ID. The hand-written accessors only get and set their fields, and Lombok @Data adds
 * equals, hashCode and toString.
 */
package app.model;

import lombok.Data;

/**
 * パスワード変更モデルクラスです。
 */
@Data
public final class PassUpdateModel {

    // 旧パスワード
    private String oldPassword;

    // 新パスワード
    private String newPassword;

    // 新パスワード（確認エリア）
    private String confirmPassword;

    // バージョンID
    private int versionId;

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * The version ID is a primitive int, so it reads 0 until set.
     */
    public int getVersionId() {
        return versionId;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setVersionId(final int versionId) {
        this.versionId = versionId;
    }
}
