/*
 * Orders two transactions by their updatedAt text parsed with the given format, later first: it
 * compares o1's date with o's date, so a negative result puts o first when o is newer. Either
 * variant gives this ordering, and a parse failure is rethrown as IllegalArgumentException, ending
 * any sort that uses it.
 */
package app.taltazo.ui

import com.elsanix.brilator.taltazo.model.Transaction
import kotlin.jvm.internal.Lambda
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

internal class TransactionDateComparator(
	private val dateFormat: SimpleDateFormat,
	private val variant: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
	override operator fun invoke(o: Any?, o1: Any?): Any {
		return when (variant) {
			0 -> {
				val transaction = o as Transaction
				val transaction2 = o1 as Transaction
				val format: DateFormat = dateFormat
				try {
					format.parse(transaction2.updatedAt).compareTo(format.parse(transaction.updatedAt))
				} catch (e: ParseException) {
					throw IllegalArgumentException(e)
				}
			}

			else -> {
				val transaction = o as Transaction
				val transaction2 = o1 as Transaction
				val format: DateFormat = dateFormat
				try {
					format.parse(transaction2.updatedAt).compareTo(format.parse(transaction.updatedAt))
				} catch (e: ParseException) {
					throw IllegalArgumentException(e)
				}
			}
		}
	}
}
