/*
 * Maintains one HomeStatusEntity row in Realm. getHomeStatus reads it. saveHomeStatus fills it
 * from the passed status values and from fields of a HomeInfoModel, using the caller's Realm and
 * the write transaction the caller has already opened.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import app.model.HomeInfoModel;

/**
 * ホームステータステーブル
 */
public final class HomeStatusLocalDataSource {

    /**
     * 取得
     * @param realm Realm
     * @return HomeStatusEntity
     */
    public HomeStatusEntity getHomeStatus(Realm realm) {
        // Returns null until a status row has been created. The object is bound to the caller's
        // Realm and thread.
        return realm.where(HomeStatusEntity.class).findFirst();
    }

    /**
     * 保存（トランザクションは呼び出し側で開始すること）
     * @param realm           Realm
     * @param campaignEnable  boolean
     * @param lotteryState    short
     * @param littlePersonNum short
     * @param homeInfo        HomeInfoModel
     */
    public void saveHomeStatus(Realm realm,
                               boolean campaignEnable,
                               short lotteryState,
                               short littlePersonNum,
                               HomeInfoModel homeInfo) {
        // Reuses the first row so that only one status row exists. createObject requires the
        // caller's open write transaction, because this method never begins one.
        HomeStatusEntity entity = realm.where(HomeStatusEntity.class).findFirst();
        if (entity == null) {
            entity = realm.createObject(HomeStatusEntity.class);
        }
        // homeInfo is dereferenced without a check, so it must not be null. Its values are read
        // before any setter runs.
        int friendInvitationNum = homeInfo.getFriendInvitationCount();
        String lastMedicalCheckupYear = homeInfo.getLastMedicalCheckupYear();
        String healthType = homeInfo.getHealthType();
        String healthTypeName = homeInfo.getHealthTypeName();
        Boolean healthTarget = homeInfo.getHealthTarget();
        Boolean diseaseRiskCheckResult = homeInfo.getDiseaseRiskCheckResult();
        // All fields are overwritten unconditionally, so values from homeInfo replace stored ones
        // even when they are null.
        entity.setCampaignEnable(campaignEnable);
        entity.setLotteryState(lotteryState);
        entity.setLittlePersonNum(littlePersonNum);
        entity.setFriendInvitationNum(friendInvitationNum);
        entity.setLastMedicalCheckupYear(lastMedicalCheckupYear);
        entity.setHealthType(healthType);
        entity.setHealthTypeName(healthTypeName);
        entity.setHealthTarget(healthTarget);
        entity.setDiseaseRiskCheckResult(diseaseRiskCheckResult);
    }

}
