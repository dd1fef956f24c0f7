/*
 * Retrofit converter factory that supplies converters only when the declared type is exactly
 * String. It hands request conversion to CallbackDispatcher and response conversion to
 * ExtensionDispatcher.
 */
package app.picker

import app.booking.ui.ExtensionDispatcher
import app.callbacks.CallbackDispatcher
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class PlainTextConverterFactory : Converter.Factory() {
    val textPlain: MediaType? = "text/plain".toMediaTypeOrNull()

    override
    fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation?>?,
                             methodAnnotations: Array<Annotation?>?, retrofit: Retrofit?):
            Converter<*, RequestBody>? = if(String::class.java === type)
                CallbackDispatcher(this, 25) as Converter<*, RequestBody>
            else null

    override
    fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation?>?,
            retrofit: Retrofit?
    ): Converter<ResponseBody, *>?
            = if (String::class.java === type) ExtensionDispatcher(16) else null
}
