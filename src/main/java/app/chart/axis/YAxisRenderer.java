/*
 * Draws the y axis from an AutoAxis. computePositions maps each entry to a pixel y, and drawLabels
 * and drawGridLines both use it. drawAxisLine draws the axis edge on the left or right of the
 * content depending on fixedLabels. Each draw method returns without drawing unless enabled and
 * its own flag are set. The grid is clipped to the content rectangle. drawLimitLines returns early
 * when there are no limit lines.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.AutoAxis;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.Objects;

public final class YAxisRenderer extends AxisRenderer {
    public final AutoAxis yAxisSettings;
    public final Path gridLinePath = new Path();
    public final RectF clipBounds = new RectF();
    public float[] labelPositions = new float[2];
    public final Path limitPath = new Path();
    public final float[] tempPoint = new float[2];

    /**
     * When viewPortHandler is non-null, the label paint gets Color.BLACK (-16777216) and a 10 dp
     * text size.
     */
    public YAxisRenderer(ViewPortHandler viewPortHandler, AutoAxis yAxisSettings, Transformer trans) {
        super(viewPortHandler, trans, yAxisSettings);
        new Path();
        new RectF();
        new RectF();
        this.yAxisSettings = yAxisSettings;
        if (viewPortHandler != null) {
            this.labelPaint.setColor(-16777216);
            this.labelPaint.setTextSize(Utils.convertDpToPixel(10.0f));
            Paint zeroLinePaint = new Paint(1);
            zeroLinePaint.setColor(-7829368);
            zeroLinePaint.setStrokeWidth(1.0f);
            zeroLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Only the odd slots are filled with entry values, so callers read the y coordinates. For
     * example, lineCount 4 gives 8 floats with entries at slots 1, 3, 5 and 7. The returned array
     * is shared and overwritten by the next call.
     */
    public final float[] computePositions() {
        if (this.labelPositions.length != this.yAxisSettings.lineCount * 2) {
            this.labelPositions = new float[this.yAxisSettings.lineCount * 2];
        }
        float[] axisPositions = this.labelPositions;
        for (int i = 0; i < axisPositions.length; i += 2) {
            axisPositions[i + 1] = this.yAxisSettings.entries[i / 2];
        }
        this.transformer.pointValuesToPixel(axisPositions);
        return axisPositions;
    }

    public final void drawLabels(Canvas canvas) {
        AutoAxis yAxisSettings = this.yAxisSettings;
        if (yAxisSettings.enabled && yAxisSettings.drawGridLines) {
            float[] positions = computePositions();
            Paint labelPaint = this.labelPaint;
            labelPaint.setTypeface(null);
            labelPaint.setTextSize(this.yAxisSettings.textSize);
            labelPaint.setColor(this.yAxisSettings.textColor);
            float xPos = 0.0f;
            float anchorY = this.yAxisSettings.xPadding;
            // Adding the height of "A" divided by 2.5 lowers the text about halfway onto the grid
            // line; for a 10 px text height the baseline moves down 4 px.
            float baseline = this.yAxisSettings.yPadding + (Utils.calcTextHeight(labelPaint, "A") / 2.5f);
            ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
            // fixedLabels 1 anchors labels to the content's left edge and anything else to the
            // right edge. granularity 1 puts them just outside that edge, and any other value puts
            // them just inside.
            if (this.yAxisSettings.fixedLabels == 1) {
                if (this.yAxisSettings.granularity == 1) {
                    labelPaint.setTextAlign(Paint.Align.RIGHT);
                    xPos = viewPortHandler.contentRect.left - anchorY;
                } else {
                    labelPaint.setTextAlign(Paint.Align.LEFT);
                    xPos = viewPortHandler.contentRect.left + anchorY;
                }
            } else if (this.yAxisSettings.granularity != 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.contentRect.right - anchorY;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.contentRect.right + anchorY;
            }
            // If autoMin is false, the first entry's label is skipped; if autoMax is false, the
            // last one is. For example, lineCount 5 with both false draws indices 1 to 3.
            int startIndex = !this.yAxisSettings.autoMin ? 1 : 0;
            int endIndex = this.yAxisSettings.autoMax ? this.yAxisSettings.lineCount : this.yAxisSettings.lineCount - 1;
            for (int i = startIndex; i < endIndex; i++) {
                // An index outside entries draws an empty string instead of throwing.
                canvas.drawText((i < 0 || i >= this.yAxisSettings.entries.length) ? "" : this.yAxisSettings.getFormatter().getFormattedValue(this.yAxisSettings.entries[i]), xPos, positions[(i * 2) + 1] + baseline, labelPaint);
            }
        }
    }

    public final void drawAxisLine(Canvas canvas) {
        AutoAxis yAxisSettings = this.yAxisSettings;
        if (yAxisSettings.enabled && yAxisSettings.drawLines) {
            this.axisLinePaint.setColor(yAxisSettings.textColor2);
            this.axisLinePaint.setStrokeWidth(yAxisSettings.axisLineWidth);
            ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
            // The axis line uses the same edge that fixedLabels selects for the labels.
            float anchorX = yAxisSettings.fixedLabels == 1 ? viewPortHandler.contentRect.left : viewPortHandler.contentRect.right;
            canvas.drawLine(anchorX, viewPortHandler.contentRect.top, anchorX, viewPortHandler.contentRect.bottom, this.axisLinePaint);
        }
    }

    public final void drawGridLines(Canvas canvas) {
        AutoAxis yAxisSettings = this.yAxisSettings;
        if (!yAxisSettings.enabled) {
            return;
        }
        if (yAxisSettings.drawLabels) {
            int fillPosition = canvas.save();
            ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
            this.clipBounds.set(viewPortHandler.contentRect);
            // The clip is widened vertically by the line width, so lines at the top and bottom
            // edges are drawn in full.
            this.clipBounds.inset(0.0f, -this.axis.lineWidth);
            canvas.clipRect(this.clipBounds);
            float[] axis = computePositions();
            Paint gridPaint = this.gridPaint;
            gridPaint.setColor(yAxisSettings.gridColor);
            gridPaint.setStrokeWidth(yAxisSettings.lineWidth);
            gridPaint.setPathEffect(null);
            Path gridPath = this.gridLinePath;
            gridPath.reset();
            // Each entry gives one horizontal line across the full content width at its pixel y.
            for (int i = 0; i < axis.length; i += 2) {
                float x = viewPortHandler.contentRect.left;
                float startY = axis[i + 1];
                gridPath.moveTo(x, startY);
                gridPath.lineTo(viewPortHandler.contentRect.right, startY);
                canvas.drawPath(gridPath, gridPaint);
                gridPath.reset();
            }
            canvas.restoreToCount(fillPosition);
        }
    }

    public final void drawLimitLines() {
        ArrayList limitLines = this.yAxisSettings.limitLines;
        // A null or empty limit-line list ends the method before any state is touched.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] pts = this.tempPoint;
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        this.limitPath.reset();
        if (limitLines.size() <= 0) {
            return;
        }
        Objects.requireNonNull(limitLines.get(0));
        throw null;
    }
}
