package jp.co.lorlenix.kenkoappli.data.entity.request;

import lombok.Data;

import t5.a_2;
import t5.c_2;

import app.model.PassForgetModel;

/**
 * CA011依頼body
 *
 */

@Data
public class CA011Body {

    /** Json項目名:メールアドレス */
    @a_2
    @c_2("email")
    private String email;

    /**
     * This reads the email from the model once. A null model throws NullPointerException, and
     * later changes to the model are not reflected here.
     */
    public CA011Body(PassForgetModel model){
        this.email=model.getEmail();
    }

}
