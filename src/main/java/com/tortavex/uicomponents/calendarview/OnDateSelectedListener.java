package com.tortavex.uicomponents.calendarview;

import androidx.annotation.NonNull;

/** Told when the user picks a day of a MaterialCalendarView. */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
