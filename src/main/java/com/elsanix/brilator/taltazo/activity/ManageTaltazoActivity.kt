/*
 * Runs the toll-tag screen. It binds a layout to a TaltazoViewModel, swaps a registration fragment
 * and a management fragment in one container, and sends button taps to other screens. onCreate
 * attaches observers to the view model's live data first. It then shows the registration fragment
 * and seeds the multiple-car flag and the selected car. When a bank-validation result arrives, a
 * non-empty bank handle makes showFragment store vehicle, provider and handle in the view model
 * and load the balance. Any other result falls back to registration. Those stored values are later
 * copied into the intents for the recharge and toll-cost screens.
 */
package com.elsanix.brilator.taltazo.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.base.BaseActivity
import app.callbacks.CallbackDispatcher
import app.databinding.ManageFastTagActivityBinding
import app.dialog.DialogListener
import app.taltazo.ui.ManageTaltazoCarListener
import app.taltazo.ui.ManageTaltazoObserver
import app.taltazo.ui2.ManageFastTagFragment
import app.taltazo.ui2.RegisterFastTagFragment
import app.taltazo.viewmodel.TaltazoViewModel
import androidx.core.content.ContextCompat as ContextColors
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.taltazo.model.ValidatedBankResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import java.util.ArrayList

