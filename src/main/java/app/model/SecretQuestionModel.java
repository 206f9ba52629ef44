package app.model;

import app.common.model.SecretQuestion;
import lombok.Value;

/** 秘密の質問1つを表す、秘密の質問応答モデル */
@Value
public class SecretQuestionModel {

    /** 問い合わせてきたEメール */
    String email;

    /** 質問されている秘密の質問 */
    SecretQuestion secretQuestion;

    /** 回答された文字列 */
    String secretQuestionAnswer;
}
