/*
 * Builds the CA130 request body from a SecretQuestionModel in one constructor call; with no
 * getters or setters, Gson reads the three fields directly when writing the JSON.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import app.model.SecretQuestionModel;

/**
 * CA130のリクエストボディ.
 */
@SuppressWarnings("PMD.TooManyFields")
public final class CA130Body {

    /** メールアドレス. */
    @Expose
    @SerializedName("email")
    private String email;

    /** 秘密の質問区分. */
    @Expose
    @SerializedName("secretQuestionCode")
    private String secretQuestionCode;

    /** 秘密の質問回答. */
    @Expose
    @SerializedName("secretQuestionAnswer")
    private String secretQuestionAnswer;

    /**
     * コンストラクタ.
     *
     * @param model メールアドレスと秘密の質問
     */
    public CA130Body(final SecretQuestionModel model) {
        this.email = model.getEmail();
        // Only the question's code is sent; if getSecretQuestion returns null this throws
        // NullPointerException.
        this.secretQuestionCode = model.getSecretQuestion().getCode();
        this.secretQuestionAnswer = model.getSecretQuestionAnswer();
    }

}
