/*
 * Decides whether a screen feature may be used and, if not, which message to show, based on one
 * CA165Result response. The constructor records each service whose availability flag is false,
 * together with the response's disabled message for it. isAccessible and firstDisabledMessage only
 * read that map, so an instance reflects the response it was built from and does not change
 * afterwards.
 */
package app.model;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.common.model.ScreenFeature;
import app.common.model.ServiceType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA165Result;

/**
 * 利用可否判定を理由付きで行うヘルパー。
 */
public final class FeatureAccessMessages {

    /** 利用可否フラグが{@code false}のサービスと、その利用不可メッセージ。 */
    private final Map<ServiceType, String> disabledMessages;

    /**
     * codeの昇順にソートするComparator。
     */
    private static final Comparator<ServiceType> ORDER_BY_CODE = FeatureAccessMessages::compareCode;

    /**
     * コンストラクタ。利用不可メッセージの用意を行う。
     * @param result API結果インスタンス
     */
    public FeatureAccessMessages(CA165Result result) {
        // The map is keyed by the service enum, and a service is present only when it is
        // unavailable; its message may be null or empty if the response gives no text.
        this.disabledMessages = new EnumMap<>(ServiceType.class);
        // Each block below follows one pattern: read one flag and, when it is false, store the
        // matching message under the corresponding service type.
        if (!result.isCalorieCheckAccessibility()) {
            final String msg = result.getCalorieCheckDisabledMessage();
            this.disabledMessages.put(ServiceType.CALORIE_CHECK, msg);
        }
        if (!result.isCouponAccessibility()) {
            final String msg = result.getCouponDisabledMessage();
            this.disabledMessages.put(ServiceType.COUPON, msg);
        }
        if (!result.isMedicalCheckupAccessibility()) {
            final String msg = result.getMedicalCheckupDisabledMessage();
            this.disabledMessages.put(ServiceType.MEDICAL_CHECKUP, msg);
        }
        if (!result.isMedicineNotebookAccessibility()) {
            final String msg = result.getMedicineNotebookDisabledMessage();
            this.disabledMessages.put(ServiceType.MEDICINE_NOTEBOOK, msg);
        }
        if (!result.isRebornmagicAccessibility()) {
            final String msg = result.getRebornmagicDisabledMessage();
            this.disabledMessages.put(ServiceType.REBORN_MAGIC, msg);
        }
        if (!result.isStdUserRegistrationAvailability()) {
            final String msg = result.getStdUserRegistrationDisabledMessage();
            this.disabledMessages.put(ServiceType.STD_USER_REGISTRATION, msg);
        }
        if (!result.isPrmUserRegistrationAvailability()) {
            final String msg = result.getPrmUserRegistrationDisabledMessage();
            this.disabledMessages.put(ServiceType.PRM_USER_REGISTRATION, msg);
        }
        if (!result.isStdAccountUpdateAvailability()) {
            final String msg = result.getStdAccountUpdateDisabledMessage();
            this.disabledMessages.put(ServiceType.STD_ACCOUNT_UPDATE, msg);
        }
        if (!result.isPrmAccountUpdateAvailability()) {
            final String msg = result.getPrmAccountUpdateDisabledMessage();
            this.disabledMessages.put(ServiceType.PRM_ACCOUNT_UPDATE, msg);
        }
        if (!result.isOikenAccessibility()) {
            final String msg = result.getOikenDisabledMessage();
            this.disabledMessages.put(ServiceType.OIKEN, msg);
        }
        if (!result.isWebgymAccessibility()) {
            final String msg = result.getWebgymDisabledMessage();
            this.disabledMessages.put(ServiceType.WEBGYM, msg);
        }
    }


    /**
     * 特徴の利用不可サービスに対するメッセージ本文の取得。
     * @param feature 対象の特徴
     * @return 対象のサービス群における、利用不可となった単一サービスに対するメッセージ本文
     * 無ければnull
     */
    public String firstDisabledMessage(ScreenFeature feature) {
        // The services are sorted by code so that, when several are disabled, the lowest code
        // wins; with disabled codes 3 and 1, the message for code 1 is returned.
        final List<ServiceType> services = feature.getRelatedTypes();
        // 取得したリストをそのまま並び替える
        Collections.sort(services, ORDER_BY_CODE);

        for (ServiceType service : services) {
            final String msg = this.disabledMessages.get(service);
            // Null or empty messages are skipped, so this can return null even when isAccessible
            // reports false.
            if (!TextUtils.isEmpty(msg)) {
                return msg;
            }
        }
        return null;
    }

    /**
     * 特徴のサービスが全て利用可能か。
     * @param feature 対象の特徴
     * @return 対象サービス群が全て利用可能か、関連サービス無しの場合はtrue
     */
    public boolean isAccessible(ScreenFeature feature) {
        for (ServiceType service : feature.getRelatedTypes()) {
            // Only presence in the map counts, not the message text, so a disabled service with an
            // empty message still blocks the feature.
            if (this.disabledMessages.containsKey(service)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 並び替えに使うcodeの比較処理。code順。
     * @param left 左辺
     * @param right 右辺
     * @return 比較結果を0,0以上,0以下で表した整数
     */
    private static int compareCode(ServiceType left, ServiceType right) {
        // The result is negative when left has the smaller code: codes 2 and 5 give 2 - 5 = -3,
        // which places left first.
        return left.getCode() - right.getCode();
    }
}
