/*
 * Holds the card binding for a RecyclerView row and offers a static helper that turns a timestamp
 * string, parsed by DateParser.parseDate, into a day number, a clock time or a full date chosen by
 * a mode code.
 */
package app.adapter2;

import app.config.DateParser;
import app.databinding.AbstractCardBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateHolder extends RecyclerView.ViewHolder {
    public final AbstractCardBinding binding;

    public DateHolder(AbstractCardBinding abstractCardBinding) {
        super(abstractCardBinding.getRoot());
        binding = abstractCardBinding;
    }

    /**
     * Mode 1 gives the two-digit day ("dd"), mode 2 the 12-hour time with AM/PM marker, and any
     * other value the day, short month and year; for example, mode 1 on the 5th gives "05". The
     * output patterns use the device's default locale and time zone.
     */
    public static String formatDate(int mode, String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        inputFormat.setTimeZone(TimeZone.getTimeZone("utc"));
        SimpleDateFormat outputFormat;
        if (mode != 1) {
            if (mode != 2) {
                outputFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            } else {
                outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            }
        } else {
            outputFormat = new SimpleDateFormat("dd", Locale.getDefault());
        }
        return outputFormat.format(DateParser.parseDate(dateString));
    }
}
