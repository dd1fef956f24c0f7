package app.alerts.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a LiveData [Observer]; equality and hash code follow the wrapped function.
 */
class ObserverFunctionAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * kind is ignored here. Adapters wrapping equal functions are equal whatever their kind, which
     * keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val obs = other as? Observer<*>
        if (obs == null) return false
        if (obs !is FunctionAdapter) return false
        return this.function == obs.getFunctionDelegate()
    }

    override fun hashCode(): Int = this.function.hashCode()

    /**
     * The function's return value is discarded.
     */
    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }
}
