/*
 * Lets the user view and edit an emergency contact. On start it reads the stored user data,
 * normalises its emergency contact and pushes it into userDataLive, whose observer copies the name
 * and phone into the form fields; it also stores the contact as JSON under sos_contact_data.
 * Saving builds an update request from the form and sends it through the view model's repository.
 * The emergencyValidity response stops loading, clears validityLive on success and caches the
 * contact again. Leaving the screen checks validityLive and, when edits are unsaved, offers to
 * save or discard them.
 */
package com.elsanix.brilator.myaccount.activity

import app.callbacks.EmergencyContactCallback
import provider.AppProvider
import app.base.BaseActivity
import app.databinding.FormEditBinding
import app.callbacks.FormTextWatcher
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.viewmodel.EmergencyContactViewModel

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.myaccount.model.UpdateEmergencyContactRequest
import com.brilator.turkey.R

class EmergencyContactActivity : BaseActivity(), DialogListener {

    lateinit var binding: FormEditBinding
    lateinit var viewModel: EmergencyContactViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the top and bottom system-bar insets become padding; left and right are forced to
        // 0.
        findViewById<View>(android.R.id.content)?.let { content ->
            ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, bars.top, 0, bars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_emergency_contact
        )
        binding.setLifecycleOwner(this)

        viewModel = ViewModelProvider(this)[EmergencyContactViewModel::class.java]

        binding.setPresenter(viewModel)
        (binding.actionBarBinding.toolbarTitle as AppCompatTextView)
            .setText(getString(R.string.my_account_emergency))
        setSupportActionBar(binding.actionBarBinding.toolbar as Toolbar?)
        title = null

        getSupportActionBar()?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // Every value that cacheEmergencyContact puts into userDataLive refills nameText and
        // phoneText through processCustomerDetailsData.
        viewModel.userDataLive.observe(this, ::processCustomerDetailsData)

        // Two observers watch emergencyValidity. This one handles loading and the success state,
        // and the next one caches the contact again for each non-null value.
        viewModel.emergencyValidity?.observe(this, ::processEmergencyContactResponse)

        viewModel.emergencyValidity.observe(this) { resultData ->
            if (resultData != null) {
                cacheEmergencyContact()
            }
        }

        viewModel.isLoading?.observe(this) { loading ->
            if (loading == null || !loading) {
                hideProgressDialog()
            } else {
                showProgressDialog()
            }
        }
        viewModel.phoneMatched.observe(this, EmergencyContactCallback(this, 0))

        val title: String = getString(R.string.emergency_msg_turkey)
        binding.titleTextView.setText(title)
        val subTitle = getString(R.string.emergency_msg2_turkey)
        binding.subtitleTextView.setText(subTitle)

        // knownPhones lists the secondary contacts first, then each stored contact's phone number.
        // With no stored user, knownPhones is not set at all.
        val contactList = ArrayList<String>()
        val userData = NissanApplication.getInstance()?.preferences?.getUserData()
        val contacts = userData?.contacts
        if (userData != null) {
            userData.secondaryContact.let { splContacts ->
                if (!splContacts.isNullOrEmpty()) {
                    for (contact in splContacts!!) {
                        contactList.add(contact)
                    }
                }
            }
            if (contacts != null && contacts.isNotEmpty()) {
                for (contact in contacts) {
                    contactList.add(contact.phoneNo.toString())
                }
            }

            viewModel.knownPhones.value = contactList
        }

        // Called after the observers are registered, so the userDataLive value it sets fills the
        // form.
        cacheEmergencyContact()

