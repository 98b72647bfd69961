// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Shortens large values with a thousands suffix: 1200 gives "1.2k", 35000 gives "35k",
 * 2500000 gives "2.5m", 999 gives "999". Values below 100 of a unit keep one decimal at most;
 * larger ones are rounded to whole units.
 */
public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    public LargeValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        double abs = Math.abs((double) value);
        int unit = 0;
        while (unit < SUFFIX.length - 1 && abs >= 999.95) {
            abs /= 1000;
            unit++;
        }
        String number = new DecimalFormat(abs < 100 ? "#0.#" : "#0").format(abs);
        if (number.equals("1000") && unit < SUFFIX.length - 1) {
            number = "1";
            unit++;
        }
        return (value < 0 && !number.equals("0") ? "-" : "") + number + SUFFIX[unit];
    }
}
