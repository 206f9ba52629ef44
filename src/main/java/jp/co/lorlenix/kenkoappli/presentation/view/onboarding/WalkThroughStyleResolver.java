/*
 * Chooses the walkthrough page style from the caller, the premium flag and the secondary flag.
 * WalkThroughActivity calls it once, from setupPager.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding;

import walkthrough.WalkThroughCaller;
import walkthrough.WalkThroughStyle;

/**
 * WalkThrough画面スタイルの解析
 * 呼び出し元状態からWalkThroughStyleを返却する。
 */
enum WalkThroughStyleResolver {
    /**
     * Having no constants leaves this enum a holder for the static resolver that can never be
     * instantiated.
     */
    ;

    /**
     * WalkThrough画面スタイルの解析
     * 呼び出し元状態からWalkThroughStyleを返却する。
     * @param caller 呼び出し元状態
     * @param premiumRegistration プレミアム会員登録かどうか
     * @param secondary セカンダリ表示にするかどうか
     * @return WalkThroughStyle
     */
    static WalkThroughStyle resolveStyle(final WalkThroughCaller caller, final boolean premiumRegistration,
                                         final boolean secondary) {
        WalkThroughStyle walkThroughStyle;
        // A null caller throws NullPointerException here. For example, LOGIN_DEMENTIA gives
        // PRIMARY_1 when premium and STANDARD otherwise. Any other caller besides LOGIN_INTEGRATE
        // gives SECONDARY when both premium and secondary are true, PRIMARY_2 when premium is true
        // and secondary is false, and STANDARD when premium is false.
        switch (caller) {
            case LOGIN_DEMENTIA:
                walkThroughStyle = premiumRegistration ? WalkThroughStyle.PRIMARY_1 : WalkThroughStyle.STANDARD;
                break;
            case LOGIN_INTEGRATE:
                walkThroughStyle = WalkThroughStyle.PRIMARY_2;
                break;
            default:
                if (premiumRegistration) {
                    walkThroughStyle = secondary
                            ? WalkThroughStyle.SECONDARY
                            : WalkThroughStyle.PRIMARY_2;
                } else {
                    walkThroughStyle = WalkThroughStyle.STANDARD;
                }
                break;
        }
        return walkThroughStyle;
    }
}
