// Minified name in androidx.swiperefreshlayout (CircularProgressDrawable), whose members are private in the served
// library: the spinner state and one animation step, as used by app.zoom.MultiModeAnimatorListener.
package r0;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class d_2 {
    public float e;            // rotation count
    public boolean f;          // finishing
    public float rotation;
    private final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    public void a(float time, c_2 ring, boolean lastFrame) {
        if (f || (time == 1f && !lastFrame)) return;
        float arc = 0.8f - 0.01f;
        if (time < 0.5f) {
            ring.e = ring.k;
            ring.f = ring.k + arc * interpolator.getInterpolation(time / 0.5f) + 0.01f;
        } else {
            ring.f = ring.k + arc;
            ring.e = ring.f - (arc * (1f - interpolator.getInterpolation((time - 0.5f) / 0.5f)) + 0.01f);
        }
        ring.g = ring.m + 0.20999998f * time;
        rotation = 216f * (time + e);
    }
}
