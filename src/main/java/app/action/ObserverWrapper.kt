package app.action

import androidx.lifecycle.Observer

/** Hands each value a LiveData emits to a function; [kind] names the merged callback it came from. */
class ObserverWrapper<T>(val kind: Int, private val function: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
