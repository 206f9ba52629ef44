/*
 * Decodes a zxing BitArray into text by reading variable-width codes in three schemes: numeric
 * digit pairs, alphanumeric characters, and a wider set the code calls ansi. decode calls
 * decodeSegment repeatedly from a start position; each call clears the shared resultBuilder, seeds
 * it with a leftover value, and runs decodeBitStream, which picks a segment decoder from bitSource
 * until one reports done or stops advancing. Segment text that TextTable.lookup maps is appended
 * to the caller's builder, and decoding stops once a segment ends where it began.
 */
package app.telvetro;

import com.google.zxing.common.BitArray;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

final class QrBitStreamParser {

  /**
   * The input bits; every read goes through readBits.
   */
  private final BitArray bits;
  /**
   * Holds the read position shared by all decoders; its isAlphanumeric and isAnsi answers choose
   * the segment decoder.
   */
  private final WeeklyRepository bitSource = new WeeklyRepository();
  /**
   * Collects decoded characters across segment decoders within one decodeSegment call, and is
   * cleared at the start of each call.
   */
  private final StringBuilder resultBuilder = new StringBuilder();

  QrBitStreamParser(BitArray bits) {
    this.bits = bits;
  }


  /**
   * Reads a 5-bit code first and falls back to a 6-bit code only when the 5-bit one is neither '$'
   * nor a digit. Example: bits 00111 give 7, and 7 + 48 - 5 = 50, the char '2', with the position
   * advanced by 5. Callers check canDecodeAlphanumeric first, since a 6-bit value outside the
   * listed cases throws IllegalStateException.
   */
  private DecodedChar decodeAlphanumeric(int pos) {
    int fiveBitValue = readBits(pos, 5);
    if (fiveBitValue == 0x0f) {
      return new DecodedChar(pos + 5, '$');
    }
    // 5..14 map to the digits '0'..'9'
    if (fiveBitValue >= 5 && fiveBitValue < 15) {
      return new DecodedChar(pos + 5, (char) (fiveBitValue + 48 - 5));
    }

    int sixBitValue = readBits(pos, 6);

    // 6-bit values 32 to 57 map to 'A' to 'Z' by adding 33; for example 32 gives 65, 'A'.
    if (sixBitValue >= 32 && sixBitValue < 58) {
      return new DecodedChar(pos + 6, (char) (sixBitValue + 33));
    }

    char c;
    // 58 to 62 map to punctuation; any other value throws.
    switch (sixBitValue) {
      case 58:
        c = '*';
        break;
      case 59:
        c = ',';
        break;
      case 60:
        c = '-';
        break;
      case 61:
        c = '.';
        break;
      case 62:
        c = '/';
        break;
      default:
        throw new IllegalStateException("Decoding invalid alphanumeric value: " + sixBitValue);
    }
    return new DecodedChar(pos + 6, c);
  }

  /**
   * Handles 5-bit codes like decodeAlphanumeric, then tries 7-bit and 8-bit tiers; an 8-bit value
   * outside the table throws FormatException.
   */
  private DecodedChar decodeAnsi(int pos) throws FormatException {
    int fiveBitValue = readBits(pos, 5);
    if (fiveBitValue == 0x0f) {
      return new DecodedChar(pos + 5, '$');
    }
    // 5..14 map to the digits '0'..'9'
    if (fiveBitValue >= 5 && fiveBitValue < 15) {
      return new DecodedChar(pos + 5, (char) (fiveBitValue + 48 - 5));
    }

    int sevenBitValue = readBits(pos, 7);

    // 7-bit values 64 to 89 add 1, giving 'A' to 'Z' (64 gives 65); values 90 to 115 add 7, giving
    // 'a' to 'z' (90 gives 97).
    if (sevenBitValue >= 0x40 && sevenBitValue < 0x5a) {
      return new DecodedChar(pos + 7, (char) (sevenBitValue + 1));
    }

    if (sevenBitValue >= 0x5a && sevenBitValue < 0x74) {
      return new DecodedChar(pos + 7, (char) (sevenBitValue + 7));
    }

    char result;
    // Only reached when the 7-bit value is below 64 or at least 116; the 8-bit values 232 to 252
    // select punctuation or a space.
    int eightBitValue = readBits(pos, 8);

    switch (eightBitValue) {
      case 232:
        result = '!';
        break;
      case 233:
        result ='"';
        break;
      case 234:
        result='%';
        break;
      case 235:
        result='&';
        break;
      case 236:
        result='\'';
        break;
      case 237:
        result='(';
        break;
      case 238:
        result=')';
        break;
      case 239:
        result='*';
        break;
      case 240:
        result='+';
        break;
      case 241:
        result=',';
        break;
      case 242:
        result='-';
        break;
      case 243:
        result='.';
        break;
      case 244:
        result='/';
        break;
      case 245:
        result=':';
        break;
      case 246:
        result=';';
        break;
      case 247:
        result='<';
        break;
      case 248:
        result='=';
        break;
      case 249:
        result='>';
        break;
      case 250:
        result='?';
        break;
      case 251:
        result='_';
        break;
      case 252:
        result=' ';
        break;
      default:
        throw FormatException.getFormatInstance();
    }

    return new DecodedChar(pos + 8, result);
  }

