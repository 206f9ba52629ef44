/*
 * Locates a square or rectangular two-dimensional code in a binarized image and resamples it into
 * a grid of modules. detect asks CornerPointDetector for four corners, counts black/white
 * transitions along the four edges between them with a Bresenham walk, and takes the two edges
 * with the fewest transitions, which must share a corner, as the two sides of an L that fixes the
 * orientation. Transition counts from the two ends of the L to the remaining corner estimate the
 * module counts, that corner is pushed outward by findAlignmentPoint or
 * findAlignmentPointWeighted, and GridSampler maps the quadrilateral onto the grid. The only state
 * is the image and the corner finder, both set at construction and reused by every call.
 */
package app.qrcode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import barcode.detector.CornerPointDetector;
import barcode.detector.MathUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QrMatrixDetector {

  private final BitMatrix image;
  private final CornerPointDetector finder;

  /**
   * The constructor declares NotFoundException and creates the corner finder over the same image
   * straight away; detect reuses that finder.
   */
  public QrMatrixDetector(BitMatrix image) throws NotFoundException {
    this.image = image;
    this.finder = new CornerPointDetector(image);
  }

  /**
   * Bounds test for candidate corners, so that only points that can be read from the image are
   * passed to computeTransitions.
   */
  private boolean isInside(ResultPoint point) {
    return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 && point.getY() <
        image.getHeight();
  }

  /**
   * Proposes two positions for the fourth corner and returns the better one, or null if neither
   * lies in the image. modL1 is the pixel length of the topLeft–topRight edge divided by modSize,
   * i.e. pixels per module; d1 moves bottomRight one such step further along the
   * bottomLeft→bottomRight direction, and d4 does the same along topRight→bottomRight using the
   * topLeft–bottomLeft edge. Example: a 180-pixel edge with modSize 18 gives a 10-pixel push.
   */
  private ResultPoint findAlignmentPoint(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft,
      ResultPoint bottomRight, int modSize) {

    float modL1 = modulesBetween(topLeft, topRight) / (float) modSize;
    int modL2 = modulesBetween(bottomLeft, bottomRight);
    float sBC = bottomRight.getX() - bottomLeft.getX();
    float sCD = bottomRight.getY() - bottomLeft.getY();

    // sBC / modL2 is the unit direction; if the edge rounds to 0 pixels the coordinate becomes
    // infinite or NaN, which isInside rejects.
    float d1C = bottomRight.getX() + (sBC / modL2) * modL1;
    float d1D = bottomRight.getY() + (sCD / (float) modL2) * modL1;
    ResultPoint d1 = new ResultPoint(d1C, d1D);

    float modL4 = modulesBetween(topLeft, bottomLeft) / (float) modSize;
    int octetCount = modulesBetween(topRight, bottomRight);
    float sEF = bottomRight.getX() - topRight.getX();
    float sFG = bottomRight.getY() - topRight.getY();

    float d4C = bottomRight.getX() + (sEF / (float) octetCount) * modL4;
    float d4D = bottomRight.getY() + (sFG / (float) octetCount) * modL4;
    ResultPoint d4 = new ResultPoint(d4C, d4D);

    // When only one candidate is inside the image it wins without measuring; null tells detect to
    // keep its uncorrected corner.
    if (!isInside(d1)) {
      if (isInside(d4)) {
        return d4;
      }
      return null;
    }
    if (!isInside(d4)) {
      return d1;
    }

    // Both candidates are inside, so each is judged by the transition counts from the two corners
    // adjacent to it.
    int d1Trans = computeTransitions(bottomLeft, d1).getTransitions();
    int d1Trans2 = computeTransitions(topRight, d1).getTransitions();
    int d4Trans = computeTransitions(bottomLeft, d4).getTransitions();
    int d4Trans2 = computeTransitions(topRight, d4).getTransitions();

    // The candidate whose two counts are closer to equal wins, matching a square grid; a tie goes
    // to d1.
    if (Math.abs(d1Trans - d1Trans2) <= Math.abs(d4Trans - d4Trans2)) {
      return d1;
    }
    return d4;
  }

  /**
   * Same two candidates as findAlignmentPoint, but each step uses its own module count: modSizeA
   * for the topLeft–topRight edge and modSizeB for the topLeft–bottomLeft edge.
   */
  private ResultPoint findAlignmentPointWeighted(ResultPoint topLeft, ResultPoint topRight, ResultPoint bottomLeft,
      ResultPoint bottomRight, int modSizeA, int modSizeB) {

    float modL1 = modulesBetween(topLeft, topRight) / (float) modSizeA;
    int modL2 = modulesBetween(bottomLeft, bottomRight);
    float sBC = bottomRight.getX() - bottomLeft.getX();
    float sCD = bottomRight.getY() - bottomLeft.getY();

    float d1C = bottomRight.getX() + (sBC / modL2) * modL1;
    float d1D = bottomRight.getY() + (sCD / (float) modL2) * modL1;
    ResultPoint d1 = new ResultPoint(d1C, d1D);

    float modL4 = modulesBetween(topLeft, bottomLeft) / (float) modSizeB;
    int width2 = modulesBetween(topRight, bottomRight);
    float sEF = bottomRight.getX() - topRight.getX();
    float sFG = bottomRight.getY() - topRight.getY();

    float d4C = bottomRight.getX() + (sEF / (float) width2) * modL4;
    float d4D = bottomRight.getY() + (sFG / (float) width2) * modL4;
    ResultPoint d4 = new ResultPoint(d4C, d4D);

    if (!isInside(d1)) {
      if (isInside(d4)) {
        return d4;
      }
      return null;
    }
    if (!isInside(d4)) {
      return d1;
    }

    int d1Trans = computeTransitions(bottomLeft, d1).getTransitions();
    int d1Trans2 = computeTransitions(topRight, d1).getTransitions();
    int d4Trans = computeTransitions(bottomLeft, d4).getTransitions();
    int d4Trans2 = computeTransitions(topRight, d4).getTransitions();

    // Scores each candidate by how far its measured counts miss modSizeA and modSizeB; the lower
    // score wins, ties to d1. Example: with 12 and 26 expected, d1 measuring 12 and 24 scores 2
    // and d4 measuring 14 and 27 scores 3, so d1 is returned.
    int d1Diff = Math.abs(modSizeA - d1Trans) + Math.abs(modSizeB - d1Trans2);
    int d4Diff = Math.abs(modSizeA - d4Trans) + Math.abs(modSizeB - d4Trans2);

    if (d1Diff <= d4Diff) {
      return d1;
    }
    return d4;
  }

  /**
   * Tally starts at 1 for a point not yet in the map and rises by one on each further call.
   */
  private static void incrementCount(Map<ResultPoint, Integer> countMap, ResultPoint point) {
    Integer count = countMap.get(point);
    if (count == null) {
      countMap.put(point, 1);
    } else {
      countMap.put(point, 1 + count);
    }
  }

  /**
   * Maps grid cell centres onto the image: grid (0.5, 0.5) comes from the first point argument,
   * (dimensionX−0.5, 0.5) from the fourth, the far corner from the third and (0.5, dimensionY−0.5)
   * from the second, which differs from what the parameter names suggest. The 0.5 offsets sample
   * each module at its centre; a NotFoundException from GridSampler propagates to detect.
   */
  private static BitMatrix sampleGrid(BitMatrix image,
      ResultPoint topLeft,
      ResultPoint topRight,
      ResultPoint bottomLeft,
      ResultPoint bottomRight,
      int dimensionX,
      int dimensionY) throws NotFoundException {
    return GridSampler.getInstance().sampleGrid(
        image,
        dimensionX,
        dimensionY,
        0.5f,
        0.5f,
        dimensionX - 0.5f,
        0.5f,
        dimensionX - 0.5f,
        dimensionY - 0.5f,
        0.5f,
        dimensionY - 0.5f,
        topLeft.getX(),
        topLeft.getY(),
        bottomRight.getX(),
        bottomRight.getY(),
        bottomLeft.getX(),
        bottomLeft.getY(),
        topRight.getX(),
        topRight.getY());
  }

  /**
   * Returns the Euclidean pixel distance rounded to an int, not a module count; callers divide it
   * by a module count themselves.
   */
  private static int modulesBetween(ResultPoint patternA, ResultPoint patternB) {
    return MathUtils.round(ResultPoint.distance(patternA, patternB));
  }

  /**
   * Walks the pixel line from patternA to patternB in integer Bresenham steps and returns the
   * number of colour changes along with both endpoints. Coordinates are truncated to ints before
   * the walk.
   */
  private TransitionPair computeTransitions(
      ResultPoint patternA, ResultPoint patternB) {

    int fromX = (int) patternA.getX();
    int fromY = (int) patternA.getY();
    int toX = (int) patternB.getX();
    int toY = (int) patternB.getY();

    // Steep lines are walked along y by swapping the axes, so each step advances the major axis by
    // one pixel; every image read swaps them back.
    boolean steep = Math.abs(fromY - toY) > Math.abs(fromX - toX);
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dxAbs = Math.abs(toX - fromX);
    int dyAbs = Math.abs(fromY - toY);
    int error = -dxAbs / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    // number of colour changes met along the line
    int state = 0;
    // The starting pixel's colour is the reference, so the first pass through the loop never
    // counts a change.
    boolean transValue = image.get(steep ? fromY : fromX, steep ? fromX : fromY);

    // The loop stops as soon as x reaches toX, so the end pixel itself is never read, and a line
    // with zero major length returns 0.
    for (int x = fromX, y = fromY; x != toX; x += xstep) {
      boolean realValue = image.get(steep ? y : x, steep ? x : y);
      if (realValue != transValue) {
        state++;
        transValue = realValue;
      }
      // error accumulates minor-axis drift; once it turns positive y moves one pixel, and the
      // break at y == toY ends the walk instead of stepping past the end row.
      error += dyAbs;
      if (error > 0) {
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dxAbs;
      }
    }

    return new TransitionPair(patternA, patternB, state);
  }

  public DetectorResult detect() throws NotFoundException {

    // Corners arrive in fixed slots; slot 0 is named freeCorner only provisionally and may be
    // reassigned once the L is known.
    ResultPoint[] cornerPoints = finder.detect();
    ResultPoint freeCorner = cornerPoints[0];
    ResultPoint topRight = cornerPoints[1];
    ResultPoint bottomLeft = cornerPoints[2];
    ResultPoint bottomRight = cornerPoints[3];

    // Only the four perimeter edges (slots 0–1, 0–2, 1–3, 2–3) are measured, never the diagonals;
    // the ascending sort puts the two edges with the fewest colour changes first.
    List<TransitionPair> transitions = new ArrayList<>(4);
    transitions.add(computeTransitions(freeCorner, topRight));
    transitions.add(computeTransitions(freeCorner, bottomLeft));
    transitions.add(computeTransitions(topRight, bottomRight));
    transitions.add(computeTransitions(bottomLeft, bottomRight));
    Collections.sort(transitions, new TransitionCountComparator());

    TransitionPair firstPair = transitions.get(0);
    ResultPoint firstPoint = firstPair.getPointA();
    ResultPoint firstOpposite = firstPair.getPointB();
    TransitionPair secondPair = transitions.get(1);
    ResultPoint secondPoint = secondPair.getPointA();
    ResultPoint secondOpposite = secondPair.getPointB();

    // If the two chosen edges share a corner the map holds three keys: the shared point with count
    // 2 and the two ends with count 1. If they are opposite edges all four points count 1,
    // realPoint1 stays null and the check below throws.
    Map<ResultPoint, Integer> pointCount = new HashMap<>();
    incrementCount(pointCount, firstPoint);
    incrementCount(pointCount, firstOpposite);
    incrementCount(pointCount, secondPoint);
    incrementCount(pointCount, secondOpposite);
    ResultPoint realPoint0 = null;
    ResultPoint realPoint1 = null;
    ResultPoint realPoint2 = null;

    for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
      ResultPoint point = entry.getKey();
      if (entry.getValue() == 2) {
        realPoint1 = point;
      }
      else {
        if (realPoint0 == null) {
          realPoint0 = point;
        } else {
          realPoint2 = point;
        }
      }
    }
    if (realPoint0 == null || realPoint1 == null || realPoint2 == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint[] corners = new ResultPoint[] {realPoint0, realPoint1, realPoint2};
    // orderBestPatterns reorders the three by geometry: index 1 becomes the point opposite the
    // longest side, which is the vertex of the L, and the two ends are ordered by turning
    // direction.
    ResultPoint.orderBestPatterns(corners);
    ResultPoint firstEnd = corners[0];
    ResultPoint vertex = corners[1];
    ResultPoint secondEnd = corners[2];

    // the corner that lies on neither of the two edges with the fewest transitions
    if (pointCount.containsKey(freeCorner)) {
      if (!pointCount.containsKey(topRight)) {
        freeCorner = topRight;
      } else if (!pointCount.containsKey(bottomLeft)) {
        freeCorner = bottomLeft;
      } else {
        freeCorner = bottomRight;
      }
    }

    // Transitions from each end of the L to the remaining corner estimate the module counts along
    // the two sides that are not part of the L.
    int dimBottom = computeTransitions(secondEnd, freeCorner).getTransitions();
    int dimTop = computeTransitions(firstEnd, freeCorner).getTransitions();

    // Odd counts are rounded up to even and then both are raised by 2; e.g. 15 transitions gives
    // 16 and then 18, while 16 gives 18 directly.
    if ((dimBottom & 0x01) == 1) {
      dimBottom += 1;
    }
    if ((dimTop & 0x01) == 1) {
      dimTop += 1;
    }

    dimBottom += 2;
    dimTop += 2;

    BitMatrix bits;
    ResultPoint correctedCorner;

    // If neither count exceeds 7/4 of the other, the symbol is handled as square. Example: 18 and
    // 20 pass (72 < 140, 80 < 126); 12 and 26 fail on 104 < 84 and take the rectangular branch.
    if (dimBottom * 4 < dimTop * 7 && dimTop * 4 < dimBottom * 7) {
      // With these arguments the helper's topLeft is the L vertex and its bottomRight the corner
      // being corrected; the smaller dimension sets the push distance.
      correctedCorner = findAlignmentPoint(vertex, firstEnd, secondEnd,
          freeCorner, Math.min(dimTop, dimBottom));
      if (correctedCorner != null) {
        freeCorner = correctedCorner;
      }
      // Counts are measured again after the correction; the larger count plus 1, rounded up to
      // even, sets both dimensions. Example: a maximum of 17 becomes 18, and 16 becomes 17 and
      // then 18.
      int dimension = Math.max(computeTransitions(secondEnd, freeCorner).getTransitions(),
          computeTransitions(firstEnd, freeCorner).getTransitions()) + 1;
      if ((dimension & 0x01) == 1) {
        dimension += 1;
      }
      bits = sampleGrid(image, secondEnd, vertex, firstEnd, freeCorner, dimension, dimension);

    } else {
      // dimBottom is the expected count along the secondEnd side and dimTop along the firstEnd
      // side, which is how the weighted helper scores its candidates.
      correctedCorner = findAlignmentPointWeighted(vertex, firstEnd, secondEnd,
          freeCorner, dimBottom, dimTop);
      if (correctedCorner != null) {
        freeCorner = correctedCorner;
      }

      // The counts measured again here are only rounded up to even, without the +1 or +2 used
      // elsewhere.
      dimBottom = computeTransitions(secondEnd, freeCorner).getTransitions();
      dimTop = computeTransitions(firstEnd, freeCorner).getTransitions();
      if ((dimBottom & 0x01) == 1) {
        dimBottom += 1;
      }
      if ((dimTop & 0x01) == 1) {
        dimTop += 1;
      }
      bits = sampleGrid(image, secondEnd, vertex, firstEnd, freeCorner, dimBottom, dimTop);
    }

    // The result points follow the argument order given to sampleGrid, starting with the point
    // mapped to grid (0.5, 0.5).
    return new DetectorResult(bits, new ResultPoint[] {secondEnd, vertex, firstEnd, freeCorner});
  }

  /**
   * Orders pairs by ascending transition count; the subtraction cannot overflow because counts are
   * non-negative and bounded by the line's pixel length.
   */
  private static final class TransitionCountComparator implements Serializable, Comparator<TransitionPair> {
    @Override
    public int compare(TransitionPair first, TransitionPair second) {
      return first.getTransitions() - second.getTransitions();
    }
  }

  /**
   * Immutable record of one measured line: its two endpoints in the order passed to
   * computeTransitions and its colour-change count.
   */
  private static final class TransitionPair {
    private final ResultPoint pointA;
    private final ResultPoint pointB;
    private final int transitions;

    private TransitionPair(ResultPoint pointA, ResultPoint pointB, int transitions) {
      this.pointA = pointA;
      this.pointB = pointB;
      this.transitions = transitions;
    }

    ResultPoint getPointA() {
      return pointA;
    }

    ResultPoint getPointB() {
      return pointB;
    }

    int getTransitions() {
      return transitions;
    }

    @Override
    public String toString() {
      return pointA + "/" + pointB + '/' + transitions;
    }
  }
}
