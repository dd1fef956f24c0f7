// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the easing curves of the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    public static final TimeInterpolator Linear = t -> t;
    public static final TimeInterpolator EaseInQuad = t -> t * t;
    public static final TimeInterpolator EaseOutQuad = t -> -t * (t - 2f);

    private Easing() {}
}
