package app.ui.state

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModel
import app.booking.ui.BookingDateComparator
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.document.model.ImageBitmapObject
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.elsanix.brilator.utils.CommonConstants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.k

open class SurveyViewModel: ViewModel() {

	@JvmField val isLoading: E_2<Boolean> = E_2()
	val errorMessage: E_2<String?> = E_2()
	val showSurvey: E_2<Boolean?> = E_2()
	val dismissEvent: E_2<Boolean?> = E_2()
	val surveyResult: E_2<Boolean?>
	var surveyTitle: String = ""
	var bookingInfo:E_2<BookingInfo?>? = null
	val progress:E_2<Float> = E_2<Float>().apply { k(0f) }
	/**
	 * The pattern matches a booking's date and time joined by one space, and parsing uses the
	 * default locale at the time this view model is created.
	 */
	val bookingDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

	init {
		surveyResult = E_2()
	}


	/**
	 * Finds the first upcoming booking.
	 *
	 * The booking list is sorted first; the first booking whose date and time
	 * lie in the future is returned.
	 *
	 * @param bookingList The list of `BookingInfo` objects to search.
	 * @return The first upcoming `BookingInfo`, or null if there is none.
	 */
	fun findUpcomingBooking(bookingList: List<BookingInfo>): BookingInfo? {
		// Sort the list of bookings.
		val sortedBookings = if (bookingList.size > 1)
			// Lists of zero or one booking are used as given; only longer lists are sorted.
			bookingList.sortedWith(BookingDateComparator(this, 3))
		else
			bookingList

		// Find the first future booking from the sorted list.
		val count = sortedBookings.count()
		for (i in 0 until count) {
			try {
				// A booking whose date or time fails to parse is logged and skipped, so it never
				// stops later bookings from being checked.
				val date = bookingDateFormat.parse("${sortedBookings[i].bookingDate} ${sortedBookings[i].bookingTime}")
				// Only bookings strictly after the current moment qualify.
				if (Date().before(date)) {
					return sortedBookings[i] // Return the first upcoming booking found.
				}
			}
			catch (e: Exception) {
				e.printStackTrace()
			}
		}
		// Null when the list is empty or no entry parses to a future time.
		return null
	}


	fun showProgress(){
		try {
			surveyResult.k(true)
		}
		catch (e: Exception){
			e.printStackTrace()
			surveyResult.i(true)
		}
	}

	fun hideProgress(){
		try {
			surveyResult.k(false)
			surveyResult.i(false)
		}
		catch (e: Exception){
			e.printStackTrace()
			surveyResult.i(false)
		}
	}


	companion object {
		fun getImageBitmapMap(): MutableMap<String, ImageBitmapObject>{
			return NissanApplication.getInstance()?.fetchImageBitmapData() ?: HashMap()
		}

		fun saveSurveyPopupOpenedDate(bookingId : String){
			val surveyPopupMap = NissanApplication.getInstance()?.preferences?.getSurveyPopupLastOpened() ?: HashMap()
			// Epoch milliseconds keyed by booking id; a later call for the same booking replaces
			// the earlier time.
			surveyPopupMap[bookingId] = Date().time
			// With no preferences instance the updated map is not saved.
			NissanApplication.getInstance()?.preferences?.let { preferences ->
				preferences.saveNonClearableString(
					"surveyPopupLastOpenedDateKey",
					preferences.toJsonString(surveyPopupMap)
				)
			}
		}

		/**
		 * Applies the device's default locale to the provided Context.
		 *
		 * @param context The Context to apply the locale to
		 * @return A new Context with the device's default locale
		 */
		fun applyDeviceLocale(context: Context): Context {
			// Only the language of the first system locale is kept, so region and script are
			// dropped; it also becomes the JVM default for every later Locale.getDefault() call.
			return try {
				// Get the device's system locale directly from Resources
				val systemLocale: Locale = Resources.getSystem().configuration.locales[0]

				// Create a new locale using only the language code
				val deviceLocale = Locale(systemLocale.language)

				// Set as default for the JVM
				Locale.setDefault(deviceLocale)

				// Take the context's configuration
				val config = context.resources.configuration

				// Update the locale in the configuration
				config.setLocale(deviceLocale)

				// Create new context with the updated configuration
				context.createConfigurationContext(config)
			} catch (e: Exception) {
				e.printStackTrace()
				// If all else fails, return the original context
				context
			}
		}


		fun saveSurveyPopupState(bookingId: String, surveyPopupState: CommonConstants.SURVEY_POPUP_STATE){
			val surveyPopupMap = NissanApplication.getInstance()?.preferences?.getSurveyPopupState() ?: HashMap()
			// One state per booking id; a later call overwrites it, and save errors are logged,
			// not rethrown.
			surveyPopupMap[bookingId] = surveyPopupState
			NissanApplication.getInstance()?.preferences?.let { preferences ->
				try {
					preferences.saveNonClearableString(
						"surveyPopupState",
						preferences.toJsonString(surveyPopupMap)
					)
				}
				catch (e : Exception){
					e.printStackTrace()
				}
			}
		}
	}
}
