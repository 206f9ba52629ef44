package jp.co.lorlenix.kenkoappli.data.entity.request;

import t5.a_2;
import t5.c_2;

import app.model.SecretQuestionModel;

/**
 * CA130のリクエストボディ.
 */
@SuppressWarnings("PMD.TooManyFields")
public final class CA130Body {

    /** メールアドレス. */
    @a_2
    @c_2("email")
    private String email;

    /** 秘密の質問区分. */
    @a_2
    @c_2("secretQuestionCode")
    private String secretQuestionCode;

    /** 秘密の質問回答. */
    @a_2
    @c_2("secretQuestionAnswer")
    private String secretQuestionAnswer;

    /**
     * コンストラクタ.
     *
     * @param model メールアドレスと秘密の質問
     */
    public CA130Body(final SecretQuestionModel model) {
        // The question code comes from a nested object, so a model without a secret question
        // throws NullPointerException here instead of sending an empty code.
        this.email = model.getEmail();
        this.secretQuestionCode = model.getSecretQuestion().getCode();
        this.secretQuestionAnswer = model.getSecretQuestionAnswer();
    }

}
