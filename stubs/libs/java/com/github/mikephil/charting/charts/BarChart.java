// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1), which no registry serves: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar chart drawn with plain Canvas calls: y labels and grid lines from the left (and, if
 * enabled, right) axis, one bar per entry in its set's colour, the formatted value above each bar,
 * x labels from the x axis formatter and a legend of the sets. No zooming or scrolling.
 */
public class BarChart extends View {

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    /**
     * The description is never drawn by this chart, even while enabled, unlike MPAndroidChart,
     * which draws the description text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private BarData data;
    private boolean pinchZoom;
    private boolean drawBarShadow;
    private boolean drawGridBackground;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;

    private final float density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF rect = new RectF();

    /**
     * This chart reacts to no touch at all: tapping a bar highlights nothing and dragging or
     * pinching does nothing, whereas MPAndroidChart by default highlights the tapped bar and lets
     * the user drag and scale.
     */
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(Math.max(1f, density / 2));
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Zooming is not supported by this chart; the setting is only kept. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** With true, a grey shadow fills the full height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /** With true, the plot area gets a light grey background. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** With true (default) values are drawn above their bars, else just inside the bar top. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /** Values are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Re-reads the data's extent after its entries changed; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    /**
     * Places the bars side by side in groups: entry i of every set goes into the group starting at
     * fromX + i * groupWidth, with groupSpace / 2 before the first bar, barSpace / 2 around each
     * bar, and groupWidth = (barWidth + barSpace) * setCount + groupSpace. Changes the entries' x.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null || data.getDataSetCount() < 2) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        float barWidth = data.getBarWidth();
        float groupWidth = data.getGroupWidth(groupSpace, barSpace);
        int maxCount = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            maxCount = Math.max(maxCount, data.getDataSetByIndex(s).getEntryCount());
        }
        for (int i = 0; i < maxCount; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (int s = 0; s < data.getDataSetCount(); s++) {
                BarDataSet set = data.getDataSetByIndex(s);
                x += barSpace / 2f;
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(x + barWidth / 2f);
                }
                x += barWidth + barSpace / 2f;
            }
        }
        data.notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data that is set but holds no entries also shows this message here, while MPAndroidChart
        // shows it only when no data is set at all and otherwise draws the empty axes.
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextSize(12 * density);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Value ranges.
        float barWidth = data.getBarWidth();
        float xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - barWidth / 2f;
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + barWidth / 2f;
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : Math.max(yMin, data.getYMax());
        if (!axisLeft.isAxisMaxCustom()) {
            float range = yMax - yMin;
            yMax += (range == 0 ? 1 : range) * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float[] yLabels = yLabelPositions(axisLeft, yMin, yMax);
        float[] xSteps = xStepPositions(xMin, xMax);

        // Space around the plot area for labels and the legend.
        float pad = 10 * density;
        float axisText = 10 * density;
        textPaint.setTextSize(axisText);
        float left = pad;
        float right = pad;
        float top = pad;
        float bottom = pad;
        if (axisLeft.isEnabled()) {
            left += maxLabelWidth(axisLeft, yLabels) + 4 * density;
        }
        if (axisRight.isEnabled()) {
            right += maxLabelWidth(axisRight, yLabels) + 4 * density;
        }
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                top += axisText + 4 * density;
            } else {
                bottom += axisText + 4 * density;
            }
        }
        if (!legend.isDrawInsideEnabled()) {
            float legendHeight = legendHeight();
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += legendHeight;
            } else {
                bottom += legendHeight;
            }
        }
        content.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));

        if (drawGridBackground) {
            barPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, barPaint);
        }

        // Grid lines.
        linePaint.setColor(Color.rgb(220, 220, 220));
        if (axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yLabels) {
                float y = toPixelY(v, yMin, yMax);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
        }
        if (xAxis.isDrawGridLinesEnabled()) {
            for (float v : xSteps) {
                float x = toPixelX(v, xMin, xMax);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
        }

        // Bars.
        canvas.save();
        canvas.clipRect(content);
        float zeroY = toPixelY(Math.max(yMin, Math.min(yMax, 0f)), yMin, yMax);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float l = toPixelX(e.getX() - barWidth / 2f, xMin, xMax);
                float r = toPixelX(e.getX() + barWidth / 2f, xMin, xMax);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    rect.set(l, content.top, r, content.bottom);
                    canvas.drawRect(rect, barPaint);
                }
                float y = toPixelY(e.getY(), yMin, yMax);
                barPaint.setColor(set.getColor());
                rect.set(l, Math.min(y, zeroY), r, Math.max(y, zeroY));
                canvas.drawRect(rect, barPaint);
            }
        }
        canvas.restore();

        // Values.
        if (data.getEntryCount() < maxVisibleValueCount) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(63, 63, 63));
            for (int s = 0; s < data.getDataSetCount(); s++) {
                BarDataSet set = data.getDataSetByIndex(s);
                ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : DEFAULT_FORMATTER;
                textPaint.setTextSize(set.getValueTextSize() * density);
                textPaint.setTypeface(set.getValueTypeface() != null ? set.getValueTypeface() : Typeface.DEFAULT);
                float gap = 4 * density;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (e.getX() < xMin || e.getX() > xMax) {
                        continue;
                    }
                    float x = toPixelX(e.getX(), xMin, xMax);
                    float y = toPixelY(e.getY(), yMin, yMax);
                    boolean up = e.getY() >= 0;
                    float baseline;
                    if (drawValueAboveBar == up) {
                        baseline = up ? y - gap : y + gap + textPaint.getTextSize();
                    } else {
                        baseline = up ? y + gap + textPaint.getTextSize() : y - gap;
                    }
                    canvas.drawText(formatter.getFormattedValue(e.getY()), x, baseline, textPaint);
                }
            }
        }

        // Axis lines and labels.
        linePaint.setColor(Color.GRAY);
        textPaint.setTextSize(axisText);
        textPaint.setColor(Color.DKGRAY);
        if (xAxis.isEnabled()) {
            boolean atTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float lineY = atTop ? content.top : content.bottom;
            canvas.drawLine(content.left, lineY, content.right, lineY, linePaint);
            textPaint.setTypeface(xAxis.getTypeface() != null ? xAxis.getTypeface() : Typeface.DEFAULT);
            textPaint.setTextAlign(Paint.Align.CENTER);
            ValueFormatter formatter = formatterOf(xAxis);
            float baseline = atTop ? content.top - 4 * density : content.bottom + 2 * density + axisText;
            for (float v : xLabelPositions(xSteps, xMin, xMax)) {
                canvas.drawText(formatter.getFormattedValue(v), toPixelX(v, xMin, xMax), baseline, textPaint);
            }
        }
        drawYAxis(canvas, axisLeft, yLabels, yMin, yMax, true);
        // The right axis reuses the left axis's label values and value range, so its own minimum,
        // maximum and label count are ignored; in MPAndroidChart the right axis keeps its own
        // range, computed from the data sets that depend on it.
        drawYAxis(canvas, axisRight, yLabels, yMin, yMax, false);

        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, float yMin, float yMax, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = leftSide ? content.left : content.right;
        canvas.drawLine(lineX, content.top, lineX, content.bottom, linePaint);
        textPaint.setTypeface(axis.getTypeface() != null ? axis.getTypeface() : Typeface.DEFAULT);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        textPaint.setTextAlign(leftSide == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float gap = 4 * density;
        float x = leftSide == outside ? lineX - gap : lineX + gap;
        if (!leftSide) {
            x = outside ? lineX + gap : lineX - gap;
        }
        ValueFormatter formatter = formatterOf(axis);
        for (float v : labels) {
            canvas.drawText(formatter.getFormattedValue(v), x, toPixelY(v, yMin, yMax) + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        List<BarDataSet> sets = new ArrayList<>();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            sets.add(data.getDataSetByIndex(s));
        }
        float form = 8 * density;
        float space = 6 * density;
        textPaint.setTextSize(legend.getTextSize() * density);
        textPaint.setTypeface(legend.getTypeface() != null ? legend.getTypeface() : Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(Color.DKGRAY);
        float lineHeight = Math.max(form, textPaint.getTextSize());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[sets.size()];
        float totalWidth = 0;
        float maxWidth = 0;
        for (int i = 0; i < sets.size(); i++) {
            String label = sets.get(i).getLabel();
            widths[i] = form + space + (label == null ? 0 : textPaint.measureText(label));
            totalWidth += widths[i] + (i > 0 ? space * 2 : 0);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        float blockWidth = vertical ? maxWidth : totalWidth;
        float blockHeight = vertical
                ? sets.size() * lineHeight + Math.max(0, sets.size() - 1) * legend.getYEntrySpace() * density
                : lineHeight;
        float xOff = legend.getXOffset() * density;
        float yOff = legend.getYOffset() * density;
        RectF area = legend.isDrawInsideEnabled() ? content : new RectF(0, 0, getWidth(), getHeight());
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? area.right - xOff - blockWidth : area.left + xOff;
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? area.top + yOff : area.bottom - yOff - blockHeight;
        for (int i = 0; i < sets.size(); i++) {
            BarDataSet set = sets.get(i);
            barPaint.setColor(set.getColor());
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, barPaint);
            if (set.getLabel() != null) {
                canvas.drawText(set.getLabel(), x + form + space, y + lineHeight - textPaint.descent() / 2f, textPaint);
            }
            if (vertical) {
                y += lineHeight + legend.getYEntrySpace() * density;
            } else {
                x += widths[i] + space * 2;
            }
        }
    }

    private float legendHeight() {
        if (data == null) {
            return 0;
        }
        float lineHeight = Math.max(8 * density, legend.getTextSize() * density);
        int lines = legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? data.getDataSetCount() : 1;
        return lines * lineHeight + legend.getYOffset() * density;
    }

    private float toPixelX(float x, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float toPixelY(float y, float yMin, float yMax) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private static ValueFormatter formatterOf(AxisBase axis) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter() : DEFAULT_FORMATTER;
    }

    private float maxLabelWidth(AxisBase axis, float[] labels) {
        ValueFormatter formatter = formatterOf(axis);
        textPaint.setTypeface(axis.getTypeface() != null ? axis.getTypeface() : Typeface.DEFAULT);
        float max = 0;
        for (float v : labels) {
            max = Math.max(max, textPaint.measureText(formatter.getFormattedValue(v)));
        }
        return max;
    }

    /** Y label values: a round step so that about labelCount labels fit, or exactly labelCount when forced. */
    private static float[] yLabelPositions(YAxis axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] out = new float[count];
            for (int i = 0; i < count; i++) {
                out[i] = min + (max - min) * i / (count - 1);
            }
            return out;
        }
        double step = niceStep((max - min) / count);
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6 && values.size() < 100; v += step) {
            values.add((float) v);
        }
        return toArray(values);
    }

    /** X step boundaries: multiples of a step that is a multiple of the granularity, about labelCount of them. */
    private float[] xStepPositions(float min, float max) {
        double step = xStep(min, max);
        List<Float> values = new ArrayList<>();
        double first = Math.ceil(min / step) * step;
        if (xAxis.isCenterAxisLabelsEnabled()) {
            first -= step;
        }
        for (double v = first; v <= max + step * 1e-6 && values.size() < 200; v += step) {
            values.add((float) v);
        }
        return toArray(values);
    }

    /** X label values: the step boundaries, or the middles between them when labels are centred; only those inside the range. */
    private float[] xLabelPositions(float[] steps, float min, float max) {
        float half = xAxis.isCenterAxisLabelsEnabled() ? (float) xStep(min, max) / 2f : 0f;
        List<Float> values = new ArrayList<>();
        for (float v : steps) {
            float p = v + half;
            if (p >= min - 1e-4f && p <= max + 1e-4f) {
                values.add(p);
            }
        }
        return toArray(values);
    }

    private double xStep(float min, float max) {
        double granularity = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1;
        double raw = (max - min) / xAxis.getLabelCount();
        return Math.max(granularity, Math.ceil(raw / granularity - 1e-6) * granularity);
    }

    /** The smallest of 1, 2, 5 or 10 times a power of ten that is at least {@code raw}. */
    private static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double nice = norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    private static float[] toArray(List<Float> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
}
