/*
 * Drives the form for registering a vehicle with a tag provider, or for editing one, on the
 * activity-scoped shared view model. onCreateView binds the layout and registers observers:
 * changes to the input type or to the chassis input copy the typed number into vehicleNumber or
 * chassisNumber, and changes to those or to bankCode recompute isSubmitEnabled. Bank lists fill
 * the provider drop-down, and register and bank results are passed back into the view model's
 * setters. Edit mode seeds fields from the "vehicleId" argument, a new registration clears the
 * bank selection, and loadInitialState runs last.
 */
package app.taltazo.ui2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.FormBinding
import app.servicelist.ViewClickListener
import com.elsanix.brilator.sytelio.model.DropDownCustomViewModel
import com.elsanix.brilator.taltazo.model.BankHandlesResponse as BankDetailResponse
import com.elsanix.brilator.login.model.CommonResponse as MessageResponse
import app.taltazo.viewmodel.TaltazoViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.brilator.turkey.R

class RegisterFastTagFragment : Fragment() {
    var viewModel: TaltazoViewModel? = null
    private lateinit var binding: FormBinding
    @JvmField var bankName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.register_fast_tag_fragment, container, false)
        if (viewModel == null) {
            viewModel = ViewModelProvider(requireActivity()).get(TaltazoViewModel::class.java)
        }
        viewModel?.isManage = false
        var vehicleNo = viewModel?.primaryInput?.value
        // A new registration guesses the input type from primaryInput: a 10-character value such
        // as "MH12AB1234" counts as a vehicle number, while an empty or 17-character value selects
        // chassis. Edit mode keeps the type already set.
        if (viewModel?.isEditMode?.value != true) {
            viewModel?.isVehicleNumberType?.value =
                !TextUtils.isEmpty(vehicleNo) && vehicleNo!!.length <= 10
        }
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The true flag makes updateFieldValue ignore chassis edits while in edit mode.
        viewModel?.chassisInput?.observe(
            viewLifecycleOwner,
            Observer { updateFieldValue(true) }
        )
        viewModel?.isVehicleNumberType?.observe(
            viewLifecycleOwner,
            Observer { isVehicle ->
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "Taltazo_Landing_New_VehicleInfoType_Select", "UserInput",
                    if (isVehicle == true) getString(R.string.vehicle_no) else getString(R.string.chassis_no),
                    "MANAGE TALTAZO")
                // This runs even in edit mode, so switching type always recopies the field.
                updateFieldValue(false)
            }
        )
        // Only payloads of the expected type are forwarded; others are dropped by the handlers
        // below.
        viewModel?.registerResponse?.observe(viewLifecycleOwner,
            Observer(::processRegisterVehicleResponse)
        )

        viewModel?.bankResponse?.observe(viewLifecycleOwner,
            Observer(::processBankHandleResponse)
        )

        // A change to any of the three inputs that gate submission recomputes the button state.
        viewModel?.bankCode?.observe(viewLifecycleOwner,
            Observer { updateSubmitEnabled() }
        )

        viewModel?.chassisNumber?.observe(viewLifecycleOwner,
            Observer { updateSubmitEnabled() }
        )

        viewModel?.vehicleNumber?.observe(viewLifecycleOwner,
            Observer { updateSubmitEnabled() }
        )

        // The providers fill the drop-down, each under its index in the bank list, which the
        // selection listener reads back for the handle.
        viewModel?.banks?.observe(viewLifecycleOwner,
            Observer { banks -> binding.dropDownView?.setDropDownAdapter(banks?.mapIndexed { i, bank ->
                DropDownCustomViewModel().also { it.id = i.toString(); it.label = bank.name } }) }
        )
        binding.dropDownView?.setOnItemClickListener(BankSelectionListener(this, binding))

        binding.titleText.setOnClickListener(ViewClickListener(this, 8))

        viewModel?.showProgress?.value = false

        // Both chassisNumber and vehicleNumberInput take the same "vehicleId" argument, and the
        // bank code already held by the view model becomes the selected one.
        if (viewModel?.isEditMode?.value == true) {
            arguments?.let {
                viewModel?.chassisNumber?.value = it.getString("vehicleId")
                viewModel?.vehicleNumberInput?.value = it.getString("vehicleId")
                viewModel?.selectedBankCode?.value = viewModel?.bankCode?.value
            }
        } else {
            // A new registration starts with no provider chosen, so the drop-down shows the
            // placeholder prompt.
            viewModel?.bankCode?.value = ""
            viewModel?.bankLabel?.value = ""
            binding.dropDownView?.setText(getString(R.string.select_provider))
            binding.dropDownView?.setTextColor(R.color.placeholder_color)
        }

        viewModel?.loadInitialState()
        NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Landing_Registered")
        return binding.root
    }

    // Copies the typed vehicle or chassis number into the field that is submitted;
    // in edit mode the target is chassisNumber, otherwise vehicleNumber.
    private fun updateFieldValue(skipInEditMode: Boolean) {
        val vm = viewModel ?: return
        // Chassis input changes pass true and return here in edit mode; type changes pass false
        // and always continue.
        if (vm.isEditMode.value == true && skipInEditMode) return
        var fieldValue: String?

        if (vm.isVehicleNumberType.value == true) {
            // Starts empty, so an empty or over-long number clears the target instead of leaving a
            // stale value. For example, an 11-character input sets it to empty.
            fieldValue = ""
            // Edit mode reads vehicleNumberInput; otherwise primaryInput is read.
            val value = if (vm.isEditMode.value == true) vm.vehicleNumberInput.value
                else vm.primaryInput.value
            if (!TextUtils.isEmpty(value) && value!!.length <= 10) {
                fieldValue = value
            }
            (if (vm.isEditMode.value == true) vm.chassisNumber else vm.vehicleNumber).value = fieldValue
        } else {
            // Chassis input is copied as is, with no length check.
            fieldValue = vm.chassisInput.value
            (if (vm.isEditMode.value == true) vm.chassisNumber else vm.vehicleNumber).value = fieldValue
        }
    }

    private fun updateSubmitEnabled() {
        val vm = viewModel ?: return
        // TextUtils.isEmpty treats null and empty alike. Edit mode needs chassisNumber and
        // bankCode, so a chassis number with no bank code keeps submit disabled.
        if (vm.isEditMode.value == true) {
            val chassis = vm.chassisNumber.value
            val code = vm.bankCode.value
            vm.isSubmitEnabled.value = !TextUtils.isEmpty(chassis) && !TextUtils.isEmpty(code)
        } else {
            val vehicle = vm.vehicleNumber.value
            // For example, vehicleNumber "KA01AB1234" with a null bankName leaves submit disabled.
            vm.isSubmitEnabled.value = !TextUtils.isEmpty(vehicle) && !TextUtils.isEmpty(bankName)
        }
    }

    private fun processRegisterVehicleResponse(result: DataWrapper<*>) {
        this.let { self ->
            if (result.data is MessageResponse) {
                self.viewModel!!.setRegisterResponse(result.data as MessageResponse?)
            }
        }
    }

    private fun processBankHandleResponse(result: DataWrapper<*>) {
        this.let { self ->
            if (result.data is BankDetailResponse) {
                self.viewModel!!.setBankResponse(result.data as BankDetailResponse?)
            }
        }
    }
}
