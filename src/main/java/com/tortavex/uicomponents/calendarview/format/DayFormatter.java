package com.tortavex.uicomponents.calendarview.format;

import com.tortavex.uicomponents.calendarview.CalendarDay;

/**
 * Formatting interface that controls how a day label is formatted.
 */
public interface DayFormatter {

  /**
   * Default pattern for number-of-day labels
   */
  String DEFAULT_FORMAT = "d";

  /**
   * Default formatter for day labels
   */
  DayFormatter DEFAULT = new DateFormatDayFormatter();

  /**
   * Format the label for a date
   *
   * @param calendarDay the calendar day to convert to a string for display
   * @return the formatted label
   */
  String format(CalendarDay calendarDay);
}
