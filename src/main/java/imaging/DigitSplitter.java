/*
 * Uses log10 of the number to find its highest power of ten, then peels off one digit per power
 * down to one.
 */
package imaging;

import java.util.LinkedList;
import java.util.List;

public final class DigitSplitter {

    // Splits a number into its decimal digits, most significant first
    public static List<Integer> splitDigits(int number){
        double log10 = Math.log10(number);
        int max = (int) log10;
        int divisor = (int) Math.pow(10, max);
        List<Integer> digits = new LinkedList<>();
        // Only 0 reaches here: log10(0) is negative infinity, which casts to Integer.MIN_VALUE,
        // and 10 to that power is 0. A negative number gives NaN, which casts to 0, so the divisor
        // is 1 and the loop returns the whole number as one element.
        if(divisor == 0){
            digits.add(number);
            return digits;
        }
        int rest = number;
        // For example, 305 starts with divisor 100, giving 3 and rest 5; divisor 10 gives 0;
        // divisor 1 gives 5; the result is [3, 0, 5].
        do {
            int value = rest / divisor;
            digits.add(value);
            rest -= value * divisor;
            divisor /= 10;
        }while (divisor > 0);
        return digits;
    }
}
