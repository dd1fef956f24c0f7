/*
 * Sends the text changes of many forms through one watcher class, whose integer kind picks a
 * branch and whose untyped target is cast to the screen, dialog or holder that branch expects. A
 * kind paired with the wrong target fails with a ClassCastException at the first change.
 * onTextChanged handles most kinds. Kinds 4, 11, 12 and 14 also act in afterTextChanged, and kind
 * 10 acts only there. A kind not listed in either when block does nothing. Some branches write
 * back into the field they watch, which fires text watchers again, so they either detach the
 * screen's listener around setText or leave text that no longer meets their trigger.
 */
package app.callbacks

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption
import com.cashfree.pg.core.hidden.utils.ValidationUtil
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.elsanix.brilator.login.activity.SignInActivity
import com.elsanix.brilator.login.activity.SignUpActivity
import com.elsanix.brilator.myaccount.activity.EmergencyContactActivity
import com.elsanix.brilator.myaccount.activity.MyPersonalDetailsActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.testdrive.activity.TDDealerListingActivity
import app.action.TaskRunnable
import app.checkout.ui.NetBankingDialog
import app.servicebooking.callbacks.DealerLocationListener
import app.runtime.TextQuestionFragment
import ambientlight.ui.RenameDialog
import paymentmodes.PaymentModeHolder
import paymentmodes.UpiPaymentModeView
import paymentmodes.UpiPaymentData
import java.util.Locale

/**
 * One TextWatcher shared by several screens; [kind] selects the behaviour and
 * [target] is the screen or holder it acts on.
 */
