package ui.pinview;

/**
 * Two input modes. TEXT has ordinal 0 and NUMBER has ordinal 1.
 */
public enum InputMode {

    /**
     * Text input mode.
     */
    TEXT,

    /**
     * Number input mode.
     */
    NUMBER
}
