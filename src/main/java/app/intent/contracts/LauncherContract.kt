/*
 * Abstract contract with untyped input and output: subclasses build the launch Intent and turn a
 * result code and Intent back into a value.
 */
package app.intent.contracts

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult
import android.content.Context
import android.content.Intent

abstract class LauncherContract {
    abstract fun createIntent(
        context: Context?,
        input: Any?
    ): Intent

    abstract fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Any?

    open fun getSynchronousResult(
        context: Context,
        input: Any?
    ): SynchronousResult<Any?>? {
        // By default there is no immediate result; subclasses may override to supply one.
        return null
    }
}
