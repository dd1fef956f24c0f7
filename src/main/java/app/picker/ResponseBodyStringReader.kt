/*
 * Function object that reads a whole OkHttp response body as a String; the companion holds one
 * shared instance.
 */
package app.picker

import okhttp3.ResponseBody

class ResponseBodyStringReader : (ResponseBody) -> String {

    override
    fun invoke(responseBody: ResponseBody)
            = responseBody.string()

    companion object {
        val stringReader: ResponseBodyStringReader = ResponseBodyStringReader()
    }
}
