package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

/**
 * 数値入力項目（値の検証とエラー表示）
 */
public interface NumericInputValue extends ConditionChecker, MailDomainListener {
}
