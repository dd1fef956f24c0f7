/*
 * Bridges Retrofit callbacks to a UserDataRepository held in target. Each response or failure is
 * wrapped by ApiErrorMapper and passed to the repository's eventsResult. Handling stops early when
 * the repository's retrofit is null. The no-argument constructor stores an asynchronous
 * main-looper Handler as target.
 */
package network.callback

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.auth.ApiErrorMapper
import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.utils.AppUtils
import app.config.CarImageConfigHolder
import java.lang.reflect.InvocationTargetException
import app.data.repository.UserDataRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback : Callback<Any?> {
    /**
     * Both callbacks cast target to UserDataRepository.
     */
    constructor(target: Any) {
        this.target = target
    }

    val target: Any

    constructor() {
        val mainLooper = Looper.getMainLooper()
        // From API 28, Handler.createAsync is public, and its messages are not held back by
        // synchronization barriers.
        val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler.createAsync(mainLooper)
        } else {
            // Older platforms hide the async Handler constructor, so it is reached by reflection
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(mainLooper, null, true)
            } catch (e: IllegalAccessException) {
                // Any reflection failure falls back to an ordinary main-looper Handler.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(mainLooper)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor itself are unwrapped. Runtime
                // exceptions and errors are rethrown as they are, and checked exceptions are
                // wrapped in a RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }
        target = handler
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val repository = target as UserDataRepository
        if (repository.retrofit == null) {
            return
        }
        var errorModel: ErrorDetail? = null
        // The error body is parsed into an ErrorDetail only when the body is missing, as with an
        // error status; otherwise errors stays null.
        if (response.body() == null) {
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            errorModel = AppUtils.parseErrorDetail(response.errorBody())
        }

        val result = ApiErrorMapper.toDataWrapper(
            response = response,
            errors = errorModel
        )
        repository.eventsResult.i(result)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val repository = target as UserDataRepository
        if (repository.retrofit == null) {
            return
        }
        // Failures reach eventsResult through the same channel as responses, with the throwable
        // wrapped by ApiErrorMapper.
        val result = ApiErrorMapper.wrapError(t)
        repository.eventsResult.i(result)
    }


}
