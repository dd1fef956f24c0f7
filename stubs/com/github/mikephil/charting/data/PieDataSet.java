// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a pie series (t = the slice label text size).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public float sliceSpace, selectionShift = 18f, valueLineWidth = 1f, valueLinePart1OffsetPercentage = 75f,
            valueLinePart1Length = 0.3f, valueLinePart2Length = 0.4f, t;
    public int xValuePosition, yValuePosition, valueLineColor = 0xff000000;
    public boolean useValueColorForLine;

    public PieDataSet(List<PieEntry> entries, String label) { super(entries, label); }
}
