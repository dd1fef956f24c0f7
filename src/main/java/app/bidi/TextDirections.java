package app.bidi;

/** Text direction heuristics BidiFormatter uses. */
public final class TextDirections {
    /** Always right-to-left. */
    public static final MenuHandler rtl = new MenuHandler((DirectionDetector) null, true);
    /** Always left-to-right. */
    public static final MenuHandler ltr = new MenuHandler((DirectionDetector) null, false);
    /** The first strong character decides; left-to-right when there is none. */
    public static final MenuHandler defaultHeuristic = new MenuHandler(DirectionDetector.instance, false);

    private TextDirections() {
    }
}
