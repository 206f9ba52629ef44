package maxicode;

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

import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes a MaxiCode from a pure barcode image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array, since a pure-barcode decode reports no result point positions.
   */
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  /**
   * One decoder per reader instance; every decode call on this reader goes through it.
   */
  private final Decoder decoder = new Decoder();

  /**
   * Decodes a MaxiCode without hints. As the PURE_BARCODE hint is required,
   * this always fails with {@link NotFoundException}.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException   if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    // Passing null hints always ends in NotFoundException, because the PURE_BARCODE hint is
    // absent.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
    // and can't detect it in an image
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // Without PURE_BARCODE the reader does not try to locate a code, so it reports "not found"
      // rather than guessing.
      throw NotFoundException.getNotFoundInstance();
    }
    // Binarizes the whole image and samples it as if the code fills the black bounding box
    // exactly.
    BitMatrix bits = extractBits(image.getBlackMatrix());
    DecoderResult decoderResult = decoder.decode(bits, hints);
    // The result carries the decoded text and raw bytes but no point positions.
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
    String ecLevel = decoderResult.getECLevel();
    // Error correction level metadata is only added when the decoder supplied one.
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * Reads the bits of a code from a "pure" image -- that is, a monochrome image
   * which contains only an unrotated, unskewed image of a code.
   */
  private static BitMatrix extractBits(BitMatrix image) throws NotFoundException {
    // A null rectangle means the image has no black pixel at all.
    int[] enclosingRectangle = image.getEnclosingRectangle();
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    final int left = enclosingRectangle[0];
    final int top = enclosingRectangle[1];
    final int width = enclosingRectangle[2];
    final int height = enclosingRectangle[3];

    // Now just read off the bits of the 30 x 33 module grid
    BitMatrix bits = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the vertical centre of module row y. For example, with height 66 this is top +
      // (66y + 33) / 33 = top + 2y + 1.
      final int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // odd rows are shifted right by half a module
        final int ix = left +
          (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        // Only black samples are set; the new matrix starts all white.
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

}
