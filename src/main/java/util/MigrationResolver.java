package util;

import java.util.Collection;

import app.common.model.ContractTier;
import app.common.model.InsuredRelation;
import app.common.model.MigrationType;
import app.common.model.RegistrationState;

/**
 * QR コードの登録状況から移行区分を判定する.
 */
public final class MigrationResolver {

    private MigrationResolver() {
    }

    /**
     * 移行区分を判定する.
     * 健康アプリに本登録済み → {@link MigrationType#MIGRATION_2}、
     * 契約者サイトまたは認知症アプリに本登録済み → {@link MigrationType#MIGRATION_1}、
     * それ以外 → {@link MigrationType#NEW_REGISTRATION}.
     *
     * @param contractorSite 契約者サイトの登録状況
     * @param dementia 認知症アプリの登録状況
     * @param healthy 健康アプリの登録状況
     * @param membershipType 契約区分
     * @param contractRoles 被保険者との関係
     * @return 移行区分
     */
    public static MigrationType resolve(final RegistrationState contractorSite,
                                        final RegistrationState dementia,
                                        final RegistrationState healthy,
                                        final ContractTier membershipType,
                                        final Collection<InsuredRelation> contractRoles) {
        // Health app registration outranks the other two, so this check must come first.
        // membershipType and contractRoles never affect the result.
        if (healthy == RegistrationState.REGISTERED) {
            return MigrationType.MIGRATION_2;
        }
        // Either registration alone is enough. Any other state, null included, falls through to
        // NEW_REGISTRATION.
        if (contractorSite == RegistrationState.REGISTERED || dementia == RegistrationState.REGISTERED) {
            return MigrationType.MIGRATION_1;
        }
        return MigrationType.NEW_REGISTRATION;
    }
}
