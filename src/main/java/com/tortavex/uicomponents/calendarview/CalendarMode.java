package com.tortavex.uicomponents.calendarview;

/** How many weeks the calendar shows at once: MONTHS shows a whole month (six week rows). */
public enum CalendarMode {
    MONTHS(6);

    public final int visibleWeeksCount;

    CalendarMode(int visibleWeeksCount) {
        this.visibleWeeksCount = visibleWeeksCount;
    }
}
