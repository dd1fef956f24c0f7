/*
 * Collects one to three chassis and engine number pairs from inflated field groups, checks their
 * lengths, and submits them for onboarding verification. collectVehicleDetails rebuilds
 * viewModel.vehicles from the groups and sets allValid, canContinue and canAddVehicle.
 * onValidateClicked sends that list, and a LiveDataCallback wrapping chassisError takes the
 * response; chassisError is observed from onCreate. showValidationErrorDialog offers three
 * buttons. dismissOnResult maps their types to document upload in VehicleVerificationActivity,
 * re-entering details, or finishing with RESULT_OK.
 */
package com.elsanix.brilator.registration.activity

import app.callbacks.CallbackDispatcher
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseActivity
import app.databinding.ButtonBarBaseBinding
import app.dialog.AlertButtonData
import app.dialog.ConfirmationDialog
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.editor.PhoneNumberViewModel
import app.registration.VehicleChassisObserver
import app.registration.VehicleNumberTextWatcher
import app.servicelist.ViewClickListener
import app.text.StringHelpers
import app.login.handlers.FunctionObserver
import app.pincode.LiveDataCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.CustomerDetailRequest
import com.elsanix.brilator.login.model.VerificationVehicle
import com.brilator.turkey.R

class VehicleChassisActivity : BaseActivity(), DialogListener {
    companion object {
        /**
         * The field at this index has its delete icon hidden and is added without renumbering the
         * others.
         */
        const val firstIndex = 0
    }

