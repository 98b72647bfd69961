// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** Where and how the chart draws the list of its data sets (a colour box and the set's label each). */
public class Legend {

    public enum LegendVerticalAlignment { TOP, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private Typeface typeface;
    private float xOffset = 5f;
    private float yOffset = 3f;
    private float yEntrySpace;
    private float textSize = 10f;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public void setTypeface(Typeface value) {
        typeface = value;
    }

    /** Offset from the top or bottom edge, in dp. */
    public void setYOffset(float value) {
        yOffset = value;
    }

    /** Offset from the left or right edge, in dp. */
    public void setXOffset(float value) {
        xOffset = value;
    }

    /** Extra space between entries of a vertical legend, in dp. */
    public void setYEntrySpace(float value) {
        yEntrySpace = value;
    }

    /** Label text size, in dp. */
    public void setTextSize(float value) {
        textSize = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public float getTextSize() {
        return textSize;
    }
}
