package widgetservice

import android.content.Context
import android.util.Log
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse
import com.elsanix.brilator.servicebooking.widget.WidgetProviderServiceStatus
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

class WidgetServiceCallback(
    val widget: WidgetProviderServiceStatus,
    val context: Context,
    val appWidgetIds: IntArray,
    val shouldShowProgress: Boolean
) : Callback<Any> {

    /**
     * Unless the session is unauthorized, store the refresh time,
     * log the response and pass the booked services to the widget
     *
     *
     * Else condition
     * Update the widget without services
     *
     * @param call     call
     * @param response response
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // State 10 is sent first on every response, before the outcome is known.
        WidgetProviderServiceStatus.updateWidgets(
            context, appWidgetIds,
            null, 10, false, shouldShowProgress
        )
        // A 401 leaves the widget in state 10, and no refresh time is stored.
        if (response.code() != 401) {
            val sharedPreferences = context.getSharedPreferences(
                "SHARED_WIDGET_PREFERENCES",
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            // Records when the service data was last fetched, stored under this key in the widget
            // preferences.
            editor.putString(
                "Shared_Service_Time",
                AppUtils.formatDateTime(Date())
            )
            editor.apply()

            Log.d("WidgetProviderService", "Success")
            // State 3 is sent with the services when the body has them. Otherwise state 8 is sent
            // with no services.
            if (response.body() != null && (response.body() as BookingDetailResponse).services != null) {
                WidgetProviderServiceStatus.updateWidgets(
                    context, appWidgetIds,
                    (response.body() as BookingDetailResponse).services, 3, false, shouldShowProgress
                )
            } else {
                WidgetProviderServiceStatus.updateWidgets(
                    context, appWidgetIds,
                    null, 8, false, shouldShowProgress
                )
            }
        }
    }

    /**
     * Method invoked when there is failure in network call
     * Log the failure and update the widget, flagging an expired session
     *
     * @param call      call
     * @param throwable throwable
     */
    override fun onFailure(call: Call<Any>, throwable: Throwable) {

        // As with a response, state 10 is sent before the failure is classified.
        WidgetProviderServiceStatus.updateWidgets(
            context, appWidgetIds,
            null, 10, false, shouldShowProgress
        )
        Log.d("WidgetProviderService", "Failure")
       // Only an expired session passes true. Every other failure sends state 8 with false.
       if(throwable is ApiException && throwable.type == ApiException.TYPE.SESSION_EXPIRED){
            WidgetProviderServiceStatus.updateWidgets(
                context,
                appWidgetIds,
                null,
                8,
                true,
                shouldShowProgress
            )
        }else {
            WidgetProviderServiceStatus.updateWidgets(
                context,
                appWidgetIds,
                null,
                8,
                false,
                shouldShowProgress
            )
        }
    }
}
