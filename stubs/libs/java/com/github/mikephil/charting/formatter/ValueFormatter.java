// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns a chart value (an axis position or a bar value) into its label. Subclasses override
 * {@link #getFormattedValue(float)}; the default prints the number with at most one decimal.
 */
public abstract class ValueFormatter {

    public ValueFormatter() {
    }

    public String getFormattedValue(float value) {
        return new DecimalFormat("#0.#").format(value);
    }
}
