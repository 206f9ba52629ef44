/*
 * Builds the "STEP：X/Y" label for the sign-up flow from the current Step and two inherited flags,
 * isEnrolleeRegistered and isEnrolleeMigrated. getStepCode maps each Step to its number, or to "-"
 * when that step has no number in the current mode. termsCode supplies the total after the slash.
 * There are three modes: not registered (total 5), registered and not migrated (total 6), and
 * registered and migrated (total 4).
 */
package app.presenter4;

import android.content.Context;

/**
 * 会員登録画面(JOIN)の 「STEP：X/Y」表示用Presenter
 */
public final class StepTextPresenter extends UserSessionManager {
    /**
     * The order of the constants is not used anywhere; step numbers come only from getStepCode.
     */
    public enum Step {
        TermsDetail, // 利用規約詳細
        PrivacyPolicyDetail, // プライバシーポリシー詳細
        UserRegisterMail, // メールアドレス登録画面（JOIN）
        RegisterEnrollee, // IDパスワード登録
        UserRegisterProfile, // プロフィール登録画面（JOIN）
        UserRegisterStepCountSetting, // 歩数計測アプリ登録完了（JOIN）
        CourseIntroduction, //ポイントチャレンジ申込完了（JOIN）
        UserRegisterConfirm // 登録確認画面
    }

    /**
     * Uses the superclass constructor that takes a name instead of a view, so this presenter has
     * no screen to call back.
     */
    public StepTextPresenter(Context context) {
        super(context, StepTextPresenter.class.getSimpleName());
    }

    /**
     * Example: RegisterEnrollee gives "STEP：3/6" for a registered, non-migrated user and
     * "STEP：-/5" for a user who is not registered.
     */
    public String getStepText(final Step currentStep) {
        return "STEP：" + getStepCode(currentStep) + "/" + termsCode();
    }

    private String getStepCode(final Step currentStep) {
        switch (currentStep) {

            case TermsDetail:
                return termsDetailCode();
            case PrivacyPolicyDetail:
                return privacyPolicyCode();
            case UserRegisterMail:
                return registerMailCode();
            case RegisterEnrollee:
                return enrolleeCode();
            case UserRegisterProfile:
                return registerProfileCode();
            case UserRegisterStepCountSetting:
                return stepCountCode();
            case CourseIntroduction:
                return courseIntroductionCode();
            case UserRegisterConfirm:
                return registerConfirmCode();

            // Every current constant has its own case, so this branch is not reached. A null step
            // throws NullPointerException at the switch.
            default:
                return "-";
        }
    }

    private static String termsDetailCode() {
        return "1";
    }

    private static String privacyPolicyCode() {
        return "2";
    }

    /**
     * TermsDetail and PrivacyPolicyDetail are always 1 and 2. The mail step gets "-" only for
     * migrated registered users and is 2 in the other two modes.
     */
    private String registerMailCode() {
        if (isEnrolleeRegistered() && isEnrolleeMigrated()) {
            // 移行済の会員登録の場合は不要
            return "-";
        } else {
            return "2";
        }
    }

    private String enrolleeCode() {
        if (isEnrolleeRegistered()) {
            return isEnrolleeMigrated() ? "2" : "3";
        } else {
            return "-";
        }
    }

    /**
     * The profile step is 3 in both the unregistered and the migrated mode, and 4 only for
     * registered users who are not migrated.
     */
    private String registerProfileCode() {
        if (isEnrolleeRegistered() && !isEnrolleeMigrated()) {
            return "4";
        } else {
            return "3";
        }
    }

    private String stepCountCode() {
        if (isEnrolleeRegistered()) {
            return isEnrolleeMigrated() ? "-" : "5";
        } else {
            return "4";
        }

    }

    /**
     * CourseIntroduction and UserRegisterConfirm share the same number in the registered modes (4
     * or 6). For unregistered users only the confirm step has a number, 5.
     */
    private String courseIntroductionCode() {
        if (isEnrolleeRegistered()) {
            return isEnrolleeMigrated() ? "4" : "6";
        } else {
            return "-";
        }
    }

    private String registerConfirmCode() {
        if (isEnrolleeRegistered()) {
            return isEnrolleeMigrated() ? "4" : "6";
        } else {
            return "5";
        }
    }

    /**
     * The total equals the highest step number in each mode: 5, 6 or 4.
     */
    private String termsCode() {
        if (isEnrolleeRegistered()) {
            return isEnrolleeMigrated() ? "4" : "6";
        } else {
            return "5";
        }

    }
}
