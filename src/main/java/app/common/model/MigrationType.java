/*
 * Lists migration kinds as plain constants, with no codes or lookup.
 */
package app.common.model;

// 移行種別を表すEnum
public enum MigrationType {
    NEW_REGISTRATION, // 新規登録
    MIGRATION_1,
    MIGRATION_2;
}
