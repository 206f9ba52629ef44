package app.telvetro;

/**
 * One character read from the bit stream and the position just after it. The character '$' marks
 * the end of a field.
 */
final class DecodedChar {

  /**
   * isEnd compares only against this character, so any decoded '$' ends the field.
   */
  static final char END = '$';

  /**
   * Bit index just after this character, where the next read starts.
   */
  private final int newPosition;
  private final char value;

  DecodedChar(int newPosition, char value) {
    this.newPosition = newPosition;
    this.value = value;
  }

  int getNewPosition() {
    return newPosition;
  }

  char getValue() {
    return value;
  }

  boolean isEnd() {
    return value == END;
  }
}
