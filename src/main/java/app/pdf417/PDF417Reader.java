/*
 * Finds PDF417 symbols with PatternDetector, then decodes each detected row of points with the
 * ZXing scanning decoder into a Result that carries the text, raw bytes, error-correction level
 * and any extra PDF417 metadata. decode asks for a single symbol and returns the first result, or
 * throws NotFoundException when none come back. The decoder's width bounds are estimated from
 * horizontal distances between paired points. All helpers are static, and no state is kept between
 * calls.
 */
package app.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.DecoderResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.pdf417.PDF417ResultMetadata;
import com.google.zxing.pdf417.decoder.PDF417ScanningDecoder;
import barcode.detector2.DetectionResult;
import barcode.detector2.PatternDetector;

/**
 * This implementation can detect and decode PDF417 codes in an image.
 */
public final class PDF417Reader implements Reader {

    private static Result[] decodeAll(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple)
            throws NotFoundException, FormatException, ChecksumException {
        List<Result> results = new ArrayList<>();
        // With multiple set to false, as decode passes it, the detector is asked for one symbol;
        // an exception from detection, or from decoding any row, ends the whole call.
        DetectionResult detectorResult = PatternDetector.detect(image, hints, multiple);
        for (ResultPoint[] points : detectorResult.getDetectedRows()) {
            // Points 4 to 7 are passed as the four corners the decoder scans, and the width bounds
            // come from the other pairs, so each points array needs at least eight entries.
            DecoderResult decoderResult = PDF417ScanningDecoder.decode(detectorResult.getBitMatrix(), points[4], points[5], points[6], points[7], getMinWidth(points), getMaxWidth(points));
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.PDF_417);
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, decoderResult.getECLevel());
            PDF417ResultMetadata pdf417ResultMetadata = (PDF417ResultMetadata) decoderResult.getOther();
            if (pdf417ResultMetadata != null) {
                result.putMetadata(ResultMetadataType.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    private static int getMaxWidth(ResultPoint[] spv) {
        // Takes the largest of four horizontal distances, two of them scaled by 17/18 with integer
        // math: a distance of 36 counts as 36 * 17 / 18 = 34. A missing point gives 0, which
        // cannot win the maximum.
        return Math.max(Math.max(pointDistance(spv[0], spv[4]), pointDistance(spv[6], spv[2]) * 17 / 18),
                Math.max(pointDistance(spv[1], spv[5]), pointDistance(spv[7], spv[3]) * 17 / 18));
    }

    private static int getMinWidth(ResultPoint[] spv) {
        // Uses the same pairs as getMaxWidth, but a missing point gives Integer.MAX_VALUE, so that
        // pair is not taken as a near-zero minimum.
        return Math.min(Math.min(pointDistanceOrMax(spv[0], spv[4]), pointDistanceOrMax(spv[6], spv[2]) * 17 / 18),
                Math.min(pointDistanceOrMax(spv[1], spv[5]), pointDistanceOrMax(spv[7], spv[3]) * 17 / 18));
    }

    /**
     * Locates and decodes a PDF417 code in an image.
     *
     * @return the first decoded result
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        Result[] result = decodeAll(image, hints, false);
        if (result == null || result.length == 0 || result[0] == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        return result[0];
    }

    @Override
    public void reset() {
        // nothing needs to be reset
    }

    private static int pointDistance(ResultPoint a, ResultPoint b) {
        if (a != null && b != null) {
            return (int) Math.abs(a.getX() - b.getX());
        }
        return 0;
    }

    private static int pointDistanceOrMax(ResultPoint a, ResultPoint b) {
        if (a != null && b != null) {
            return (int) Math.abs(a.getX() - b.getX());
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException, ChecksumException {
        return decode(image, null);
    }

}
