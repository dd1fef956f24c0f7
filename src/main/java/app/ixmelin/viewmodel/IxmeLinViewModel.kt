/*
 * Holds the state of an expense edit form (type, fuel, costs, odometer, dealer, notes, date and
 * attachments) and passes through the results exposed by an ExpenseRepository. The init block sets
 * starting flags and registers updateSaveEnabled as an Observer on most inputs, so isSaveEnabled
 * and contentAlpha are recomputed from the attachment count. hasUnsavedChanges compares every
 * input against the loaded Expenses field by field and ORs the results. The companion helpers
 * normalise stored doubles before they are compared with user text.
 */
package app.ixmelin.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import androidx.lifecycle.Observer
import app.config.DateParser
import app.response.ExpenseRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.ixmelin.model.Attachments
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import java.text.SimpleDateFormat
import java.util.Locale

class IxmeLinViewModel : SurveyViewModel() {

    /**
     * Each view model builds its own repository; the four values below re-expose its results under
     * names the screen observes.
     */
    val store = ExpenseRepository()

    val expenseResponse = store.statusResult
    val updateResponse = store.imageResult
    val deleteResponse = store.locationResult
    val errorResponse = store.scoreResult

    val expenseType = D_2<Int>()
    val expenseTypeSelection = E_2<String?>()
    val fuelBrand = D_2<Int>()
    val fuelBrandSelection = E_2<String?>()
    val isDirtyFlag = D_2<Int?>()
    val vehicleId = D_2<String?>()
    val vehicleName = D_2<String?>()
    val dateTimeInput = D_2<String?>()
    val expenseCategory = D_2<Boolean>()
    val paymentMethod = D_2<Boolean>()
    val currency = D_2<String?>()
    val expenseDate = D_2<String?>()
    val odometerSelection = E_2<Boolean>()
    val attachmentList = E_2<ArrayList<NcDocumentFileListItem>>()
    val isSaveEnabled = D_2<Boolean>()
    val isSubmitting = D_2<Boolean>()
    val contentAlpha = D_2<Float>()
    val isEditable = D_2<Boolean>()
    val odometerInput = E_2<String?>()
    val addressInput = E_2<String?>()
    val invoiceNumberInput = E_2<String?>()
    val notesInput = E_2<String?>()
    val hasChanges = D_2<Boolean>()
    val attachmentsChanged = D_2<Boolean>()
    val totalCostInput = E_2<String?>()
    val unitPriceInput = E_2<String?>()
    val litersInput = E_2<String?>()
    val expenses = D_2<Expenses?>()
    val validationSources = D_2<Boolean>()
    val expenseTypeSource = E_2<Int?>()
    val fuelInfoSource = D_2<String?>()
    val vehicleInfoSource = E_2<List<CustomerVinDetails>?>()
    val attachmentsSource = D_2<List<Attachments>?>()
    val dealerNameInput = E_2<String?>()
    val receiptSource = D_2<Any?>()
    val documentSource = D_2<Any?>()

    var dirty = true

    val errorState = D_2<Any?>()
    val uploadState = D_2<Any?>()
    val deleteState = D_2<Any?>()
    val stopState = D_2<Any?>()
    val restartState = D_2<Any?>()
    val labelState = D_2<Any?>()
    val navigationState = D_2<Any?>()
    val dialogState = D_2<Any?>()
    val toastState = D_2<Any?>()
    val refreshState = D_2<Any?>()
    val amount = E_2<String?>()
    val priceInput = E_2<String?>()
    val litresInput = E_2<String?>()
    val dealerAddress = E_2<String?>()
    val dealerName = D_2<Boolean>()
    val laPlaceType = D_2<Boolean>()
    val attachmentReset = D_2<Boolean>()
    val isEnable = D_2<Boolean>()
    val totalCost = D_2<Boolean>()
    val attachmentAddEnabled = D_2<Boolean>()
    val loadingFlag = D_2<Boolean>().apply { value = false }

    val restartPrefix = "restart_"
    val deletePrefix = "delete_"
    val stopPrefix = "stop_"
    val labelPrefix = "label_"

    var wasInitialized = false

    /**
     * Starting flags are set before the sources are registered, so the form begins enabled and
     * fully opaque.
     */
    init {
        isSubmitting.value = false
        isSaveEnabled.value = true
        contentAlpha.value = 1f

        // Every input is handed to validationSources.addSource with an Observer that calls
        // updateSaveEnabled, but that method reads only attachmentList, so only the attachment
        // count changes its result.
        validationSources.addSource(expenseType, Observer { updateSaveEnabled() })
        validationSources.addSource(fuelBrand, Observer{ updateSaveEnabled() })
        validationSources.addSource(totalCostInput, Observer{ updateSaveEnabled() })
        validationSources.addSource(unitPriceInput, Observer{ updateSaveEnabled() })
        validationSources.addSource(litersInput, Observer{ updateSaveEnabled() })

        validationSources.addSource(odometerInput, Observer{ updateSaveEnabled() })
        validationSources.addSource(addressInput, Observer{ updateSaveEnabled() })
        validationSources.addSource(invoiceNumberInput, Observer{ updateSaveEnabled() })
        validationSources.addSource(notesInput, Observer{ updateSaveEnabled() })


        validationSources.addSource(attachmentList, Observer{ updateSaveEnabled() })
        validationSources.addSource(dateTimeInput, Observer { updateSaveEnabled() })
        validationSources.addSource(dealerNameInput, Observer{ updateSaveEnabled() })
    }

