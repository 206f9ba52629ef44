package app.common.model;

// 連携パートナー種別を表すEnum
public enum PartnerType2 {
    TANTITA("10"), // Tanita
    FINC("20"), // fiNC
    LC("30"); // LC

    /**
     * This type has no fromCode. The code is only sent outward.
     */
    private final String code;

    PartnerType2(final String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
