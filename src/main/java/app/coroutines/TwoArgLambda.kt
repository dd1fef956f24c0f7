/*
 * A suspend lambda fixed at two parameters. With no completion its text form is the rendered
 * lambda, otherwise SuspendLambda's own.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class TwoArgLambda(completion: Continuation<Any?>?) : SuspendLambda(
    completion
), FunctionBase<Any?> {
    final override val arity: Int = 2

    final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
