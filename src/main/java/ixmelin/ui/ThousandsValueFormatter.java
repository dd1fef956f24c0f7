/*
 * Chart label formatter that shows amounts in thousands with a "k" suffix. Zero gets an empty
 * label. Any other value is divided by 1000 and multiplied by 10, passed through l, and divided by
 * 10.0. The result is then suffixed, with a zero fraction such as "3.0" shortened to "3".
 */
package ixmelin.ui;

import java.util.List;

import app.payment.card.ExpenseChartHelper;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.Arrays;
import com.elsanix.brilator.ixmelin.activity.ExpenseReportActivity;

public final class ThousandsValueFormatter extends ValueFormatter {
  public final ExpenseReportActivity activity;

  public ThousandsValueFormatter(ExpenseReportActivity expenseReportActivity) {
    this.activity = expenseReportActivity;
  }

  @Override
  public final String getFormattedValue(float f) {
    ExpenseChartHelper expenseChartHelper = this.activity.getChartHelper();
    // getClass throws NullPointerException when the activity has no chart helper.
    expenseChartHelper.getClass();
    double d = f;
    // Zero yields a blank label instead of "0k".
    if (d == 0.0d) {
      return "";
    }
    String valueOf = String.valueOf(com.bumptech.glide.e_2.l(d / 1000 * 10) / 10.0d);
    List list = Arrays.asList(valueOf.split("\\."));
    // Example: "2.5" splits into ["2", "5"] and stays "2.5k", while "3.0" has fraction 0 and
    // becomes "3k". A string with no dot just gets "k" appended.
    if (list.size() <= 1 || Integer.parseInt((String) list.get(1)) != 0) {
      return valueOf.concat("k");
    } else {
      return list.get(0) + "k";
    }
  }
}
