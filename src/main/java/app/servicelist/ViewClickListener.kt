/*
 * Routes clicks from many screens through one listener. The integer kind picks a branch, which
 * casts the target to the screen, dialog or view that branch expects and runs that item's action.
 * Branches may return picked data to the caller with setResult and finish, launch another screen,
 * or dismiss a sheet or dialog. Others hand a chosen payment method to the checkout, send expense
 * settings or a vehicle registration through a repository, or pass the click to a static handler
 * on a UI component. Many branches log a page with the tracker before acting.
 */
package app.servicelist

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.cashfree.pg.core.api.state.PaymentMode
import com.cashfree.pg.core.api.ui.PaymentInitiationData
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.elsanix.brilator.taltazo.model.RegisterVehicleRequest
import com.elsanix.brilator.sytelio.activity.SytelioActivity
import com.elsanix.brilator.ixmelin.activity.ExpenseSettingsActivity
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.elsanix.brilator.ixmelin.activity.ImportExpenseActivity
import com.elsanix.brilator.ixmelin.activity.LocationMapActivity
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsRequest
import com.elsanix.brilator.myaccount.activity.MyAccountActivity
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.elsanix.brilator.myaccount.activity.OwnerManualActivity
import com.elsanix.brilator.qibla.activity.QiblaPermissionActivity
import com.elsanix.brilator.registration.activity.VehicleChassisActivity
import com.elsanix.brilator.rsa.activity.LocateManuallyActivity
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.servicebooking.activity.EgyptServiceBooking
import com.elsanix.brilator.widget.Pinview
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.BottomSheetHealthView
import com.tortavex.uicomponents.BottomSheetRSAView
import com.tortavex.uicomponents.chipnavigation.ChipNavigationBar

import java.util.Date

import app.campaign.GuestHomeFragment
import app.files.AndroidUtils
import app.onboarding.ui.LandingFragment
import app.onboarding.ui.TutorialFragment
import app.taltazo.ui2.RegisterFastTagFragment
import app.checkout.ui.NetBankingDialog
import app.checkout.ui.QrPaymentDialog
import app.checkout.ui.UpiAppsDialog
import fuel.provider.ProviderFragment
import paymentmodes.NetBankingBankItem
import paymentmodes.UpiPaymentData
import androidx.lifecycle.d

/**
 * The target is held as Any and cast only inside the branch, so pairing a kind with the wrong type
 * fails with ClassCastException on click, not at construction.
 */
