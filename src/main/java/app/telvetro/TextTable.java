/*
 * Turns digits and characters into bracketed application identifier fields by matching a known AI
 * prefix, cutting its value to the table's length, and recursing on the remainder. lookup tries
 * the two-digit table, then both three-digit tables, then the four-digit one; field cuts one value
 * and calls lookup on the rest, so each field adds one recursion level. If any later field fails
 * to match, the whole call throws and no partial text is returned.
 */
package app.telvetro;

import com.google.zxing.NotFoundException;

/**
 * Splits decoded text into GS1 application identifier fields, written as "(AI)value". Each AI
 * has either a fixed value length or a maximum length.
 */
final class TextTable {

  private static final int VARIABLE = -1;

  /**
   * Rows are {AI, fixed length} or {AI, VARIABLE, maximum}; field reads element 2 only for
   * VARIABLE rows.
   */
  private static final Object[][] TWO_DIGIT = {
      {"00", 18}, {"01", 14}, {"02", 14}, {"10", VARIABLE, 20}, {"11", 6}, {"12", 6}, {"13", 6},
      {"15", 6}, {"17", 6}, {"20", 2}, {"21", VARIABLE, 20}, {"22", VARIABLE, 29},
      {"30", VARIABLE, 8}, {"37", VARIABLE, 8},
      {"90", VARIABLE, 30}, {"91", VARIABLE, 30}, {"92", VARIABLE, 30}, {"93", VARIABLE, 30},
      {"94", VARIABLE, 30}, {"95", VARIABLE, 30}, {"96", VARIABLE, 30}, {"97", VARIABLE, 30},
      {"98", VARIABLE, 30}, {"99", VARIABLE, 30},
  };

  private static final Object[][] THREE_DIGIT = {
      {"240", VARIABLE, 30}, {"241", VARIABLE, 30}, {"242", VARIABLE, 6}, {"250", VARIABLE, 30},
      {"251", VARIABLE, 30}, {"253", VARIABLE, 17}, {"254", VARIABLE, 20},
      {"400", VARIABLE, 30}, {"401", VARIABLE, 30}, {"402", 17}, {"403", VARIABLE, 30},
      {"410", 13}, {"411", 13}, {"412", 13}, {"413", 13}, {"414", 13},
      {"420", VARIABLE, 20}, {"421", VARIABLE, 15}, {"422", 3}, {"423", VARIABLE, 15},
      {"424", 3}, {"425", 3}, {"426", 3},
  };

  /**
   * Three-digit AIs followed by one more digit (for example a decimal point position).
   */
  private static final Object[][] THREE_DIGIT_PLUS_DIGIT = {
      {"310", 6}, {"311", 6}, {"312", 6}, {"313", 6}, {"314", 6}, {"315", 6}, {"316", 6},
      {"320", 6}, {"321", 6}, {"322", 6}, {"323", 6}, {"324", 6}, {"325", 6}, {"326", 6},
      {"327", 6}, {"328", 6}, {"329", 6}, {"330", 6}, {"331", 6}, {"332", 6}, {"333", 6},
      {"334", 6}, {"335", 6}, {"336", 6}, {"340", 6}, {"341", 6}, {"342", 6}, {"343", 6},
      {"344", 6}, {"345", 6}, {"346", 6}, {"347", 6}, {"348", 6}, {"349", 6}, {"350", 6},
      {"351", 6}, {"352", 6}, {"353", 6}, {"354", 6}, {"355", 6}, {"356", 6}, {"357", 6},
      {"360", 6}, {"361", 6}, {"362", 6}, {"363", 6}, {"364", 6}, {"365", 6}, {"366", 6},
      {"367", 6}, {"368", 6}, {"369", 6},
      {"390", VARIABLE, 15}, {"391", VARIABLE, 18}, {"392", VARIABLE, 15}, {"393", VARIABLE, 18},
      {"703", VARIABLE, 30},
  };

  private static final Object[][] FOUR_DIGIT = {
      {"7001", 13}, {"7002", VARIABLE, 30}, {"7003", 10},
      {"8001", 14}, {"8002", VARIABLE, 20}, {"8003", VARIABLE, 30}, {"8004", VARIABLE, 30},
      {"8005", 6}, {"8006", 18}, {"8007", VARIABLE, 30}, {"8008", VARIABLE, 12}, {"8018", 18},
      {"8020", VARIABLE, 25}, {"8100", 6}, {"8101", 10}, {"8102", 2},
      {"8110", VARIABLE, 70}, {"8200", VARIABLE, 70},
  };

  private TextTable() {
  }

  /**
   * Returns the fields of text as "(AI)value" pairs, or null for empty text.
   *
   * @throws NotFoundException if the text does not start with a known AI or is too short for it
   */
  static String lookup(String text) throws NotFoundException {
    // Empty text ends the recursion: field treats null as nothing left to append.
    if (text.isEmpty()) {
      return null;
    }
    if (text.length() < 2) {
      throw NotFoundException.getNotFoundInstance();
    }
    // Two-digit AIs are tried first, so adding a three- or four-digit AI whose first two digits
    // are already listed here would leave it unreachable.
    Object[] entry = find(TWO_DIGIT, text.substring(0, 2));
    if (entry != null) {
      return field(2, entry, text);
    }
    if (text.length() < 3) {
      throw NotFoundException.getNotFoundInstance();
    }
    String firstThree = text.substring(0, 3);
    entry = find(THREE_DIGIT, firstThree);
    if (entry != null) {
      return field(3, entry, text);
    }
    // These entries are matched on three digits but passed with an AI size of 4, so the digit
    // after the prefix goes inside the brackets: "3102000123" gives "(3102)000123".
    entry = find(THREE_DIGIT_PLUS_DIGIT, firstThree);
    if (entry != null) {
      return field(4, entry, text);
    }
    if (text.length() < 4) {
      throw NotFoundException.getNotFoundInstance();
    }
    entry = find(FOUR_DIGIT, text.substring(0, 4));
    if (entry != null) {
      return field(4, entry, text);
    }
    throw NotFoundException.getNotFoundInstance();
  }

  private static Object[] find(Object[][] table, String ai) {
    for (Object[] entry : table) {
      if (entry[0].equals(ai)) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Reads one field after an AI of aiSize digits, then the fields that follow it.
   */
  private static String field(int aiSize, Object[] entry, String text) throws NotFoundException {
    if (text.length() < aiSize) {
      throw NotFoundException.getNotFoundInstance();
    }
    int length = (Integer) entry[1];
    int end;
    if (length == VARIABLE) {
      // No separator ends a variable value: it takes up to the maximum or the rest of the text,
      // and the next field starts right after it.
      end = Math.min(text.length(), aiSize + (Integer) entry[2]);
    } else {
      if (text.length() < aiSize + length) {
        throw NotFoundException.getNotFoundInstance();
      }
      // Example: "0112345678901234" followed by "10ABC": AI 01 is fixed at 14, so end is 16 and
      // the first field is "(01)12345678901234"; the rest "10ABC" matches variable AI 10 with
      // maximum 20, end = min(5, 22) = 5, giving "(10)ABC", and the empty remainder returns null.
      end = aiSize + length;
    }
    String result = '(' + text.substring(0, aiSize) + ')' + text.substring(aiSize, end);
    String rest = lookup(text.substring(end));
    return rest == null ? result : result + rest;
  }
}
