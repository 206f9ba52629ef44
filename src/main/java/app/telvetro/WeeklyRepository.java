package app.telvetro;

/**
 * Read position in the bit stream and the current encoding mode. A new stream starts in numeric
 * mode at position 0.
 */
final class WeeklyRepository {

  private enum Mode {
    NUMERIC,
    ALPHANUMERIC,
    ANSI
  }

  /**
   * Bit index of the next read. skipBits and setPosition move it without any bounds check.
   */
  private int position;
  /**
   * Only the three align methods change the mode; moving the position leaves it unchanged.
   */
  private Mode mode = Mode.NUMERIC;

  int getPosition() {
    return position;
  }

  void setPosition(int position) {
    this.position = position;
  }

  void skipBits(int count) {
    position += count;
  }

  /**
   * Switches to numeric mode.
   */
  void alignToEnd() {
    mode = Mode.NUMERIC;
  }

  /**
   * Switches to ANSI mode.
   */
  void alignToNibble() {
    mode = Mode.ANSI;
  }

  /**
   * Switches to alphanumeric mode.
   */
  void alignToByte() {
    mode = Mode.ALPHANUMERIC;
  }

  boolean isAlphanumeric() {
    return mode == Mode.ALPHANUMERIC;
  }

  boolean isAnsi() {
    return mode == Mode.ANSI;
  }
}