    // region Fields
    lateinit var binding: ButtonBarBaseBinding
    lateinit var viewModel: PhoneNumberViewModel
    /**
     * canAddVehicle becomes true once the container holds exactly this many field groups.
     */
    private val maxVehicleCount = 3
    /**
     * Both minimums are exclusive because collectVehicleDetails rejects lengths up to and
     * including 3, so a trimmed value "ABC" fails and "ABCD" passes.
     */
    private val chassisMinLength = 3
    private val engineMinLength = 3
    /**
     * Registered while the activity is being constructed, as the activity result API requires
     * before the activity starts. Results from VehicleVerificationActivity go to the
     * CallbackDispatcher.
     */
    val verificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 21))

    // endregion

    // region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ButtonBarBaseBinding>(this, R.layout.vehicle_chassis_activity).apply { lifecycleOwner = this@VehicleChassisActivity }
        viewModel = ViewModelProvider(this).get(PhoneNumberViewModel::class.java)
        binding.setViewModel(viewModel)

        //region extras
        intent?.extras?.let {
            viewModel.mobileNumber.value = it.getString("mobileNumber")
            viewModel.maskedMobile.value = it.getString("maskedMobile")
        }
        //endregion

        //region observers
        val allValidHandler = VehicleChassisObserver(this, 0)
        val validateButtonObserver = FunctionObserver(10, allValidHandler)
        // allValid and the three error LiveData are each observed for this activity's lifecycle,
        // so their observers stop receiving updates once it is destroyed.
        viewModel.allValid.observe(this, validateButtonObserver)

        // This is the same LiveData that onValidateClicked wraps in its LiveDataCallback for the
        // verification response.
        viewModel.chassisError.observe(this, FunctionObserver(10, VehicleChassisObserver(this, 1)))
        viewModel.engineError.observe(this, FunctionObserver(10, VehicleChassisObserver(this, 2)))
        viewModel.vehicleError.observe(this, FunctionObserver(10, VehicleChassisObserver(this, 3)))
        //endregion
        addVehicleField(firstIndex)

        NissanApplication.getInstance()?.adobeTracker?.trackState("Login_VerifyVehicle")
    }
    // endregion

    // region functions
    fun addVehicleField(index: Int) {
        val linearLayout = LayoutInflater.from(this).inflate(R.layout.chassis_field_layout, null)
        val tvVehicleDetail = linearLayout.findViewById<AppCompatTextView>(R.id.tv_vehicle)
        val imgDelete = linearLayout.findViewById<AppCompatImageView>(R.id.imgDelete)
        val etChassis = linearLayout.findViewById<AppCompatEditText>(R.id.chassisNumberEditText)
        val etEngine = linearLayout.findViewById<AppCompatEditText>(R.id.engineNumberEditText)
        val mtvChassis = linearLayout.findViewById<TextInputLayout>(R.id.chassisInputLay)
        val mtvEngine = linearLayout.findViewById<TextInputLayout>(R.id.engineInputLay)
        // Only the first group hides its delete icon, and refreshFieldNumbers reapplies this by
        // position.
        imgDelete.visibility = if (index == 0) View.GONE else View.VISIBLE
        imgDelete.setOnClickListener(ViewClickListener(this, 10))
        etChassis.addTextChangedListener(VehicleNumberTextWatcher(etChassis, this@VehicleChassisActivity,mtvChassis, 0))
        etEngine.addTextChangedListener(VehicleNumberTextWatcher(etEngine, this@VehicleChassisActivity,mtvEngine, 1))
        // The number passed is index + 1, so the group at index 2 is labelled with 3 after the
        // vehicle_details text.
        var label = StringHelpers.concatIntAndString(index + 1, " ")
        label = resources.getText(R.string.vehicle_details).toString() + label
        tvVehicleDetail.text = label
        binding.buttonContainer.addView(linearLayout)
        // The first group needs no renumbering. Later ones call refreshFieldNumbers, which also
        // recomputes canAddVehicle from the new count.
        if (index != firstIndex) refreshFieldNumbers()
        // A new group starts empty, so the set counts as invalid until it is filled and collected
        // again.
        viewModel.allValid.value = false
    }

    fun collectVehicleDetails() {
        // Replaced on every call, so vehicles holds only pairs from the current pass.
        viewModel.vehicles = ArrayList()
        // With no groups, only vehicles is reset and the three flags keep their previous values.
        if (binding.buttonContainer.childCount > 0) {
            val count = binding.buttonContainer.childCount
            var allValid = true
            for (i in 0 until count) {
                // The casts require each inflated chassis_field_layout root and its first child to
                // be ConstraintLayouts; any other type throws ClassCastException here and in
                // refreshFieldNumbers.
                val constraintLayout = binding.buttonContainer.getChildAt(i) as ConstraintLayout
                val container = constraintLayout.getChildAt(0) as ConstraintLayout
                val etChassis = container.findViewById<AppCompatEditText>(R.id.chassisNumberEditText)
                val etEngine = container.findViewById<AppCompatEditText>(R.id.engineNumberEditText)
                // Trimming with it <= ' ' removes spaces and control characters at both ends
                // before the length is measured.
                val chassisStr = etChassis.text.toString().trim { it <= ' ' }
                val engineStr = etEngine.text.toString().trim { it <= ' ' }
                // Stops at the first failing group, so vehicles keeps only the groups before it.
                // For example, with three groups and a short second chassis, vehicles has one
                // entry and allValid is false.
                if (TextUtils.isEmpty(chassisStr) || chassisStr.length <= chassisMinLength || TextUtils.isEmpty(engineStr) || engineStr.length <= engineMinLength) {
                    allValid = false
                    break
                }
                viewModel.vehicles.add(VerificationVehicle(chassisStr, engineStr))
            }
            // Both flags take the same result, and canAddVehicle is computed from the count just
            // as refreshFieldNumbers does.
            viewModel.allValid.value = allValid
            viewModel.canContinue.value = allValid
            viewModel.canAddVehicle.value = count == maxVehicleCount
        }
    }

    fun clearErrorsAndCollect() {
        // Hides both error messages before validity is recomputed from the current field text.
        viewModel.chassisErrorVisible.value = false
        viewModel.engineErrorVisible.value = false
        collectVehicleDetails()
    }

    fun showValidationErrorDialog() {
        NissanApplication.getInstance()?.adobeTracker?.trackState("Login_VerifyVehicle_Error_Pop")
        dismissDialog()
        val id = R.id.dialog_error_id
        DialogConfig(id, R.drawable.ic_failed_cross, getString(R.string.popup_validation_error_header), getString(R.string.popup_validation_error_content), 0, 0).also {
            it.buttons = ArrayList<AlertButtonData>()
                .apply {
                    add(AlertButtonData(getString(R.string.popup_upload_document_button), 1))
                    add(AlertButtonData(getString(R.string.reenter_detail_button), 5))
                    add(AlertButtonData(getString(R.string.go_to_home), 3))
                }
            it.cancelable = false
            it.showIcon = true
        }.run { ConfirmationDialog(this@VehicleChassisActivity, this@run, this@VehicleChassisActivity).create() }
            .apply { activeDialog = this }
            .also { it.show() }
    }

    /** Only the error dialog is shown here, and its buttons report through dismissOnResult. */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
    }

    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        when (id) {
            // A null result returns after the dismissal without running any branch. A non-null
            // result must be an AlertButtonData, or the cast throws.
            R.id.dialog_error_id -> when (((result ?: return) as AlertButtonData).type) {
                1 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Error_Pop_UploadDoc", "LOGIN")
                    openVehicleVerification()
                }

                // Here type 3 finishes the screen, while under dialog_info_id the same type only
                // records a page.
                3 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Error_Pop_GoHome", "LOGIN")
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }

                // Re-entering only records the page. The dialog is already dismissed and the
                // fields keep their text.
                5 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Error_Pop_ReEnter", "LOGIN")
                }
            }
            // Types map differently under this id: 1 continues login with the vehicles already
            // collected, and 5 opens document upload.
            R.id.dialog_info_id -> when (((result ?: return) as AlertButtonData).type) {
                1 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Login_VerifyVehicle_ContinueWithValidVehicle", "Data", "ErrorPopup", "LOGIN")
                    // prepareSubmit runs before continueLogin, the same order continueLoginClick
                    // uses.
                    viewModel.prepareSubmit()
                    viewModel.continueLogin(viewModel.mobileNumber.value)
                }

                3 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Error_Pop_ReEnter", "LOGIN")
                }

                5 -> {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Error_Pop_UploadDoc", "LOGIN")
                    openVehicleVerification()
                }
            }
        }
    }

    fun openVehicleVerification() {
        // The extra may carry null if no mobile number arrived with this activity's intent.
        verificationLauncher.launch(Intent(this, VehicleVerificationActivity::class.java).apply { putExtra("mobileNumber", viewModel.mobileNumber.value) })
    }

    // Renumbers the vehicle fields and hides the delete icon on the first one
    fun refreshFieldNumbers() {
        // With an empty container, nothing is relabelled and canAddVehicle is left unchanged.
        if (binding.buttonContainer.childCount > 0) {
            val count = binding.buttonContainer.childCount
            for (i in 0 until count) {
                val constraintLayout = binding.buttonContainer.getChildAt(i) as ConstraintLayout
                val container = constraintLayout.getChildAt(0) as ConstraintLayout
                val tvVehicleDetail = container.findViewById<AppCompatTextView>(R.id.tv_vehicle)
                // Labels and icon visibility come from the current child order, so positions
                // always run 1 to count whatever groups were added or removed.
                container.findViewById<AppCompatImageView>(R.id.imgDelete).visibility = if (i == 0) View.GONE else View.VISIBLE
                val label = StringHelpers.concatIntAndString(i + 1, " ")
                tvVehicleDetail.text = resources.getText(R.string.vehicle_details).toString() + label
            }
            // True only at exactly three groups; two groups give false.
            viewModel.canAddVehicle.value = count == maxVehicleCount
        }
    }

    // endregion

    // region onClickActions
    fun onValidateClicked(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Validate", "LOGIN")
        // Both flags go false before any request, so validation and continuing stay off until
        // something sets them again.
        viewModel.allValid.value = false
        viewModel.canContinue.value = false
        // When no pair has been collected, nothing is sent, yet the flags above remain false.
        if (!viewModel.vehicles.isEmpty()) {
            viewModel.prepareSubmit()
            val request = CustomerDetailRequest(viewModel.mobileNumber.value, viewModel.vehicles)
            // A null anywhere in the chain, such as no Retrofit instance, skips the request
            // without error. Otherwise Retrofit runs the call asynchronously and passes the
            // outcome to the callback.
            viewModel.apiClient.retrofit?.create(APIInterface::class.java)?.onboardVerification(request, "nct")?.enqueue(LiveDataCallback(viewModel.chassisError))
        }
    }

    fun continueLoginClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData("Login_VerifyVehicle_ContinueWithValidVehicle", "Data", "ErrorPage", "LOGIN")

        // Same prepareSubmit-then-continueLogin order as type 1 of the info dialog, but tracked as
        // coming from the error page.
        viewModel.prepareSubmit()
        viewModel.continueLogin(viewModel.mobileNumber.value)
    }

    fun addVehicleClicked(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_AddVehicle", "LOGIN")
        // The current child count is the next 0-based index, so a container with two groups adds
        // index 2, labelled 3.
        addVehicleField(binding.buttonContainer.childCount)
        // Continuing is switched off because the newly added group is still empty.
        viewModel.canContinue.value = false
    }

    fun onToolTipClicked(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("Login_VerifyVehicle_Info", "LOGIN")
        startActivityChecked(Intent(this, ChassisTooltipActivity::class.java), true)
    }
    // endregion
}
