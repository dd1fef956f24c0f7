package com.tortavex.uicomponents.calendarview.format;

import org.threeten.bp.DayOfWeek;

/**
 * Formatting interface that controls how a day of the week header label is formatted.
 */
public interface WeekDayFormatter {

  /**
   * Default formatting to use for week day labels
   */
  WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter();

  /**
   * Format the label for a day of the week.
   *
   * @param dayOfWeek the day of the week
   * @return the formatted label
   */
  CharSequence format(DayOfWeek dayOfWeek);
}
