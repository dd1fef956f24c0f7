package com.tortavex.uicomponents.calendarview;

import androidx.annotation.NonNull;

/** Changes how the days it picks are shown: decorate is applied to each day shouldDecorate accepts. */
public interface DayViewDecorator {
    boolean shouldDecorate(@NonNull CalendarDay day);

    void decorate(@NonNull DayViewFacade view);
}
