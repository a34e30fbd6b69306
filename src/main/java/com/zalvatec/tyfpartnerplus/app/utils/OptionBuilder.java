package com.zalvatec.tyfpartnerplus.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * The choices of a rate or fee picker: every step between two bounds, both included, smallest
 * first, with the given number of decimals. The bounds may come in either order.
 */
public class OptionBuilder {
    public static ArrayList<String> buildOptions(double bound1, double bound2, double step, int scale) {
        BigDecimal low = BigDecimal.valueOf(Math.min(bound1, bound2)).setScale(scale, RoundingMode.HALF_UP);
        BigDecimal high = BigDecimal.valueOf(Math.max(bound1, bound2)).setScale(scale, RoundingMode.HALF_UP);
        BigDecimal delta = BigDecimal.valueOf(step);
        ArrayList<String> options = new ArrayList<>();
        for (BigDecimal value = low; value.compareTo(high) <= 0; value = value.add(delta)) {
            options.add(value.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        }
        return options;
    }
}