  /**
   * With fewer than seven bits left, a 4-bit value is read instead: 0 gives (10, 10), any other n
   * gives (n - 1, 10), and the new position jumps to the end of the stream.
   */
  private DecodedNumeric decodeNumeric(int pos) throws FormatException {
    if (pos + 7 > bits.getSize()) {
      int numeric = readBits(pos, 4);
      if (numeric == 0) {
        return new DecodedNumeric(bits.getSize(), 10, 10);
      }
      return new DecodedNumeric(bits.getSize(), numeric - 1, 10);
    }
    int numeric = readBits(pos, 7);

    // A full 7-bit code packs two values as 8 + 11 * first + second; for example 45 gives (45 - 8)
    // / 11 = 3 and (45 - 8) % 11 = 4, the digits "34". Either value can come out as 10.
    int firstDigit = (numeric - 8) / 11;
    int secondDigit = (numeric - 8) % 11;

    return new DecodedNumeric(pos + 7, firstDigit, secondDigit);
  }

  /**
   * True only when three whole bits remain at pos and all three are zero.
   */
  private boolean isZeroPadding(int pos) {
    if (pos + 3 > bits.getSize()) {
      return false;
    }

    for (int i = pos; i < pos + 3; ++i) {
      if (bits.get(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Matches the pattern 00100 over up to five bits, accepting a shorter prefix when the stream
   * ends early; at least one bit must remain.
   */
  private boolean canDecodeNumericRun(int pos) {
    if (pos + 1 > bits.getSize()) {
      return false;
    }

    for (int i = 0; i < 5; ++i) {
      if (i + pos >= bits.getSize()) {
        break;
      }
      if (i == 2) {
        if (!bits.get(pos + 2)) {
          return false;
        }
      } else if (bits.get(i + pos)) {
        return false;
      }
    }

    return true;
  }

  /**
   * True when the next one to four bits, up to the end of the stream, are all zero; false when no
   * bits remain.
   */
  private boolean isTerminatorPadding(int pos) {
    if (pos + 1 > bits.getSize()) {
      return false;
    }

    for (int i = 0; i < 4; ++i) {
      if (i + pos >= bits.getSize()) {
        break;
      }
      if (bits.get(i + pos)) {
        return false;
      }
    }

    return true;
  }

  /**
   * A 5-bit value from 5 to 15 is accepted; otherwise, with six bits available, a 6-bit value from
   * 16 to 62 is accepted.
   */
  private boolean canDecodeAlphanumeric(int pos) {
    if (pos + 5 > bits.getSize()) {
      return false;
    }

    int five = readBits(pos, 5);
    if (five >= 5 && five < 16) {
      return true;
    }
    if (pos + 6 > bits.getSize()) {
      return false;
    }

    int six = readBits(pos, 6);
    return six >= 16 && six < 63;
  }

  /**
   * Tiered like decodeAnsi: 5-bit 5 to 15, then 7-bit 64 to 115, then 8-bit 232 to 252, each tier
   * tried only if enough bits remain.
   */
  private boolean canDecodeAnsi(int pos) {
    if (pos + 5 > bits.getSize()) {
      return false;
    }

    int five = readBits(pos, 5);
    if (five >= 5 && five < 16) {
      return true;
    }
    if (pos + 7 > bits.getSize()) {
      return false;
    }

    int seven = readBits(pos, 7);
    if (seven >= 64 && seven < 116) {
      return true;
    }
    if (pos + 8 > bits.getSize()) {
      return false;
    }

    int eight = readBits(pos, 8);
    return eight >= 232 && eight < 253;
  }

  /**
   * With fewer than seven bits left, four remaining bits are enough; otherwise the run continues
   * unless the first four bits are all zero.
   */
  private boolean canDecodeNumeric(int pos) {
    if (pos + 7 > bits.getSize()) {
      return pos + 4 <= bits.getSize();
    }
    for (int i = pos; i < pos + 3; ++i) {
      if (bits.get(i)) {
        return true;
      }
    }
    return bits.get(pos + 3);
  }

  /**
   * Decodes characters until the next code cannot be read or a char reports isEnd, which returns
   * the text so far as done. Otherwise it consumes trailing padding, either three zero bits
   * followed by alignToEnd or the 00100 pattern followed by alignToNibble, and reports not done so
   * decodeBitStream dispatches again.
   */
  private ParseResult decodeAlphanumericSegment() {
    while (canDecodeAlphanumeric(bitSource.getPosition())) {
      DecodedChar decodedChar = decodeAlphanumeric(bitSource.getPosition());
      bitSource.setPosition(decodedChar.getNewPosition());

      if (decodedChar.isEnd()) {
        DecodedString result = new DecodedString(bitSource.getPosition(), resultBuilder.toString());
        return new ParseResult(result, true);
      }

      resultBuilder.append(decodedChar.getValue());
    }
    if (isZeroPadding(bitSource.getPosition())) {
      bitSource.skipBits(3);
      bitSource.alignToEnd();
    } else if (canDecodeNumericRun(bitSource.getPosition())) {
      // Skips the five pattern bits, clamping at the end of the stream when fewer remain.
      if (bitSource.getPosition() + 5 < bits.getSize()) {
        bitSource.skipBits(5);
      } else {
        bitSource.setPosition(bits.getSize());
      }
      bitSource.alignToNibble();
    }
    return new ParseResult(false);
  }

  /**
   * Runs segment decoders in turn until one reports done; a pass that neither finishes nor moves
   * the position breaks out and returns that pass's result, which decodeSegment treats as possibly
   * null.
   */
  private DecodedString decodeBitStream() throws FormatException {
    ParseResult result;
    boolean isEnd;

    do {
      int initalPosition = bitSource.getPosition();

      if (bitSource.isAlphanumeric()) {
        result = decodeAlphanumericSegment();
        isEnd = result.isDone();
      } else if (bitSource.isAnsi()) {
        result = decodeAnsiSegment();
        isEnd = result.isDone();
      } else {
        result = decodeNumericSegment();
        isEnd = result.isDone();
      }

      // Despite its name, this is true when the pass moved the position; a pass that moved but is
      // not done loops again.
      boolean isFinished = initalPosition != bitSource.getPosition();

      if (!isFinished && !isEnd) {
        break;
      }

    } while (!isEnd);
    return result.getResult();
  }

  /**
   * Follows the same flow as decodeAlphanumericSegment, except that after the 00100 pattern it
   * aligns with alignToByte.
   */
  private ParseResult decodeAnsiSegment() throws FormatException {
    while(canDecodeAnsi(bitSource.getPosition())) {
      DecodedChar decodedChar = decodeAnsi(bitSource.getPosition());
      bitSource.setPosition(decodedChar.getNewPosition());

      if (decodedChar.isEnd()) {
        DecodedString result = new DecodedString(bitSource.getPosition(), resultBuilder.toString());
        return new ParseResult(result, true);
      }

      resultBuilder.append(decodedChar.getValue());
    }
    if (isZeroPadding(bitSource.getPosition())) {
      bitSource.skipBits(3);
      bitSource.alignToEnd();
    } else if (canDecodeNumericRun(bitSource.getPosition())) {
      if (bitSource.getPosition() + 5 < bits.getSize()) {
        bitSource.skipBits(5);
      } else {
        bitSource.setPosition(bits.getSize());
      }
      bitSource.alignToByte();
    }
    return new ParseResult(false);
  }

  /**
   * Appends digit pairs while canDecodeNumeric holds. A pair with isEnd finishes the segment and
   * carries its second value as extra when hasSecondValue is false; a pair with hasSecondValue
   * true also finishes, with only its first value appended.
   */
  private ParseResult decodeNumericSegment() throws FormatException {
    while (canDecodeNumeric(bitSource.getPosition())) {
      DecodedNumeric decodedNumeric = decodeNumeric(bitSource.getPosition());
      bitSource.setPosition(decodedNumeric.getNewPosition());

      if (decodedNumeric.isEnd()) {
        if (!decodedNumeric.hasSecondValue()) {
          DecodedString result = new DecodedString(
            bitSource.getPosition(),
            resultBuilder.toString(),
            decodedNumeric.getSecondValue()
          );
          return new ParseResult(result, true);
        }
        DecodedString result = new DecodedString(bitSource.getPosition(), resultBuilder.toString());
        return new ParseResult(result, true);
      }
      resultBuilder.append(decodedNumeric.getFirstValue());
      if (decodedNumeric.hasSecondValue()) {
        DecodedString result = new DecodedString(bitSource.getPosition(), resultBuilder.toString());
        return new ParseResult(result, true);
      }
      resultBuilder.append(decodedNumeric.getSecondValue());
    }

    // After terminator padding the source aligns to a byte and then skips four bits, and the
    // segment still reports not done.
    if (isTerminatorPadding(bitSource.getPosition())) {
      bitSource.alignToByte();
      bitSource.skipBits(4);
    }
    return new ParseResult(false);
  }

  /**
   * Starts at bytePerCharCount and decodes one segment after another, feeding each segment's extra
   * value into the next as leftover text. Only segments that TextTable.lookup maps add to
   * latchedValue. Apart from exceptions, the loop returns only when a segment ends at its start
   * position, so decoding runs until no further progress is made.
   */
  String decode(StringBuilder latchedValue, int bytePerCharCount) throws NotFoundException, FormatException {
    String leftoverValue = null;
    int newBytePosition = bytePerCharCount;

    while (true) {
      DecodedString segment = decodeSegment(newBytePosition, leftoverValue);
      String checkResult = TextTable.lookup(segment.getText());
      if (checkResult != null) {
        latchedValue.append(checkResult);
      }
      leftoverValue = segment.hasExtra() ? String.valueOf(segment.getExtra()) : null;
      if (newBytePosition == segment.getPosition()) {
        return latchedValue.toString();
      }
      newBytePosition = segment.getPosition();
    }
  }

  /**
   * Clears resultBuilder, seeds it with the leftover text, and rebuilds the result from the
   * builder and the final position, keeping the extra value when there is one.
   */
  DecodedString decodeSegment(int pos, String segment) throws FormatException {
    resultBuilder.setLength(0);
    if (segment != null) {
      resultBuilder.append(segment);
    }
    bitSource.setPosition(pos);
    DecodedString decodedString = decodeBitStream();

    if (decodedString == null) {
      return new DecodedString(bitSource.getPosition(), resultBuilder.toString());
    }

    if (decodedString.hasExtra()) {
      return new DecodedString(bitSource.getPosition(), resultBuilder.toString(), decodedString.getExtra());
    }
    return new DecodedString(bitSource.getPosition(), resultBuilder.toString());
  }

  /**
   * Reads size bits from pos, most significant first; for example the bits 1, 0, 1 give 5.
   */
  static int readBitsFrom(BitArray bits, int pos, int size) {
    int checkBits = 0;
    for (int i = 0; i < size; ++i) {
      if (bits.get(pos + i)) {
        checkBits |= 1 << (size - i - 1);
      }
    }
    return checkBits;
  }

  /**
   * Instance shortcut that reads from this parser's own bit array.
   */
  int readBits(int pos, int size) {
    return readBitsFrom(bits, pos, size);
  }

}
