/*
 * Declares step, taking an input and a continuation, returning an Object.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface SuspendStep {
    Object step(Object input, Continuation<Object> continuation);
}
