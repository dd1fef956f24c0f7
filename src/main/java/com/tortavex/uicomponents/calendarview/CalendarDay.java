/*
 * Immutable wrapper around a LocalDate. Ordering, equality and hashing all go straight to the
 * date, so two instances built from the same year, month and day are interchangeable. That is what
 * lets a grid cell be matched against a stored selected day.
 */
package com.tortavex.uicomponents.calendarview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.threeten.bp.LocalDate;

/** One day of the calendar: a LocalDate with a 1-based month. */
public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(@NonNull LocalDate date) {
        this.date = date;
    }

    @Nullable
    public static CalendarDay from(@Nullable LocalDate date) {
        // A null date gives null, so an optional date can be passed through without a check.
        return date == null ? null : new CalendarDay(date);
    }

    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        // The month is 1-based, as LocalDate.of expects, so 1 means January. An invalid date such
        // as 2023, 2, 30 makes LocalDate.of throw a DateTimeException.
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    @NonNull
    public LocalDate getDate() { return date; }
    public int getYear() { return date.getYear(); }
    public int getMonth() { return date.getMonthValue(); }
    public int getDay() { return date.getDayOfMonth(); }

    public boolean isBefore(@NonNull CalendarDay other) { return date.isBefore(other.date); }
    public boolean isAfter(@NonNull CalendarDay other) { return date.isAfter(other.date); }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() { return date.hashCode(); }

    @NonNull
    @Override
    public String toString() { return "CalendarDay{" + date + "}"; }
}
