/*
 * Lets the user add or change one secondary contact phone number, then saves the account's full
 * secondary-contact list. onCreate reads the number and its position from the launching intent. It
 * keeps the number in phoneError, which holds the edited value, and in originalEmail, which holds
 * the value to compare against, and it wires LiveData observers and the toolbar. validateSave
 * rejects a number already present among the saved secondary contacts or contact phone numbers,
 * and otherwise builds the new list and hands it to the repository. Back and toolbar-up both go
 * through confirmDiscardChanges, which asks before leaving when the edit differs from the
 * original.
 */
package com.elsanix.brilator.myaccount.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda
import app.action.ActivityInsetsListener
import app.action.ResultHandler
import app.login.handlers.FunctionObserver
import app.base.BaseActivity
import app.databinding.ActivityAddSecondaryContactBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.viewmodel.UserProfileViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.SecoundaryContactAddReq
import com.brilator.turkey.R

class AddSecondaryContactActivity : BaseActivity(), DialogListener {

    lateinit var binding: ActivityAddSecondaryContactBinding
    lateinit var viewModel: UserProfileViewModel

    companion object {
        private const val DEFAULT_CODE: Int = 0
    }

    /**initialize view */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            // Root insets are handled by an ActivityInsetsListener built with 3; nothing is
            // registered when the content view lookup returns null.
            ViewCompat.setOnApplyWindowInsetsListener(contentView, ActivityInsetsListener(3))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_secondary_contact)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        binding.setViewModel(viewModel)
        // Changes to the edited number are delivered to this activity's validateCurrentSecPhone,
        // named together with its signature inside the ResultHandler.
        viewModel.phoneError.observe(
            this,
            FunctionObserver(4,
                ResultHandler(
                    1, this, AddSecondaryContactActivity::class.java, "validateCurrentSecPhone",
                    "validateCurrentSecPhone(Ljava/lang/String;)V", 0, 9
                )
            )
        )
        // selectedProfile is nullable; when it exists, its updates go to validateUpdateRes, which
        // takes a DataWrapper.
        viewModel.selectedProfile?.observe(
            this,
            FunctionObserver(4,
                ResultHandler(
                    1, this, AddSecondaryContactActivity::class.java, "validateUpdateRes",
                    "validateUpdateRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 10
                )
            )
        )
        viewModel.surveyResult.observe(this, FunctionObserver(4, ActionLambda(this, 3)))
        // Missing extras fall back to an empty string, so a launch without a number is treated as
        // adding a new contact.
        val phoneNumber = intent?.getStringExtra("sec_contact_phone_num") ?: ""
        val pos = intent?.getStringExtra("sec_contact_phone_num_pos") ?: ""
        binding.errorText.text = String.format(getString(R.string.secondary_contact), pos)
        // Both fields start equal, so confirmDiscardChanges sees no change until the user edits;
        // originalEmail also marks which list entry validateSave replaces.
        viewModel.phoneError.value = phoneNumber
        viewModel.originalEmail = phoneNumber
        // Example: no extra gives "", so the button reads Save; a passed number such as 5551234
        // makes it read Update.
        binding.actionButton.text =
            getString(if (TextUtils.isEmpty(phoneNumber)) R.string.save else R.string.update)
        (binding.includeToolbar.titleText as AppCompatTextView).text = getString(R.string.add_secondary_contacts)
        setSupportActionBar(binding.includeToolbar.toolbarView as Toolbar)//binding to support toolbar
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** initialize save button operation */
    fun validateSave(view: View) {
        NissanApplication.instance?.adobeTracker?.trackActivity(
            "MyAccount_Contact_Save",
            "Data",
            "Secondary",
            "MY ACCOUNT"
        )
        // the number is already used when it matches a saved secondary contact or a contact's phone number
        val userData = NissanApplication.instance?.preferences?.userData
        // Matching is exact and case-sensitive, and the first hit stops the scan; a null userData
        // leaves numberExists false, and the save branch then skips the request through its own
        // null check.
        var numberExists = false
        if (userData != null) {
            val phone = viewModel.phoneError
            if (userData.secondaryContact != null && (userData.secondaryContact?.size ?: 0) > 0) {
                for (number in userData.secondaryContact!!) {
                    if (phone.value?.equals(number) == true) {
                        numberExists = true
                        break
                    }
                }
            }
            if (!numberExists && userData.contacts != null && (userData.contacts?.size ?: 0) > 0) {
                for (contact in userData.contacts!!) {
                    // Contacts with no phone number compare as "", so they only match an empty
                    // entry.
                    if (phone.value?.equals(contact.phoneNo ?: "") == true) {
                        numberExists = true
                        break
                    }
                }
            }
        }
        if (numberExists) {
            NissanApplication.instance?.adobeTracker?.trackState(
                "MyAccount_Contact_ExistingNum_Pop"
            )
            // Any open dialog is closed first so activeDialog holds only this info dialog; its OK
            // tap is tracked in dismissOnResult under dialog_info_id.
            dismissDialog()
            val dialogConfig =
                DialogConfig(
                    R.id.dialog_info_id,
                    R.drawable.ic_failed_cross,
                    getString(R.string.existing_number),
                    getString(R.string.number_already_exists),
                    R.string.action_ok, 0
                )
            activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
            activeDialog!!.show()
        } else {
            val savedData = NissanApplication.instance?.preferences?.userData
            if (savedData != null) {
                val phone = viewModel.phoneError
                // replace the number being edited, otherwise append the new number
                if (savedData.secondaryContact != null && (savedData.secondaryContact?.size ?: 0) > 0) {
                    // The saved list becomes the list that is edited and sent: the entry equal to
                    // originalEmail is removed and the new number appended at the end. Example:
                    // original 111, list [111, 222], new 333 gives [222, 333]; with no match, as
                    // when adding, 333 is appended to give [111, 222, 333].
                    viewModel.countries = savedData.secondaryContact as MutableList<String>
                    var replaced = false
                    for (number in viewModel.countries) {
                        if (viewModel.originalEmail.equals(number)) {
                            // Removal inside the loop is followed at once by break, so iteration
                            // never continues over the changed list.
                            viewModel.countries.remove(number)
                            viewModel.countries.add(phone.value ?: "")
                            replaced = true
                            break
                        }
                    }
                    if (!replaced) {
                        viewModel.countries.add(phone.value ?: "")
                    }
                } else {
                    // With no saved contacts, the number is appended to whatever
                    // viewModel.countries already holds.
                    viewModel.countries.add(phone.value ?: "")
                }
                viewModel.showProgress()
                val request = SecoundaryContactAddReq()
                // The request carries the account's own phoneNo as customerId and the whole
                // updated list, not only the new number.
                request.customerId = savedData.phoneNo
                request.secondaryContact = viewModel.countries
                viewModel.customerRepository.saveSecondaryContact(request)
            }
        }
    }

    /**
     * Only the unsaved-changes dialog is acted on here, and it finishes the activity without
     * saving; other ids just close the dialog.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        when (id) {
            R.id.dialog_un_saved_changes -> finish()
        }
    }

    override fun dismissOnResult(id: Int, data: Any?) {
        dismissDialog()
        when (id) {
            // The update-success dialog closes the screen once acknowledged.
            R.id.dialog_sec_contact_update_success -> {
                finish()
            }
            R.id.dialog_info_id -> {
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "MyAccount_Contact_ExistingNum_Pop_Ok",
                    "Data",
                    "Secondary",
                    "MY ACCOUNT"
                )
            }
        }
    }

    override fun onBackPressed() {
        // System back is routed through the unsaved-changes check instead of closing directly.
        confirmDiscardChanges();
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Toolbar up uses the same check, and the result of super is still returned.
            confirmDiscardChanges();
        }
        return super.onOptionsItemSelected(item)
    }

    private fun confirmDiscardChanges() {
        // The comparison ignores case, and a null edit value counts as different from the
        // original; when they are equal, the activity closes through the default back behaviour.
        if (!viewModel.phoneError.value.equals(viewModel.originalEmail, true)) {
            val message = getString(R.string.unsaved_details_alert_msg)
            showDialog(
                R.id.dialog_un_saved_changes,
                R.drawable.ic_info,
                message,
                R.string.unsaved_changes,
                R.string.action_save_changes,
                R.string.action_discard
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Replaces any open dialog with a confirmation dialog built from the given ids. A title of
     * DEFAULT_CODE (0) means no title string, so showDialog(id, icon, msg, 0, ok, 0) shows an
     * empty title.
     */
    fun showDialog(
        dialogId: Int,
        headerImage: Int,
        message: String,
        title: Int,
        positiveLabel: Int,
        negativeLabel: Int
    ) {
        dismissDialog()
        val dialogConfig =
            DialogConfig(
                dialogId,
                headerImage,
                if (title != DEFAULT_CODE) getString(title) else "",
                message,
                positiveLabel,
                negativeLabel
            )
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        activeDialog!!.show()
    }

}
