/*
 * Resolves ActivityThread's class and methods and Activity's fields once, so the recreate
 * callbacks can read an activity's token and thread and call its stop method. A failed lookup
 * leaves its member null, or throws when the field is first read.
 */
package app.recreate

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/** The hidden ActivityThread members a relaunch needs before API 28, looked up once. */
object ReflectionCache {
    @JvmStatic val handler = Handler(Looper.getMainLooper())
    /**
     * This is null when the class cannot be loaded; find then returns null for every method.
     */
    @JvmStatic val activityClass: Class<*>? = try { Class.forName("android.app.ActivityThread") } catch (e: Throwable) { null }
    /**
     * Lazy, so a missing field throws only when it is first read, which happens inside the
     * caller's try.
     */
    @JvmStatic val activityField: Field by lazy { Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true } }
    @JvmStatic val tokenField: Field by lazy { Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true } }
    @JvmStatic val primaryField: Method? = find("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)
    @JvmStatic val fallbackField: Method? = find("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)
    @JvmStatic val method: Method? = find(
        "requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
        android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!
    )

    /**
     * Any lookup error becomes null, and a method that is found is made accessible.
     */
    private fun find(name: String, vararg types: Class<*>): Method? = try {
        activityClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true }
    } catch (e: Throwable) {
        null
    }
}
