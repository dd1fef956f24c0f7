package app.dashboard.cards

import com.elsanix.brilator.dashboard.model.NotificationDataItem
import com.elsanix.brilator.dashboard.model.NotificationParentModel

// Orders notifications (type 0) or notification sections (other types) newest first
class DateOrderComparator(private val notificationFragment: NotificationFragment, private val type: Int) : Function2<Any?,Any?,Int> {

    /**
     * The arguments are swapped in compareTo, so later dates sort first. For type 0, missing or
     * unparseable dates sort last. For other types, any exception while parsing or comparing
     * returns 0, so that pair is treated as equal instead of failing the sort.
     */
    override fun invoke(p1 : Any? , p2 : Any? ) : Int {
        when (type) {
            0 -> {

                // Type 0 expects NotificationDataItem and other types expect
                // NotificationParentModel. These casts sit outside the try, so a wrong element
                // type throws.
                val d1 = p1 as NotificationDataItem?
                val d2 = p2 as NotificationDataItem?
                val f1 = try { notificationFragment.dateFormat.parse(d1?.date) } catch (e: Exception) { null }
                val f2 = try { notificationFragment.dateFormat.parse(d2?.date) } catch (e: Exception) { null }
                return when {
                    f1 == null && f2 == null -> 0
                    f1 == null -> 1
                    f2 == null -> -1
                    else -> f2.compareTo(f1)
                }
            } else -> {
                val d1 = p1 as NotificationParentModel?
                val d2 = p2 as NotificationParentModel?
                return try {
                    val f1 = notificationFragment.dateFormat.parse(d1?.eventDate)
                    val f2 = notificationFragment.dateFormat.parse(d2?.eventDate)
                    f2!!.compareTo(f1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
        }
    }
}
