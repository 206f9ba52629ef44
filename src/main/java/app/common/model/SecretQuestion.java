/*
 * Ties each secret question code to the Android string resource that holds its text. fromCode
 * resolves a stored code through a map built at class load, and getQuestionResId gives the
 * resource id used to load the text.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

// 秘密の質問を表すEnum
public enum SecretQuestion {
    PET("01", R.string.user_register_secret_question_pet),
    SCHOOL("02", R.string.user_register_secret_question_school),
    DREAM("03", R.string.user_register_secret_question_dream),
    FOOD("04", R.string.user_register_secret_question_food);

    private final String code;
    /**
     * Holds an R.string id, not the text itself; resolve it through Resources.getString to display
     * the question.
     */
    private final int questionResId;

    private static final Map<String, SecretQuestion> codeMap;

    static {
        final SecretQuestion[] values = SecretQuestion.values();
        codeMap = new HashMap<>(values.length);
        for (SecretQuestion question : values) {
            codeMap.put(question.code, question);
        }
    }

    SecretQuestion(final String code, final int questionResId) {
        this.code = code;
        this.questionResId = questionResId;
    }

    public static SecretQuestion fromCode(final String code) {
        return codeMap.get(code);
    }

    public int getQuestionResId() {
        return questionResId;
    }

    public String getCode() {
        return code;
    }
}
