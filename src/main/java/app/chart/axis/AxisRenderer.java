/*
 * Keeps the view port, transformer and axis an axis renderer works with, styles its paints and
 * computes where the labels fall. adjustRange may swap in the visible range, then computeLabelSize
 * writes the label values, their count and their decimal digits into the axis.
 */
package app.chart.axis;

import android.graphics.Color;
import android.graphics.Paint;

import chart.Axis;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base of the axis renderers: the paints, and the label values an axis gets for a value range.
 */
public abstract class AxisRenderer {
    public final ViewPortHandler viewPortHandler;
    public final Transformer transformer;
    public final Axis axis;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint();
    public final Paint axisLinePaint = new Paint();

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, Axis axis) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.axis = axis;
        // Grid lines are one-unit grey strokes at alpha 90 of 255; the axis line is a one-unit
        // black stroke.
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setAlpha(90);
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** When zoomed in vertically, the range is the one visible between the content's top and bottom. */
    public void adjustRange(float min, float max) {
        if (viewPortHandler != null && viewPortHandler.contentRect.width() > 10f && viewPortHandler.e > 1f) {
            MPPointD top = MPPointD.getInstance(0, 0), bottom = MPPointD.getInstance(0, 0);
            transformer.getValuesByTouchPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.top, top);
            transformer.getValuesByTouchPoint(viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom, bottom);
            min = (float) bottom.y;
            max = (float) top.y;
            // The pooled points go back once their y values are read.
            MPPointD.recycleInstance(top);
            MPPointD.recycleInstance(bottom);
        }
        computeLabelSize(min, max);
    }

    /**
     * Fills axis.entries with about labelCount values on a rounded step between min and max, for
     * example 0, 20, 40, 60, 80, 100 for 0..100 and 6 labels, and sets the decimal digits the step needs.
     */
    public void computeLabelSize(float min, float max) {
        double range = Math.abs(max - min);
        if (axis.labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[0];
            axis.lineCount = 0;
            return;
        }
        double interval = roundToNextSignificant(range / axis.labelCount);
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // A step over five times its power of ten becomes the next power: 0..120 with 2 labels
        // gives 60, so the step is 100 and the entries are 0 and 100.
        if ((int) (interval / magnitude) > 5 && Math.floor(10 * magnitude) != 0.0) interval = Math.floor(10 * magnitude);
        double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
        // nextUp raises last by one ulp, so the count loop's running sum still reaches it when it
        // lands a hair above.
        double last = interval == 0.0 ? 0.0 : Math.nextUp(Math.floor(max / interval) * interval);
        int n = 0;
        if (interval != 0.0) for (double f = first; f <= last; f += interval) n++;
        axis.lineCount = n;
        // A large enough array is reused, so only its first lineCount entries are current.
        if (axis.entries.length < n) axis.entries = new float[n];
        double f = first;
        // Math.ceil gives -0.0 when min lies between -interval and 0; that value is stored as
        // positive 0f.
        for (int i = 0; i < n; i++, f += interval) axis.entries[i] = f == 0.0 ? 0f : (float) f;
        // A step of 0.05 gives ceil(1.30) = 2 digits; steps of 1 or more give none.
        axis.decimalDigits = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    private static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        // pw shifts the first significant digit to the units place: 16.67 gives pw -1, 1.667
        // rounds to 2 and the result is 20.
        int pw = 1 - (int) Math.ceil(Math.log10(Math.abs(number)));
        float scale = (float) Math.pow(10, pw);
        return Math.round(number * scale) / scale;
    }
}
