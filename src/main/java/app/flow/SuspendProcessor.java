/*
 * Declares process, taking a SuspendStep context and a continuation, returning an Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendProcessor {
    Object process(SuspendStep context, Continuation<Object> continuation);
}
