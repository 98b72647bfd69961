// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of bars drawn in one colour. It keeps the list it is given (not a copy), so
 * after changing that list call {@link BarData#notifyDataChanged()}.
 */
public class BarDataSet {

    private List<BarEntry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float valueTextSize = 9f;
    private Typeface valueTypeface;
    private ValueFormatter valueFormatter;
    private boolean drawIcons = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values != null ? values : new ArrayList<BarEntry>();
        this.label = label;
        calcMinMax();
    }

    public void setValues(List<BarEntry> values) {
        this.values = values != null ? values : new ArrayList<BarEntry>();
        calcMinMax();
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Size of the value text above each bar, in dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    /** Whether entry icons are drawn; entries here carry no icons, so this only records the choice. */
    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Recomputes the x and y extent of the entries. */
    void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public int getEntryCount() {
        return values.size();
    }

    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    /** The formatter set through {@link BarData#setValueFormatter}, or null for the default. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
