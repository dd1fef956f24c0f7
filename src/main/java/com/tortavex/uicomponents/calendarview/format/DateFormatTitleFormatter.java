package com.tortavex.uicomponents.calendarview.format;

import com.tortavex.uicomponents.calendarview.CalendarDay;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Default formatter for the title label that uses a {@link DateTimeFormatter}
 */
public class DateFormatTitleFormatter implements TitleFormatter {

  private final DateTimeFormatter dateFormat;

  /**
   * Default constructor that will use {@link DateTimeFormatter#ofPattern(String)} with
   * {@link TitleFormatter#DEFAULT_FORMAT}
   */
  public DateFormatTitleFormatter() {
    // No locale is passed, so the default locale at construction time is used.
    this(DateTimeFormatter.ofPattern(DEFAULT_FORMAT));
  }

  /**
   * Constructor that will wrap the provided instance
   *
   * @param dateFormat date format to use
   */
  public DateFormatTitleFormatter(DateTimeFormatter dateFormat) {
    this.dateFormat = dateFormat;
  }

  @Override
  public CharSequence format(CalendarDay day) {
    // With "LLLL yyyy" the label is the full standalone month name, a space, then the year.
    return dateFormat.format(day.getDate());
  }
}
