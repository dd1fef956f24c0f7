// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the entries of one series, with the minifier's names of its style (a = colours, j(..) = setColor,
// e = draw values, j = draw icons, k = highlight enabled, j(..) = setColor, k(..) = setValueTextColor,
// m = value text size, f = value formatter, o = entries).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> implements IDataSet {
    public List<Integer> a = new ArrayList<>();
    public boolean e = true, j = true, k = true;
    public float m = 17f;
    public ValueFormatter f;
    public int valueTextColor = Color.BLACK;
    public final List<T> o;
    public final String label;

    public DataSet(List<T> entries, String label) {
        this.o = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        a.add(Color.rgb(140, 234, 255));
    }

    public void j(int color) { a.clear(); a.add(color); }
    public void k(int color) { valueTextColor = color; }

    public int getColor(int index) { return a.get(index % a.size()); }
    public int getEntryCount() { return o.size(); }

    public float getYMin() { float v = Float.MAX_VALUE; for (T e : o) v = Math.min(v, e.getY()); return o.isEmpty() ? 0f : v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T e : o) v = Math.max(v, e.getY()); return o.isEmpty() ? 0f : v; }
    public float getXMin() { float v = Float.MAX_VALUE; for (T e : o) v = Math.min(v, e.getX()); return o.isEmpty() ? 0f : v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T e : o) v = Math.max(v, e.getX()); return o.isEmpty() ? 0f : v; }

    public String format(float value) { return f != null ? f.getFormattedValue(value) : String.valueOf(value); }
}
