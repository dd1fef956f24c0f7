package livedata

/** An Observer handing each value to a function, under the name these callers use. */
typealias LiveDataObserver<T> = app.action.ObserverWrapper<T>
