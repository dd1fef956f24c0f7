package app.dispatch2;

/**
 * Ramp state of an auto-scroll: velocities, start/stop times and the ramp-up/ramp-down curve.
 */
public final class ScrollState {
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocityX;
    public float targetVelocityY;
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int effectiveRampDown;

    /** Ramp value at time: rises to 0.5 over rampUpDuration, then after stop runs from 1 - stopValue to 1. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        } else if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * Math.max(0f, Math.min(1f, (currentTime - startTime) / (float) rampUpDuration));
        }
        return (1 - stopValue) + stopValue * Math.max(0f, Math.min(1f, (currentTime - stopTime) / (float) effectiveRampDown));
    }
}
