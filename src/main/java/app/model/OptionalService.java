/*
 * Pairs an optional service category with the URL to open for it, built either from an API
 * response item or from a stored entity. Both package-private constructors map the service code
 * through ServiceCategory.fromCode and copy the URL, and @Value makes the fields final with
 * getters.
 */
package app.model;

import app.common.model.ServiceCategory;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService;
import lombok.Value;

/**
 * 利用可能な任意加入アプリ情報を持つモデル。
 */
@Value
public class OptionalService {

    /** サービス */
    ServiceCategory mOptionService;

    /** 遷移先URL */
    String mServiceUrl;

    /**
     * コンストラクタ
     * @param result API結果
     */
    OptionalService(CA175OptionService result) {
        this.mOptionService = ServiceCategory.fromCode(result.getOptionServiceCd());
        this.mServiceUrl = result.getOptionServiceUrl();
    }

    /**
     * コンストラクタ
     * @param entity 任意加入アプリエンティティ
     */
    OptionalService(OrganizationOptionServiceEntity entity) {
        this.mOptionService = ServiceCategory.fromCode(entity.getServiceCd());
        this.mServiceUrl = entity.getServiceUrl();
    }
}
