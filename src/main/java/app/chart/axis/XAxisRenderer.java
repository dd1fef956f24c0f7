/*
 * Draws the x axis with MPAndroidChart utilities. adjustRange turns the visible content edges into
 * data values when the view is scaled, then calls computeLabelSize, which measures the longest
 * label and stores its height as lowerBound on axisSettings. drawGridLines draws a vertical line
 * for each entry, clipped to the content area. drawLabels draws each entry's formatted label at
 * its pixel x. axisSettings, gridPath, clipRect and linePoints are not initialized in this class,
 * so they must be assigned before the sizing or drawing methods run.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import chart.Axis;
import chart.ExtendedAxis;

import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;

public final class XAxisRenderer extends AxisRenderer {
    public ExtendedAxis axisSettings;
    public Path gridPath;
    public RectF clipRect;
    public float[] linePoints;
    public float[] pixelBuffer;

    public XAxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, Axis xAxis) {
        super(viewPortHandler, trans, xAxis);
    }

    @Override
    public final void adjustRange(float seriesMin, float seriesMax) {
        ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
        // If the content is 10 px wide or less, or the scale test below fails, the caller's range
        // is passed on unchanged.
        if (viewPortHandler.contentRect.width() > 10.0f) {
            // When zoomed in, take the range from the visible content bounds
            if (viewPortHandler.g > viewPortHandler.e || viewPortHandler.e > 1.0f) {
                float left = viewPortHandler.contentRect.left;
                float bottom = viewPortHandler.contentRect.top;
                Transformer transformer = this.transformer;
                // Only the x values of the two touch points are kept. Both points are recycled to
                // the pool after reading, so this path allocates no new points per call.
                MPPointD leftPoint = MPPointD.getInstance(0, 0);
                leftPoint.x = 0.0D;
                leftPoint.y = 0.0D;
                transformer.getValuesByTouchPoint(left, bottom, leftPoint);
                float right = viewPortHandler.contentRect.right;
                float top = viewPortHandler.contentRect.top;
                MPPointD rightPoint = MPPointD.getInstance(0, 0);
                rightPoint.x = 0.0D;
                rightPoint.y = 0.0D;
                transformer.getValuesByTouchPoint(right, top, rightPoint);
                seriesMin = (float) leftPoint.x;
                seriesMax = (float) rightPoint.x;
                MPPointD.recycleInstance(leftPoint);
                MPPointD.recycleInstance(rightPoint);
            }
        }
        // This runs in every case, with either the adjusted range or the original one.
        computeLabelSize(seriesMin, seriesMax);
    }

    @Override
    public final void computeLabelSize(float seriesMin, float seriesMax) {
        super.computeLabelSize(seriesMin, seriesMax);
        ExtendedAxis extendedAxis = this.axisSettings;
        // Only the longest label is measured, with the default typeface and the axis text size, so
        // the axis is sized for its widest label.
        String longestLabel = extendedAxis.findLongestLabel();
        Paint labelPaint = this.labelPaint;
        labelPaint.setTypeface(null);
        labelPaint.setTextSize(extendedAxis.textSize);
        FSize labelSize = Utils.calcTextSize(labelPaint, longestLabel);
        float labelWidth = labelSize.width;
        // Height comes from a single "Q", not from the label text, so every label set gives the
        // same height for a given text size.
        float labelHeight = Utils.calcTextHeight(labelPaint, "Q");
        // The angle is fixed at zero, so cos is 1 and sin is 0. For example, a 40 px wide label
        // with a 12 px Q height gives a rotated size of 40x12 and a lowerBound of 12.
        double angleRad = 0.0f;
        float width = Math.abs(((float) Math.cos(angleRad)) * labelWidth) + Math.abs(((float) Math.sin(angleRad)) * labelHeight);
        float height = Math.abs(((float) Math.cos(angleRad)) * labelHeight) + Math.abs(((float) Math.sin(angleRad)) * labelWidth);
        FSize rotatedSize = FSize.getInstance(width, height);
        int wr = Math.round(labelWidth);
        int hr = Math.round(labelHeight);
        int w = Math.round(rotatedSize.width);
        // Only the rounded height leaves this method, stored as lowerBound on the axis settings.
        extendedAxis.lowerBound = Math.round(rotatedSize.height);
        FSize.recycleInstance(rotatedSize);
        FSize.recycleInstance(labelSize);
    }

    public final void drawLabels(Canvas canvas, float baseY, MPPointF staggerOffset) {
        Axis axis = this.axisSettings;
        // Positions are packed as x,y pairs for pointValuesToPixel, and only the even slots
        // receive entry values. For example, lineCount 3 gives a 6-slot array with entries at
        // slots 0, 2 and 4.
        int labelCount = axis.lineCount * 2;
        float[] positions = new float[labelCount];
        for (int i = 0; i < labelCount; i += 2) {
            positions[i] = axis.entries[i / 2];
        }
        this.transformer.pointValuesToPixel(positions);
        for (int i2 = 0; i2 < labelCount; i2 += 2) {
            float x = positions[i2];
            ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
            // A label whose pixel x falls outside the content's left or right bound is skipped.
            if (viewPortHandler.isInBoundsLeft(x) && viewPortHandler.isInBoundsRight(x)) {
                String label = axis.getFormatter().getFormattedValue(axis.entries[i2 / 2]);
                Paint labelPaint = this.labelPaint;
                Paint.FontMetrics metrics = Utils.fontMetricsBuffer;
                float lineHeight = labelPaint.getFontMetrics(metrics);
                Rect bounds = Utils.textBoundsBuffer;
                labelPaint.getTextBounds(label, 0, label.length(), bounds);
                // Subtracting bounds.left cancels the glyph's side bearing, and adding the ascent
                // puts baseY at the top of the text instead of its baseline.
                float drawX = 0.0f - bounds.left;
                float drawY = -metrics.ascent + 0.0f;
                Paint.Align align = labelPaint.getTextAlign();
                // The alignment is forced to LEFT for the draw and restored afterwards, so callers
                // see the paint unchanged.
                labelPaint.setTextAlign(Paint.Align.LEFT);
                // A non-zero staggerOffset shifts the label by that fraction of its width and line
                // height; for example, x 0.5 centres the label on its tick.
                if (staggerOffset.x != 0.0f || staggerOffset.y != 0.0f) {
                    drawX -= bounds.width() * staggerOffset.x;
                    drawY -= lineHeight * staggerOffset.y;
                }
                canvas.drawText(label, drawX + x, drawY + baseY, labelPaint);
                labelPaint.setTextAlign(align);
            }
        }
    }

    public final void drawGridLines(Canvas canvas) {
        ExtendedAxis extendedAxis = this.axisSettings;
        if (extendedAxis.drawLabels && extendedAxis.enabled) {
            // The save count is kept so that restoreToCount removes the clip even if nested saves
            // happen.
            int removeCount = canvas.save();
            ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
            this.clipRect.set(viewPortHandler.contentRect);
            // The clip is widened by the line width on each side, so lines at the edges of the
            // content are not cut.
            this.clipRect.inset(-this.axis.lineWidth, 0.0f);
            canvas.clipRect(this.clipRect);
            // The buffer is reallocated only when the count differs, so repeated frames reuse the
            // same array.
            if (this.linePoints.length != this.axis.lineCount * 2) {
                this.linePoints = new float[extendedAxis.lineCount * 2];
            }
            float[] positions = this.linePoints;
            for (int i = 0; i < positions.length; i += 2) {
                positions[i] = extendedAxis.entries[i / 2];
                positions[i + 1] = extendedAxis.entries[i / 2];
            }
            this.transformer.pointValuesToPixel(positions);
            Paint gridPaint = this.gridPaint;
            gridPaint.setColor(extendedAxis.gridColor);
            gridPaint.setStrokeWidth(extendedAxis.lineWidth);
            gridPaint.setPathEffect(null);
            Path tracedPath = this.gridPath;
            tracedPath.reset();
            // Each entry draws a full-height line at its pixel x. The path is drawn and reset for
            // each entry, so every line is its own stroke.
            for (int j = 0; j < positions.length; j += 2) {
                float x = positions[j];
                float y = positions[j + 1];
                tracedPath.moveTo(x, viewPortHandler.contentRect.bottom);
                tracedPath.lineTo(x, viewPortHandler.contentRect.top);
                canvas.drawPath(tracedPath, gridPaint);
                tracedPath.reset();
            }
            canvas.restoreToCount(removeCount);
        }
    }
}
