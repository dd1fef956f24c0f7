package callback

import android.content.Context
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.rsa.model.CaseDetail
import com.elsanix.brilator.rsa.widget.WidgetProviderRSA
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the open roadside-assistance case on the given widgets: the spinner goes off, then the case id and
 * status (mode 3), no case (mode 3 with empty texts: the backend's 404 no-record answer), or the error view (mode 8).
 */
class RsaCaseCallback(provider: WidgetProviderRSA, private val context: Context, private val appWidgetIds: IntArray) :
    Callback<CaseDetail> {

    override fun onResponse(call: Call<CaseDetail>, response: Response<CaseDetail>) {
        WidgetProviderRSA.updateWidgets(context, appWidgetIds, "", "", 10, false)
        val case = response.body()
        when {
            case?.caseId != null -> WidgetProviderRSA.updateWidgets(context, appWidgetIds, case.caseId, case.status ?: "", 3, false)
            response.code() == 404 -> WidgetProviderRSA.updateWidgets(context, appWidgetIds, "", "", 3, false)
            else -> WidgetProviderRSA.updateWidgets(context, appWidgetIds, "", "", 8, false)
        }
    }

    override fun onFailure(call: Call<CaseDetail>, t: Throwable) {
        WidgetProviderRSA.updateWidgets(context, appWidgetIds, "", "", 10, false)
        val expired = t is ApiException && t.type == ApiException.TYPE.SESSION_EXPIRED
        WidgetProviderRSA.updateWidgets(context, appWidgetIds, "", "", 8, expired)
    }
}