    /**
     * Three or more attachments give false with contentAlpha 0.2, and one or two give true with
     * alpha 1. A null or empty list gives true and leaves contentAlpha as it was. For example, 3
     * items gives false and 0.2, and 2 items gives true and 1.
     */
    fun updateSaveEnabled() {
            isSaveEnabled.value = if (attachmentList.value != null) {
                if (attachmentList.value!!.isNotEmpty()) {
                    if (attachmentList.value!!.size >= 3) {
                        contentAlpha.value = 0.2f
                        false
                    } else {
                        contentAlpha.value = 1f
                        true
                    }
                } else {
                    true
                }
            } else {
                true
            }
    }

    /**
     * If the stored type is 6, a null selection or a selection of 2 gives false and anything else
     * gives true. Otherwise any non-null selection that differs from the stored type counts as
     * changed, including when the stored type is null. For example, stored 6 with selection 4
     * gives true.
     */
    fun isExpenseTypeChanged(): Boolean {
        // Stored expenses of type 6 only count as changed when a type other than 2 is selected
        if (expenses.value?.expenseInfo?.type == 6) {
            return expenseType.value != null && expenseType.value != 2
        }

        // Checks if there is a selection for the expense type
        if (expenseType.value != null) {

            // Compare the stored type with the selection
            if (expenses.value?.expenseInfo?.type != expenseType.value) {
                return true
            }
        }

        return false
    }

