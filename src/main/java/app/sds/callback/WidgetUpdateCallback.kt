/*
 * Retrofit callback that passes the result of a widget data request to
 * WidgetProviderSDS.updateWidgets. Every outcome first calls updateWidgets with no data, state 10
 * and false. It then makes a second call chosen from the HTTP code, the body or the failure type.
 * The widget ids and forceRefresh given at construction go unchanged into both calls, and only a
 * body with a non-null id is passed on as data.
 */
package app.sds.callback

import android.content.Context
import android.util.Log
import app.config.CarImageConfigHolder
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.smartdrivescore.widget.WidgetProviderSDS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WidgetUpdateCallback(
    private val widgetProvider: WidgetProviderSDS,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val forceRefresh: Boolean
) : Callback<FenlaNorResponse>
{
    override fun onResponse(call: Call<FenlaNorResponse>, response: Response<FenlaNorResponse>)
    {
        // This runs before any branch, so the state-10 update always comes ahead of the final one,
        // even for error responses.
        WidgetProviderSDS.updateWidgets(
            context, appWidgetIds, null, 10, false, forceRefresh
        )

        Log.d("WidgetProviderSDS", "Success")

        // A 401 is checked first, so it never reaches the body check and is shown as an expired
        // session.
        if (response.code() == 401)
        {
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig

            WidgetProviderSDS.updateWidgets(
                context, appWidgetIds, null, 8, true, forceRefresh
            )
        }
        else if (response.body() != null
            && response.body()?.id != null
        )
        {
            val fenlaNor: FenlaNorResponse? = response.body()

            WidgetProviderSDS.updateWidgets(
                context,
                appWidgetIds,
                fenlaNor,
                3,
                false,
                forceRefresh
            )
        }
        else if (response.code() == 400)
        {
            WidgetProviderSDS.updateWidgets(
                context,
                appWidgetIds,
                null,
                3,
                false,
                forceRefresh
            )
        }
        else
        {
            WidgetProviderSDS.updateWidgets(
                context,
                appWidgetIds,
                null,
                8,
                false,
                forceRefresh
            )
        }
    }

    override fun onFailure(call: Call<FenlaNorResponse>, t: Throwable)
    {
        WidgetProviderSDS.updateWidgets(
            context, appWidgetIds, null, 10, false, forceRefresh
        )

        Log.d("WidgetProviderSDS", "Failure")

        // Only an ApiException typed SESSION_EXPIRED sets the true flag, as the 401 path does in
        // onResponse. Any other throwable ends in state 8 with false.
        if (t is ApiException
            && t.type == ApiException.TYPE.SESSION_EXPIRED
        )
        {
            WidgetProviderSDS.updateWidgets(
                context, appWidgetIds, null, 8, true, forceRefresh
            )
        }
        else
        {
            WidgetProviderSDS.updateWidgets(
                context,
                appWidgetIds,
                null,
                8,
                false,
                forceRefresh
            )
        }
    }
}