class ViewClickListener(val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind){
            0 ->  (target as LocationItemViewHolder).run {
                // The clicked view's tag is sent as text with index 0, so each clickable view in
                // the row must carry a tag; a null tag makes toString() fail.
                listener.onItemClickListener(0, v.tag.toString())
            }
            1 ->  (target as MyCarProfileActivity).run {
                try {
                    // A null selectedImageUri throws here and is caught below, so the click only
                    // prints a stack trace and uploads nothing.
                    val source = selectedImageUri!!
                    val filePath = AndroidUtils.copyUriToTempFile(this, source)
                    val chassisNum = viewModel.vin.d() as String?
                    val timeStamp = Date().time
                    // A missing chassis number is sent as an empty string; the timestamp is the
                    // current time in epoch milliseconds.
                    uploadImage(filePath, chassisNum ?: "", timeStamp)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            2 ->  (target as OwnerManualActivity).run {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Below Android R the download needs storage permission; a missing helper or a
                    // refused check ends the click. From R up no check is made.
                    if (permissionHelper?.checkStoragePermission(true) != true)
                        return
                }

                downloadManual()
            }
            3 ->  (target as ExpenseSettingsActivity).run {
                this@run.viewModel?.run {
                    showProgress()
                    // Round monthly budgets down to whole thousands
                    val fuelBudgetRounded = monthlyFuelBudget.d()?.let { 
                        (it / 1000.0).toInt() * 1000 
                    }
                    // For example 12345 gives 12.345, truncated to 12, so 12000 is sent; toInt
                    // truncates toward zero, so -1500 gives -1000, and a null budget stays null.
                    val otherBudgetRounded = monthlyOtherBudget.d()?.let { 
                        (it / 1000.0).toInt() * 1000 
                    }
                    // The notifications flag is true only when d() returns true, so a null value
                    // is sent as false.
                    val expenseSettingsRequest = ExpenseSettingsRequest(
                        20,
                        fuelBudgetRounded,
                        otherBudgetRounded,
                        1,
                        1,
                        notificationsEnabled.d() == true
                    )
                    val chassisNum = errorState.d() as String?
                    val repository = settingsRepository
                    // The response is posted to the repository's budgetResult.
                    repository.saveSettings(chassisNum, expenseSettingsRequest)
                }
            }
            4 ->  (target as FuelExpenseDashboardActivity).run {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_Landing_Setting", "FUEL & EXPENSE LOG")
                // The value from totalLabel is cast to Int? and passed as
                // "intent_vehicle_position"; a value of another type throws here.
                expenseSettingsLauncher.launch(
                    Intent(this, ExpenseSettingsActivity::class.java).apply {
                        putExtra("intent_vehicle_position", viewModel?.totalLabel?.d() as Int?)
                    }
                )
            }
            5 ->  (target as ImportExpenseActivity).run {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "F&E_Setting_Import_Delete", "FUEL & EXPENSE LOG")
                viewModel?.selectedType?.k(null)
            }
            6 ->  (target as LocationMapActivity).run {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("F&E_ChooseLocation_Save", "FUEL & EXPENSE LOG")
                val intent = Intent()
                // The caller receives the typed search text under "locationData" with RESULT_OK,
                // then this screen closes.
                intent.putExtra("locationData", binding.searchInput.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            7 ->  {
                target as ProviderFragment
                ProviderFragment.sharedState!!
            }
            // The RegisterFastTag label lets the returns below leave only this block, which ends
            // the click.
            8 ->  (target as RegisterFastTagFragment).run RegisterFastTag@ {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("Taltazo_Landing_New_Add", "MANAGE TALTAZO")

                // The hard cast assumes any attached activity is a ManageTaltazoActivity. A
                // detached fragment or a lost connection takes the else branch, where the safe
                // cast shows the dialog only if an activity exists.
                if (this@RegisterFastTag.activity != null && (this@RegisterFastTag.activity as ManageTaltazoActivity).isNetworkConnected()) {
                    // Without a provider's name or handle the click ends silently, with
                    // no request and no message.
                    val bankName = this@RegisterFastTag.viewModel?.bankLabel?.d() ?: return@RegisterFastTag
                    val bankHandle = this@RegisterFastTag.viewModel?.bankCode?.d() ?: return@RegisterFastTag
                    // Edit mode holds only when d() returns true; null counts as not editing.
                    val isEditMode = this@RegisterFastTag.viewModel?.isEditMode?.d() == true

                    // Edit mode sends the chassis number, otherwise the typed vehicle or chassis
                    // number; either may be null.
                    val vehicleId = if (isEditMode) this@RegisterFastTag.viewModel?.chassisNumber?.d() else this@RegisterFastTag.viewModel?.vehicleNumber?.d()

                    // A vehicle number is sent as type 1, a VIN or chassis number as type 2.
                    val vehicleTypeId = if (this@RegisterFastTag.viewModel?.isVehicleNumberType?.d() == true) {
                        1
                    } else {
                        2
                    }
                    val hashedVehicleId = this@RegisterFastTag.viewModel?.hashedVehicleId?.d()
                    // Nothing is sent without the car's hashed id. isRegistering is set before the
                    // request starts.
                    hashedVehicleId?.let {
                        // isRegistering is set and progress shown before the repository call, in
                        // that order.
                        this@RegisterFastTag.viewModel?.isRegistering = true
                        this@RegisterFastTag.viewModel?.showProgress()
                        this@RegisterFastTag.viewModel?.taltazoRepository?.registerVehicle(
                            it,
                            RegisterVehicleRequest(bankHandle, vehicleId, vehicleTypeId, bankName)
                        )
                    }
                } else {
                    (this@RegisterFastTag.activity as? ManageTaltazoActivity)?.showNoInternetDialog()
                }
            }
            9 ->  (target as QiblaPermissionActivity).onBackPressed()
            10 ->  (target as VehicleChassisActivity).run {
                // The clicked view sits in a ConstraintLayout whose parent is the row; that row is
                // removed from buttonContainer, and another layout makes these casts throw.
                val buttonView: ConstraintLayout = v.parent as ConstraintLayout
                binding.buttonContainer.removeView(buttonView.parent as View)
                // These run after the removal, so they work on the rows that remain.
                clearErrorsAndCollect()
                refreshFieldNumbers()
                collectVehicleDetails()
            }
            11 -> (target as GuestHomeFragment).run {
                val intent = Intent(requireActivity(), MyAccountActivity::class.java)
                startActivity(intent)
            }
            // Kinds 12 to 16 pass the target and clicked view to a static handler on the
            // component's class.
            12 ->  BottomPickerListView.handleCancelClick(target as BottomPickerListView, v)
            13 ->  BottomPickerView.onCancelClick(target as BottomPickerView, v)
            14 ->  BottomSheetHealthView.dismissHealthClick(target as BottomSheetHealthView, v)
            15 ->  BottomSheetRSAView.dismissRsaClick(target as BottomSheetRSAView, v)
            16 ->  ChipNavigationBar.onChipClick(target as ChipNavigationBar, v)
            17 ->  (target as NCWebViewActivity).run {
                finish()
            }
            18 ->  (target as LocateManuallyActivity).run {
                val intent = Intent()
                // Both coordinates come from the same Location; if d() gives null, both extras are
                // null.
                intent.putExtra("latitude", (viewModel.messageLiveData.d() as Location?)?.latitude)
                intent.putExtra("longitude", (viewModel.messageLiveData.d() as Location?)?.longitude)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            19 ->  (target as RSAActivity).run {
                NissanApplication.getInstance()?.adobeTracker?.trackPage("RSA_Track_Call", "ROADSIDE ASSISTANCE")
                // The call is tracked first, then callRoadside runs.
                callRoadside()
            }
            20 ->  (target as Pinview).run {
                // A null editTextList throws here.
                val editTexts = editTextList!!
                // Focus the first empty field, otherwise the last one
                var emptyFieldFound = false
                // For fields "4", "" and "" the second gets focus and the keyboard opens; if all
                // are filled the last gets focus without showKeyboard, and an empty list focuses
                // nothing.
                for (index in editTexts) {
                    val editText = index as EditText
                    if (editText.length() == 0) {
                        editText.requestFocus()
                        showKeyboard()
                        emptyFieldFound = true
                        break
                    }
                }
                if (!emptyFieldFound && editTexts.size > 0) {
                    (editTexts[editTexts.size - 1] as EditText).requestFocus()
                }
                // The Pinview's own listener is told last, with the Pinview as the clicked view.
                clickListener?.onClick(this)
            }
            // Kind 22 has no branch, so it falls to the final else.
            21 ->  (target as BottomSheetDialog).dismiss()
            // kind 22 (SignUpActivity) removed: nothing constructs it
            23 ->  (target as SytelioActivity).run {
                if(isNetworkConnected()){
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("W&AQ_Landing_Fav_Select", "WEATHER & AIRQUALITY")
                    // hasError is set to true and currentLevel reset to 0 before selectFavourite
                    // reads it, so selection starts at level 0.
                    viewModel.hasError.k(true)
                    val favourites = NissanApplication.getInstance()?.preferences?.favouriteSpots?.favourites
                    viewModel.currentLevel.k(0)
                    // Null or empty favourites show the empty text and hide the list, without
                    // progress or a request.
                    if(!favourites.isNullOrEmpty()){
                        binding.bottomSheet.recyclerView.visibility = View.VISIBLE
                        binding.bottomSheet.emptyText.visibility = View.GONE
                        // Old adapter items are cleared before progress shows and the favourites
                        // load.
                        favouriteAdapter?.run {
                            items.clear()
                            notifyDataSetChanged()
                        }
                        viewModel.showProgress()
                        selectFavourite(favourites, viewModel.currentLevel.d())
                    }else{
                        binding.bottomSheet.emptyText.visibility = View.VISIBLE
                        binding.bottomSheet.recyclerView.visibility = View.GONE
                    }
                }else{
                    (target as SytelioActivity).run {
                        // Offline, nothing is tracked or changed; only the dialog appears.
                        this.showNoInternetDialog()
                    }
                }
            }
            24 ->  (target as NetBankingDialog).run {
                // The clicked view's tag must be a NetBankingBankItem; its name, code and image
                // URL fill the net-banking payment data.
                val bankItem = v.tag as NetBankingBankItem
                val netB = PaymentInitiationData(PaymentMode.NET_BANKING).apply {
                    setName(bankItem.name)
                    setCode(bankItem.code)
                    setImageURL(bankItem.imageUrl)
                }

                (callback as CashfreeNativeCheckoutActivity).b.w(netB)
                dismiss()
            }
            25 ->  (target as QrPaymentDialog).run {
                // The listener learns of the cancel before the dialog closes.
                verificationListener.onPVCancelled()
                dismiss()
            }
            26 ->  (target as UpiAppsDialog).run {
                val paymentData = PaymentInitiationData(PaymentMode.UPI_INTENT).apply {
                    // The tag must be UpiPaymentData; its name, id and raw image fill the UPI
                    // intent payment data, which then goes to the callback's activity through b.y.
                    val data = v.tag as UpiPaymentData
                    setName(data.name)
                    setId(data.id)
                    setImageRawData(data.imageRawData)
                }
                callback.activity.b.y(paymentData)
                dismiss()
            }
            27 ->  {
                target as LandingFragment
                LandingFragment.landingModel!!
            }
            28 ->  {
                target as TutorialFragment
                TutorialFragment.tutorialModel!!
            }
            else ->  (target as EgyptServiceBooking).binding.group.setVisibility(View.VISIBLE)
        }
    }
}
