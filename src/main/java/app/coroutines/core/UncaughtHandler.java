package app.coroutines.core;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/** A context element that is given the exceptions a coroutine did not catch. */
public interface UncaughtHandler extends CoroutineContext.Element {
    void handleUncaught(Throwable th, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
