package app.dispatch2;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;

import app.parking.location.DispatchRunnable;

/**
 * Scrolls a target view while a touch is held near the edges of the touched view.
 */
public abstract class AutoScrollListener implements View.OnTouchListener {
  public final View view;
  public final ScrollState state = new ScrollState();
  public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
  public final float[] edgeThresholds = new float[] { 0.0f, 0.0f };
  public final float[] maxSpeeds = new float[] { Float.MAX_VALUE, Float.MAX_VALUE };
  public final float[] scaleFactors = new float[] { 0.0f, 0.0f };
  public final float[] minSpeeds = new float[] { 0.0f, 0.0f };
  public final float[] maxSpeedsLimit = new float[]{ Float.MAX_VALUE, Float.MAX_VALUE };

  public final int edgeType;
  public boolean enabled;
  public boolean active;
  public boolean scrolling;
  public boolean scheduled;
  public boolean pressed;
  public final int delay;
  public DispatchRunnable scrollRunnable;
  public static final int tapTimeout = ViewConfiguration.getTapTimeout();

  /**
   * Times start as sentinels, so no ramp is in progress until one is started.
   */
  public AutoScrollListener(View view) {
    state.startTime = Long.MIN_VALUE;
    state.stopTime = -1L;
    state.deltaTime = 0L;
    this.view = view;
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Speeds are in pixels per millisecond, rounded to whole pixels per second first. At density 2
    // the max is 3.15 and the min is 0.63.
    float relativeMaxSpeed = (int) ((1575.0f * density) + 0.5f) / 1000.0f;
    maxSpeedsLimit[0] = relativeMaxSpeed;
    maxSpeedsLimit[1] = relativeMaxSpeed;
    float relativeMinSpeed = (int) ((density * 315.0f) + 0.5f) / 1000.0f;
    minSpeeds[0] = relativeMinSpeed;
    minSpeeds[1] = relativeMinSpeed;
    edgeType = 1;
    maxSpeeds[0] = Float.MAX_VALUE;
    maxSpeeds[1] = Float.MAX_VALUE;
    // Edge zones are 20% of the touched view's size. maxSpeeds at Float.MAX_VALUE leaves that zone
    // uncapped.
    edgeThresholds[0] = .2f;
    edgeThresholds[1] = .2f;
    // Full strength gives 0.001 times the scrolled view's size, so a 1000 px view scrolls 1 px/ms
    // before clamping.
    scaleFactors[0] = .001f;
    scaleFactors[1] = .001f;
    // The first start waits a tap timeout, so a quick tap does not begin scrolling.
    delay = tapTimeout;
    state.rampUpDuration = 500;
    state.rampDownDuration = 500;
  }

  /**
   * Returns the specified value bounded by the lower and upper bounds,
   * inclusive.
   *
   * @param value The value to clamp.
   * @param min The lower bound (inclusive) of the specified value.
   * @param max The upper bound (inclusive) of the specified value.
   * @return The clamped value.
   */
  public static float clamp(float value, float min, float max) {
    if (value > max) {
      return max;
    }
    if (value < min) {
      return min;
    }
    return value;
  }

  /**
   * Computes the scroll velocity along one axis for a touch position. A
   * return value of zero indicates that scrolling should not occur.
   *
   * @param direction The touch coordinate along the axis.
   * @param distance The size of the touched view along the axis.
   * @param viewSize The size of the scrolled view along the axis.
   * @param index The component index: 0 for x-axis, 1 for y-axis.
   * @return The next auto-scroll velocity.
   */
  public final float computeScrollDelta(float direction, float distance, float viewSize, int index) {
    // Scale the threshold we'll use to trigger scrolling by the size of the
    // dimension being scrolled.
    float scaledThreshold = edgeThresholds[index] * distance;

    // Bound the threshold by the maximum edge size.
    scaledThreshold = clamp(scaledThreshold, 0f, maxSpeeds[index]);

    float scaledMax = scaleFactors[index] * viewSize;

    // The difference between the far-edge and near-edge values gives the
    // signed strength of the scroll.
    float leadDelta = 0f;

    float edgeValue = computeEdgeValue(direction, scaledThreshold);
    // Far-edge strength minus near-edge strength. With threshold 40 and the touch 10 px from the
    // top, this is 0 - 0.75 = -0.75, which scrolls backward.
    leadDelta = computeEdgeValue(distance - direction, scaledThreshold) - edgeValue;

    // Interpolate the strength into a signed value in [-1, 1].
    float canonical = 0f;
    if (leadDelta < 0f) {
      canonical = -interpolator.getInterpolation(-leadDelta);
      canonical = clamp(canonical, -1f, 1f);
    } else if (leadDelta > 0f) {
      canonical = interpolator.getInterpolation(leadDelta);
      canonical = clamp(canonical, -1f, 1f);
    }
    // A touch outside both edge zones yields no scrolling.
    if (canonical == 0f) {
      return 0f;
    }

    // Grab the final value for the specified dimension.
    float minSpeed = minSpeeds[index];
    float maxSpeed = maxSpeedsLimit[index];
    float finalValue = 0f;
    float signedSpeed = scaledMax * canonical;
    // The magnitude is clamped to [minSpeed, maxSpeed] and the sign is restored, so any nonzero
    // strength moves at least minSpeed.
    if (canonical > 0f) {
      finalValue = clamp(signedSpeed, minSpeed, maxSpeed);
    } else {
      finalValue = -clamp(-signedSpeed, minSpeed, maxSpeed);
    }

    return finalValue;
  }