    /**
     * A null or false hasChanges returns true without comparing anything. A null expenses returns
     * false. Otherwise every field check below runs and their results are ORed.
     */
    fun hasUnsavedChanges(): Boolean {
        // Fields are only compared while hasChanges is set
        if (hasChanges.value != true) {
            return true
        }

        // If there was no expense data
        if (expenses.value == null) {
            return false
        }

        // If there was an expense type change
        val expenseTypeChange = isExpenseTypeChanged()

        // If the selected fuel brand differs from the stored one
        val quantityDropdownChanged = fuelBrand.value?.let { selectFuelType ->
            expenses.value?.fuelInfo?.brand != selectFuelType
        } ?: false

        val totalCostDropdownChanged = if (totalCostInput.value?.isNotEmpty() == true) {
            val originalCost = expenses.value?.expenseInfo?.totalCost?.let { toTrimmedString(it) }?.toDouble()?.roundToOneDecimal()
            val hasChanged = originalCost != totalCostInput.value?.toDouble()

                hasChanged

        } else {
            expenses.value?.expenseInfo?.totalCost != null && expenses.value?.expenseInfo?.totalCost != 0.0
        }

        // Same rounding comparison as total cost, applied to the fuel unit price.
        val unitPriceInputChanged = if (unitPriceInput.value?.isNotEmpty() == true) {
            val originalCost = expenses.value?.fuelInfo?.unitPrice?.let { toTrimmedString(it) }?.toDouble()?.roundToOneDecimal()
            val hasChanged = originalCost != unitPriceInput.value?.toDouble()

            hasChanged
        } else {
           expenses.value?.fuelInfo?.unitPrice != null && expenses.value?.fuelInfo?.unitPrice != 0.0
        }

        // Same rounding comparison, applied to the fuel litres.
        val litersChanged = if (litersInput.value?.isNotEmpty() == true) {
            val originalCost = expenses.value?.fuelInfo?.liters?.let { toTrimmedString(it) }?.toDouble()?.roundToOneDecimal()
            val hasChanged = originalCost != litersInput.value?.toDouble()

            hasChanged
        } else {
            expenses.value?.fuelInfo?.liters != null && expenses.value?.fuelInfo?.liters != 0.0
        }

        // The values are compared as text, so a stored null reads as "null" and differs from any
        // typed value. A null input never counts as changed.
        val odometerChanged = if (odometerInput.value != null)  {
            "${expenses.value?.vehicleInfo?.odometer}" != "${odometerInput.value}"
        } else {
            false
        }

        // A null input never counts. With no stored address, only non-empty text counts as a
        // change. The invoice, notes and dealer checks below follow the same rule.
        val addressInputChanged = if (expenses.value?.expenseInfo?.address != null) {

            if (addressInput.value == null) {
                false
            } else {
                expenses.value?.expenseInfo?.address != addressInput.value
            }

        } else {
            if (addressInput.value == null) {
                false
            } else {
                addressInput.value?.isNotEmpty() == true
            }

        }

        // The stored date is parsed by DateParser and formatted in the default locale, so the
        // input text must match that exact pattern and locale to count as unchanged.
        val dateTimeChanged = if (dateTimeInput.value != null) {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

            // Date output format
            val outputFormatter = SimpleDateFormat("dd/MM/yyyy, hh:mm a", Locale.getDefault())
            outputFormatter.format(DateParser.parseDate(expenses.value?.expenseInfo?.dateTime)) != dateTimeInput.value
        } else {
            false
        }

        val invoiceNumberChanged = if (expenses.value?.expenseInfo?.invoiceNumber != null) {
            if (invoiceNumberInput.value == null) {
                false
            } else {
                expenses.value?.expenseInfo?.invoiceNumber != invoiceNumberInput.value
            }
        } else {
            if (invoiceNumberInput.value == null) {
                false
            } else {
                invoiceNumberInput.value?.isNotEmpty() == true
            }
        }

        val notesChanged = if (expenses.value?.expenseInfo?.notes != null) {
            if (notesInput.value == null) {
                false
            } else {
                expenses.value?.expenseInfo?.notes != notesInput.value
            }
        } else {
            if (notesInput.value == null) {
                false
            } else {
                notesInput.value?.isNotEmpty() == true
            }
        }

        val dealerNameChanged = if (expenses.value?.expenseInfo?.dealerName != null) {
            if (dealerNameInput.value == null) {
                false
            } else {
                expenses.value?.expenseInfo?.dealerName != dealerNameInput.value
            }

        } else {
            if (dealerNameInput.value == null) {
                false
            } else {
                dealerNameInput.value?.isNotEmpty() == true
            }
        }

        // A non-null list whose size differs from the stored attachments is a change; a stored
        // null against an empty list also counts, since null differs from 0. When the sizes match,
        // a change is any new item with a non-empty file name that has no case-insensitive match
        // among the stored names. For example, stored "a.pdf" against new "A.PDF" is unchanged.
        val attachmentsChanged = run {
            if (attachmentList.value != null && expenses.value?.expenseInfo?.attachments?.size != attachmentList.value?.size) {
                return@run true
            }
            if (expenses.value?.expenseInfo?.attachments != null && expenses.value?.expenseInfo?.attachments!!.isNotEmpty() && attachmentList.value != null && attachmentList.value!!.isNotEmpty()) {
                for(index in 0 until attachmentList.value!!.size) {
                    val newAttachment = attachmentList.value!![index]
                    if (newAttachment.fileName != null && newAttachment.fileName!!.isNotEmpty()) {
                        val checkFileNameInOriginalAttachments = expenses.value?.expenseInfo?.attachments?.filter { i ->
                            i.fileName.equals(newAttachment.fileName, ignoreCase = true)
                        }
                        if (checkFileNameInOriginalAttachments != null && checkFileNameInOriginalAttachments.isEmpty()) {
                            return@run true
                        }
                    }
                }
            }
            return@run false
        }

        // Any single differing field makes the whole form count as changed.
        return expenseTypeChange || quantityDropdownChanged || totalCostDropdownChanged ||
                unitPriceInputChanged || litersChanged || dateTimeChanged ||
                odometerChanged || addressInputChanged || invoiceNumberChanged ||
                notesChanged || attachmentsChanged || dealerNameChanged

    }

    /**
     * A null, empty, or zero value is invalid, and text that is not whole-number digits makes
     * toLong throw.
     */
    fun isOdometerValid(): Boolean {
        return odometerInput.value != null &&
                odometerInput.value!!.isNotEmpty() &&
                odometerInput.value!!.toLong() > 0
    }

    fun isTotalCostValid(): Boolean {
        return totalCostInput.value != null &&
                totalCostInput.value!!.isNotEmpty() &&
                totalCostInput.value?.toDouble() != 0.0
    }

    companion object {
        /**
         * A whole value drops its fraction, so 12.0 gives "12" and 12.5 gives "12.5". Values
         * outside the Int range never equal their truncation, so they fall back to toString, which
         * can use exponent form.
         */
        fun toTrimmedString(value: Double): String {
            return if (value.toInt().toDouble() == value) {
                value.toInt().toString()
            } else {
                value.toString()
            }
        }

        /**
         * Rounds through formatted text with one decimal, so 12.34 gives 12.3 and 12.36 gives
         * 12.4.
         */
        fun Double.roundToOneDecimal(): Double {
            // Fixed locale so the formatted text always parses back as a double
            return String.format(Locale.US, "%.1f", this).toDouble()
        }
    }

}
