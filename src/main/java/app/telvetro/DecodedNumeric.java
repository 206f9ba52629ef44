package app.telvetro;

import com.google.zxing.FormatException;

/**
 * Two digits read from one numeric group and the position just after it. Each value is 0..9, or
 * 10 for the end marker.
 */
final class DecodedNumeric {

  /**
   * One past the largest digit, so the end marker can never be mistaken for a digit.
   */
  static final int END = 10;

  private final int newPosition;
  private final int firstValue;
  private final int secondValue;

  DecodedNumeric(int newPosition, int firstValue, int secondValue) throws FormatException {
    // Only 0..10 is accepted for either value; for example (3, 11) throws FormatException.
    if (firstValue < 0 || firstValue > END || secondValue < 0 || secondValue > END) {
      throw FormatException.getFormatInstance();
    }
    this.newPosition = newPosition;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  int getNewPosition() {
    return newPosition;
  }

  int getFirstValue() {
    return firstValue;
  }

  int getSecondValue() {
    return secondValue;
  }

  /**
   * True when the first value is the end marker.
   */
  boolean isEnd() {
    return firstValue == END;
  }

  /**
   * True when the second value is the end marker, so the group ends after its first digit.
   */
  boolean hasSecondValue() {
    return secondValue == END;
  }
}
