/*
 * Runs a recharge screen where the user picks or types an amount for the selected car and then
 * pays for it. The car comes from the launch extras and the app's car list, and its id triggers a
 * fetch of past transactions that fills in the balance and category. A recharge first registers
 * the vehicle, then generates an order, then opens a web payment page whose result is handled by a
 * callback. The view model's LiveData carries each step's result to the matching process or
 * validate method. Its `value` flag drives the progress dialog across all of these calls.
 */
package com.elsanix.brilator.taltazo.activity

import app.adapter2.TagStatusAdapter
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider as ViewModelLoader
import app.base.BaseActivity
import recharge.CardViewModel
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.taltazo.model.RechargeTaltazoResponse
import app.config.CarImageConfigHolder
import app.databinding.SearchResultsBaseBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.taltazo.ui.RechargeResultCallback
import app.taltazo.ui.RechargeTaltazoCarListener
import app.taltazo.ui.RechargeTaltazoObserver
import app.picker.StatusCallback
import app.booking.ui.ExtensionDispatcher
import androidx.core.content.ContextCompat as ContextColors
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.DataError
import com.elsanix.brilator.base.model.DataResponse
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.InvalidToken
import com.elsanix.brilator.base.model.SessionExpired
import com.elsanix.brilator.taltazo.model.RegisterVehicleRequest
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj

/**
 * Acts as its own dialog listener for the info and success dialogs, as the amount-chip callback
 * and as the text watcher on the amount field.
 */
class RechargeTaltazoActivity : BaseActivity(), DialogListener, StatusCallback, TextWatcher {

    lateinit var binding: SearchResultsBaseBinding
    lateinit var viewModel: CardViewModel
    private var amountAdapter: TagStatusAdapter? = null
    lateinit var bottomSheetView: BottomSheetView

    private var amountList: ArrayList<String>? = null
    /**
     * Preset amounts shown as chips, and onStatus indexes into the list built from them, so
     * position 1 fills in "500".
     */
    private val predefinedAmounts = arrayOf("100", "500", "1000")

