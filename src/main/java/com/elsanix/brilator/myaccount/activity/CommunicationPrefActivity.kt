/*
 * Lets the user view and change communication preferences: a promotional notification switch, a
 * WhatsApp switch and a communication language choice. onCreate seeds userDataLive from
 * communicationOptStatus and errorLive from whatsAppOptStatus, attaches listener objects to the
 * views, and observes the view model's LiveData through handlers picked by index. Confirmation
 * dialogs report back through DialogListener. dismissOnSelect re-emits the current switch value,
 * while dismissOnResult sends the opposite value to the server. communicationLanguageChanges shows
 * or hides the language radio group.
 */
package com.elsanix.brilator.myaccount.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActivityInsetsListener
import app.login.handlers.FunctionObserver
import app.base.BaseActivity
import app.callbacks.CommPrefResultHandler
import app.callbacks.CommPrefToggleListener
import app.callbacks.EnglishSelectListener
import app.callbacks.LanguageTrackHandler
import app.callbacks.LiveDataObserver
import app.callbacks.RadioCheckListener
import app.callbacks.TurkishSelectListener
import app.databinding.SettingsOptionsBinding
import app.dialog.DialogListener
import app.viewmodel.CommunicationPreferenceViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.model.CommunicationPreferenceRequest
import com.brilator.turkey.R

class CommunicationPrefActivity : BaseActivity(), DialogListener {
    lateinit var binding: SettingsOptionsBinding
    lateinit var viewModel: CommunicationPreferenceViewModel

    companion object {
        private const val DEFAULT_CODE: Int = 0
    }

    /**initialize view */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = findViewById<View>(android.R.id.content)
        if (contentView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView, ActivityInsetsListener(4))
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_pref)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(CommunicationPreferenceViewModel::class.java)
        binding.setViewModel(viewModel)
        // These values are set before their observers are registered below; LiveData hands the
        // latest value to an observer once it becomes active, so the handlers still receive them.
        viewModel.userDataLive.value = NissanApplication.instance?.preferences?.userData?.communicationOptStatus
        viewModel.errorLive.value = NissanApplication.instance?.preferences?.userData?.whatsAppOptStatus
        (binding.toolbar.titleText as AppCompatTextView).text = getString(R.string.my_account_communication)
        setSupportActionBar(binding.toolbar.toolbarView as Toolbar)//binding to support toolbar
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel.dropdownVisible.observe(this, FunctionObserver(6, LanguageTrackHandler))
        // Both switches share CommPrefToggleListener and are told apart by index 0 and 1.
        binding.switchFirst.setOnClickListener(CommPrefToggleListener(this, 0))
        binding.switchSecond.setOnClickListener(CommPrefToggleListener(this, 1))
        binding.radioOn.setOnClickListener(EnglishSelectListener(this))
        binding.radioSecond.setOnClickListener(TurkishSelectListener(this))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        // CommPrefResultHandler indices 0 to 3 are used for savedUserData, vinModelName,
        // userDataLive and errorLive respectively.
        viewModel.vinModelName.observe(this, FunctionObserver(6, CommPrefResultHandler(this, 1)))
        viewModel.userDataLive.observe(this, FunctionObserver(6, CommPrefResultHandler(this, 2)))
        viewModel.errorLive.observe(this, FunctionObserver(6, CommPrefResultHandler(this, 3)))
        viewModel.isSaving.observe(this, LiveDataObserver(this, 0))
        viewModel.savedUserData.observe(this, FunctionObserver(6, CommPrefResultHandler(this, 0)))

        //initial value set
        viewModel.dropdownVisible.value = true
        viewModel.notificationFlag.value = false
        viewModel.languageVisible.value = false
        viewModel.languageLive.value = getString(R.string.language_turkey)
        // savedUserData is only set when stored user data exists, so this line never pushes a null
        // to its observer.
        NissanApplication.instance?.preferences?.userData?.let {
            viewModel.savedUserData.value = NissanApplication.instance?.preferences?.userData
        }
        NissanApplication.instance?.adobeTracker?.trackState(
            "MyAccount_CommPrefer"
        )


    }

    /**initialize back button press action */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**initialize radio button operation with action*/
    public fun communicationLanguageChanges(v: View?) {
        if (v != null) {
            // Toggles the radio group: opening shows it with the arrow turned to 270 degrees, and
            // closing hides it with the arrow at 90. An INVISIBLE group is left untouched, and a
            // null view does nothing.
            if (binding.radioGroup.visibility == View.GONE) {
                binding.radioGroup.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_comuni_black_down_arrow)
                binding.icon.rotation = 270F
            } else if (binding.radioGroup.visibility == View.VISIBLE) {
                binding.radioGroup.visibility = View.GONE
                binding.icon.setImageResource(R.drawable.ic_comuni_black_down_arrow)
                binding.icon.rotation = 90F
            }
        }
    }


    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        when (id) {
            R.id.dialog_watsapp -> {
                // Writing back the current value, with null turned into false, makes LiveData
                // notify observers again, so the bound switch returns to the stored state when the
                // dialog is dismissed this way.
                val errorLive = viewModel.errorLive
                errorLive.value = errorLive.value == true
            }
            R.id.dialog_promo_noti_enalbe -> {
                val userDataLive = viewModel.userDataLive
                userDataLive.value = userDataLive.value == true
            }
        }
    }

    override fun dismissOnResult(id: Int, data: Any?) {
        dismissDialog()
        when (id) {
            R.id.dialog_watsapp -> {
                //watsApp
                val status: Boolean = viewModel.errorLive.value == true
                // Example: WhatsApp currently on (true) sends updateCommunication(false); a null
                // value counts as off and sends true.
                viewModel.updateCommunication(!status)
            }
            R.id.dialog_promo_noti_enalbe -> {
                //Promotional Notification
                val status: Boolean = viewModel.userDataLive.value == true
                // Both flags are reset before a new save starts.
                viewModel.isPreferenceSkipped = false
                viewModel.isPreferenceSaved = false
                // Only the promotional flag is flipped; the WhatsApp value and preferred language
                // are sent as they stand, and the last argument is null.
                val request = CommunicationPreferenceRequest(
                    !status,
                    viewModel.errorLive.value,
                    viewModel.preferredLanguage.value,
                    null
                )
                // isSaving is raised before the repository call and is observed by the
                // LiveDataObserver registered in onCreate.
                viewModel.isSaving.value = true
                viewModel.preferenceRepository.updatePreferences(request)
            }
        }
    }
}
