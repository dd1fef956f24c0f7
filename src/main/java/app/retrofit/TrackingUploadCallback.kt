/*
 * Passes a typed presigned-URL response to its listener, then reports the result to the
 * application's tracker under a fixed event name: Success for a 200 with a body, Failure for any
 * other status code.
 */
package app.retrofit

import app.picker.PresignedUrlCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackingUploadCallback(val listener: PresignedUrlCallback?) : Callback<S3PreSignedURLRes> {
    /**
     * Transport failures notify the listener but record no tracking event.
     */
    override fun onFailure(call: Call<S3PreSignedURLRes>, t: Throwable) {
        listener?.onPresignedUrl(DataWrapper.Status.ERROR, null)
    }

    override fun onResponse(call: Call<S3PreSignedURLRes>, response: Response<S3PreSignedURLRes>) {
        val code = response.code()
        val trackingResult: String
        when (code) {
            200 -> {
                // A 200 with a null body returns here, so neither the listener nor the tracker is
                // told.
                val data = response.body() as S3PreSignedURLRes? ?: return
                listener?.onPresignedUrl(DataWrapper.Status.SUCCESS, data)
                trackingResult = "Success"
            }
            else -> {
                listener!!.onPresignedUrl(DataWrapper.Status.ERROR, null)
                trackingResult = "Failure"
            }
        }
        // The tracking step is skipped when the application or its tracker is null.
        NissanApplication.instance?.apply {
            adobeTracker?.run {
                trackBackendResult("API_GeneratePresignedUrl", "User", trackingResult)
            }
        }
    }
}
