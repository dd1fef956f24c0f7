package app.coroutines

import kotlin.coroutines.Continuation

/** Base of suspend lambdas; subclasses give their arity. */
abstract class SuspendLambda(completion: Continuation<Any?>?) : ContinuationImpl(completion)
