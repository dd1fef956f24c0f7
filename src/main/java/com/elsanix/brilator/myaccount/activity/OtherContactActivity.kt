/*
 * Shows the user's other contacts, read from the stored user data in preferences, in a recycler
 * list. The list is rebuilt on every resume and again when the add-contact screen returns
 * RESULT_OK. loadContacts puts the emergency contact first, hands the list to the view model's
 * contactError, and then either attaches a MultiViewAdapter with this activity as its listener or
 * passes true to contactSaved. onStatus treats its status as a list position and opens a bottom
 * sheet for that contact, with a call entry and, for contacts that are not the emergency one, a
 * set-as-emergency entry.
 */
package com.elsanix.brilator.myaccount.activity

import app.adapter.MultiViewAdapter
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callbacks.ContactSheetClickListener
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.Contact
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerIconListView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import androidx.core.content.ContextCompat
import app.databinding.OtherContactActivityBinding
import android.widget.TextView
import app.picker.StatusCallback
import app.viewmodel.ContactViewModel
import androidx.lifecycle.k

class OtherContactActivity : BaseActivity(), StatusCallback {
    lateinit var binding: OtherContactActivityBinding
    lateinit var viewModel: ContactViewModel
    var contactAdapter: MultiViewAdapter? = null
    lateinit var bottomListView: BottomPickerIconListView

    /**
     * The launcher is registered at construction because the Activity Result API requires
     * registration before the activity reaches STARTED. Only a RESULT_OK from the add screen
     * triggers a reload here.
     */
    val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            loadContacts()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is padded by the system bar insets so the layout is not drawn under the
        // status or navigation bars. The insets are returned unconsumed, and a missing content
        // view is skipped.
        findViewById<View>(android.R.id.content)?.let { content ->
            ViewCompat.setOnApplyWindowInsetsListener(content) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.other_contact_activity)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        binding.setViewModel(viewModel)
        (binding.includeActionBar.toolbarTitle as AppCompatTextView).text = getString(R.string.label_other_contacts)
        setSupportActionBar(binding.includeActionBar.toolbar as Toolbar?)
        // The activity title is cleared so that only the custom toolbarTitle text set above is
        // shown.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each hint view is looked up on every change and may be absent, in which case the update
        // is skipped. A null hint clears the text.
        viewModel.nameHint.observe(this) { findViewById<TextView?>(R.id.textNameHint)?.text = it?.toString() }
        viewModel.phoneHint.observe(this) { findViewById<TextView?>(R.id.textPhoneHint)?.text = it?.toString() }
        viewModel.relationshipHint.observe(this) { findViewById<TextView?>(R.id.textRelationHint)?.text = it?.toString() }
        // This observer does nothing with the value. It only keeps isFormValid active for as long
        // as the activity's lifecycle is.
        viewModel.isFormValid.observe(this) {}
        val adobeTracker = NissanApplication.instance?.adobeTracker
        adobeTracker?.trackState("MyAccount_Contact_Other")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen, but the item is still passed to super and super's result
        // is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up contacts that were saved to preferences while another
        // screen was in front.
        loadContacts()
    }

    fun loadContacts() {
        val userData = NissanApplication.instance?.preferences?.userData
        // contactError is first given an empty list. The stored contacts are given to it only when
        // they are present and non-empty.
        viewModel.contactError!!.k(ArrayList())
        if (userData != null && userData.contacts != null) {
            val contacts = userData.contacts
            if (contacts != null && !contacts.isEmpty()) {
                val temp: MutableList<Contact> = ArrayList()
                // The emergency contact is listed first
                val emergencyContact = userData.emergencyContact
                if (emergencyContact != null) {
                    // The flag is set on the stored object itself. For example, an emergency
                    // contact E with contacts [A, B] gives [E, A, B], so position 0 holds the
                    // emergency contact whenever one exists.
                    emergencyContact.setEmergencyContact(true)
                    temp.add(emergencyContact)
                }
                temp.addAll(contacts)
                viewModel.contactError!!.k(temp)
            }
        }
        if (viewModel.contactError!!.value != null && !viewModel.contactError!!.value!!.isEmpty()) {
            viewModel.contactSaved!!.k(false)
            // A new adapter is built on every load, and the same list object is used as its items.
            // Because the activity is the listener, list events reach onStatus.
            contactAdapter = MultiViewAdapter(1).apply {
                items = viewModel.contactError!!.value as MutableList<Any>
                context = this@OtherContactActivity
                listener = this@OtherContactActivity
            }
            binding.contactRecyclerView.adapter = contactAdapter
        } else {
            viewModel.contactSaved!!.k(true)
        }
    }

    override fun onStatus(status: Int) {
        val tracker = NissanApplication.instance?.adobeTracker
        tracker?.trackActivity(
            "MyAccount_Contact_List", "Data",
            "Other", "MY ACCOUNT"
        )
        tracker?.trackState("MyAccount_Contact_Other_Detail")
        viewModel.hasPendingCall!!.k(status)
        // The status is used as an index into contactError's list. With [E, A, B], a status of 2
        // selects B.
        val selectedPosition = viewModel.hasPendingCall!!.value
        val contact =
            if (selectedPosition != null && viewModel.contactError!!.value != null) viewModel.contactError!!
                .value!![selectedPosition] else null
        val headerArr =
            resources.getStringArray(R.array.relationship_list)
        // The contact's relationship number indexes the relationship_list string array. A
        // relationship of 1 uses that array's second entry as the sheet header.
        val header = headerArr[contact!!.relationship!!]
        val contentList: MutableList<BottomPickerContentItemObj> = ArrayList()
        val callingContentItem = BottomPickerContentItemObj(
            "0", ContextCompat.getDrawable(
                this@OtherContactActivity,
                R.drawable.bottomsheet_contact_call
            ), "", contact.getPhoneNo(), true
        )
        contentList.add(callingContentItem)
        // The set-as-emergency item, with id "1", is left out for the contact that is already the
        // emergency contact, so that contact's sheet only offers the call item, id "0".
        if (!contact.isEmergencyContact()) {
            val editContentItem = BottomPickerContentItemObj(
                "1", ContextCompat.getDrawable(
                    this@OtherContactActivity,
                    R.drawable.bottomsheet_set_emergency
                ), "", getString(R.string.set_as_emergency_contact), true
            )
            contentList.add(editContentItem)
        }
        val leftActionLabel = getString(R.string.label_cancel)
        val bottomPickerContentObj =
            BottomPickerContentObj(header, leftActionLabel, true, contentList)
        bottomPickerContentObj.rightActionLabel = getString(R.string.label_edit)
        // Each tap builds and shows a new sheet. Cancel is the left action and Edit is the right,
        // and clicks go to a ContactSheetClickListener bound to this activity.
        bottomListView = BottomPickerIconListView.getInstance(
            this@OtherContactActivity, supportFragmentManager,
            bottomPickerContentObj, ContactSheetClickListener(this@OtherContactActivity)
        )
        bottomListView.show()
    }

    fun navigateAddContactScreen(view: View) {
        val tracker = NissanApplication.instance?.adobeTracker
        tracker?.trackActivityData(
            "MyAccount_Contact_Add", "Data",
            "Other", "MY ACCOUNT"
        )
        // Starting the screen through contactPickerLauncher sends its result back to the callback
        // above. The isNoMatchFound extra is always true from here.
        val intent = Intent(this@OtherContactActivity, AddOtherContactActivity::class.java)
        intent.putExtra("isNoMatchFound", true)
        contactPickerLauncher.launch(intent)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
