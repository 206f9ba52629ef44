/*
 * Decodes a MaxiCode symbol. It reads the codeword bytes from the bit matrix and corrects them
 * with Reed-Solomon over the 64-element MaxiCode field. The first 20 codewords are always
 * corrected as one block. The low four bits of that block's first byte then choose how the
 * remaining codewords split into data and error-correction words. The corrected data is packed
 * into a shorter array without error-correction words before DecodedBitStreamParser reads it.
 */
package decode.payload;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * Decodes the codewords of a symbol after Reed-Solomon error correction.
 */
public final class PayloadDecoder {

    private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * Corrects a block of codewords in place; factor 0 covers every codeword,
     * 1 the even and 2 the odd positions.
     */
    private void correctBlock(byte[] bits, int start, int bitLength, int numECCodewords, int factor)
            throws ChecksumException {
        // Example: start 20, bitLength 84, 40 EC words and factor 1 give 124 positions. The even
        // positions fill a 62-entry array that is corrected with 20 EC words.
        int wordSize = bitLength + numECCodewords;
        int base = factor == 0 ? 1 : 2;
        int[] codewords = new int[wordSize / base];

        for (int position = 0; position < wordSize; position++) {
            if (factor == 0 || position % 2 == factor - 1) {
                codewords[position / base] = bits[position + start] & 0xff;
            }
        }

        try {
            // The array is corrected in place; any block that cannot be corrected surfaces as
            // ChecksumException.
            decoder.decode(codewords, numECCodewords / base);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions below bitLength are written back; the corrected EC words are not
        // kept.
        for (int k = 0; k < bitLength; k++) {
            if (factor == 0 || k % 2 == factor - 1) {
                bits[k + start] = (byte) codewords[k / base];
            }
        }
    }

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType, ?> hints)
            throws FormatException, ChecksumException {
        byte[] rawBits = new BitMatrixParser(bits).readCodewords();

        // The first block is 10 data and 10 EC words covering every position, so it is corrected
        // before its first byte is read.
        correctBlock(rawBits, 0, 10, 10, 0);

        int legacyColumnCount = rawBits[0] & 0xf;
        byte[] normalizedBits;

        // Values 2 to 4 share one layout with 40 EC words, 5 uses 56 EC words, and any other value
        // is rejected as a format error.
        switch (legacyColumnCount) {
            case 2:
            case 3:
            case 4:
                correctBlock(rawBits, 20, 84, 40, 1);
                correctBlock(rawBits, 20, 84, 40, 2);
                normalizedBits = new byte[94];
                break;
            case 5:
                correctBlock(rawBits, 20, 68, 56, 1);
                correctBlock(rawBits, 20, 68, 56, 2);
                normalizedBits = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(rawBits, 0, normalizedBits, 0, 10);
        // The 10 primary data bytes are followed by the secondary data bytes: 84 of them give 94
        // in total, 68 give 78.
        System.arraycopy(rawBits, 20, normalizedBits, 10, normalizedBits.length - 10);

        return DecodedBitStreamParser.decode(normalizedBits, legacyColumnCount);
    }

}