        showCampaignOrPromotion("MA003", "")
        NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_EmergContact")
    }

    /**
     * A missing contact becomes an empty placeholder, and an empty name or phone becomes "". Since
     * the placeholder is assigned inside the let, emergencyContact below is non-null whenever user
     * data exists. So the preference is written on every call that finds user data and skipped
     * only when none is stored.
     */
    fun cacheEmergencyContact() {
        val data: UserData? = NissanApplication.getInstance()?.preferences?.getUserData()
        data?.let {
            if (it.emergencyContact == null) {
                it.emergencyContact = (Contact("", "", "", 0, ""))
            } else {
                if (TextUtils.isEmpty(it.emergencyContact?.name)) it.emergencyContact?.name = ""
                if (TextUtils.isEmpty(it.emergencyContact?.phoneNo)) it.emergencyContact?.phoneNo =
                    ""
            }
            viewModel.userDataLive.value = (it)
        }

        val emergencyContact = data?.emergencyContact
        if (emergencyContact != null) {
            var dataJson: String? = null
            val helper = dialogHelper
            if (helper != null) {
                // When dialogHelper is null, dataJson stays null. SharedPreferences treats
                // putString with null as removing "sos_contact_data".
                dataJson = helper.adapter(Contact::class.java).toJson(emergencyContact)
            }
            AppProvider(this).sharedPreferences
                .edit()
                .putString("sos_contact_data", dataJson)
                .apply()
        }
    }

    /**
     * Hides the keyboard for both inputs first. validityLive true marks unsaved edits and opens
     * the save/discard dialog; false or null returns RESULT_OK and finishes.
     */
    fun handleBackNavigation() {
        hideSoftKeyboard(binding.secondInput)
        hideSoftKeyboard(binding.firstInput)
        if (viewModel.validityLive.value == true) {
            dismissDialog()
            val dialogConfig: DialogConfig = DialogConfig(
                R.id.dialog_un_saved_changes,
                R.drawable.ic_info, getString(R.string.unsaved_changes),
                getString(R.string.unsaved_details_alert_msg),
                R.string.action_save_changes,
                R.string.action_discard
            )

            val alertDialog: AlertDialog =
                ConfirmationDialog2(this, dialogConfig, this).create()
            // This activity is passed to the dialog as its listener, so its buttons come back
            // through dismissOnResult and dismissOnSelect.
            activeDialog = alertDialog
            alertDialog.show()
        } else {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * Loading stops for any response. Only SUCCESS clears validityLive, after which leaving the
     * screen skips the unsaved-changes dialog.
     */
    private fun processEmergencyContactResponse(result: Any?) {
        val response = result as DataWrapper<*>
        viewModel.isLoading?.value = false
        if (response.status == DataWrapper.Status.SUCCESS) {
            viewModel.validityLive.value = false
        }
    }

    private fun processCustomerDetailsData(userData: UserData) {
        viewModel.nameText.value = userData.emergencyContact?.name
        viewModel.phoneText.value = userData.emergencyContact?.phoneNo
    }

    /**
     * Does nothing at all for a null view. An empty second input only raises the validation flag
     * and sends no request, but the tracking call still runs for any non-null view.
     */
    fun updateEmergencyContact(view: View?) {
        view?.let {
            if (binding.secondInput.text.toString().isEmpty()) {
                viewModel.showValidationError.value = (java.lang.Boolean.TRUE)
            } else {
                val custData = NissanApplication.getInstance()?.preferences?.getUserData()
                val onboard = NissanApplication.getInstance()?.preferences?.getUserOnboard()
                // The account is identified by the onboarding customerId when present, otherwise
                // by the stored phone number. If both are null, toString() below produces the text
                // "null".
                var phoneNumber = custData?.phoneNo
                if (onboard?.customerId != null) {
                    phoneNumber = onboard.customerId
                }

                // isLoading is turned off in this file only by processEmergencyContactResponse,
                // when emergencyValidity emits.
                viewModel.isLoading?.value = true
                // nameText, extraText and phoneText must all hold values here, or the !! casts
                // throw before any request is sent.
                val contactList = ArrayList<Contact>()
                val emergencyContact = custData?.emergencyContact
                val relationInput = viewModel.extraText
                val nameInput = viewModel.nameText
                val phoneInput = viewModel.phoneText
                // An existing contact keeps its id and relationship. A new one is sent with an
                // empty id and 0. Contact takes (name, emailId, id, emergency, relationship, phoneNo, email):
                // the typed number (phoneText) goes in as phoneNo, the e-mail field (extraText) as emailId.
                if (emergencyContact != null) {
                    contactList.add(
                        Contact(
                            (nameInput.value as String?)!!,
                            (relationInput.value as String?)!!,
                            emergencyContact.id,
                            true,
                            emergencyContact.relationship,
                            (phoneInput.value as String?)!!,
                            relationInput.value as String?
                        )
                    )
                } else {
                    contactList.add(
                        Contact(
                            (nameInput.value as String?)!!,
                            (relationInput.value as String?)!!, "",
                            true,
                            0,
                            (phoneInput.value as String?)!!,
                            relationInput.value as String?
                        )
                    )
                }

                val updateRequest: UpdateEmergencyContactRequest =
                    UpdateEmergencyContactRequest(phoneNumber.toString(), contactList)
                viewModel.emergencyRepository.updateEmergencyContact(updateRequest)
            }
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "MyAccount_EmergContact_Update",
                "MY ACCOUNT"
            )
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBackNavigation()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * System back never calls super, so the screen leaves only through handleBackNavigation's
     * finish or through the dialog buttons.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    /** The unsaved changes dialog's save button sends the entered contact before leaving. */
    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        if (id == R.id.dialog_un_saved_changes) {
            // binding.root is non-null, so updateEmergencyContact passes its view check. The
            // screen is not finished here and stays open after the request.
            updateEmergencyContact(binding.root)
        }
    }

    /**
     * Discard finishes without calling setResult, unlike the no-changes path in
     * handleBackNavigation.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_un_saved_changes) {
            finish()
        }
    }

    val clickListener: FormTextWatcher = FormTextWatcher(this, 0)
    companion object {
        const val RESULT_NONE: Int = 0
    }
}
