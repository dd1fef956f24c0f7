// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the common style of chart parts (a = enabled, c = y offset in px, e = text colour, a(..) = text size in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    public float textSize = Utils.convertDpToPixel(10f);
    public float c = Utils.convertDpToPixel(5f);

    public void a(float sizeDp) { textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, sizeDp))); }
}
