/*
 * Forwards coroutine exceptions to the platform's uncaught exception pre-handler on API 26 and 27
 * only; other versions do nothing. The pre-handler getter is found by reflection on Thread the
 * first time it is needed and kept in _preHandler. Later calls reuse that Method, or skip
 * forwarding when the lookup failed. The handler is fetched again on every call, so a changed
 * pre-handler is picked up.
 */
package app.crash;

import coroutines.context.ExceptionHandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.coroutines.core.UncaughtHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class UncaughtExceptionForwarder extends AbstractCoroutineContextElement implements UncaughtHandler {

    // Holds this until the pre-handler getter has been looked up, then the cached Method (or null)
    private volatile Object _preHandler;

    public UncaughtExceptionForwarder() {
        super(ExceptionHandlerKey.INSTANCE);
        // The instance itself marks "not yet looked up"; null cannot serve as the marker because
        // null records a failed lookup.
        this._preHandler = this;
    }

    // On API 26 and 27, passes the exception to the platform's uncaught exception pre-handler
    public void handleUncaught(Throwable th, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        Method method;
        Object obj;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Object obj2 = this._preHandler;
            if (obj2 != this) {
                method = (Method) obj2;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The getter is invoked below with a null receiver, so only a public static
                    // method is usable; anything else counts as absent.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable th2) {
                    method = null;
                }
                // Stores the result, null included, so later calls skip the reflective lookup.
                this._preHandler = method;
            }
            if (method != null) {
                obj = method.invoke(null, new Object[0]);
            } else {
                obj = null;
            }
            // A null or non-handler return value leaves the exception unforwarded.
            if (obj instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) obj;
            } else {
                uncaughtExceptionHandler = null;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