class ManageTaltazoActivity : BaseActivity(), DialogListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: ManageFastTagActivityBinding
    lateinit var viewModel: TaltazoViewModel
    lateinit var bottomSheetView: BottomSheetView

    /**
     * Registered as a property initializer, so it exists before the activity reaches STARTED, as
     * the Activity Result API requires. Results from the recharge screen go to CallbackDispatcher.
     */
    val rechargeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 16))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener())
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.manage_fast_tag_activity
        )
        // Without a lifecycle owner, LiveData expressions in the bound layout would not be
        // observed and would never update.
        binding.lifecycleOwner = this

        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(TaltazoViewModel::class.java)
        binding.viewModel = viewModel

        binding.toolbar.titleText.text = getString(R.string.title_taltazo)
        setSupportActionBar(binding.toolbar.toolbar)
        // Clearing the title stops the action bar from drawing the activity label, so the custom
        // titleText stays the only heading.
        title = null
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Each ManageTaltazoObserver gets the activity and its own index, 0 to 3, one per observed
        // live data. How an index is handled is decided inside that class.
        viewModel.isChangingProvider.observe(this, ManageTaltazoObserver(this,0))
        viewModel.bankValidation.observe(
            this,
            Observer(
                this::processValidateBankResponse
            )
        )

        viewModel.secondaryEvent.observe(this, ManageTaltazoObserver(this, 1))

        viewModel.vinDetails.observe(this, ManageTaltazoObserver(this, 2))

        // statusEvent is nullable, so this observer is attached only when the view model supplies
        // it.
        viewModel.statusEvent?.observe(this, ManageTaltazoObserver(this,3))

        // Shows the registration fragment at once (type 0). It gets no vehicleId argument unless
        // isChangingProvider is already true.
        showFragment(null,null,null,0,null)

        // True only when the app-wide car list has two or more entries. For example, size 1 gives
        // false and size 3 gives true. A null list or a missing application instance gives false.
        NissanApplication.instance?.carListData?.apply {
            viewModel.hasMultipleCars.value = isNotEmpty() && size > 1
        } ?: run {
            viewModel.hasMultipleCars.value = false
        }

        // The selected car seeds vinDetails, which the index-2 observer receives and
        // openChangeCarBottomSheet reads.
        viewModel.vinDetails.value = NissanApplication.instance?.preferences?.selectedCar

        showCampaignOrPromotion("MF001","")

    }

    /**
     * Replaces the contents of containerLayout and adds the change to the back stack. When
     * offline, it always shows RegisterFastTagFragment whatever the type. When online, a type
     * other than 0 or 1 leaves fragment null, so nothing is committed. An IllegalStateException,
     * such as commit throws after state has been saved, is printed and swallowed.
     */
    fun showFragment(isVinNumber: Int?,handle:String?,provider:String?,type: Int, vehicleId: String?) {
        try {
            val supportFragmentManager = supportFragmentManager
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            var fragment: Fragment? = null
            if (isNetworkConnected()) {
                when (type) {
                    0 -> {
                        fragment = RegisterFastTagFragment()
                        // During a provider change, the register fragment receives the view
                        // model's current vehicleId as its argument.
                        if (viewModel.isChangingProvider.value == true) {
                            val bundle = Bundle()
                            bundle.putString("vehicleId", viewModel.vehicleId.value)
                            fragment.arguments = bundle
                        }
                    }
                    1 -> {
                        fragment = ManageFastTagFragment()
                        // These values feed the later recharge and toll-cost intents.
                        viewModel.registeredVin.value = vehicleId
                        viewModel.provider.value = provider
                        viewModel.handle.value = handle
                        // A vehicle type of 1 means true and any other number means false. A null
                        // value leaves the previous flag untouched.
                        if (isVinNumber != null) {
                            viewModel.isVinNumber.value = (isVinNumber == 1)
                        }
                        val bundle = Bundle()
                        bundle.putString("vehicleId", vehicleId)
                        fragment.arguments = bundle
                    }
                }
            } else {
                fragment = RegisterFastTagFragment()
            }
            fragment?.let {
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.replace(
                    R.id.containerLayout,
                    it, null
                )
                fragmentTransaction.commit()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the whole activity rather than popping a fragment. The item is still passed
        // to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun onRechargeTaltazoClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Landing_Recharge", "MANAGE TALTAZO")
        if (isNetworkConnected()) {
            val intent = Intent(this, RechargeTaltazoActivity::class.java)
            intent.putExtra("intent_vehicle_position", viewModel.vehiclePosition.value)
            intent.putExtra("registeredVin", viewModel.registeredVin.value)
            intent.putExtra("Provider", viewModel.provider.value)
            intent.putExtra("handle", viewModel.handle.value)
            // Sends the inverse of the stored flag: stored false sends true, while stored true or
            // null sends false.
            intent.putExtra("isVinNumber", viewModel.isVinNumber.value == false)
            rechargeLauncher.launch(intent)
        } else {
            showNoInternetDialog()
        }
    }

    fun onTransactionsClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Landing_Transaction", "MANAGE TALTAZO")
        if (isNetworkConnected()) {
            val intent = Intent(this, TransactionListActivity::class.java)
            intent.putExtra("hashedVin",viewModel.hashedVin.value)
            startActivityChecked(intent, true)
        } else {
            showNoInternetDialog()
        }
    }

    fun onCalculateTollClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Landing_TollCalc", "MANAGE TALTAZO")
        if (isNetworkConnected()) {
            val intent = Intent(this, TollCostActivity::class.java)
            // The registration values are null unless a successful bank validation has already run
            // showFragment with type 1.
            intent.putExtra("isRegisteredTaltazo",viewModel.isRegisteredTaltazo)
            intent.putExtra("registeredVin", viewModel.registeredVin.value)
            intent.putExtra("Provider", viewModel.provider.value)
            intent.putExtra("handle", viewModel.handle.value)
            startActivityChecked(intent, true)
        } else {
            showNoInternetDialog()
        }
    }

    fun onChangeProviderClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Landing_ChangeProvider", "MANAGE TALTAZO")
        if (isNetworkConnected()) {
            // Only sets the flag; the index-0 observer reacts to it. While the flag is true,
            // showFragment type 0 passes vehicleId to the register fragment.
            viewModel.isChangingProvider.value = true
        } else {
            showNoInternetDialog()
        }
    }

    override fun onBackPressed() {
        // Back finishes the activity outright, so fragments stacked by showFragment are never
        // popped one by one.
        finish()
        return
    }

    /**
     * Analytics fire first. The method then returns without a sheet when there are fewer than two
     * cars or the selected car has no VIN.
     */
    fun openChangeCarBottomSheet(view: View) {
        NissanApplication.instance?.adobeTracker?.trackState("Taltazo_Landing_ChooseCar")
        NissanApplication.instance?.adobeTracker?.trackPage(
            "Taltazo_Landing_ChooseCar",
            "MANAGE TALTAZO"
        )

        val descriptionList: MutableList<BottomSheetContentItemObj> = ArrayList()
        val customerVinList = AppUtils.getCarList()
        if (customerVinList == null || customerVinList.size <= 1) {
            return
        }

        val selectedCarDetails = viewModel.vinDetails.value
        val vinNumber = selectedCarDetails?.vinNumber
        if (TextUtils.isEmpty(vinNumber)) return

        // Builds one row per car: VIN as title, plate number as content and model name. The row
        // whose VIN matches the selected car, ignoring case, is marked selected.
        for (customerVinDetail in customerVinList) {
            val key = AppUtils.getCarImageUrl(
                customerVinDetail.modelCode,
                customerVinDetail.variantCode,
                customerVinDetail.colorCode,
            )
            val title = customerVinDetail.vinNumber
            // The default car drawable is used only when no image key is built. Otherwise the
            // drawable is null and the key is passed on.
            val drawable =
                if (TextUtils.isEmpty(key)) ContextColors.getDrawable(
                    this,
                    R.drawable.default_car
                ) else null
            val content = customerVinDetail.plateNumber
            val previousCar = AppUtils.getModelName(customerVinDetail.modelCode)
            val isSelected =
                vinNumber.equals(customerVinDetail.vinNumber, ignoreCase = true)
            val data = BottomSheetContentItemObj(
                title,
                drawable,
                key,
                content,
                previousCar,
                isSelected,
                true
            )
            descriptionList.add(data)
        }

        val title = getString(R.string.label_choose_car_title)
        val positiveButtonText =  getString(R.string.label_cancel)
        val contentObj = BottomSheetContentObj(title, positiveButtonText, true, descriptionList)

        // Kept in a lateinit field, so reading bottomSheetView before the first open throws. Row
        // taps go to ManageTaltazoCarListener.
        bottomSheetView = BottomSheetView.getInstance(
            this,
            supportFragmentManager,
            contentObj,
            ManageTaltazoCarListener(this)
        )
        bottomSheetView.show()
    }


    /**
     * Both dialog callbacks ignore the id and any result and simply dismiss the current dialog.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
    }

    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
    }

    /** A tag registered with a bank handle opens the manage screen with its balance; otherwise the register form shows. */
    fun processValidateBankResponse(response: Any?) {
        // Hidden before the null check, so even a null response clears the progress indicator.
        viewModel.hideProgress()
        // A null response returns here without changing the fragment or isRegisteredTaltazo.
        val wrapper = response as DataWrapper<*>? ?: return
        val bank = wrapper.data as ValidatedBankResponse?
        if (wrapper.status == DataWrapper.Status.SUCCESS && bank != null && !TextUtils.isEmpty(bank.bankHandle)) {
            viewModel.isRegisteredTaltazo = true
            // vehicleTypeId becomes the isVinNumber argument, so 1 sets the flag true. The bank
            // name is stored as the provider.
            showFragment(bank.vehicleTypeId, bank.bankHandle, bank.bankName, 1, bank.vehicleId)
            viewModel.loadBalance()
        } else {
            viewModel.isRegisteredTaltazo = false
            // When handleSessionExpired returns true for the exception, no fragment is shown.
            if (!handleSessionExpired(wrapper.exception)) showFragment(null, null, null, 0, null)
        }
    }
}
