/*
 * Null-tolerant BigDecimal arithmetic that treats null as zero. divide and multiply also return
 * BigDecimal.ZERO at once when either operand is null or zero.
 */
package com.dalderel.m.pige.common.utils;

import java.math.BigDecimal;

public final class BigDecimalUtils {

    public static BigDecimal add(BigDecimal augend, BigDecimal addend) {
        if (augend == null) {
            augend = BigDecimal.ZERO;
        }
        if (addend == null) {
            addend = BigDecimal.ZERO;
        }
        return augend.add(addend);
    }

    /**
     * compare(null, BigDecimal.ZERO) returns 0, since both sides become zero.
     */
    public static int compare(BigDecimal a, BigDecimal b) {
        if (a == null) {
            a = BigDecimal.ZERO;
        }
        if (b == null) {
            b = BigDecimal.ZERO;
        }
        return a.compareTo(b);
    }

    /**
     * A zero divisor returns ZERO instead of throwing ArithmeticException. That early result has
     * scale 0, so divide(0, 3, 2, ...) gives 0 rather than 0.00, while divide(10, 3, 2,
     * BigDecimal.ROUND_HALF_UP) gives 3.33.
     */
    public static BigDecimal divide(BigDecimal dividend, BigDecimal divisor, int scale, int roundingMode) {
        if (dividend == null || dividend.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        if (divisor == null || divisor.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        return dividend.divide(divisor, scale, roundingMode);
    }

    public static String toPlainStr(BigDecimal b) {
        if (b == null) {
            return "";
        } else {
            // Strips trailing zeros, then prints without exponent form: 1.500 becomes "1.5", and
            // 100 becomes "100" rather than "1E+2".
            return b.stripTrailingZeros().toPlainString();
        }
    }


    /**
     * As with divide, a zero operand returns ZERO with scale 0, so 0.00 times 5 yields 0, not
     * 0.00.
     */
    public static BigDecimal multiply(BigDecimal multiplicand, BigDecimal multiplier) {
        if (multiplicand == null || multiplicand.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        if (multiplier == null || multiplier.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        return multiplicand.multiply(multiplier);
    }
}
