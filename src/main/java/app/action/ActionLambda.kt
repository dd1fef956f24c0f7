/*
 * Turns callbacks into work on a screen or view model, using one function object whose branch is
 * picked by an integer kind. A caller fixes the receiver (target) and the kind when it builds the
 * object, and passes one argument (value) on each call. Most kinds show or dismiss a progress
 * dialog on an activity's support fragment manager. The rest set view-model values, fill a
 * test-drive detail screen, reload an expense report, or handle a web-view result that may clear
 * preferences and go to sign-in. Each branch casts target and value to the types it expects, so
 * kind and target must be set up to match.
 */
package app.action

import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ambient.picker.AmbientLightFragment
import recharge.CardViewModel
import app.ixmelin.viewmodel.ExpenseReportViewModel
import app.text.StringHelpers
import app.util.date.DateUtils2
import app.viewmodel2.MediatorViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.activity.SignUpActivity
import com.elsanix.brilator.myaccount.activity.AddSecondaryContactActivity
import com.elsanix.brilator.myaccount.activity.AdviserProfilePreviewActivity
import com.elsanix.brilator.myaccount.activity.SecondaryContactActivity
import com.elsanix.brilator.parking.activity.ParkingLocationActivity
import com.elsanix.brilator.pmp.activity.PMPRedemptionStatusActivity
import com.elsanix.brilator.poi.activity.POIActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.servicebooking.activity.ServiceBookingActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveMapActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreActivity
import com.elsanix.brilator.smartdrivescore.activity.SmartDriveScoreTripActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLogActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLogDetailActivity
import com.elsanix.brilator.testdrive.model.BookingInfo
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Holds no state besides target and kind, so one instance behaves the same on every call. Any kind
 * without its own branch falls to the final else and is treated as a ServiceBookingActivity
 * loading flag, so a target of another type throws ClassCastException there.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    /**
     * Every branch returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // In the loading-flag branches, only true shows the dialog; null and false both dismiss
        // it, so a cleared flag always hides the dialog.
        0 -> {
            val flag = value as Boolean?
            val activity = target as SmartDriveMapActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        // Follows the same show-or-dismiss rule as kind 0, with SmartDriveScoreActivity as the
        // target.
        1 -> {
            val flag = value as Boolean?
            val activity = target as SmartDriveScoreActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        2 -> {
            val flag = value as Boolean?
            val activity = target as SmartDriveScoreTripActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        3 -> {
            val flag = value as Boolean?
            val activity = target as AddSecondaryContactActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        // Leaves the image unchanged when the bitmap is null, so a failed load keeps whatever icon
        // was shown before.
        4 -> {
            val bitmap = value as Bitmap?
            val t = target as AdviserProfilePreviewActivity
            if (bitmap != null) {
                // An exception thrown while reading the binding or setting the image is printed
                // and not rethrown, so this callback cannot crash its caller.
                try {
                    val binding = t.binding
                    binding.iconImageView.setImageBitmap(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Unit
        }
        5 -> {
            val flag = value as Boolean?
            val activity = target as SecondaryContactActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        6 -> {
            // Uses a non-null cast, so a null value throws instead of being read as false; the
            // target here is app.viewmodel.MediatorViewModel, a different class from the one used
            // by kind 18.
            val flag = value as Boolean
            (target as app.viewmodel.MediatorViewModel).resultData.value = flag
            Unit
        }
        7 -> {
            // A null interval counts as 1. For example, null or 1 moves the calendar back 6 units
            // of field 2, 2 moves it back 1 unit of field 1, and any other value such as 3 moves
            // it back 29 units of field 5.
            val interval = value as Int? ?: 1
            val expenseViewModel = target as ExpenseReportViewModel
            // The pattern gives strings like "2024-03-09"; because it uses the default locale, the
            // digits can follow the device locale.
            val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val endDate = fmt.format(DateUtils2.truncateToDay(Date()).time)
            val calendar = Calendar.getInstance()
            when (interval) {
                1 -> calendar.add(2, -6)
                2 -> calendar.add(1, -1)
                else -> calendar.add(5, -29)
            }
            // Both ends are truncated by DateUtils2.truncateToDay before formatting, so the range
            // is built from calendar days and not from the current time of day.
            val startDate = fmt.format(DateUtils2.truncateToDay(calendar.time).time)
            // Both dates must be stored before loadReport runs, because its arguments are read
            // back from startDate.value and endDate.value instead of from the local strings.
            expenseViewModel.startDate.value = startDate
            expenseViewModel.endDate.value = endDate
            expenseViewModel.loadReport("${expenseViewModel.startDate.value}", "${expenseViewModel.endDate.value}", false)
            Unit
        }
        8 -> {
            // A null value is treated as false here, so it dismisses the dialog.
            val flag = value as Boolean? ?: false
            val activity = target as ParkingLocationActivity
            if (flag) {
                // The dialog text is the view model's surveyTitle when the view model and the
                // title are both non-null; otherwise it falls back to the loading string.
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.viewModel?.surveyTitle ?: activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        9 -> {
            val flag = value as Boolean?
            val activity = target as TDDealerListingActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        10 -> {
            val flag = value as Boolean?
            val activity = target as TestDriveLogActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        11 -> {
            // A null booking leaves the whole screen untouched. Otherwise this branch fills the
            // detail view model and the toolbar from the booking.
            val bookingInfo = value as BookingInfo?
            if (bookingInfo != null) {
                val dealerInfo = bookingInfo.dealerInfo
                val latitude = if (dealerInfo != null && dealerInfo.address != null) dealerInfo.address.latitude else null
                val testDriveLogDetailActivity = target as TestDriveLogDetailActivity
                // Coordinates are pushed only when the dealer address has both a latitude and a
                // longitude, so a half-filled address leaves the earlier values in place.
                if (latitude != null && bookingInfo.dealerInfo!!.address.longitude != null) {
                    val bookingLatitude = bookingInfo.dealerInfo!!.address.latitude
                    testDriveLogDetailActivity.viewModel.latitude.k(bookingLatitude)
                    val bookingLongitude = bookingInfo.dealerInfo!!.address.longitude
                    testDriveLogDetailActivity.viewModel.longitude.k(bookingLongitude)
                }
                // Booking date and time are joined with a space and then parsed with the pattern
                // yyyy-MM-dd HH:mm, so an input such as "2024-05-01" and "14:30" is expected to
                // give "2024-05-01 14:30".
                val bookingDate = StringHelpers.concatThree(bookingInfo.bookingDate, " ", bookingInfo.bookingTime)
                if (!TextUtils.isEmpty(bookingDate)) {
                    // Strips leading and trailing characters up to and including the space character
                    val date = AppUtils.parseDate(bookingDate.trim { it <= ' ' }, "yyyy-MM-dd HH:mm")
                    testDriveLogDetailActivity.viewModel.bookingDateText.k(
                        AppUtils.formatDate("EEE dd MMMM, yyyy 'at' HH:mm", date)
                    )
                }
                val bookingDealer = bookingInfo.dealerInfo
                // The phone falls back to an empty string when the dealer, its address or the
                // number is missing.
                val dealerPhone = if (bookingDealer == null || bookingDealer.address == null) "" else {
                    bookingDealer.address.phoneNumber ?: ""
                }
                testDriveLogDetailActivity.viewModel.dealerPhone.k(dealerPhone)
                // The dealer name stays empty unless the view model's current booking has dealer
                // info; when it does, the name is taken from the incoming booking's dealer.
                var dealerName: String? = ""
                if (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() != null) {
                    val currentBooking = testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?
                    if (currentBooking?.dealerInfo != null) {
                        dealerName = if (bookingInfo.dealerInfo?.name != null) {
                            bookingInfo.dealerInfo?.name
                        } else ""
                    }
                }
                // Looks up the branch id of the current booking; the value is not used
                if (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() != null) {
                    val currentBooking = testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?
                    if (currentBooking?.dealerInfo != null) {
                        val branchId = (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?)?.dealerInfo?.branchId
                        if (branchId != null) {
                            (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?)?.dealerInfo?.branchId
                        }
                    }
                }
                // A non-empty name gets the current booking's county added through concatThree
                // with ", " between them, when that county is non-empty; an empty name stays "".
                if (!TextUtils.isEmpty(dealerName)) {
                    val county = (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?)?.dealerInfo?.address?.county
                    if (!TextUtils.isEmpty(county)) dealerName = StringHelpers.concatThree(dealerName, ", ", (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?)?.dealerInfo?.address?.county)
                } else dealerName = ""
                val theDealerInfo = (testDriveLogDetailActivity.viewModel.bookingInfo!!.d() as BookingInfo?)?.dealerInfo
                if (theDealerInfo != null) {
                    // The display name is the name plus the branch id in brackets when one is
                    // present. For example, name "Alpha" with branch id "B1" gives "Alpha (B1) ",
                    // and an empty branch id gives just "Alpha".
                    theDealerInfo.displayName = (
                        theDealerInfo.name + (if (!TextUtils.isEmpty(theDealerInfo.branchId)) " (" + theDealerInfo.branchId + ") " else "")
                    )
                    // The full address is rebuilt only when the dealer has an address, from its
                    // address line, county and state passed to AppUtils.joinParts.
                    if (theDealerInfo.address != null) {
                        val address = theDealerInfo.address
                        theDealerInfo.fullAddress = (AppUtils.joinParts(arrayOf(address.addressLine, address.county, address.state)))
                    }
                }
                // The address shown falls back to an empty string when there is no dealer or no
                // full address.
                testDriveLogDetailActivity.viewModel.dealerAddress.k(if (theDealerInfo != null && theDealerInfo.fullAddress != null) theDealerInfo.fullAddress else "")
                testDriveLogDetailActivity.viewModel.dealerName.k(dealerName)
                testDriveLogDetailActivity.viewModel.modelName.k(bookingInfo.modelName ?: "")
                val bookingId = bookingInfo.id ?: ""
                testDriveLogDetailActivity.viewModel.bookingId.k(bookingId)
                // The toolbar number reuses the booking id. For example, id "42" gives the
                // label_test_drive string followed by " #42", and a null id leaves the title
                // ending in " #".
                val testDriveNumber = bookingInfo.id ?: ""
                val header = testDriveLogDetailActivity.binding.toolbarBinding
                (header.toolbarTitle as AppCompatTextView).setText(testDriveLogDetailActivity.getString(R.string.label_test_drive) + " #" + testDriveNumber)
                val testCompleted = testDriveLogDetailActivity.getString(R.string.test_completed)
                // The status is always set to the test_completed text, whatever state the booking
                // has.
                testDriveLogDetailActivity.viewModel.statusText.k(testCompleted)
            }
            Unit
        }
        // Kind 12 (kotlin stdlib substring lambda), 14 (datastore FileCache close), 15-17 (Adobe EventHub
        // pending-event internals), 23-25 (coroutine handler, okio listRecursively, fragment transition names)
        // were library internals that no project code constructs.
        13 -> {
            // Same show-or-dismiss rule, for PMPRedemptionStatusActivity.
            val flag = value as Boolean?
            val activity = target as PMPRedemptionStatusActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        18 -> {
            // Ignores value and reads the source's current value on every call. For example,
            // "1500" gives 1500 and sets the mediator to true, while "", null, "0" or "-3" set it
            // to false.
            val mediatorViewModel = target as MediatorViewModel
            val currentCapture = mediatorViewModel.mediator
            val baseCapture = mediatorViewModel.source
            // A non-numeric string such as "abc" makes toLong throw NumberFormatException, so the
            // source is expected to hold digits or be empty.
            val captureTime = baseCapture.value as String?
            val captureMillis = if (TextUtils.isEmpty(captureTime)) 0L else captureTime?.toLong() ?: 0L
            currentCapture.value = captureMillis > 0
            Unit
        }
        19 -> {
            // Same show-or-dismiss rule, for POIActivity.
            val flag = value as Boolean?
            val activity = target as POIActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        20 -> {
            // Ignores value and checks the current amount. For example, "12.5" marks it valid,
            // while "0", "-1", "" or null mark it invalid.
            val cardViewModel = target as CardViewModel
            val isValid = cardViewModel.amountValid
            val amount = cardViewModel.amount
            val isAmountValid = amount.d() != null && !TextUtils.isEmpty(amount.d() as CharSequence?) && (amount.d() as String).toDouble() > 0.0
            isValid.k(isAmountValid)
            Unit
        }
        21 -> {
            // The non-null cast throws when value is null; false does nothing, and only true
            // resets the fragment.
            val isVisible = value as Boolean
            if (isVisible) {
                val fragment = target as AmbientLightFragment
                // Both binding and viewModel are asserted non-null, so this branch must only run
                // while the fragment's view and view model exist.
                val binding = fragment.binding!!
                binding.viewPager.setCurrentItem(0)
                val viewModel = fragment.viewModel!!
                // The pager goes back to page 0, lastSelectedId is set to 1 and the default-colour
                // flag is turned off, in that order.
                viewModel.lastSelectedId = 1
                val viewModelHere = fragment.viewModel!!
                viewModelHere.defaultColorState.value = false
            }
            Unit
        }
        22 -> {
            // The non-null cast throws on a null value, unlike the nullable loading-flag branches.
            val isLoading = value as Boolean
            val activity = target as QiblaPermissionActivity
            if (isLoading) {
                // The loading text is read as a String through getResources, where the other
                // branches pass the CharSequence from getText.
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getResources().getString(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        26 -> {
            // loadWebViewDelayed runs first on every call, even when the result is null or not a
            // success.
            val processedData = value as DataWrapper<*>?
            val activity = target as NCWebViewActivity
            activity.loadWebViewDelayed()
            // Only a SUCCESS status goes further. If connected, stored preferences are cleared
            // when the application instance and its preferences exist, and then sign-in starts; if
            // offline, the no-internet dialog is shown instead.
            if (processedData != null && processedData.status === DataWrapper.Status.SUCCESS) {
                if (activity.isNetworkConnected()) {
                    val elsaNix = NissanApplication.getInstance()
                    if (elsaNix != null) {
                        val preferences = elsaNix.preferences
                        if (preferences != null) preferences.clearPreferences()
                    }
                    val intent = Intent(activity, SignInActivity::class.java)
                    // The flags value is passed as written, and startActivityChecked receives
                    // false as its second argument.
                    intent.setFlags(0x10008000)
                    activity.startActivityChecked(intent, false)
                } else activity.showNoInternetDialog()
            }
            Unit
        }
        27 -> {
            // A null value is treated as false and dismisses the dialog.
            val flag = value as Boolean? ?: false
            val activity = target as SignUpActivity
            if (flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        28 -> {
            // Same show-or-dismiss rule, for DealerListingActivity.
            val flag = value as Boolean?
            val activity = target as DealerListingActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
        else -> {
            // Catches kind 29 and every kind not matched above, including 12, 14 to 17 and 23 to
            // 25.
            val flag = value as Boolean?
            val activity = target as ServiceBookingActivity
            if (flag != null && flag) {
                com.bumptech.glide.d_2.showProgressDialog(
                    activity.getSupportFragmentManager(),
                    activity.getText(R.string.loading)
                )
            } else com.bumptech.glide.d_2.dismissProgressDialog(activity.getSupportFragmentManager())
            Unit
        }
    }
}
