// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the base of the chart views (w = the animator, v = the zoom, j() = reset the zoom, b() = clear the data).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Lays out the content rectangle from padding and extra offsets, then draws the legend, the data
 * under the zoom matrix and the description. This stub has no touch handling, so the touch, drag
 * and highlight settings are only stored, unlike MPAndroidChart.
 */
public abstract class Chart<T extends ChartData> extends View {
    public final ChartAnimator w = new ChartAnimator(a -> postInvalidate());
    public final com.github.mikephil.charting.utils.ViewPortHandler v = new com.github.mikephil.charting.utils.ViewPortHandler(this);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected T data;
    private float extraLeft, extraTop, extraRight, extraBottom, dragDecelerationFrictionCoef = 0.9f;
    private boolean touchEnabled = true, highlightPerTapEnabled = true;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public T getData() { return data; }
    public void setData(T data) { this.data = data; if (data != null) data.a(); invalidate(); }
    public void b() { data = null; invalidate(); }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setExtraLeftOffset(float dp) { extraLeft = Utils.convertDpToPixel(dp); }
    public void setExtraTopOffset(float dp) { extraTop = Utils.convertDpToPixel(dp); }
    public void setExtraRightOffset(float dp) { extraRight = Utils.convertDpToPixel(dp); }
    public void setExtraBottomOffset(float dp) { extraBottom = Utils.convertDpToPixel(dp); }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef)); }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }

    public void j() {
        v.g = 1f;
        v.e = 1f;
        v.d(new Matrix(), this);
    }

    /** As the library measures: a side left to the chart (wrap_content) is 50 dp, or what the parent allows if less. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        content.set(getPaddingLeft() + extraLeft, getPaddingTop() + extraTop, getWidth() - getPaddingRight() - extraRight,
                getHeight() - getPaddingBottom() - extraBottom);
        v.contentRect.set(content);
        if (data == null || data.isEmpty()) return;
        if (legend.a) content.bottom -= drawLegend(canvas);
        canvas.save();
        canvas.concat(v.a);
        drawData(canvas);
        canvas.restore();
        if (description.a && description.text != null) {
            paint.setColor(description.e);
            paint.setTextSize(description.textSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.text, content.right, content.bottom, paint);
        }
    }

    /** Draws a row of the series' labels with their colours under the content; returns the height used. */
    private float drawLegend(Canvas canvas) {
        // The legend is always one row along the bottom: its alignment, orientation, inside and
        // wrap fields are not read, while the library places and wraps the legend by them.
        float size = Utils.convertDpToPixel(legend.m), x = content.left, y = content.bottom - size / 2;
        paint.setTextSize(legend.textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet set : data.i) {
            if (!(set instanceof DataSet) || ((DataSet<?>) set).label == null || ((DataSet<?>) set).label.isEmpty()) continue;
            DataSet<?> d = (DataSet<?>) set;
            paint.setColor(d.getColor(0));
            if (legend.l == 5) canvas.drawCircle(x + size / 2, y, size / 2, paint);
            else canvas.drawRect(x, y - size / 2, x + size, y + size / 2, paint);
            paint.setColor(legend.e);
            canvas.drawText(d.label, x + size * 1.5f, y + legend.textSize / 3, paint);
            x += size * 2 + paint.measureText(d.label) + Utils.convertDpToPixel(legend.q);
        }
        return size * 2;
    }

    protected abstract void drawData(Canvas canvas);

    protected static int alpha(int color, float fraction) { return Color.argb(Math.round(Color.alpha(color) * fraction), Color.red(color), Color.green(color), Color.blue(color)); }
}
