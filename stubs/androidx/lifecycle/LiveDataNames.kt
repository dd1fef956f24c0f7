// Stand-in names: the minifier's member names of androidx.lifecycle.LiveData (d = getValue, e = observe) and
// MutableLiveData (k = setValue), for callers whose receivers are typed with the real classes.
@file:JvmName("LiveDataNames")

package androidx.lifecycle

fun <T> LiveData<T>.d(): T? = value

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

fun <T> MutableLiveData<T>.k(newValue: T?) {
    value = newValue
}
