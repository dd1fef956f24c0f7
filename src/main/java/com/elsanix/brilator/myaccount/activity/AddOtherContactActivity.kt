/*
 * Screen for adding a new "other" contact or editing an existing one, backed by a ContactViewModel
 * bound to the layout. onCreate decides between new and edit mode from the intent. It builds the
 * contact list from stored user data, registers LiveData observers, and gathers the phone numbers
 * held by every contact except the one being edited. A back press compares the form with the
 * loaded contact and asks for confirmation when something differs. Submitting sends an
 * emergency-contact update or a profile update, depending on the emergency checkbox.
 */
package com.elsanix.brilator.myaccount.activity

import app.action.ActivityInsetsListener
import app.login.handlers.FunctionObserver
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callbacks.AddOtherContactObserver
import app.callbacks.CheckedChangeListener
import app.callbacks.RelationshipSheetListener
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.myaccount.model.ProfileUpdateRequest
import com.elsanix.brilator.myaccount.model.UpdateEmergencyContactRequest
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import app.databinding.ProfileEditBinding
import app.dialog.DialogListener
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import readonlylist.CollectionUtils
import app.data.repository.SecondStatusCallback
import app.retrofit.ApiClient
import retrofit2.Retrofit
import app.viewmodel.ContactViewModel

