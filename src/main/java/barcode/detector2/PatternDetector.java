package barcode.detector2;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Finds start and stop guard patterns row by row and returns eight corner points per barcode,
 * taken from the top and bottom rows where each pattern was tracked.
 */
public final class PatternDetector {
    // These two values determine how permissive the pattern matching is.
    private static final float MAX_AVG_VARIANCE = 0.42f;
    /**
     * Both limits scale with the unit module width. With runs twice the pattern widths, no single
     * run may be off by more than 1.6 pixels.
     */
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;

    /**
     * findRowCorners returns top-left, top-right, bottom-left and bottom-right. These maps put the
     * start pattern's corners in slots 0, 4, 1, 5 and the stop pattern's in slots 6, 2, 7, 3.
     */
    private static final int[] leftIndexMap = {0, 4, 1, 5};
    private static final int[] rightIndexMap = {6, 2, 7, 3};
    /**
     * Run widths in modules, with the first run counted on pixels where f is true: 17 modules for
     * the start pattern and 18 for the stop pattern.
     */
    private static final int[] startPattern = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] stopPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    private static void mapPoints(ResultPoint[] to, ResultPoint[] from, int[] map) {
        for (int i = 0; i < map.length; i++) {
            to[map[i]] = from[i];
        }
    }

    /**
     * Without isMirror only the first hit is kept. Otherwise the search resumes from each hit's
     * top-right corner until two passes in a row find nothing.
     */
    private static List<ResultPoint[]> findVertices(boolean isMirror, BitMatrix image) {
        final List<ResultPoint[]> result = new ArrayList<>();
        boolean found = false;
        ResultPoint[] counters;
        int borderTop = 0;
        int boarderLeft = 0;
        while (borderTop < image.getHeight()) {
            counters = findRowPatterns(image, borderTop, boarderLeft);
            // Neither the start pattern's top-left nor the stop pattern's bottom-right was found.
            // An empty first pass ends the search with an empty list.
            if (counters[0] == null && counters[3] == null) {
                if (!found) {
                    break;
                }
                // Continue searching below the lowest row found so far
                found = false;
                boarderLeft = 0;
                for (ResultPoint[] points : result) {
                    if (points[1] != null) {
                        borderTop = (int) Math.max(borderTop, points[1].getY());
                    }
                    if (points[3] != null) {
                        borderTop = Math.max(borderTop, (int) points[3].getY());
                    }
                }
                // Starting 5 rows below the lowest bottom corner keeps the next pass off the
                // barcode just found. found is already cleared, so another empty pass breaks the
                // loop.
                borderTop = borderTop + 5;
                continue;
            }
            found = true;
            result.add(counters);
            if (!isMirror) {
                break;
            }
            // Resume at the stop pattern's top-right corner, or at the start pattern's when no
            // stop pattern was found.
            if (counters[2] != null) {
                boarderLeft = (int) counters[2].getX();
                borderTop = (int) counters[2].getY();
            } else {
                boarderLeft = (int) counters[4].getX();
                borderTop = (int) counters[4].getY();
            }
        }
        return result;
    }

    /**
     * If the first search finds nothing, it retries once on a clone after calling rotate180 on it. The
     * result holds whichever matrix gave the rows, and the row list may be empty; nothing is
     * thrown for that.
     */
    public static DetectionResult detect(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean isMirror) throws NotFoundException {
        BitMatrix matrix;
        List<ResultPoint[]> vertices;
        matrix = image.getBlackMatrix();
        vertices = findVertices(isMirror, matrix);
        if (vertices.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            vertices = findVertices(isMirror, matrix);
        }
        return (new DetectionResult(matrix, vertices));
    }

    /**
     * Determines if a pattern is present at the given row
     *
     * @param matrix     The barcode image
     * @param column     Column where the search starts
     * @param row        Row we want to search
     * @param width      Column where the search ends
     * @param startColor The starting color we should be looking for
     * @param patterns   Start or stop pattern we want to search
     * @param counters   The run lengths, reused to save on memory
     * @return Array which holds where the start/end of the pattern was found or null if the row does not contain the pattern
     */
    private static int[] findGuardPattern(BitMatrix matrix, int column, int row, int width, boolean startColor, int[] patterns, int[] counters) {
        // counters is shared between calls and must be exactly as long as patterns.
        Arrays.fill(counters, 0, counters.length, 0);
        // Move left over at most 3 set pixels before the start column
        int pixelDrift = 0;
        while (matrix.get(column, row) && column > 0 && pixelDrift++ < 3) {
            column--;
        }
        int patternLength = patterns.length;
        int x = column;
        boolean isWhite = startColor;
        int startX = column;
        int counterPosition = 0;
        for (; startX < width; startX++) {
            boolean startXBool = matrix.get(startX, row);
            if (startXBool ^ isWhite) { // That is, exactly one is true
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    // A match returns the first pattern column and the first column after the
                    // pattern.
                    if (patternVariance(counters, patterns, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{x, startX};
                    }
                    // Drop one bar-space pair so the first counter again holds a run of the
                    // starting colour. For example, leading runs 3 and 1 move x right by 4.
                    x += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // The row ended inside the last run, so the end returned here is the last column scanned,
        // not one past it.
        if (counterPosition == patternLength - 1) {
            float patternVariance = patternVariance(counters, patterns, MAX_INDIVIDUAL_VARIANCE);
            if (patternVariance < MAX_AVG_VARIANCE) {
                return new int[]{x, startX - 1};
            }
        }
        return null;
    }


    /**
     * Probes every 5th row, walks up to the first matching row, then follows the guard down while
     * both ends stay within 5 pixels. All four corners are null if top and bottom are under 10
     * rows apart.
     */
    private static ResultPoint[] findRowCorners(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        boolean found = false;

        for (; startRow < height; startRow += 5) {
            int[] range = findGuardPattern(matrix, startColumn, startRow, width, false, pattern, counters);
            if (range != null) {
                // Move up while the pattern is still found
                while (startRow > 0) {
                    startRow--;
                    int[] previousRange = findGuardPattern(matrix, startColumn, startRow, width, false, pattern, counters);
                    if (previousRange == null) {
                        startRow++;
                        break;
                    }
                    range = previousRange;
                }
                result[0] = new ResultPoint(range[0], startRow);
                result[1] = new ResultPoint(range[1], startRow);
                found = true;
                break;
            }
        }
        int stopRow = startRow + 1;
        if (found) {
            int skippedRowCount = 0;
            int[] guardStart = {(int) result[0].getX(), (int) result[1].getX()};
            for (; stopRow < height; stopRow++) {
                // Each row is searched from the last accepted left edge, so the guard may drift a
                // few pixels per row.
                int[] range = findGuardPattern(matrix, guardStart[0], stopRow, width, false, pattern, counters);
                if (range != null &&
                        (Math.abs(guardStart[0] - range[0]) < 5 &&
                                Math.abs(guardStart[1] - range[1]) < 5)) {
                    guardStart = range;
                    skippedRowCount = 0;
                } else {
                    // Up to 26 consecutive misses are tolerated, and the 27th ends tracking.
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }

            // Back up to the last accepted row. For example, breaking at row 100 with 26 counted
            // misses gives row 73.
            stopRow -= skippedRowCount + 1;
            result[2] = new ResultPoint(guardStart[0], stopRow);
            result[3] = new ResultPoint(guardStart[1], stopRow);
        }

        // This also clears the not-found case, where stopRow is startRow + 1.
        if (stopRow - startRow < 10) {
            for (int i = 0; i < 4; ++i) {
                result[i] = null;
            }
        }

        return result;
    }

    /**
     * Slots 0 and 1 are the start pattern's left edge at top and bottom, and 4 and 5 its right
     * edge. Slots 6 and 7 are the stop pattern's left edge, and 2 and 3 its right edge. Any slot
     * may be null.
     */
    private static ResultPoint[] findRowPatterns(BitMatrix matrix, int startRow, int startColumn) {
        final int height = matrix.getHeight();
        final int width = matrix.getWidth();
        ResultPoint[] result = new ResultPoint[8];
        // start pattern
        ResultPoint[] stops = findRowCorners(matrix, height, width, startRow, startColumn, startPattern);
        mapPoints(result, stops, leftIndexMap);

        // stop pattern, searched from the end of the start pattern if it was found
        if (result[4] != null) {
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }

        stops = findRowCorners(matrix, height, width, startRow, startColumn, stopPattern);
        mapPoints(result, stops, rightIndexMap);

        return result;
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern. This is reported as the ratio of the total variance from the expected pattern
     * proportions across all pattern elements, to the total width of the counted runs.
     *
     * @param counters counts of runs of black/white values in a row
     * @param pattern  The pattern against which we will check the counters
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return The ratio of total variance between counters and pattern compared to the total width of the counters
     */
    private static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int linePixel = 0;
        int patternLength = counters.length;
        int total = 0;
        int total2 = 0;

        // pattern must be at least as long as counters.
        for (; linePixel < patternLength; total2 += pattern[linePixel++]) {
            total += counters[linePixel];
        }

        // Fewer pixels than modules means under one pixel per module, which is rejected outright.
        if (total < total2) {
            return Float.POSITIVE_INFINITY;
        } else {
            // For example, the start pattern with counters 17,2,2,2,2,2,2,5 totals 34, giving unit
            // 2, deviations 1 and 1, and a result of 2/34 ≈ 0.06.
            float unitBarWidth = (float) total / (float) total2;
            maxIndividualVariance *= unitBarWidth;
            float totalVariance = 0.0F;
            linePixel = 0;

            for (; linePixel < patternLength; linePixel++) {
                int counter = counters[linePixel];
                float scaledPattern = (float) pattern[linePixel] * unitBarWidth;
                float variance;
                if ((float) counter > scaledPattern) {
                    variance = (float) counter - scaledPattern;
                } else {
                    variance = scaledPattern - (float) counter;
                }

                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }
                totalVariance += variance;
            }

            return totalVariance / (float) total;
        }
    }
}