    /**
     * Used after a PIN re-entry for an expired session. Only a successful return closes this
     * screen with success, and any other result leaves the user on this screen.
     */
    private val vehicleResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finishWithResult(true)
        }
    }

    /**
     * Unlike vehicleResultLauncher, this closes the screen on any outcome and passes on success or
     * cancel.
     */
    val taltazoResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finishWithResult(true)
        } else {
            finishWithResult(false)
        }
    }

    /** The payment page's result: whether the payment was dropped, then the status check of the order. */
    val paymentLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), RechargeResultCallback(this, 0))

    /**
     * The result intent carries no extras, so callers can rely only on RESULT_OK versus
     * RESULT_CANCELED.
     */
    fun finishWithResult(result: Boolean) {
        val data = Intent()
        setResult(if (result) RESULT_OK else RESULT_CANCELED, data)
        finish()
    }

    /**
     * Only the success and info dialog ids close the screen. Any other id just dismisses the
     * dialog.
     */
    override fun dismissOnSelect(selectedId: Int) {
        dismissDialog()
        when(selectedId){
            R.id.dialog_success -> finishWithResult(true)
            R.id.dialog_info_id -> finishWithResult(false)
        }
    }

    /**
     * Uses dialog_info_id so that both dismissOnSelect and dismissOnResult treat this dialog like
     * the success dialog.
     */
    fun showInfoDialog(customInfo: Int, title: String, message: String){
        dismissDialog()
        val config = DialogConfig(R.id.dialog_info_id, customInfo, title, message,
            R.string.action_details, R.string.action_ok)
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog?.show()
    }

    /**
     * Refreshes the transaction list after the success or info dialog closes, showing the progress
     * dialog first.
     */
    override fun dismissOnResult(dialogId: Int, inputValue: Any?) {
        dismissDialog()
        if (dialogId == R.id.dialog_success || dialogId == R.id.dialog_info_id) {
            with(viewModel) {
                resultReceived = true
                // If no vehicle id is known yet, the method returns here, but resultReceived has
                // already been set to true.
                val vin = vehicleId.value ?: return
                value?.value = true
                repository.fetchTransactions(vin)
            }
        }
    }

    override fun onStatus(position: Int) {
        // The watcher is detached so filling in a preset amount does not clear the selection
        binding.searchInput.removeTextChangedListener(this)
        // The flag is set before setText, but onTextChanged cannot clear it because the watcher
        // was detached on the line above.
        viewModel.amountPicked = true
        binding.searchInput.setText(amountList?.get(position))
        binding.searchInput.addTextChangedListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View?>(android.R.id.content)?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, ExtensionDispatcher(8))
        }
        // Binding and view model must exist before the intent extras and observers below, since
        // both write into the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.recharge_fast_tag_activity)
        binding.lifecycleOwner = this
        viewModel = ViewModelLoader(this).get(CardViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.filterBinding.titleText.text = getString(R.string.recharge_taltazo)
        setSupportActionBar(binding.filterBinding.toolbar)
        // Clears the default activity title so that only titleText appears in the toolbar.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent?.apply {
            viewModel.apply {
                // These extras are sent back unchanged to the PIN screen when a session expires. A
                // missing vehicle position defaults to 0, the first car.
                registeredVin.value = getStringExtra("registeredVin")
                provider.value = getStringExtra("Provider")
                isVinNumber.value = getBooleanExtra("isVinNumber", false)
                handle.value = getStringExtra("handle")
                vehiclePosition.value = getIntExtra("intent_vehicle_position", 0)
            }
        }

        with(viewModel) {
            // Forms a chain with the observers below: vehiclePosition picks selectedVehicle,
            // selectedVehicle gives vehicleId, and vehicleId fetches transactions. A car without a
            // hashed id leaves vehicleId unchanged.
            selectedVehicle.observe(this@RechargeTaltazoActivity){ vehicle ->
                vehicle?.let {
                    it.hashedVehicleId?.let { vin ->
                        vehicleId.value = vin
                    }
                }
            }
            vehiclePosition.observe(this@RechargeTaltazoActivity){ position ->
                selectedVehicle.value = NissanApplication.getInstance()?.carListData?.getOrNull(position)
            }
            registerVehicleResult.observe(this@RechargeTaltazoActivity, this@RechargeTaltazoActivity::processRegisterVehicleResponse)
            validatePaymentResult.observe(this@RechargeTaltazoActivity, this@RechargeTaltazoActivity::validatePaymentResponse)
            paymentStatusResult.observe(this@RechargeTaltazoActivity, app.dispatch.ResultObserver(1, this@RechargeTaltazoActivity, RechargeTaltazoActivity::class.java, "handlePaymentStatus", "handlePaymentStatus(Ljava/lang/Object;)V", 0, 28)::invoke)
            transactionHistoryResult.observe(this@RechargeTaltazoActivity, this@RechargeTaltazoActivity::processTransactionHistoryResponse)
            // Each new vehicle id starts the progress dialog and a transaction fetch. The progress
            // flag is cleared in processTransactionHistoryResponse.
            vehicleId.observe(this@RechargeTaltazoActivity){
                value?.value = true
                repository.fetchTransactions(it)
            }
            rechargeStatus.observe(this@RechargeTaltazoActivity){
                // The most recent status entry is the last one in the list, and an empty or null
                // list becomes a null transaction.
                lastTransaction.value = it?.lastOrNull()
            }
            lastTransaction.observe(this@RechargeTaltazoActivity){ transaction ->
                when(transaction){
                    // With no transaction the view model fields are cleared. Otherwise loading
                    // stops and balance and category come from that transaction.
                    null -> clearValues()
                    else -> {
                        value?.value = false
                        accountBalance.value = transaction.accountBalance
                        category.value = transaction.tagInfo?.category
                    }
                }
            }
            selectedVehicle.observe(this@RechargeTaltazoActivity, RechargeTaltazoObserver(this@RechargeTaltazoActivity, 1)::invoke)
            transactionsLiveData.observe(this@RechargeTaltazoActivity, RechargeTaltazoObserver(this@RechargeTaltazoActivity, 4)::invoke)
            lastTransaction.observe(this@RechargeTaltazoActivity, RechargeTaltazoObserver(this@RechargeTaltazoActivity, 5)::invoke)
            // This flag drives the progress dialog for every request on this screen: true shows it
            // and anything else hides it.
            value?.observe(this@RechargeTaltazoActivity){
                if (it == true){
                    showProgressDialog()
                } else hideProgressDialog()
            }
        }

        // The adapter gets a copy of the preset amounts. amountList is kept so that onStatus can
        // read the tapped amount by position.
        amountAdapter = TagStatusAdapter(this).apply {
            binding.resultsList.setAdapter(this)
            amountList = ArrayList<String>().apply {
                predefinedAmounts.forEach {
                    add(it)
                }
            }
            items = amountList as List<String>
            notifyDataSetChanged()
        }

        val listOfCars = NissanApplication.getInstance()?.carListData
        // True only for two or more cars. A null list, an empty list or one car gives false.
        viewModel.hasMultipleCars.value = listOfCars.isNullOrEmpty().not() && listOfCars?.size!! > 1
        NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Recharge")
    }

    @Suppress("UNUSED_PARAMETER")
    fun openChangeCarBottomSheet(view: View) {
        val imageConfig = CarImageConfigHolder.carImageConfig
        val carList = AppUtils.getCarList()
        // The sheet only opens for more than one car and a non-empty current VIN. Otherwise the
        // tap does nothing.
        if(carList != null && carList.size > 1) {
            val currentVIN: String? = viewModel.selectedVehicle.value?.vinNumber
            if(TextUtils.isEmpty(currentVIN)) return
            var isSelected: Boolean
            val vehicles = ArrayList<BottomSheetContentItemObj>()
            carList.forEach { car ->
                val carImageUrl = AppUtils.getCarImageUrl(car.modelCode, car.variantCode, car.colorCode)
                // Case-insensitive match marks the current car as selected in the sheet.
                isSelected = currentVIN.equals(car.vinNumber, true)
                vehicles.add(
                    BottomSheetContentItemObj(car.vinNumber, if (TextUtils.isEmpty(carImageUrl)) {
                        ContextColors.getDrawable(this, R.drawable.default_car)
                    } else null, carImageUrl, car.plateNumber,
                        AppUtils.getModelName(car.modelCode), isSelected, true
                    )
                )
            }
            val sheetContent = BottomSheetContentObj(getString(R.string.label_choose_car_title)
                , getString(R.string.label_cancel)
                , true, vehicles)
            // The car chosen in the sheet is handled by RechargeTaltazoCarListener, which receives
            // this activity.
            bottomSheetView = BottomSheetView.getInstance(this, supportFragmentManager, sheetContent, RechargeTaltazoCarListener(this))
            bottomSheetView.show()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onRepeatRechargeClick(view: View){
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Taltazo_Recharge_Repeat", "MANAGE TALTAZO")
        with(viewModel){
            lastTransaction.value?.let {
                // Converted to a whole number so that the string parses as an integer in
                // rechargeTaltaZo.
                amount.value = it.orderAmount.toInt().toString()
            }
            showAmountPicker.value = false
            // Marks repeat mode so that back and home return to the picker instead of closing the
            // screen.
            repeatMode = true
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun rechargeTaltaZo(view: View) {
        // apply returns the true receiver, so the no-internet dialog runs only when the network
        // check is false.
        isNetworkConnected().takeIf { it }?.apply {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("Taltazo_Recharge_Processed", "MANAGE TALTAZO")
            viewModel.apply {
                // A blank or non-integer amount such as "12.5" parses to null, and the tap then
                // does nothing.
                amount.value?.toBigIntegerOrNull()?.let {
                    // The limit is strict: "99999" proceeds and "100000" shows the
                    // too-large-amount dialog.
                    if (it < 100000.toBigInteger()) {
                        // Without a vehicle id, no request is sent and the progress dialog is not
                        // started.
                        vehicleId.value?.let { vin ->
                            value?.value = true
                            val request = RegisterVehicleRequest("${handle.value}", registeredVin.value,
                                if(isVinNumber.value == true) 2 else 1, "${provider.value}")
                            repository.registerVehicle(vin, request)
                        }
                    } else {
                        dismissDialog()
                        val config = DialogConfig(R.id.dialog_do_nothing_id, 0, "", getString(R.string.recharge_greater_amount), R.string.action_ok, 0)
                        activeDialog = ConfirmationDialog2(this@RechargeTaltazoActivity, config, this@RechargeTaltazoActivity).create()
                        activeDialog?.show()
                    }
                }
            }
        } ?: showNoInternetDialog()
        // The keyboard is hidden on every tap, including the offline and invalid-amount paths.
        hideKeyboard(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // The toolbar's up button goes through onBackPressed so that repeat mode is left the
            // same way as with the system back key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun processRegisterVehicleResponse(response: DataWrapper<*>) {
        // Success asks for the payment order and an invalid token goes to login. An error stops loading and
        // offers a retry. An expired session reopens PIN validation with the same extras this
        // screen was started with.
        when (response) {
            is DataResponse -> {
                // Generating the order needs the amount that rechargeTaltaZo parsed, because `!!`
                // throws if it is null. The result comes back through validatePaymentResult.
                viewModel.repository.generateOrder(viewModel.vehicleId.value, viewModel.amount.value!!.toDouble())
            }
            is InvalidToken -> logoutToSignIn()

            is DataError -> {
                hideProgressDialog()
                showInfoDialog(R.layout.info_layout_2, getString(R.string.error_dialog_wait_title),
                    getString(R.string.button_text_try_again))
            }

            is SessionExpired -> vehicleResultLauncher.launch(
                Intent(this, SetPinActivity::class.java)
                    .putExtra("handle", viewModel.handle.value)
                    .putExtra("registeredVin", viewModel.registeredVin.value)
                    .putExtra("Provider", viewModel.provider.value)
                    .putExtra("isVinNumber", viewModel.isVinNumber.value == true)
            )
        }
    }

    /**
     * Handles the generated order. Success opens the payment page, and the other outcomes mirror
     * the register step.
     */
    private fun validatePaymentResponse(response: DataWrapper<*>) {
        when (response) {
            is DataResponse -> {
                // The generated order is handed to the payment page by its session and order ids.
                val order = response.value as RechargeTaltazoResponse?
                viewModel.orderIdLiveData.value = order?.orderId
                // If the response holds no order, both extras are null and the payment page still
                // opens.
                paymentLauncher.launch(
                    Intent(this, NCWebViewActivity::class.java)
                        .putExtra("response_value_payment_Session_ID", order?.paymentSessionId)
                        .putExtra("response_value_order_ID", order?.orderId))
            }
            is InvalidToken -> logoutToSignIn()

            is DataError -> {
                hideProgressDialog()
                showInfoDialog(R.layout.info_layout_2, getString(R.string.error_dialog_wait_title),
                    getString(R.string.label_generic_error_try_again))
            }

            is SessionExpired -> vehicleResultLauncher.launch(
                Intent(this, SetPinActivity::class.java)
                .putExtra("handle", viewModel.handle.value)
                .putExtra("registeredVin", viewModel.registeredVin.value)
                .putExtra("Provider", viewModel.provider.value)
                .putExtra("isVinNumber", viewModel.isVinNumber.value == true)
            )
        }
    }

    /**
     * A successful status check closes the screen with RESULT_OK. Errors keep the screen open with
     * a retry dialog.
     */
    private fun validatePaymentStatusResponse(response: DataWrapper<*>) {
        when (response) {

            is DataResponse -> {
                finishWithResult(true)
            }
            is InvalidToken -> logoutToSignIn()

            is DataError -> {
                hideProgressDialog()
                showInfoDialog(R.layout.info_layout_2, getString(R.string.error_dialog_wait_title),
                    getString(R.string.label_generic_error_try_again))
            }

            is SessionExpired -> vehicleResultLauncher.launch(
                Intent(this, SetPinActivity::class.java)
                    .putExtra("handle", viewModel.handle.value)
                    .putExtra("registeredVin", viewModel.registeredVin.value)
                    .putExtra("Provider", viewModel.provider.value)
                    .putExtra("isVinNumber", viewModel.isVinNumber.value == true)
            )
        }
    }

    /**
     * Ends the loading started by the vehicleId observer. Success clears the flag and an error
     * hides the dialog directly.
     */
    private fun processTransactionHistoryResponse(response: DataWrapper<*>) {
        when (response) {
            is DataResponse -> viewModel.value?.value = false
            is InvalidToken -> logoutToSignIn()
            is DataError -> hideProgressDialog()
            is SessionExpired -> vehicleResultLauncher.launch(
                Intent(this, SetPinActivity::class.java)
                    .putExtra("handle", viewModel.handle.value)
                    .putExtra("registeredVin", viewModel.registeredVin.value)
                    .putExtra("Provider", viewModel.provider.value)
                    .putExtra("isVinNumber", viewModel.isVinNumber.value == true)
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing by hand drops the highlighted preset amount
        viewModel.let {
            // Runs once per preset pick: the flag is cleared here, so later keystrokes skip the
            // adapter refresh.
            if(it.amountPicked){
                amountAdapter?.apply {
                    selected = false
                    notifyDataSetChanged()
                }
                it.amountPicked = false
            }
        }
    }
    override fun afterTextChanged(s: Editable?) {}
    /**
     * In repeat mode, back clears the amount and shows the picker again instead of closing the
     * screen.
     */
    override fun onBackPressed() {
        if(viewModel.repeatMode) {
            viewModel.amount.value = ""
            viewModel.showAmountPicker.value = true
            viewModel.repeatMode = false
        } else finish()
    }

    companion object {
        const val defaultResultCode = 0
    }
}
