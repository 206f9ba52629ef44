package barcode.detector;

/**
 * General math-related and numeric utility functions.
 *
 */
public final class MathUtils {

  /**
   * Rounds its argument to the nearest int, where x.5 rounds up to x+1. Semantics of this
   * shortcut differ slightly from {@link Math#round(float)} in that half rounds down for
   * negative values. -2.5 rounds to -3, not -2.
   *
   * @param d real value to round
   * @return nearest {@code int}
   */
  public static int round(float d) {
    // The int cast truncates toward zero, so adding ±0.5 first rounds half away from zero: 2.5
    // gives 3 and -2.5 gives -3.
    return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
  }

  /**
   * @param aX point A x coordinate
   * @param aY point A y coordinate
   * @param bX point B x coordinate
   * @param bY point B y coordinate
   * @return Euclidean distance between points A and B
   */
  public static float distance(float aX, float aY, float bX, float bY) {
    float xDiff = aX - bX;
    float yDiff = aY - bY;
    // Differences are squared in float before the root, so the sign of each difference does not
    // matter.
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  /**
   * @param aX point A x coordinate
   * @param aY point A y coordinate
   * @param bX point B x coordinate
   * @param bY point B y coordinate
   * @return Euclidean distance between points A and B
   */
  public static float distanceInt(int aX, int aY, int bX, int bY) {
    int xDiff = aX - bX;
    int yDiff = aY - bY;
    return (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
  }

  /**
   * @param array values to sum
   * @return sum of values in array
   */
  public static int sum(int[] array) {
    // An empty array returns 0.
    int count = 0;
    for (int a : array) {
      count += a;
    }
    return count;
  }

}
