/*
 * Numeric and text helpers. roundDown trims a value to a digit budget by flooring and returns an
 * Integer when no fraction remains. replaceNewlines turns literal backslash-n sequences into the
 * platform line separator.
 */
package app.util;

public class RoundingUtils {
  /**
   * 切り捨て
   *
   * @param value
   * @param minimum
   * @param scale
   * @return
   */
  public static Number roundDown(Number value, int minimum, int scale) {
    Number number = Math.min(value.doubleValue(), minimum);
    int significantDigits = number.toString().length() - 1;
    if (significantDigits > scale) {
      int integral = String.valueOf(number.intValue()).length();
      int back = scale - integral;
      if (back == 0) {
        number = number.intValue();
      } else {
        double ten = Math.pow(10d, back);
        // Example: 12.345 with scale 3 and a larger minimum has length 5 > 3 and integral 2, so
        // back is 1 and floor(123.45)/10 gives 12.3.
        double exp = Math.floor(ten * number.doubleValue());
        number = exp / ten;
      }
    }

    // 小数点以下が0ならintにする
    if (number.doubleValue() - number.intValue() == 0) {
      number = number.intValue();
    }
    return number;
  }

  public static String replaceNewlines(String text) {
    return text.replaceAll("\\\\n", System.getProperty("line.separator"));
  }
}
