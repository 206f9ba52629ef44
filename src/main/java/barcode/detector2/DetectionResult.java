/*
 * Pairs a BitMatrix with a list of ResultPoint arrays. The constructor stores both references as
 * given, and the getters return those same objects without copying or checks.
 */
package barcode.detector2;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.List;

public final class DetectionResult {
    private final BitMatrix bitMatrix;
    private final List<ResultPoint[]> detectedRows;

    public DetectionResult(BitMatrix bitMatrix, List<ResultPoint[]> detectedRows) {
        this.bitMatrix = bitMatrix;
        this.detectedRows = detectedRows;
    }

    public BitMatrix getBitMatrix() {
        return bitMatrix;
    }

    public List<ResultPoint[]> getDetectedRows() {
        return detectedRows;
    }
}
