/*
 * Applies observer callbacks for the expense log form of AddLogActivity, with one invoke body
 * whose branch is chosen by the constructor's caseIndex rather than by the value's type. Each
 * instance must be built with the index matching the source it observes, since each branch casts
 * the incoming value to its own type or ignores it. The branches turn OCR scan results, a loaded
 * expense, attachment lists, save responses and selection changes into viewModel input strings,
 * flags and pager positions, or adjust views on the activity's binding. Several branches only
 * delegate to activity methods such as updateDataChanged, updateDerivedFlags or
 * handleSaveResponse.
 */
package ixmelin.ui

import android.os.Handler
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.ixmelin.model.Attachments
import com.elsanix.brilator.ixmelin.model.OCRResponse
import com.elsanix.brilator.ixmelin.model.reports.Reports
import com.elsanix.brilator.utils.AppUtils
import app.config.DateParser
import com.brilator.turkey.R
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * Observer callbacks of [AddLogActivity]; [caseIndex] selects which observed value is handled.
 */
class AddLogObserver(
    @JvmField val caseIndex: Int,
    @JvmField val activity: AddLogActivity,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Casts to a non-null type, as in branches 3, 5, 10, 11 and 20, throw if the value is null or
     * of another type; the nullable casts in branches 0, 2, 15 and 21 let null through.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
                val value = value as DataWrapper<OCRResponse>?
                activity.viewModel.hideProgress()
                // Progress is hidden before the status check, so a null value or any status other
                // than SUCCESS or ERROR only hides progress.
                if (value?.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.also {
                        it.trackBackendResult("API_VehicleExpenseOcr", "UIO", "Success")
                    }
                    value?.data?.run {
                        // Clear previous inputs when the scan recognized any amount
                        if (totalAmount != 0.0 || volume != 0.0 || unitRate != 0.0) {
                            activity.viewModel.unitPriceInput.value = ""
                            activity.viewModel.litersInput.value = ""
                            activity.viewModel.totalCostInput.value = ""
                        }
                        activity.viewModel.fuelBrand.value = fuelProviderId
                        // The date is reformatted on every successful scan, even when no amount
                        // was recognized.
                        activity.viewModel.dateTimeInput.value = AppUtils.formatDate("dd/MM/yyyy, hh:mm a", DateParser.parseDate(date))
                        if (unitRate != 0.0) {
                            activity.viewModel.unitPriceInput.value =
                                "%.1f".format(Locale.ROOT, unitRate).toDouble().toString()
                        }
                        if (volume != 0.0) {
                            activity.viewModel.litersInput.value =
                                "%.1f".format(Locale.ROOT, volume).toDouble().toString()
                        }
                        if (totalAmount != 0.0) {
                            activity.viewModel.totalCostInput.value =
                                "%.1f".format(Locale.ROOT, totalAmount).toDouble().toString()
                        }
                    }
                } else if (value?.status == DataWrapper.Status.ERROR) {
                    val error = value?.exception
                    NissanApplication.getInstance()?.adobeTracker?.also {
                        it.trackBackendResult("API_VehicleExpenseOcr", "UIO", error?.errorCode)
                    }
                    // An expired session logs out and returns before any dialog is shown.
                    if (error?.type == ApiException.TYPE.SESSION_EXPIRED) {
                        activity.logoutToSignIn()
                        return
                    }

                    // A non-empty error message gets a retry dialog saying the scan found nothing;
                    // an empty or null message gets a generic unknown-error dialog with an OK
                    // button.
                    if (!error?.message.isNullOrEmpty()) {
                        activity.showInfoDialog(
                            R.string.btn_retry,
                            activity.getString(R.string.ocr_scan_not_found)
                        )
                    } else {
                        activity.showInfoDialog(
                            R.string.action_ok,
                            activity.getString(R.string.login_unknown_error_title)
                        )
                    }
                }
            }
            // Ignores the observed value and reads the current expense from the viewModel to fill
            // the form for editing.
            1 -> {
                activity.viewModel.expenses.value?.run {
                    expenseInfo?.type?.also {
                        activity.viewModel.expenseTypeSelection.value =
                            AppUtils.getExpenseTypeName(it)
                        val tabTitles =
                            activity.resources.getStringArray(R.array.array_expense_type)
                                .toList()
                        // Converts the stored type to a position in the expense type array: 0 maps
                        // to the last index, 6 stays 6, and others shift down by one, so type 3
                        // becomes 2. Saving is disabled only when this index is 6.
                        val exTypeIndex =
                            if (it == 0) tabTitles.size - 1 else if (it == 6) it else it - 1
                        activity.viewModel.documentSource.value = it == 6
                        activity.viewModel.isSaveEnabled.value = exTypeIndex != 6
                    }

                    expenseInfo?.type?.also {
                        // Fuel-only fields are filled only for type 1. The calculation is posted
                        // to run with this expense after 500 ms, on the looper of the thread that
                        // calls invoke.
                        if (it == 1) {
                            activity.viewModel.unitPriceInput.value =
                                fuelInfo?.unitPrice?.let { it1 ->
                                    "%.1f".format(AppUtils.formatAmount(it1.toDouble())?.toDouble())
                                }
                            activity.viewModel.litersInput.value =
                                fuelInfo?.liters?.let { value ->
                                    "%.1f".format(AppUtils.formatAmount(value.toDouble())?.toDouble())
                                }
                            activity.viewModel.odometerInput.value =
                                vehicleInfo?.odometer.toString()
                            Handler().postDelayed({ activity.calculate(this) }, 500)
                        }
                    }

                    activity.viewModel.receiptSource.value = id

                    // The formatted "date, time" string is split at ", ": vehicleId takes the part
                    // before it and vehicleName the part after, and branch 18 joins them back with
                    // the same separator.
                    activity.viewModel.dateTimeInput.value = AppUtils.formatDate("dd/MM/yyyy, hh:mm a", DateParser.parseDate(expenseInfo?.dateTime))
                    activity.viewModel.vehicleId.value = activity.viewModel.dateTimeInput.value?.substringBefore(", ")
                    activity.viewModel.vehicleName.value = activity.viewModel.dateTimeInput.value?.substringAfter(", ")
                    activity.viewModel.notesInput.value = expenseInfo?.notes
                    activity.viewModel.dealerNameInput.value = expenseInfo?.dealerName
                    activity.viewModel.invoiceNumberInput.value = expenseInfo?.invoiceNumber
                    activity.viewModel.addressInput.value = expenseInfo?.address
                    activity.viewModel.totalCostInput.value =
                        expenseInfo?.totalCost?.let {
                            "%.1f".format(AppUtils.formatAmount(it.toDouble())?.toDouble())
                        }
                    activity.viewModel.attachmentsSource.value = expenseInfo?.attachments
                }
            }
            // Each attachment is passed with its list position as the index and false as the last
            // argument.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (value as List<Attachments>?)?.also { attachments ->
                    attachments.forEachIndexed { index, attachment ->
                        activity.addAttachment(
                            attachment.documentURL, index, attachment.fileSize, false
                        )
                    }
                }
            }
            // The list is cast without a null check; submitting is true exactly when the list has
            // elements.
            3 -> {
                val list = value as ArrayList<*>
                activity.viewModel.isSubmitting.value = list.isNotEmpty() && list.size > 0
            }
            // Only a Boolean true shows the progress dialog; false, null or any other value
            // dismisses it.
            4 -> activity.apply {
                if (value == true) {
                    d_2.showProgressDialog(
                        supportFragmentManager,
                        getText(R.string.loading)
                    )
                } else {
                    d_2.dismissProgressDialog(supportFragmentManager)
                }
            }
            5 -> {
                // A valid state enables the title view at full opacity; an invalid one disables it
                // and dims it to 0.4.
                val isValid = value as Boolean
                activity.binding.titleTextView.apply {
                    when (isValid) {
                        true -> {
                            activity.binding.titleTextView.isEnabled = true
                            alpha = 1.0f
                        }
                        false -> {
                            activity.binding.titleTextView.isEnabled = false
                            alpha = 0.4f
                        }
                    }
                }
            }
            // The observed value is ignored; every callback resets the navigation state to false.
            6 -> {
                activity.viewModel.navigationState.value = false
            }
            // The observed value is ignored; every callback resets the label state to false.
            7 -> {
                activity.viewModel.labelState.value = false
            }
            8 -> {
                // Zero clears the toast text. Any other value, null included, builds the
                // last-odometer string, so 12000 gives the label, a space, 12000 and the km
                // suffix.
                val odometer = value as Int?
                when (odometer) {
                    0 -> activity.viewModel.toastState.value = ""
                    else -> activity.viewModel.toastState.value =
                        activity.getString(R.string.last_odometer) + " " + odometer + activity.getString(
                            R.string.txt_km
                        )
                }
            }
            // Delegates the whole update to the activity.
            9 -> {
                activity.updateDataChanged()
            }
            // The position indexes the current vehicle list and copies that vehicle's hashed id;
            // nothing happens while the list is null or empty.
            10 -> {
                val position = value as Int
                if (!activity.viewModel.vehicleInfoSource.value.isNullOrEmpty()) {
                    activity.viewModel.vehicleInfoSource.value?.run {
                        activity.viewModel.fuelInfoSource.value = this[position].hashedVehicleId
                    }
                }
            }
            // Dirty tracking runs for both values. True dims nine form views to half opacity, and
            // false leaves their opacity as it is.
            11 -> {
                activity.updateDataChanged()
                if (value as Boolean) {
                    activity.binding.apply {
                        labelText4.alpha = 0.5f
                        contentLayout.alpha = 0.5f
                        amountEditText.alpha = 0.5f
                        timeEditText.alpha = 0.5f
                        subtitleTextView.alpha = 0.5f
                        dateEditText.alpha = 0.5f
                        footerLayout.alpha = 0.5f
                        footerTextView.alpha = 0.5f
                        nameEditText.alpha = 0.5f
                    }
                }
            }
            // Branches 12, 13 and 14 all recompute derived flags the same way.
            12 -> {
                activity.updateDerivedFlags()
            }
            13 -> {
                activity.updateDerivedFlags()
            }
            14 -> {
                activity.updateDerivedFlags()
            }
            // Only a successful report result is handled; its odometer is pushed to the dialog
            // state, and errors are ignored.
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val dataWrapper = value as DataWrapper<Reports>?
                if (dataWrapper?.status == DataWrapper.Status.SUCCESS) {
                    activity.viewModel.dialogState.value = dataWrapper?.data?.odometer
                }
            }
            // Maps the selected brand name to a provider id: the last array index becomes 0 and
            // every other index gains one. With five names, index 4 gives 0 and index 0 gives 1. A
            // name that is not found gives -1 and so also 0.
            16 -> {
                activity.viewModel.errorState.value = false
                @Suppress("NAME_SHADOWING")
                val value =
                    activity.resources.getStringArray(R.array.array_petroleum_type).toList()
                activity.viewModel.fuelBrand.value = value.indexOf(
                    activity.viewModel.fuelBrandSelection.value
                ).let { if (it == (value.size - 1)) 0 else it + 1 }
            }
            // Reverses branch 16's mapping to get the array index as prev: id 0 goes to the last
            // index, and any other id drops by one.
            17 -> {
                val tabTitles =
                    activity.resources.getStringArray(R.array.array_petroleum_type).toList()
                val prev = activity.viewModel.fuelBrand.value?.let {
                    if (it == 0) tabTitles.size - 1 else it - 1
                }
                val next = prev?.plus(1)

                // Providers are shown three per page
                if (activity.viewModel.isDirtyFlag.value == null) {
                    // With next equal to index + 1, this yields index / 3. For example, index 2
                    // gives next 3 and page 0, and index 3 gives next 4 and page 1.
                    val page = next?.let { if (next % 3 == 0) next / 3 - 1 else next / 3 }
                    // The page is computed and the pager moved only while isDirtyFlag is still
                    // null, so later brand changes keep the first page chosen.
                    activity.viewModel.isDirtyFlag.value = page
                    page?.apply { activity.binding.pager.currentItem = this }
                }

                // Only the stored page receives the position within its group of three, prev % 3,
                // for example 1 for index 4; the other pages receive null.
                repeat(3) {
                    if (it == activity.viewModel.isDirtyFlag.value) {
                        activity.fuelProviderPagerAdapter.updateProviderId(it, prev?.rem(3))
                    } else {
                        activity.fuelProviderPagerAdapter.updateProviderId(it, null)
                    }
                }
            }
            // Rebuilds the combined string from the two parts split off in branch 1.
            18 -> {
                activity.viewModel.dateTimeInput.value =
                    activity.viewModel.vehicleId.value + ", " + activity.viewModel.vehicleName.value
            }
            // Index 0 sets expenseCategory and clears loadingFlag, and index 1 sets paymentMethod.
            // expenseType is the inverse of branch 1's mapping: the last index becomes 0 and the
            // rest gain one.
            19 -> {
                val tabTitles =
                    activity.resources.getStringArray(R.array.array_expense_type).toList()
                val index = tabTitles.indexOf(activity.viewModel.expenseTypeSelection.value)
                activity.viewModel.expenseCategory.value = index == 0
                activity.viewModel.loadingFlag.value = index != 0
                activity.viewModel.paymentMethod.value = index == 1
                activity.viewModel.expenseType.value =
                    index.let {
                        if (it == (tabTitles.size - 1)) 0 else it + 1
                    }
                // attachmentsChanged can become true only when hasChanges is exactly false and the
                // first type is selected; a null hasChanges takes the else path.
                if (activity.viewModel.hasChanges.value == false) {
                    activity.viewModel.attachmentsChanged.value = index == 0
                } else {
                    activity.viewModel.attachmentsChanged.value = false
                }
            }
            20 -> {
                // Positions 1 to 5 each map to a dedicated icon; 0, 6 and any other value fall
                // back to the generic icon.
                val position = value as Int
                activity.binding.iconImageView.setImageResource(
                    when (position) {
                        1 -> {
                            R.drawable.ic_fuel
                        }
                        2 -> {
                            R.drawable.ic_vehicle_service
                        }
                        3 -> {
                            R.drawable.ic_toll
                        }
                        4 -> {
                            R.drawable.ic_insurance
                        }
                        5 -> {
                            R.drawable.ic_parking
                        }
                        else -> R.drawable.ic_other
                    }
                )
            }
            // Index 21 passes false to handleSaveResponse, and every index from 22 upward reaches
            // the else branch and passes true.
            21 -> {
                activity.handleSaveResponse(value as DataWrapper<*>?, false)
            }
            else -> {
                activity.handleSaveResponse(value as DataWrapper<*>?, true)
            }
        }
    }
}
