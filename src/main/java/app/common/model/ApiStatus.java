/*
 * Converts an integer code into a constant through a table filled once from every constant when
 * the enum loads; any code not in the table falls back to OTHER.
 */
package app.common.model;

import android.util.SparseArray;

public enum ApiStatus {
    OFFLINE(1),
    API_ERROR(2),
    NO_SERVER_DATE(3),
    SUCCESS(200),
    UNAUTHORIZED(401),
    QUOTA_EXCEEDED(403),
    TOO_MANY_REQUESTS(429),
    SERVICE_UNAVAILABLE(503),
    OTHER(999),;

    private static final SparseArray<ApiStatus> codeMap;

    static {
        codeMap = new SparseArray<>();
        ApiStatus[] values = ApiStatus.values();
        for (ApiStatus status : values) {
            codeMap.put(status.code, status);
        }
    }

    private final int code;

    ApiStatus(int code) {
        this.code = code;
    }

    public static ApiStatus fromCode(int code) {
        // For example, 404 is not in the table, so get returns null and the method returns OTHER.
        ApiStatus result = codeMap.get(code);
        if (result != null) {
            return result;
        } else {
            return OTHER;
        }
    }
}
