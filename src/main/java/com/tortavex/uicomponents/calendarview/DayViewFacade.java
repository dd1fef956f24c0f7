package com.tortavex.uicomponents.calendarview;

/** What a DayViewDecorator may change on a day: whether it can be picked. */
public final class DayViewFacade {
    boolean daysDisabled;

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }
}
