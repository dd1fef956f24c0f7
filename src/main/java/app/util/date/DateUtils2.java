/*
 * Date helpers that work in the default Calendar time zone. One compares two dates by era, year
 * and day of year. The other trims a date's time fields, first by subtracting milliseconds
 * directly and then by walking a table of field rows until it reaches the row that holds field 5.
 */
package app.util.date;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import validation.MessageSupplier;

public abstract class DateUtils2 {

    /**
     * Each row lists Calendar field numbers. truncateToDay resets the first field of every row
     * that comes before the row containing 5.
     */
    public static final int[][] TRUNCATE_FIELD_HIERARCHY;

    /**
     * Different times on the same calendar day give true, for example 00:10 and 23:50. The same
     * day of year in different years gives false. A null argument throws IllegalArgumentException.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    static {
        int[][] hierarchy = new int[8][];
        TRUNCATE_FIELD_HIERARCHY = hierarchy;
        hierarchy[0] = new int[]{14};
        hierarchy[1] = new int[]{13};
        hierarchy[2] = new int[]{12};
        hierarchy[3] = new int[]{11, 10};
        hierarchy[4] = new int[]{5, 5, 9};
        hierarchy[5] = new int[]{2, 1001};
        hierarchy[6] = new int[]{1};
        hierarchy[7] = new int[]{0};
    }

    public static Date truncateToDay(Date date) {
        Object[] messageArgs = new Object[0];
        // A null date throws NullPointerException.
        Objects.requireNonNull(date, new MessageSupplier(messageArgs));
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (cal.get(Calendar.YEAR) > 280000000) {
            throw new ArithmeticException("Calendar value too large for accurate calculations");
        }
        Date date2 = cal.getTime();
        long timeMillis = date2.getTime();
        // Clears the lower time fields in milliseconds. For example, 14:37:25.500 loses 500 +
        // 25×1000 + 37×60000 = 2245500 ms and becomes 14:00:00.000.
        long time = timeMillis - cal.get(Calendar.MILLISECOND) - cal.get(Calendar.SECOND) * 1000L - cal.get(Calendar.MINUTE) * 60000L;
        if (date2.getTime() != time) {
            date2.setTime(time);
            cal.setTime(date2);
        }

        int[][] hierarchy = TRUNCATE_FIELD_HIERARCHY;
        // The whole row is checked for 5 before any of its fields is changed. Because row 4
        // contains 5, rows 0 to 3 are reset and then the method returns.
        for (int[] fields : hierarchy) {
            for (int field : fields) {
                if (field == 5) {
                    return cal.getTime();
                }
            }
            int minimum = cal.getActualMinimum(fields[0]);
            int maximum = cal.getActualMaximum(fields[0]);
            int value = cal.get(fields[0]) - minimum;
            if (value != 0) {
                // Sets the field to its actual minimum, since value is the distance from that
                // minimum.
                cal.set(fields[0], cal.get(fields[0]) - value);
            }
        }
        throw new IllegalArgumentException("The field 5 is not supported");
    }
}
