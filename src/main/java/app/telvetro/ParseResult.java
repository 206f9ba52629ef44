package app.telvetro;

/**
 * Outcome of one segment pass: whether decoding is done and, if a field ended, the text so far.
 */
final class ParseResult {

  private final DecodedString result;
  private final boolean done;

  /**
   * getResult returns null for results built with this constructor.
   */
  ParseResult(boolean done) {
    this(null, done);
  }

  ParseResult(DecodedString result, boolean done) {
    this.result = result;
    this.done = done;
  }

  DecodedString getResult() {
    return result;
  }

  boolean isDone() {
    return done;
  }
}
