/*
 * Receives the fuel-report reply for a set of app widgets and redraws them through
 * WidgetProviderFuel.updateWidgets. Both callbacks first draw an empty list with value 10 and then
 * a final state. Failures draw value 8, flagging session expiry. Responses other than 401 store
 * the fetch time and draw value 3, with the reports and odometer when present. isChecked is passed
 * through unchanged on every update.
 */
package app.widget2

import android.content.Context
import android.util.Log
import app.config.CarImageConfigHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.ixmelin.model.reports.Report
import com.elsanix.brilator.ixmelin.model.reports.Reports
import com.elsanix.brilator.ixmelin.widget.WidgetProviderFuel
import com.elsanix.brilator.utils.AppUtils
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FuelWidgetCallback(
    val reports: WidgetProviderFuel,
    val context: Context,
    val appWidgetIds: IntArray,
    val isChecked: Boolean
) : Callback<Reports> {
    override fun onFailure(call: Call<Reports>, t: Throwable) {
        val list = ArrayList<Report>()
        WidgetProviderFuel.updateWidgets(context, appWidgetIds, 0, list, 10, false, isChecked)
        Log.d("WidgetProviderFuel", "Failure")
        // Only an ApiException of type SESSION_EXPIRED passes true as the sixth argument, and any
        // other throwable passes false.
        if (t is ApiException && t.type === ApiException.TYPE.SESSION_EXPIRED) {
            val newList = ArrayList<Report>()
            WidgetProviderFuel.updateWidgets(context, appWidgetIds, 0, newList, 8, true, isChecked)
        } else {
            val newList = ArrayList<Report>()
            WidgetProviderFuel.updateWidgets(context, appWidgetIds, 0, newList, 8, false, isChecked)
        }
    }

    override fun onResponse(call: Call<Reports>, response: Response<Reports>) {
        val list = ArrayList<Report>()
        WidgetProviderFuel.updateWidgets(context, appWidgetIds, 0, list, 10, false, isChecked)
        // A 401 reply keeps only the first update and writes no fetch time.
        if (response.code() == 401) {
            CarImageConfigHolder.config
        } else {
            val preferences = context.getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            CarImageConfigHolder.config
            // The time is stored before the body is checked, so an empty or null body still
            // refreshes it.
            editor.putString("Shared_Fuel_Time", AppUtils.formatDate(Date()))
            editor.apply()
            Log.d("WidgetProviderFuel", "Success")
            // With at least one report, the odometer is also kept in
            // NissanApplication.currentOdometerValue, and the return skips the empty fallback
            // below.
            if (response.body() != null && response.body()!!.reports.isNotEmpty()) {
                val value = response.body()!!.odometer
                NissanApplication.currentOdometerValue = value
                val reportList = response.body()!!.reports
                if (reportList != null) {
                    WidgetProviderFuel.updateWidgets(context, appWidgetIds, value, reportList, 3, false, isChecked)
                }
                return
            }
            // Reached with a null body or an empty report list, drawing odometer 0 and no reports.
            val newList = ArrayList<Report>()
            WidgetProviderFuel.updateWidgets(context, appWidgetIds, 0, newList, 3, false, isChecked)
        }
    }
}
