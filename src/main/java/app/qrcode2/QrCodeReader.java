/*
 * Decodes a QR code from a binarized image as a ZXing Reader. decode has two ways to get the
 * module grid. With the PURE_BARCODE hint, it assumes the image holds only an upright symbol and
 * samples the grid itself through extractPureMatrix and estimateModuleSize. Otherwise a Detector
 * locates the finder patterns and samples the grid. Either grid goes to the shared Decoder, and
 * the result is packed into a Result: the text, raw bytes and corner points, plus any byte
 * segments, error correction level and structured-append data.
 */
package app.qrcode2;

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

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;

import java.util.List;
import java.util.Map;

import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

public class QrCodeReader implements Reader {

    /**
     * Shared empty array used as the result points on the pure path, where no points are located.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Finds the bounding box of on-bits, estimates the module size from the top-left corner and
     * samples one pixel per module into a new square BitMatrix; any geometry that does not fit
     * throws NotFoundException.
     */
    private static BitMatrix extractPureMatrix(BitMatrix image) throws NotFoundException {
        int[] topLeft = image.getTopLeftOnBit();
        int[] bottomRight = image.getBottomRightOnBit();
        // Null means the image has no on-bit at all.
        if (topLeft == null || bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float moduleSize = estimateModuleSize(topLeft, image);
        int top = topLeft[1];
        int bottom = bottomRight[1];
        int left = topLeft[0];
        int right = bottomRight[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        int height = bottom - top;
        if (height != right - left) {
            // treat the symbol as square and clip the right edge
            right = left + height;
            if (right >= image.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // Example: left 10, right 72, top 10, bottom 72 and a module size of 3 give columns =
        // round(63 / 3) = 21, and rows is also 21.
        int columns = Math.round((right - left + 1) / moduleSize);
        int rows = Math.round((height + 1) / moduleSize);
        if (columns <= 0 || rows <= 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        // A grid that is not square is rejected.
        if (rows != columns) {
            throw NotFoundException.getNotFoundInstance();
        }
        // sample in the middle of each module
        int nudge = (int) (moduleSize / 2.0f);
        int startY = top + nudge;
        int startX = left + nudge;
        // How far the last column's sample would land past right; in the example, 11 + 60 - 72 =
        // -1, so no shift is made. A shift larger than the half-module nudge means the size
        // estimate is too far off.
        int overshootX = (startX + ((int) ((columns - 1) * moduleSize))) - right;
        if (overshootX > 0) {
            if (overshootX > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            startX -= overshootX;
        }
        int overshootY = (startY + ((int) ((rows - 1) * moduleSize))) - bottom;
        if (overshootY > 0) {
            if (overshootY > nudge) {
                throw NotFoundException.getNotFoundInstance();
            }
            startY -= overshootY;
        }
        // One bit per module, set when the sampled pixel is on.
        BitMatrix bits = new BitMatrix(columns, rows);
        for (int row = 0; row < rows; row++) {
            int sampleY = ((int) (row * moduleSize)) + startY;
            int sampleStartX = startX;
            for (int column = 0; column < columns; column++) {
                if (image.get(((int) (column * moduleSize)) + sampleStartX, sampleY)) {
                    bits.set(column, row);
                }
            }
        }
        return bits;
    }

    // Walks the diagonal of the top-left finder pattern, which is 7 modules wide, until the fifth colour change.
    private static float estimateModuleSize(int[] topLeft, BitMatrix image) throws NotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();
        int x = topLeft[0];
        int y = topLeft[1];
        // Starts in black because topLeft is an on-bit, then counts colour changes along the
        // diagonal.
        boolean inBlack = true;
        int transitions = 0;
        while (true) {
            if (x >= width || y >= height) {
                break;
            }
            if (inBlack != image.get(x, y)) {
                transitions++;
                if (transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before the fifth change means the finder pattern could not be
        // measured.
        if (x == width || y == height) {
            throw NotFoundException.getNotFoundInstance();
        }
        // For modules 3 pixels wide, the 1:1:3:1:1 finder pattern gives changes at 3, 6, 15, 18
        // and 21 pixels, so the result is 21 / 7 = 3.0.
        return (x - topLeft[0]) / 7.0f;
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key is tested; the hint's value is ignored.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            DetectorResult detectorResult = new Detector(image.getBlackMatrix()).detect(hints);
            decoderResult = this.decoder.decode(detectorResult.getBits(), hints);
            points = detectorResult.getPoints();
        } else {
            decoderResult = this.decoder.decode(extractPureMatrix(image.getBlackMatrix()), hints);
            points = NO_POINTS;
        }
        // When the decoder read a mirrored symbol, this reorders the points to match; on the pure
        // path the array is empty.
        if (decoderResult.getOther() instanceof QRCodeDecoderMetaData) {
            ((QRCodeDecoderMetaData) decoderResult.getOther()).applyMirroredCorrection(points);
        }
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);
        // Each metadata entry is added only when the decoder supplied that value.
        List<byte[]> byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.hasStructuredAppend()) {
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, Integer.valueOf(decoderResult.getStructuredAppendSequenceNumber()));
            result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, Integer.valueOf(decoderResult.getStructuredAppendParity()));
        }
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Null hints always take the Detector path.
        return decode(image, null);
    }

    /**
     * This class keeps no per-image fields, so reset has nothing to clear.
     */
    @Override
    public void reset() {
    }
}