class FormTextWatcher(val target: Any?, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Kinds 0, 1, 8 and 9 share one pattern. They read the bound field rather than s and strip its
     * leading zeros. They rewrite the field only when something was removed, and they always push
     * the result into the view model.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val it = target as EmergencyContactActivity
                var text = it.binding.thirdInput.text.toString()
                // Leading zeros are stripped; the second entry tells whether any were removed
                var value = if (!TextUtils.isEmpty(text)) {
                    val isTrue = arrayOf(text, "false")
                    while (text.isNotEmpty() && text[0] == '0') {
                        text = text.substring(1)
                        isTrue[1] = "true"
                    }
                    isTrue[0] = text
                    isTrue
                } else {
                    arrayOf("")
                }
                if (value.isNotEmpty()) {
                    if (value.size > 1 && java.lang.Boolean.parseBoolean(value[1])) {
                        // The screen's listener is detached while the stripped text is written and
                        // reattached afterwards. The cursor is moved to the end, so setText does
                        // not trigger that listener again with the corrected value.
                        it.binding.thirdInput.removeTextChangedListener(it.clickListener)
                        it.binding.thirdInput.setText(value[0])
                        it.binding.thirdInput.setSelection(value[0].length)
                        it.binding.thirdInput.addTextChangedListener(it.clickListener)
                    }
                    it.viewModel.phoneText.value = value[0]
                }
            }
            1 -> {
                val it = target as MyPersonalDetailsActivity
                var text = it.binding.fourthInput.text.toString()
                var value = if (!TextUtils.isEmpty(text)) {
                    val isTrue = arrayOf(text, "false")
                    while (text.isNotEmpty() && text[0] == '0') {
                        text = text.substring(1)
                        isTrue[1] = "true"
                    }
                    isTrue[0] = text
                    isTrue
                } else {
                    arrayOf("")
                }
                if (value.isNotEmpty()) {
                    if (value.size > 1 && java.lang.Boolean.parseBoolean(value[1])) {
                        it.binding.fourthInput.removeTextChangedListener(it.activityCallback)
                        it.binding.fourthInput.setText(value[0])
                        it.binding.fourthInput.setSelection(value[0].length)
                        it.binding.fourthInput.addTextChangedListener(it.activityCallback)
                    }
                    it.viewModel?.phoneInput?.value = value[0]
                }
            }
            2 -> (target as TextQuestionFragment).saveTextAnswer()
            3 -> {
                val it = target as AllExpenseActivity
                // Debounce: each keystroke cancels the pending filter run and schedules a new one.
                // The filter therefore runs once, 1000 ms after the last change.
                it.handler?.removeCallbacks(it.filterCallback)
                it.handler?.postDelayed(it.filterCallback, 1000)
            }
            4 -> {
                val it = target as TDDealerListingActivity
                // The query is trimmed of leading and trailing characters at or below the space
                // character. The runnable is posted 100 ms later on the input view's queue.
                it.binding.mapOverlay.inputText.postDelayed(TaskRunnable(7, it, it.binding.mapOverlay.inputText.text.toString().trim { ch -> ch <= ' ' }), 100)
            }
            5 -> {
                // Forwards the change to a data-binding inverse listener so a two-way bound
                // property picks up the new text. A null target is ignored.
                val it = target as androidx.databinding.InverseBindingListener?
                it?.onChange()
            }
            6 -> {
                val it = target as TollCostActivity
                // The flag is set on every change, including changes shorter than three characters
                // that start no search.
                it.suppressSearch = true
                // Autocomplete starts from three characters and only when the activity reports a
                // connection. The places it returns replace the adapter's list through the
                // callback.
                if (s.length >= 3) {
                    val place = s.toString()
                    if (it.isNetworkConnected()) it.placeSearchRequest?.makeAutoCompleteServiceCall(place) { places -> it.autoCompleteAdapter?.updatePlaces(places) }
                }
            }
            // The rename can be confirmed only while the field holds at least one character.
            7 -> if (s.isNotEmpty()) (target as RenameDialog).binding.positiveButton.isEnabled =
                true else (target as RenameDialog).binding.positiveButton.isEnabled = false
            8 -> {
                val it = target as SignInActivity
                var text = it.binding.radiusInput.text.toString()
                var value = if (!TextUtils.isEmpty(text)) {
                    val isTrue = arrayOf(text, "false")
                    while (text.isNotEmpty() && text[0] == '0') {
                        text = text.substring(1)
                        isTrue[1] = "true"
                    }
                    isTrue[0] = text
                    isTrue
                } else {
                    arrayOf("")
                }
                if (value.isNotEmpty()) {
                    if (value.size > 1 && java.lang.Boolean.parseBoolean(value[1])) {
                        it.binding.radiusInput.removeTextChangedListener(it.onboardingCallback)
                        it.binding.radiusInput.setText(value[0])
                        it.binding.radiusInput.setSelection(value[0].length)
                        it.binding.radiusInput.addTextChangedListener(it.onboardingCallback)
                    }
                    it.viewModel.userId.value = value[0]
                }
            }
            9 -> {
                val it = target as SignUpActivity
                var text = it.binding.dateInput.text.toString()
                var value = if (!TextUtils.isEmpty(text)) {
                    val isTrue = arrayOf(text, "false")
                    while (text.isNotEmpty() && text[0] == '0') {
                        text = text.substring(1)
                        isTrue[1] = "true"
                    }
                    isTrue[0] = text
                    isTrue
                } else {
                    arrayOf("")
                }
                if (value.isNotEmpty()) {
                    if (value.size > 1 && java.lang.Boolean.parseBoolean(value[1])) {
                        it.binding.dateInput.removeTextChangedListener(it.clickHandler)
                        it.binding.dateInput.setText(value[0])
                        it.binding.dateInput.setSelection(value[0].length)
                        it.binding.dateInput.addTextChangedListener(it.clickHandler)
                    }
                    // The stripped value is passed on through the view model's k call.
                    it.viewModel.phoneNumber.k(value[0])
                }
            }
            10 -> {}
            11 -> {
                val it = target as DealerListingActivity
                val address = it.binding.searchBar.searchText.text.toString()
                // The three-character gate reads the search bar's own text, while the query sent
                // is s. Without a connection, the activity shows its no-internet dialog instead of
                // searching.
                if (address.length >= 3) {
                    val place = s.toString()
                    if (it.isNetworkConnected()) it.placeSearchRequest?.makeAutoCompleteServiceCall(place, DealerLocationListener(it))
                    else it.showNoInternetDialog()
                }
            }
            12 -> {
                val binding = target as PaymentModeHolder
                // At exactly 10 characters, a 10-character length filter is installed so nothing
                // more can be typed. At any other length the filters are cleared. The previous
                // error is cleared on every change.
                if (s.length == 10) {
                    val maxLengthFilter = arrayOfNulls<InputFilter>(1)
                    maxLengthFilter[0] = InputFilter.LengthFilter(10)
                    (binding.primaryControl as TextInputEditText).filters = maxLengthFilter.filterNotNull().toTypedArray()
                } else (binding.primaryControl as TextInputEditText).filters = emptyArray()
                (binding.extraView as TextInputLayout).error = ""
                (binding.extraView as TextInputLayout).isErrorEnabled = false
                // Pay is enabled only at exactly 10 characters and only once something has been
                // stored in the button's tag.
                binding.payButton.isEnabled = s.length == 10 && binding.payButton.tag != null
            }
            13 -> {
                val address = s.toString()
                val binding = target as UpiPaymentModeView
                binding.vpaLayout.error = ""
                binding.vpaLayout.isErrorEnabled = false
                // The payment data is rebuilt from the current text on every change, so the tag
                // always holds the latest address even while pay stays disabled.
                binding.payButton.tag = UpiPaymentData(
                    PaymentMode.UPI_COLLECT, s.toString(), null, "UPI"
                )
                // Pay is enabled only for a non-empty address that the SDK validator accepts.
                binding.payButton.isEnabled = !TextUtils.isEmpty(address) && ValidationUtil.isUpiVpaValid(address)
            }
            14 -> {
                val binding = target as PaymentModeHolder
                // The same steps as kind 12, applied to the holder's extraView field and cardViews
                // layout.
                if (s.length == 10) {
                    val maxLengthFilter = arrayOfNulls<InputFilter>(1)
                    maxLengthFilter[0] = InputFilter.LengthFilter(10)
                    (binding.extraView as TextInputEditText).filters = maxLengthFilter.filterNotNull().toTypedArray()
                } else (binding.extraView as TextInputEditText).filters = emptyArray()
                (binding.cardViews as TextInputLayout).error = ""
                (binding.cardViews as TextInputLayout).isErrorEnabled = false
                binding.payButton.isEnabled = s.length == 10 && binding.payButton.tag != null
            }
            // Other kinds: the payment SDK's card-code watcher (library internal, no project code constructs it).
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (kind) {
            12 -> {
                // Cuts a longer entry down to a 10-digit number
                val binding = target as PaymentModeHolder
                var mobile: String? = null
                // Only entries longer than 10 characters are rewritten. Example: "+919876543210"
                // loses its first three characters, "09876543210" loses its leading zero, and
                // "98765432101" is cut to its first 10 characters. Writing the result back fires
                // the watcher again, but text of 10 characters or fewer is left alone.
                if (s.length > 10) {
                    mobile = if (s.startsWith("+91")) s.substring(3)
                    else if (s.startsWith("0")) s.substring(1)
                    else s.substring(0, 10)
                }
                if (mobile != null) (binding.primaryControl as TextInputEditText).setText(mobile)
            }
            10 -> {
                val dialog = target as NetBankingDialog
                // Any earlier selection is dropped and pay is disabled, because the list is about
                // to be rebuilt and may no longer show the chosen bank.
                dialog.adapter.selectedNick = null
                dialog.payButton.isEnabled = false
                val query = s.toString()
                val matches = ArrayList<PaymentOption>()
                for (option in dialog.banks as List<PaymentOption>) {
                    // Matching is a case-insensitive substring test on the display name or the
                    // nick, using the default locale. An empty query matches every bank, so
                    // clearing the field restores the full list.
                    if (option.display.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                        option.nick.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    ) {
                        matches.add(option)
                    }
                }
                val adapter = dialog.adapter
                // The adapter's items are replaced in place and the whole list is redrawn.
                adapter.items.clear()
                adapter.items.addAll(matches)
                adapter.notifyDataSetChanged()
            }
            11 -> {
                val it = target as DealerListingActivity
                // The close button is shown only while the search field has text.
                it.binding.searchBar.closeBtnImageView.visibility =
                    if (it.binding.searchBar.searchText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            4 -> {
                val it = target as TDDealerListingActivity
                // The icon is shown only while the input field has text.
                it.binding.mapOverlay.iconImage.visibility =
                    if (it.binding.mapOverlay.inputText.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
            }
            14 -> {
                val binding = target as PaymentModeHolder
                var mobile: String? = null
                // The same truncation as kind 12, written back into extraView.
                if (s.length > 10) {
                    mobile = if (s.startsWith("+91")) s.substring(3)
                    else if (s.startsWith("0")) s.substring(1)
                    else s.substring(0, 10)
                }
                if (mobile != null) (binding.extraView as TextInputEditText).setText(mobile)
            }
        }
    }
}
