package app.telvetro;

/**
 * Text decoded up to a position, with an optional leftover digit that belongs to the next
 * segment.
 */
final class DecodedString {

  /**
   * -1 can never be a digit, so it means no leftover; getExtra then returns -1.
   */
  private static final int NO_EXTRA = -1;

  private final int position;
  private final String text;
  private final int extra;

  DecodedString(int position, String text) {
    this(position, text, NO_EXTRA);
  }

  DecodedString(int position, String text, int extra) {
    this.position = position;
    this.text = text;
    this.extra = extra;
  }

  int getPosition() {
    return position;
  }

  String getText() {
    return text;
  }

  /**
   * Check this before getExtra, which returns -1 when there is no leftover.
   */
  boolean hasExtra() {
    return extra != NO_EXTRA;
  }

  int getExtra() {
    return extra;
  }
}