  public final float computeEdgeValue(float relative, float threshold) {
    // A zero threshold disables the edge and avoids dividing by zero.
    if (threshold == 0) {
      return 0;
    }

    switch (edgeType) {
      case 0:
      case 1:
        if (relative < threshold) {
          if (relative >= 0) {
            return 1 - relative / threshold;
          } else if (scrolling && edgeType == 1) {
            return 1;
          }
        }
        break;
      case 2:
        if (relative < 0) {
          return relative / -threshold;
        }
        break;
    }
    return 0;
  }

  public final void updateAnimation() {
    // While active, this only clears scrolling; no ramp-down is recorded.
    if (active) {
      scrolling = false;
      return;
    }

    ScrollState state = this.state;
    state.getClass();

    final long currentTime = AnimationUtils.currentAnimationTimeMillis();
    final int duration = (int) (currentTime - state.startTime);
    // Elapsed time is clamped to [0, rampDownDuration], so a clock before startTime counts as 0.
    state.effectiveRampDown = duration > state.rampDownDuration ? state.rampDownDuration : duration < 0 ? 0 : duration;
    state.stopValue = state.getValueAt(currentTime);
    state.stopTime = currentTime;
  }

  public abstract boolean canScrollInDirection(int direction);

  public abstract void scrollInDirection(int direction);

  public final boolean shouldStartScroll() {
    final ScrollState state = this.state;
    // Gives the sign of the Y velocity, +1 or -1. A zero velocity gives 0/0 = NaN, which casts to
    // 0, so scrolling does not start.
    final int deltaY = (int) (state.targetVelocityY / Math.abs(state.targetVelocityY));
    // The X velocity result is discarded; only vertical direction gates the start.
    Math.abs(state.targetVelocityX);
    return deltaY != 0 && canScrollInDirection(deltaY);
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Events are ignored unless enabled is set.
    if (!enabled) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        pressed = true;
        // DOWN falls through so the first touch also computes velocities. Clearing scheduled lets
        // the delay apply again for this gesture.
        scheduled = false;
        // Fall through.
      case MotionEvent.ACTION_MOVE:
        // Edge zones come from the touched view's size, speed from the scrolled view's size.
        final float dX = computeScrollDelta(event.getX(), view.getWidth(), this.view.getWidth(), 0);
        final float dY = computeScrollDelta(event.getY(), view.getHeight(), this.view.getHeight(), 1);
        ScrollState state = this.state;
        state.targetVelocityX = dX;
        state.targetVelocityY = dY;

        if (!scrolling && shouldStartScroll()) {
          if (scrollRunnable == null) {
            scrollRunnable = new DispatchRunnable(this, 1);
          }
          scrolling = true;
          active = true;
          // Only the first start of a gesture is handed to postOnAnimationDelayed with the delay. Later starts run
          // at once.
          if (!scheduled && delay > 0) {
            ViewCompat.postOnAnimationDelayed(this.view, scrollRunnable, delay);
          } else {
            scrollRunnable.run();
          }
          scheduled = true;
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        updateAnimation();
        break;
      default:
        break;
    }
    // Always returns false so the touched view still receives every event.
    return false;
  }
}
