// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis: one label per granularity step, optionally centred between steps. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private float granularity = 1f;
    private boolean centerAxisLabels;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** Smallest distance between two labels, in axis units. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** With true, each label sits halfway between two steps (e.g. at 1.5 for the group from 1 to 2). */
    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }
}
