/*
 * Turns a Retrofit response into a PresignedUrlCallback event: a 200 with a body is cast to
 * S3PreSignedURLRes and passed on as SUCCESS, any other code or a transport failure reports ERROR
 * with null data, and exceptions from the listener or the cast are caught and printed.
 */
package app.retrofit

import app.picker.PresignedUploadTracker
import app.picker.PresignedUrlCallback
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlainUploadCallback(callback: PresignedUploadTracker) : Callback<Any> {

    /**
     * The tracker is stored through its PresignedUrlCallback supertype; the constructor parameter
     * is non-null, so listener is never null here.
     */
    val listener: PresignedUrlCallback? = callback

    override fun onFailure(call: Call<Any>, t: Throwable) {
        try {
            listener?.onPresignedUrl(DataWrapper.Status.ERROR, null)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        try {
            val code = response.code()
            val listener = listener
            when (code) {
                200 -> {
                    // A 200 with a null body returns without calling the listener.
                    val data = response.body() as S3PreSignedURLRes? ?: return
                    listener?.onPresignedUrl(DataWrapper.Status.SUCCESS, data)
                }
                else -> listener!!.onPresignedUrl(DataWrapper.Status.ERROR, null)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
