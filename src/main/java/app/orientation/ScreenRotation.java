/*
 * Four named screen rotations, each carrying a fixed angle value.
 */
package app.orientation;

public enum ScreenRotation {
    DEFAULT(-90),
    LEFT(180),
    RIGHT(0),
    BOTTOM(90);

    public final int angle;

    ScreenRotation(int i) {
        this.angle = i;
    }
}
