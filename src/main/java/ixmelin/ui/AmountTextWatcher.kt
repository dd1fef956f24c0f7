/*
 * Keeps the amount, quantity and price fields of AddLogActivity in step while the user types, with
 * one instance per field chosen by mode. In modes 0 to 2, onTextChanged sets a view-model state to
 * false, refreshes the save button and trims the field through limitDecimalInput. When expenseType
 * is 1, it also recomputes a neighbouring field: an amount or quantity change sets price to amount
 * divided by quantity, and a price change sets amount to price times quantity. The three instances
 * share the activity's amountReady, quantityReady and priceReady flags, so a setText made by one
 * watcher does not start a chain of recomputations.
 */
package ixmelin.ui

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.config.CarImageConfigHolder
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.ixmelin.activity.AddLogActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.util.Locale

/**
 * Single TextWatcher implementation with 3 instances (modes 0-2).
 * mode 0 = amount field
 * mode 1 = quantity field
 * mode 2 = price field
 */
internal class AmountTextWatcher(
    private val mode: Int,
    private val activity: AddLogActivity
) : TextWatcher {

    /**
     * Mode 0 keeps the rupee symbol at the start of the amount; the other modes leave the text
     * unchanged. Inserting into the Editable here runs the watchers again, and the contains check
     * stops a second insert.
     */
    override fun afterTextChanged(s: Editable) {
        when (mode) {
            2 -> {
                // no-op
            }
            0 -> {
                val rupeeSymbol = activity.getString(R.string.rupee_symbol)
                if (!s.toString().contains(rupeeSymbol, false)) {
                    s.insert(0, rupeeSymbol)
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> { /* no-op */ }
            1 -> { /* no-op */ }
            2 -> { /* no-op */ }
        }
    }

    /**
     * A ready flag that is false means the change came from another watcher's setText. The handler
     * then only sets the flag back to true and skips the work, so the written value is not used to
     * recompute the field that just wrote it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            1 -> {
                activity.viewModel.stopState.setValue(false)
                AddLogActivity.updateSaveButtonState(activity)
                if (activity.quantityReady) {
                    val quantity = activity.binding.noteEditText.getText().toString()
                    // Clearing the quantity clears the price. priceReady is set to false first, so
                    // the price watcher swallows that empty text instead of clearing the amount.
                    if (quantity.length == 0) {
                        activity.priceReady = false
                        activity.binding.searchEditText.setText("")
                    } else {
                        val limitedText = AddLogActivity.limitDecimalInput(3, quantity)
                        // The rewrite is skipped when limitDecimalInput returns "0". When the
                        // rewrite happens, setText runs this handler again with quantityReady
                        // still true, and the cursor is moved to the end of the new text.
                        if (limitedText != quantity && !limitedText.equals("0")) {
                            activity.binding.noteEditText.setText(limitedText)
                            activity.binding.noteEditText.setSelection(limitedText!!.length)
                        }
                        if (1 == activity.viewModel.expenseType.getValue()) {
                            val amountText = activity.binding.noteEditText.getText().toString()
                            // Here amountText holds the quantity field, and priceText holds the
                            // amount field with the rupee symbol removed.
                            val priceText = activity.binding.amountEditText.getText().toString().replace(activity.getString(R.string.rupee_symbol), "") // the amount without its sign
                            if (!TextUtils.isEmpty(amountText) && amountText.toDouble() != 0.0 && !TextUtils.isEmpty(priceText)) {
                                val result = String.format(Locale.US, "%.1f", priceText.toDouble() / amountText.toDouble()).toDouble()
                                // The price is written with priceReady set to false, so the price
                                // watcher does not turn it back into a new amount.
                                activity.priceReady = false
                                val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
                                activity.binding.searchEditText.setText(AppUtils.displayAmount(result.toString()))
                            }
                        }
                    }
                } else {
                    activity.quantityReady = true
                }
            }
            2 -> {
                activity.viewModel.restartState.setValue(false)
                AddLogActivity.updateSaveButtonState(activity)
                if (activity.priceReady) {
                    val priceText = activity.binding.searchEditText.getText().toString()
                    // An empty price clears the amount, with amountReady lowered so the amount
                    // watcher skips that change.
                    if (priceText.length == 0) {
                        activity.amountReady = false
                        activity.binding.amountEditText.setText("")
                    } else {
                        val formatted = AddLogActivity.limitDecimalInput(3, priceText)
                        if (!formatted.equals(priceText)) {
                            activity.binding.searchEditText.setText(formatted)
                            activity.binding.searchEditText.setSelection(formatted!!.length)
                        }
                        if (1 == activity.viewModel.expenseType.getValue()) {
                            val unitPrice = activity.binding.searchEditText.getText().toString()
                            val quantity = activity.binding.noteEditText.getText().toString()
                            if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(quantity)) {
                                // The amount is unit price times quantity, rounded to one decimal;
                                // for example, 2.5 × 4 gives 10.0. This branch has no zero check
                                // because it multiplies.
                                val result = String.format(Locale.US, "%.1f", unitPrice.toDouble() * quantity.toDouble()).toDouble()
                                activity.amountReady = false
                                val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
                                activity.binding.amountEditText.setText(AppUtils.displayAmount(result.toString()))
                            }
                        }
                    }
                } else {
                    activity.priceReady = true
                }
            }
            0 -> {
                activity.viewModel.deleteState.setValue(false)
                AddLogActivity.updateSaveButtonState(activity)
                if (activity.amountReady) {
                    val amountText = activity.binding.amountEditText.getText().toString()
                    // An empty amount clears the price, in the same way the quantity watcher does.
                    if (amountText.length == 0) {
                        activity.priceReady = false
                        activity.binding.searchEditText.setText("")
                    } else {
                        // limitDecimalInput gets 5 when expenseType is 1 and 6 otherwise. The
                        // rewrite is skipped when the result is "0.0" or when the typed text is a
                        // lone ".".
                        val maxDecimals = if (1 == activity.viewModel.expenseType.getValue()) 5 else 6
                        val formatted = AddLogActivity.limitDecimalInput(maxDecimals, amountText)
                        if (!formatted.equals(amountText) && !formatted.equals("0.0") && !amountText.equals(".")) {
                            activity.binding.amountEditText.setText(formatted)
                            if (!TextUtils.isEmpty(formatted) && formatted != null) {
                                activity.binding.amountEditText.setSelection(formatted.length)
                            }
                        }
                        if (1 == activity.viewModel.expenseType.getValue()) {
                            val amtStr = activity.binding.amountEditText.getText().toString().replace(activity.getString(R.string.rupee_symbol), "") // the amount without its sign
                            val qtyStr = activity.binding.noteEditText.getText().toString()
                            // This is the same division as the quantity watcher: price is the
                            // amount without the rupee symbol divided by the quantity, skipped
                            // when the quantity is empty or zero.
                            if (!TextUtils.isEmpty(amtStr) && !TextUtils.isEmpty(qtyStr) && qtyStr.toDouble() != 0.0) {
                                val result = String.format(Locale.US, "%.1f", amtStr.toDouble() / qtyStr.toDouble()).toDouble()
                                activity.priceReady = false
                                val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.config
                                activity.binding.searchEditText.setText(AppUtils.displayAmount(result.toString()))
                            }
                        }
                    }
                } else {
                    activity.amountReady = true
                }
            }
        }
    }
}
