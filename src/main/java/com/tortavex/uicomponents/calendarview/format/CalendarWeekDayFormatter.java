package com.tortavex.uicomponents.calendarview.format;

import android.content.res.Resources;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

/**
 * Default formatter for week day labels that uses the short display name in the system locale
 */
public final class CalendarWeekDayFormatter implements WeekDayFormatter {
  @Override
  public CharSequence format(DayOfWeek dayOfWeek) {
    // Uses the system-wide locale, so an app-level locale override does not change these labels.
    return dayOfWeek.getDisplayName(TextStyle.SHORT, Resources.getSystem().getConfiguration().locale);
  }
}
