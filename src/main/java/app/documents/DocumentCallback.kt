/*
 * Converts the outcome of a Retrofit document call into a DataWrapper through
 * requester.errorMapper and hands it to one of the requester's result holders. A received response
 * is wrapped together with an error detail, while a failed call wraps the throwable instead.
 */
package app.documents

import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Routes the result to fetchResult when kind is 0, to deleteResult when kind is 2 and to
 * uploadResult for any other kind. Nothing
 * is delivered while requester.errorMapper is null.
 */
class DocumentCallback<T>(
    val requester: DocumentDeleteRequester,
    val kind: Int
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> requester.errorMapper?.let {
                // Retrofit leaves body null for unsuccessful responses, so the error body is
                // parsed only then. A successful call carries a null detail.
                val detail = if (response.body() != null) null else AppUtils.parseErrorDetail(response.errorBody())
                requester.fetchResult.i(it.toDataWrapper(response, detail))
            }
            2 -> requester.errorMapper?.let {
                val detail = if (response.body() != null) null else AppUtils.parseErrorDetail(response.errorBody())
                requester.deleteResult.i(it.toDataWrapper(response, detail))
            }
            else -> requester.errorMapper?.let {
                val detail = if (response.body() != null) null else AppUtils.parseErrorDetail(response.errorBody())
                requester.uploadResult.i(it.toDataWrapper(response, detail))
            }
        }
    }

    /**
     * This runs when no response was produced at all, such as network or conversion errors, so
     * there is no error body to parse.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> requester.errorMapper?.let { requester.fetchResult.i(it.wrapError(t)) }
            2 -> requester.errorMapper?.let { requester.deleteResult.i(it.wrapError(t)) }
            else -> requester.errorMapper?.let { requester.uploadResult.i(it.wrapError(t)) }
        }
    }
}
