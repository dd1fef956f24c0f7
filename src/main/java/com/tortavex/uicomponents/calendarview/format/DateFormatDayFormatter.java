package com.tortavex.uicomponents.calendarview.format;

import androidx.annotation.NonNull;

import com.tortavex.uicomponents.calendarview.CalendarDay;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * Default formatter for day label formatting in the default way for {@link Locale#getDefault()}
 */
public class DateFormatDayFormatter implements DayFormatter {

  private final DateTimeFormatter dateFormat;

  /**
   * Default constructor that will use {@link DateTimeFormatter#ofPattern(String, Locale)} with
   * {@link DayFormatter#DEFAULT_FORMAT} and the default locale
   */
  public DateFormatDayFormatter() {
    // The locale is fixed at construction, so the shared DEFAULT keeps whatever locale was current
    // when it was created.
    this(DateTimeFormatter.ofPattern(DEFAULT_FORMAT, Locale.getDefault()));
  }

  /**
   * Constructor that will wrap the provided instance
   *
   * @param dateFormat date format to use
   */
  public DateFormatDayFormatter(DateTimeFormatter dateFormat) {
    this.dateFormat = dateFormat;
  }

  @NonNull
  @Override
  public String format(CalendarDay day) {
    // With the default "d" pattern, day 5 gives "5" and day 15 gives "15", with no padding.
    return dateFormat.format(day.getDate());
  }
}
