package barcode.detector2;

import com.google.zxing.ResultPoint;

import barcode.decoding.b_2;

import java.util.List;

/**
 * Holds the matrix the search ran on, which may be a clone, and its eight-point rows.
 */
public final class DetectionResult {
    private final b_2 bitMatrix;
    private final List<ResultPoint[]> detectedRows;

    public DetectionResult(b_2 bitMatrix, List<ResultPoint[]> detectedRows) {
        this.bitMatrix = bitMatrix;
        this.detectedRows = detectedRows;
    }

    public b_2 getBitMatrix() {
        return bitMatrix;
    }

    public List<ResultPoint[]> getDetectedRows() {
        return detectedRows;
    }
}
