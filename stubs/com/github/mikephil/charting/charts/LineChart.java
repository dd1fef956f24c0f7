// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (IDataSet s : data.i) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> entries = set.o;
            int n = Math.round(entries.size() * w.getPhaseX());
            if (n == 0) continue;
            Path line = new Path();
            for (int k = 0; k < n; k++) {
                float x = px(entries.get(k).getX()), y = py(entries.get(k).getY());
                if (k == 0) line.moveTo(x, y);
                else if (set.C == 3) {
                    float prevX = px(entries.get(k - 1).getX()), prevY = py(entries.get(k - 1).getY()), mid = (prevX + x) / 2;
                    line.cubicTo(mid, prevY, mid, y, x, y);
                } else line.lineTo(x, y);
            }
            // Fills only through a drawable; with no drawable, the library fills with a plain
            // colour, which this stub lacks.
            if (set.B && set.y != null) {
                Path fill = new Path(line);
                fill.lineTo(px(entries.get(n - 1).getX()), content.bottom);
                fill.lineTo(px(entries.get(0).getX()), content.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                set.y.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.y.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Utils.convertDpToPixel(set.lineWidth));
            paint.setColor(set.getColor(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int k = 0; k < n; k++) {
                float x = px(entries.get(k).getX()), y = py(entries.get(k).getY());
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, Utils.convertDpToPixel(set.circleRadius), paint);
                if (set.K) {
                    paint.setColor(set.E);
                    canvas.drawCircle(x, y, set.A, paint);
                }
                if (set.e && entries.size() <= getMaxVisibleValueCount()) {
                    paint.setColor(set.valueTextColor);
                    paint.setTextSize(set.m);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.format(entries.get(k).getY()), x, y - set.m / 2 - Utils.convertDpToPixel(set.circleRadius), paint);
                }
            }
        }
    }
}