class AddOtherContactActivity : BaseActivity(), DialogListener {
    lateinit var binding: ProfileEditBinding
    lateinit var viewModel: ContactViewModel
    lateinit var bottomListView: BottomPickerListView
    /**
     * Becomes true only in dismissOnResult, when the error dialog's result arrives, together with
     * ticking the remember checkbox.
     */
    var otherSelected = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(2))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.add_other_contact_activity)
        binding.lifecycleOwner = this@AddOtherContactActivity
        viewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        binding.profileViewModel = viewModel
        // With no extras, isNewContact keeps the view model's initial value, so the checks that
        // follow compare against whatever that value is.
        if (intent.extras != null) {
            viewModel.isNewContact.value = intent.getBooleanExtra("isNoMatchFound", false)
            // The position is read only in edit mode and stays unset for a new contact. That unset
            // value later means that no contact is left out of the in-use number list.
            if (viewModel.isNewContact.value == false) {
                viewModel.isLoadingContact.value = intent.getIntExtra("intent_extra_position", DEFAULT_POSITION)
            }
        }
        var title = getString(R.string.add_other_contact)
        // The check is an explicit "== false", so a null isNewContact still gets the add-contact
        // title.
        if (viewModel.isNewContact.value == false)
            title = getString(R.string.label_other_contacts)
        (binding.countrySelector.toolbarTitle as AppCompatTextView).text = title
        setSupportActionBar(binding.countrySelector.toolbar as Toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val userData = NissanApplication.getInstance()?.preferences?.getUserData()
        userData?.let {
            // If the stored contact list is null or empty, contactError is never set. The
            // emergency contact is then ignored, and the number-collection block below is skipped
            // entirely.
            if (it.contacts != null && it.contacts!!.isNotEmpty()) {
                val contactList = ArrayList<Contact>()
                val contacts: List<Contact> = it.contacts!!
                // The emergency contact goes first, so positions shift by one. For example,
                // emergency E with contacts [A, B] gives [E, A, B], and position 0 refers to E.
                // The flag is set on the stored object itself.
                if (it.emergencyContact != null) {
                    val contact: Contact = it.emergencyContact!!
                    contact.isEmergencyContact = true
                    contactList.add(contact)
                }
                for (contact in contacts) {
                    contactList.add(contact)
                }
                viewModel.contactError.value = contactList
            }
        }
        // Each field is observed through FunctionObserver(3, ...), with a different
        // AddOtherContactObserver index from 0 to 6 per LiveData.
        viewModel.isLoadingContact.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 0)))
        viewModel.relationshipInput.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 1)))
        viewModel.isFormComplete.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 2)))
        viewModel.nameHint.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 3)))
        viewModel.phoneHint.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 4)))
        viewModel.relationshipHint.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 5)))
        viewModel.surveyResult.observe(this, FunctionObserver(3, AddOtherContactObserver(this, 6)))

        viewModel.contactError.value?.let { contactList ->
            val secondaryContact: List<String>? = NissanApplication.getInstance()?.preferences?.getUserData()?.secondaryContact

            // Phone numbers already in use, leaving out the contact being edited
            val userExistingContacts: ArrayList<String> = arrayListOf()
            // Indices follow the combined list, including the emergency contact. For example,
            // position 1 over [E, A, B] collects the numbers of E and B and skips A.
            contactList.forEachIndexed { index, contact ->
                val pos = viewModel.isLoadingContact.value
                if (pos == null || pos != index) {
                    userExistingContacts.add(contact.phoneNo.toString())
                }
            }
            // Secondary contact numbers are always appended, whatever position is being edited.
            secondaryContact?.let {
                for (phoneNo in it) {
                    userExistingContacts.add(phoneNo)
                }
            }
            viewModel.contactsList.value = userExistingContacts
        }

        binding.rememberCheckBox.setOnCheckedChangeListener(CheckedChangeListener(this, 0))

    }

    /**
     * Home finishes the activity but still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {

        val contactName = viewModel.nameInput.value
        val contactPhone = viewModel.phoneInput.value
        val contactRelationship = viewModel.relationshipInput.value

        // A new contact exits silently only when name and phone are both null or empty and no
        // relationship is chosen. Any single filled field leads to the dialog.
        if (viewModel.isNewContact.value == true) {

            if (contactName.isNullOrEmpty() && contactPhone.isNullOrEmpty() && contactRelationship == null) {
                finish()
                return
            }
        } else {
            // In edit mode with no loaded contact, there is nothing to compare against, so the
            // screen closes without asking.
            val contact = viewModel.contactLiveData.value
            if (contact != null) {
                val oldName = contact.name
                val oldPhone = contact.phoneNo
                val oldRelationship = contact.relationship
                val oldEmergencyContact = viewModel.isEmergencyInput.value
                val emergencyContact = contact.isEmergencyContact

                // Name and phone match ignoring case, while relationship and the emergency flag
                // must be equal. The flag comparison sets the current checkbox input against the
                // loaded contact's stored flag. A stored null name or phone never matches, so the
                // dialog appears even when nothing was edited.
                if (oldName != null && oldName.equals(contactName, true)) {
                    if (oldPhone != null && oldPhone.equals(contactPhone, true)) {
                        if (oldRelationship == contactRelationship &&
                                oldEmergencyContact == emergencyContact) {
                            finish()
                            return
                        }
                    }
                }
            } else {
                finish()
                return
            }
        }
        // Any open dialog is closed first, so activeDialog holds only the new confirmation dialog.
        dismissDialog()
        val heading = getString(R.string.unsaved_changes)
        val title = getString(R.string.unsaved_details_alert_msg)

        // The dialog id R.id.dialog_discard is what dismissOnSelect compares against before
        // finishing.
        val dialogConfig = DialogConfig(R.id.dialog_discard, R.drawable.ic_info, heading, title,
                R.string.action_save_changes, R.string.action_discard)
        activeDialog = ConfirmationDialog2(this, dialogConfig, this).create()
        activeDialog?.show()
    }

    fun openRelationShipView(view: View) {

        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Contact_Add_Relationship", "MY ACCOUNT")
        NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Contact_Other_Relationship")

        val array = resources.getStringArray(R.array.relationship_list)
        // Wrapping the array in a list and taking element 0 yields the same string array.
        val contentList = listOf(array)
        val list = contentList[0]
        val allContentItems = ArrayList<BottomPickerContentItemObj>()
        // Each item's id is its array index as a string. For example, ["Parent", "Sibling"]
        // becomes ids "0" and "1".
        for ((index, value) in list.withIndex()) {
            allContentItems.add(
                    BottomPickerContentItemObj(index.toString(),
                            null,
                            "",
                            value,
                            true))
        }
        val title = getString(R.string.relationship)
        val buttonTitle = getString(R.string.label_cancel)
        val bottomPickerContentObj = BottomPickerContentObj(title,
                buttonTitle,
                true,
                allContentItems)
        this.bottomListView = BottomPickerListView.getInstance(this, this.supportFragmentManager, bottomPickerContentObj, RelationshipSheetListener(this))
        this.bottomListView.show()

    }


    /**
     * Sends exactly one contact, built from the current form inputs. Its id comes from the loaded
     * contact, so a new contact has a null id.
     */
    fun submitOtherContact(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivity("MyAccount_Contact_Save", "Data", "Other", "MY ACCOUNT")
        val userData = NissanApplication.getInstance()?.preferences?.getUserData()

        val userContacts = ArrayList<Contact>()
        val contact = Contact()
        contact.id = viewModel.contactLiveData.value?.id
        contact.name = viewModel.nameInput.value
        contact.phoneNo = viewModel.phoneInput.value
        contact.relationship = viewModel.relationshipInput.value
        contact.isEmergencyContact = viewModel.isEmergencyInput.value == true

        userContacts.add(contact)
        // Progress is shown before either request is started.
        viewModel.showProgress()
        val isEmergencyContact = (viewModel.isEmergencyInput.value == true)
        viewModel.contactRepository.apply {
            // A ticked emergency checkbox routes the request to the repository's emergency
            // endpoint. Otherwise the request goes straight through Retrofit, and its result is
            // handled by SecondStatusCallback with index 2.
            if (isEmergencyContact)
                updateEmergencyContact(UpdateEmergencyContactRequest(
                        userData?.phoneNo.toString(),
                        userContacts))
            else {
                val request = ProfileUpdateRequest(
                        userData?.phoneNo,
                        null,
                        CollectionUtils.readOnlyCopy(userContacts))
                val retrofit: Retrofit? = ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL).retrofit
                retrofit!!.create(APIInterface::class.java).updateContact(request).enqueue(SecondStatusCallback(this, 2))
            }
        }
    }

    override fun dismissOnSelect(selectedId: Int) {
        dismissDialog()
        // Only the discard dialog's id closes the screen. Any other selection just closes the
        // dialog.
        if (selectedId == R.id.dialog_discard) finish()
    }

    override fun dismissOnResult(resultId: Int, data: Any?) {
        dismissDialog()
        if (resultId == R.id.dialog_error_id) {
            otherSelected = true
            // Setting isChecked programmatically fires the CheckedChangeListener registered in
            // onCreate when the state actually changes.
            binding.rememberCheckBox.isChecked = true
        } else if (resultId == R.id.dialog_info_id) {
            NissanApplication.getInstance()?.adobeTracker?.trackActivity("MyAccount_Contact_ExistingNum_Pop_Ok", "Data", "Other", "MY ACCOUNT")
        }
    }

    companion object {
        /**
         * The fallback position used when edit mode has no position extra. Index 0 is the
         * emergency contact whenever one was stored.
         */
        const val DEFAULT_POSITION = 0
    }
}
