package com.tortavex.uicomponents.calendarview.format;

import com.tortavex.uicomponents.calendarview.CalendarDay;

/**
 * Formatting interface that controls how the title for a month or year is formatted.
 */
public interface TitleFormatter {

  /**
   * Default pattern for title labels
   */
  String DEFAULT_FORMAT = "LLLL yyyy";

  /**
   * Default formatting to use for title labels
   */
  TitleFormatter DEFAULT = new DateFormatTitleFormatter();

  /**
   * Format the label for a month or year
   *
   * @param calendarDay each day will have its month and year value populated to tell what label is needed
   * @return the formatted label
   */
  CharSequence format(CalendarDay calendarDay);
}
