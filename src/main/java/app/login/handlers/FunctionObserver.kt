/*
 * Adapts a Kotlin function into an androidx Observer whose identity comes from the wrapped
 * function rather than from the wrapper instance. Each member reads only the two constructor
 * values, and the class keeps no other state. Each member switches on kind, but every branch,
 * including the else branch for values outside 0 to 28, behaves the same, so kind never changes an
 * outcome. Because equality and hash follow function, a new wrapper built around an already
 * registered function matches the registered one.
 */
package app.login.handlers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to [function]; equality and hash follow the wrapped function.
class FunctionObserver<T>(val kind:Int, val function: (T) -> Any?) : Observer<T>, FunctionAdapter {

    /**
     * Supplies the function that equals reads from the other object. For any kind, including
     * negative values or values above 28, the result is the function reference itself.
     */
    override fun getFunctionDelegate(): Function<*> {
  return  when(kind){
    0-> function
    1-> function
    2-> function
    3-> function
    4-> function
    5-> function
    6-> function
    7-> function
    8-> function
    9-> function
    10-> function
    11-> function
    12-> function
    13-> function
    14-> function
    15-> function
    16-> function
    17-> function
    18-> function
    19-> function
    20-> function
    21-> function
    22-> function
    23-> function
    24-> function
    25-> function
    26-> function
    27-> function
    28-> function
          else -> function
    }
        }


    /**
     * Calls function with the delivered value and discards what it returns, so the function's
     * result type has no effect here. An exception thrown by function propagates out of onChanged
     * to whatever dispatched the change.
     */
    override fun onChanged(value: T){
        when(kind){
            // The value is passed through unchanged; if T is nullable, a null value reaches
            // function as is.
            0-> function.invoke(value)
            1-> function.invoke(value)
            2-> function.invoke(value)
            3-> function.invoke(value)
            4-> function.invoke(value)
            5-> function.invoke(value)
            6-> function.invoke(value)
            7-> function.invoke(value)
            8-> function.invoke(value)
            9-> function.invoke(value)
            10-> function.invoke(value)
            11-> function.invoke(value)
            12-> function.invoke(value)
            13-> function.invoke(value)
            14-> function.invoke(value)
             15-> function.invoke(value)
             16-> function.invoke(value)
             17-> function.invoke(value)
             18-> function.invoke(value)
             19-> function.invoke(value)
             20-> function.invoke(value)
             21-> function.invoke(value)
             22-> function.invoke(value)
             23-> function.invoke(value)
             24-> function.invoke(value)
             25-> function.invoke(value)
             26-> function.invoke(value)
             27-> function.invoke(value)
             28-> function.invoke(value)
            else->function.invoke(value)
        }
        }
    /**
     * Returns true for any object that is both an Observer and a FunctionAdapter whose
     * functionDelegate equals function. kind is not compared, so FunctionObserver(0, f) equals
     * FunctionObserver(5, f). Null, or an object lacking either interface, yields false, because
     * the type checks short-circuit before functionDelegate is read.
     */
    override fun equals(other: Any?): Boolean = when(kind){
        0-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        1-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        2-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        3-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        4-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        5-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        6-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        7-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        8-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        9-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        10-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        11-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        12-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        13-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        14-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        15-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        16-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        17-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        18-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        19-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        20-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        21-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        22-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        23-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        24-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        25-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        26-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        27-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        28-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate

        else-> (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
        }

    /**
     * Uses only function's hash, so two wrappers that equals treats as equal, such as different
     * kinds around the same function, also hash alike.
     */
    override fun hashCode(): Int = when(kind){
        0-> function.hashCode()
        1-> function.hashCode()
        2-> function.hashCode()
        3-> function.hashCode()
        4-> function.hashCode()
        5-> function.hashCode()
        6-> function.hashCode()
        7-> function.hashCode()
        8-> function.hashCode()
        9-> function.hashCode()
        10-> function.hashCode()
        11-> function.hashCode()
        12-> function.hashCode()
        13-> function.hashCode()
        14-> function.hashCode()
        15-> function.hashCode()
        16-> function.hashCode()
        17-> function.hashCode()
        18-> function.hashCode()
        19-> function.hashCode()
        20-> function.hashCode()
        21-> function.hashCode()
        22-> function.hashCode()
        23-> function.hashCode()
        24-> function.hashCode()
        25-> function.hashCode()
        26-> function.hashCode()
        27-> function.hashCode()
        28-> function.hashCode()

        else-> function.hashCode()
    }

}
