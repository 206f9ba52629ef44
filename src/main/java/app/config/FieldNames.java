/*
 * Holds a fixed, ordered array of fourteen field-name strings, most prefixed with Qr, exposed
 * through the public static field names.
 */
package app.config;

public final class FieldNames {

    public static final String[] names = new String[] {
        "EncryptedQrInfo",
        "OriginInfo",
        "QrDecrypted",
        "QrMailAddress",
        "QrStaffCode",
        "QrKanaLastName",
        "QrKanaFirstName",
        "QrGenderType",
        "QrBirthday",
        "QrIdNumber",
        "QrIdNumberType",
        "QrConsractorSituation",
        "QrDementiaSituation",
        "QrHealthySituation"
    };

}
