// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the reveal phases animated by ObjectAnimator ("phaseX", "phaseY"); a = redraws the chart.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseX = 1f, phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) { a = listener; }

    public float getPhaseX() { return phaseX; }
    public void setPhaseX(float phase) { phaseX = Math.max(0f, Math.min(1f, phase)); }
    public float getPhaseY() { return phaseY; }
    public void setPhaseY(float phase) { phaseY = Math.max(0f, Math.min(1f, phase)); }
}
