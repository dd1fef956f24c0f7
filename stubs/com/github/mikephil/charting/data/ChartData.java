// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here):
// the series shown by a chart (i = the series; a-h = y max/min, x max/min, left y max/min, right y max/min;
// a() = compute them; h(..) = set every series' value formatter).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData {
    public float a = -Float.MAX_VALUE, b = Float.MAX_VALUE, c = -Float.MAX_VALUE, d = Float.MAX_VALUE,
            e = -Float.MAX_VALUE, f = Float.MAX_VALUE, g = -Float.MAX_VALUE, h = Float.MAX_VALUE;
    public List<? extends IDataSet> i;

    public ChartData(IDataSet... sets) {
        i = new ArrayList<>(Arrays.asList(sets));
        a();
    }

    public void a() {
        a = c = e = g = -Float.MAX_VALUE;
        b = d = f = h = Float.MAX_VALUE;
        for (IDataSet s : i) {
            if (s.getEntryCount() == 0) continue;
            a = Math.max(a, s.getYMax());
            b = Math.min(b, s.getYMin());
            c = Math.max(c, s.getXMax());
            d = Math.min(d, s.getXMin());
        }
        e = g = a;
        f = h = b;
    }

    public void h(ValueFormatter formatter) { for (IDataSet s : i) if (s instanceof DataSet) ((DataSet<?>) s).f = formatter; }

    public boolean isEmpty() { return i.isEmpty() || a == -Float.MAX_VALUE; }
}
