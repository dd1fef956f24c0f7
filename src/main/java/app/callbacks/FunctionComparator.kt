package app.callbacks

import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails

/**
 * Every kind except 3 calls function directly through an unchecked cast, so its parameters must
 * accept the compared elements. Kind 3 orders vehicles by displayOrder, as UserData sorts them.
 */
class FunctionComparator(
    private val function: Function2<*, *, Int>,
    private val kind: Int
) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0, 1, 4 -> (function as Function2<Any?, Any?, Int>).invoke(o1, o2)
            2 -> (function as Function2<Any?, Any?, Int>).invoke(o1, o2)
            3 -> compareValues((o1 as CustomerVinDetails).displayOrder, (o2 as CustomerVinDetails).displayOrder)
            else -> (function as Function2<Any?, Any?, Int>).invoke(o1, o2)
        }
    }

}
