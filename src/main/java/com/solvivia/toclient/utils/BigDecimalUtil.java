package com.solvivia.toclient.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on number strings, so amounts are not computed in binary floating point.
 * Every input must be a number string; anything else throws NumberFormatException.
 */
public class BigDecimalUtil {

    /**
     * The exact sum as a double, e.g. "0.1" + "0.2" gives 0.3.
     */
    public static double add(String v1, String v2) {
        // Only the final result is converted, so "0.1" + "0.2" is 0.3 and not 0.30000000000000004.
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    /**
     * The exact sum as text with no fixed scale, e.g. "10" + "5" gives "15".
     */
    public static String addString(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    /**
     * v1 - v2 as a whole number rounded away from zero, so a fraction keeps its sign for the
     * callers' comparisons: "1000" - "940" gives 60, "79.5" - "80" gives -1 and "50.5" - "50" 1.
     */
    public static int sub(String v1, String v2) {
        // intValue keeps only the low 32 bits, so a result beyond the int range wraps around.
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).setScale(0, RoundingMode.UP).intValue();
    }

    /**
     * The exact difference as text with no fixed scale, e.g. "100" - "15" gives "85".
     */
    public static String subRetString(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    /**
     * The product with the fraction dropped, e.g. "12.50" x "100" gives 1250.
     */
    public static int mulInt(String v1, String v2) {
        // intValue drops the fraction toward zero, so "-1.5" x "1" gives -1.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).intValue();
    }

    /**
     * The product rounded half-up to 2 places, shown without trailing zeros, e.g. "0.2" x "100"
     * gives "20" and "0.125" x "100" gives "12.5".
     */
    public static String mulString(String v1, String v2) throws IllegalAccessException {
        String product = new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
        // round gives exactly two places, e.g. "20.00"; stripTrailingZeros turns that into 2E+1,
        // which toPlainString prints as "20".
        return new BigDecimal(round(product, 2)).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounded half-up to a whole number, e.g. "2345.5" gives 2346.
     */
    public static int round(String v) {
        // HALF_UP rounds halves away from zero, so "-2.5" gives -3.
        return new BigDecimal(v).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * Rounded half-up to scale places and kept at that scale, e.g. ("2.345", 2) gives "2.35" and
     * ("2", 2) gives "2.00"; a negative scale is refused.
     */
    public static String round(String v, int scale) throws IllegalAccessException {
        // A scale of zero is allowed and gives a string with no decimal places.
        if (scale < 0) {
            throw new IllegalAccessException("The scale must be a positive integer or zero");
        }
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
