/*
 * Shows the signed-in user's secondary contact numbers in a list, lets numbers be swiped away
 * after a confirmation dialog, and opens a separate screen to add one. onCreate sets up the
 * binding, view model, toolbar and swipe helper, and onResume calls refreshContacts.
 * refreshContacts reloads the user from preferences, fills or updates the adapter, sets the
 * add-button text and visibility, and attaches swiping. The swipe callback and click listener are
 * both given this activity. showConfirmDialog's answer returns through dismissOnResult, which
 * builds the remaining list and sends it to the repository, or through dismissOnSelect.
 */
package com.elsanix.brilator.myaccount.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import app.action.ActivityInsetsListener
import app.action.ResultHandler
import app.login.handlers.FunctionObserver
import app.adapter.MultiViewAdapter2
import base.BaseTransactionActivity
import app.callbacks.SecondaryContactClickListener
import app.callbacks.SwipeActionCallback
import app.databinding.FabListBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.viewmodel.UserProfileViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.SecoundaryContactAddReq
import com.brilator.turkey.R
import java.util.ArrayList

class SecondaryContactActivity :
    BaseTransactionActivity(), DialogListener {
    lateinit var viewModel: UserProfileViewModel
    /**
     * Created on the first refresh that finds contacts and reused afterwards; later refreshes only
     * swap its items and call notifyDataSetChanged.
     */
    var contactAdapter: MultiViewAdapter2? = null
    /**
     * Created in onCreate but only acts on the list while refreshContacts has it attached, which
     * requires more than one contact.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    lateinit var binding: FabListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, ActivityInsetsListener())
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_secondary_contact)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        binding.setViewModel(viewModel)
        // The toolbar binding is force-unwrapped, so the layout must contain it; the title is
        // written into the toolbar's own text view.
        val title = binding.toolbar!!.tvTitle
        title.text = getString(R.string.secondary_contacts)
        setSupportActionBar(binding.toolbar?.toolbar)
        // Clears the activity title so the action bar does not show it next to the toolbar's title
        // view.
        this.title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.getInstance()?.adobeTracker?.trackState(
            "MyAccount_Contact_Secondary")

        val simpleItemTouchCallback = SwipeActionCallback(this)
            itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)

        // A sent change (a swiped number deleted) is written into the cached user and the list is shown again.
        viewModel.selectedProfile?.observe(this, FunctionObserver(4, ResultHandler(
            1, this, SecondaryContactActivity::class.java, "validateUpdateRes",
            "validateUpdateRes(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 22)))

        // Each value is also passed to handleDataResponse, with this activity given as
        // errorHandlerWrapper.
        viewModel.selectedProfile.observe(this) { data ->
            handleDataResponse(data, errorHandlerWrapper = this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * countryCode goes under the extra key ending in _num and simNumber under the key ending in
     * _num_pos; navigateAddNewContact passes two empty strings.
     */
    fun openAddContact(
        countryCode: String,
        simNumber: String
    ) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivity(
            "MyAccount_Contact_Add",
            "Data",
            "Secondary",
            "MY ACCOUNT"
        )
        var intent = Intent(this, AddSecondaryContactActivity::class.java)
        intent.putExtra("sec_contact_phone_num", countryCode)
        intent.putExtra("sec_contact_phone_num_pos", simNumber)
        startActivity(intent)
    }

    /**
     * true means the limit is reached: the all-added text shows and the add button is hidden;
     * false shows the limit text with the button visible.
     */
    fun updateAddButton(flag: Boolean) {
        var message: String
        var visibility: Int
       if(flag){
           message = getString(R.string.all_secondary_contacts_added)
           visibility = View.GONE
       }else {
           message = getString(R.string.contact_limit)
           visibility = View.VISIBLE
       }
            binding.titleText.text = message
            binding.addButton.visibility = visibility
    }

    /**
     * Reads the user from preferences into userDataSource on every call, so contacts saved by
     * another screen appear here. A null user leads to logoutToSignIn instead of any list update.
     */
    fun refreshContacts() {
        viewModel.userDataSource.value = NissanApplication.getInstance()?.preferences?.userData
        if (viewModel.userDataSource.value != null) {
            var count = 0
            if (viewModel.userDataSource.value?.secondaryContact != null) {
                // An empty list is handled like a missing one: the list is hidden and the add
                // button stays visible.
                if (viewModel.userDataSource.value?.secondaryContact?.size?: 0> 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                    if (contactAdapter == null) {
                        var listener =
                            SecondaryContactClickListener(this)
                        contactAdapter =
                            MultiViewAdapter2(0).apply {
                                // The cast requires the stored contacts to be an
                                // ArrayList<String>; any other list type throws
                                // ClassCastException.
                                items = viewModel.userDataSource.value?.secondaryContact
                                        as ArrayList<String>
                                owner = listener
                            }
                        binding.recyclerView.adapter = contactAdapter
                    } else {
                        contactAdapter?.apply {
                            items = viewModel.userDataSource.value?.secondaryContact as ArrayList<String>
                            notifyDataSetChanged()
                        }
                    }
                    // Only exactly three items hide the add button; for example, two contacts keep
                    // it visible.
                    if(contactAdapter?.itemCount!= null && contactAdapter?.itemCount ==3){
                        updateAddButton(true)
                    }else{
                        updateAddButton(false)
                    }
                } else {
                    updateAddButton(false)
                    binding.recyclerView.visibility = View.GONE
                }
            } else {
                updateAddButton(false)
                binding.recyclerView.visibility = View.GONE
            }
            // Counted again after the branches, so a missing list counts as 0 and swiping gets
            // detached.
            count = viewModel.userDataSource.value?.secondaryContact?.size
                ?: 0
            // swiping is only enabled when more than one contact is listed
            if (count > 1) {
                itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
            } else {
                itemTouchHelper?.attachToRecyclerView(null)
            }
        } else {
            logoutToSignIn()
        }
    }

    /**
     * A titleId of 0 means no title, so an empty string is passed instead of a resource lookup.
     * The dialog is kept in activeDialog, where dismissDialog can close it, and its answer comes
     * back to this activity as the DialogListener.
     */
    fun showConfirmDialog(
        id: Int,
        drawableId: Int, titleId: Int, message: String?,
        positiveButtonId: Int, negativeButtonId: Int
    ) {
        // always dismiss exist dialog before display new one
        dismissDialog()
        val dialogConfig = DialogConfig(
            id, drawableId, if (titleId != 0) getString(titleId) else "",
            message, positiveButtonId, negativeButtonId)

        activeDialog = ConfirmationDialog2(this,dialogConfig,this).create()
        activeDialog!!.show()
    }

    /**
     * For the delete confirmation, rebuilds the contact list without empty entries and without the
     * entry equal to viewModel.countryCode, then sends it with the user's phone number as
     * customerId. Example: contacts [A, B, C] with countryCode B sends [A, C]. Nothing is sent
     * when countryCode is empty, when there is at most one contact, or when the filtered list ends
     * up empty.
     */
    override fun dismissOnResult(id: Int, data: Any?) {
        dismissDialog()
        if (id == R.id.dialog_sec_contact_delete_confirmation) {
            contactAdapter?.notifyDataSetChanged()
            val countries: MutableList<String> = ArrayList()

            if (!TextUtils.isEmpty(viewModel!!.countryCode)) {
                if ((viewModel.userDataSource.value?.secondaryContact?.size
                        ?: 0) > 1
                ) {
                    for (ISDCode in viewModel.userDataSource.value?.secondaryContact!!) {
                        if (!TextUtils.isEmpty(ISDCode) && ISDCode != viewModel.countryCode) {
                            countries.add(ISDCode)
                        }
                    }
                    viewModel?.also {
                        if (countries.size > 0) {
                            it.countries = countries
                            // Progress is shown only when a request is actually sent.
                            it.showProgress()

                            val secoundaryContactAddReq = SecoundaryContactAddReq().apply {
                                customerId = viewModel.userDataSource.value?.phoneNo
                                secondaryContact = viewModel.countries
                            }

                            viewModel?.customerRepository?.apply {
                                saveSecondaryContact(secoundaryContactAddReq);
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up contacts added on the add screen.
        refreshContacts()
    }

    fun navigateAddNewContact(v: View) {
            openAddContact("", "")
    }

    /**
     * Any answer closes the dialog; for the delete confirmation the list is redrawn and nothing is
     * sent.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        if (id == R.id.dialog_sec_contact_delete_confirmation) {
            contactAdapter?.notifyDataSetChanged()
        }
    }

}
