package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

import app.model.PassUpdateInputModel;

/**
 * CA013依頼body
 *
 */

@Data
public class CA013Body {

    /** Json項目名:パスワード */
    @a_2
    @c_2("password")
    private String password;

    /** Json項目名:パスワード確認 */
    @a_2
    @c_2("confirmPassword")
    private String confirmPassword;

    /** Json項目名:一時トークン */
    @a_2
    @c_2("oneTimeToken")
    private String oneTimeToken;

    /** Json項目名:データバージョン */
    @a_2
    @c_2("versionId")
    private int versionId;

    /**
     * The values are copied from the model field by field. versionId is a primitive int, so it can
     * never be null and defaults to zero if left unset.
     */
    public CA013Body(PassUpdateInputModel model){
        this.password=model.getPassword();
        this.confirmPassword=model.getConfirmPassword();
        this.oneTimeToken=model.getOneTimeToken();
        this.versionId=model.getVersionId();
    }

}
