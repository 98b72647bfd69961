// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description label; the app only switches it off. It has no text here, so it never draws. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
