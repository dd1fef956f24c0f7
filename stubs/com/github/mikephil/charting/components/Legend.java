// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the legend (l = form: 5 circle; m = form size; q/r = x/y entry space; h = horizontal alignment:
// 1 left, 2 centre, 3 right; g = vertical alignment: 1 top, 2 centre, 3 bottom; i = orientation: 2 vertical;
// j = drawn inside the chart; o = form-to-text space; p = stack space; w = word wrap).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public int l = 3, h = 1, g = 3, i = 1;
    public float m = 8f, q = 6f, r = 0f;
    public float o = 5f, p = 3f;
    public boolean j, w;
}
