/*
 * Classifies the contractor kind with plain constants and two predicates that group them.
 */
package app.common.model;

// 法人種別を表すEnum
public enum ContractorType {
    NONE,                       // 無し

    DEMENTIA,                   // 認知症

    CONTRACTOR_WEB_Y10,         // Contractor-Web(Y10商品)
    CONTRACTOR_WEB_Y20_Y30,     // Contractor-Web(Y20・Y30商品)
    CONTRACTOR_WEB_Y40;         // Contractor-Web(Y40商品)

    /**
     * Contractor-Webかどうかを広義に判定する(Y10/Y20/Y30/Y40が全て対象)
     */
    public boolean isContractorWeb() {
        // True for the three CONTRACTOR_WEB constants and false for NONE and DEMENTIA. A new
        // product constant only counts if it is added here.
        return equals(CONTRACTOR_WEB_Y10) || equals(CONTRACTOR_WEB_Y20_Y30) || equals(CONTRACTOR_WEB_Y40);
    }

    public boolean isDementia() {
        return this.equals(DEMENTIA);
    }
}
