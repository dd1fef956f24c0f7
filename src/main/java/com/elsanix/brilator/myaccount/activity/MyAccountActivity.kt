/*
 * Shows the account landing screen: a menu list built from feature IDs, the user's profile picture
 * and a version line, with row taps routed to other screens. Taps come back through onStatus as a
 * position in accountList and are matched by display text, so the row strings decide where each
 * tap goes. Sign-out and account deletion first show a confirmation dialog, and its result returns
 * in dismissOnResult keyed by the dialog's view ID. Responses posted to the view model's
 * errorState and progressState go to signOutResponse and onValidateDeleteResponse, which relaunch
 * the app on success or show an alert on error.
 */
package com.elsanix.brilator.myaccount.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.login.handlers.androidId
import app.action.ActivityInsetsListener
import app.adapter.MultiViewAdapter
import app.base.BaseActivity
import app.callbacks.AccountImageCallback
import app.callbacks.BitmapTarget
import app.callbacks.CallbackDispatcher
import app.data.repository.SecondStatusCallback
import app.databinding.ActivityMyAccountBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.picker.StatusCallback
import app.retrofit.ApiClient
import app.retrofit.UploadService
import app.viewmodel.ListViewModel
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.fcm.FCMAppConfig
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.DeviceDetailInput
import com.elsanix.brilator.login.model.LogoutRequest
import com.elsanix.brilator.myaccount.model.MyAccountModel
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.DialogUtils
import com.elsanix.brilator.utils.imageTransition.TransitionImageView
import com.brilator.turkey.R
import retrofit2.Retrofit
import androidx.lifecycle.d
import androidx.lifecycle.k

/**
 * Implements DialogListener so confirmation dialogs report back here, and StatusCallback so the
 * list adapter reports row taps through onStatus.
 */
class MyAccountActivity : BaseActivity(), DialogListener, StatusCallback {

    lateinit var binding: ActivityMyAccountBinding
    lateinit var viewModel: ListViewModel
    private lateinit var adapter: MultiViewAdapter
    /**
     * Filled once in onCreate and handed to the adapter as its item list, so a position reported
     * by the adapter indexes this list directly.
     */
    private val accountList = ArrayList<MyAccountModel>()
    /**
     * Registered in a property initializer so registration happens before the activity starts,
     * which the result API requires; results from the launched screen go to
     * CallbackDispatcher(this, 1).
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 1))


    /**
     * Shows the progress bar first, then loads the URL as a bitmap with Glide into
     * BitmapTarget(this, 0); populateUserInfo calls it only when the stored picture value already
     * passes AppUtils.isUrl.
     */
    fun loadProfileImage(url: String?, view: TransitionImageView?) {
        binding.progressBar.visibility = View.VISIBLE
        val options = com.bumptech.glide.request.RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_account_personal)
            .error(R.drawable.ic_account_personal)
            .priority(Priority.HIGH)
        //using viewmodel storage to get bitmap of profileImage
        if (null != view) {
            viewModel.refreshData?.k(null)
            // Uses the application context, so the Glide request follows the application's
            // lifecycle rather than this activity's; a failed load yields the personal-account
            // icon.
            Glide.with(applicationContext).asBitmap().load(url)
                .error(R.drawable.ic_account_personal)
                .into(BitmapTarget(this, 0))

        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (findViewById<View>(android.R.id.content))?.let { ViewCompat.setOnApplyWindowInsetsListener(it, ActivityInsetsListener(7)) }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account)
        // Needed so LiveData bound in the layout updates while this activity is active.
        binding.setLifecycleOwner(this)
        viewModel = ViewModelProvider(this).get(ListViewModel::class.java)
        val userData = NissanApplication.getInstance()?.preferences?.getUserData()
        if (userData != null) {
            // The stored user is pushed into listData only when one exists; with no user, listData
            // keeps its prior value.
            viewModel.listData.k(NissanApplication.getInstance()?.preferences?.getUserData())
        }
        val favouriteSharedPreferences =
            NissanApplication.getInstance()!!.getSharedPreferences("Nissan_Connect_Wearable_Preferences", 0)

        // Writes "1" under key_watch_cus_type each time the screen is created; apply() saves
        // asynchronously, so the write is not guaranteed to be on disk when onCreate returns.
        favouriteSharedPreferences.edit()
            .putString(
                "key_watch_cus_type",
                "1"
            ).apply()

        // Both observers use this activity as lifecycle owner, so responses arriving after
        // destruction are not delivered.
        viewModel.errorState?.observe(this, this::signOutResponse)
        viewModel.progressState?.observe(this,
            this::onValidateDeleteResponse)
        if (NissanApplication.getInstance()?.preferences?.getUserData() != null) {
            NissanApplication.getInstance()?.preferences!!.getUserData()!!.customerType
        }
        (binding.toolbar.toolbarTitle as AppCompatTextView).setText(getString(R.string.feature_group_name_my_account))
        setSupportActionBar(binding.toolbar.toolbar as Toolbar)
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter gets this activity as listener so that row taps call onStatus.
        val accountAdapter = MultiViewAdapter(0)
        accountAdapter.context = this
        accountAdapter.listener = this
        accountAdapter.items = ArrayList()
        adapter = accountAdapter

        val layoutManager = LinearLayoutManager(this)
        binding.list.layoutManager = layoutManager
        binding.list.setAdapter(adapter)

        val currentUserData = NissanApplication.getInstance()?.preferences?.getUserData()
        // Customer type 3 uses the user's own feature IDs; any other type, or no stored user,
        // falls back to the selected car's. Example: type 3 with featureId [1101, 1105] yields
        // rows personal, security, delete account.
        val featureIDList: List<Int>? = if (currentUserData != null && currentUserData.customerType == 3) {
            currentUserData.featureId
        } else {
            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.featureId
        }
            // VIN with features
        if (featureIDList != null && featureIDList.isNotEmpty()) {
            if (featureIDList.contains(1101))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_account_personal,
                        getString(R.string.my_account_personal)
                    )
                )
            if (featureIDList.contains(1152))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_account_document,
                        getString(R.string.my_account_documents)
                    )
                )
            if (featureIDList.contains(1104))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_account_emergency,
                        getString(R.string.my_account_emergency)
                    )
                )
            // The security row needs no feature ID; it is added whenever the feature list is
            // non-empty, always after personal, documents and emergency.
            accountList.add(
                MyAccountModel(
                    R.drawable.ic_account_settings,
                    getString(R.string.my_account_security)
                )
            )
            if (featureIDList.contains(1103))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_account_communication,
                        getString(R.string.my_account_communication)
                    )
                )
            if (featureIDList.contains(5401))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_account_contact,
                        getString(R.string.my_account_contact)
                    )
                )
            if (featureIDList.contains(1105))
                accountList.add(
                    MyAccountModel(
                        R.drawable.ic_attach_delete,
                        getString(R.string.delete_account)
                    )
                )
        }
        // The order of the adds above fixes the row positions that onStatus later receives.
        adapter.items = accountList as MutableList<Any>
        adapter.notifyDataSetChanged()
        populateUserInfo()
        val fcmAppConfig: FCMAppConfig? =
            NissanApplication.getInstance()!!.preferences!!.getFcmAppConfig()
        // The delete-account title is made visible only when the config flag is true; a null
        // config or null flag leaves the layout's own visibility.
        fcmAppConfig?.let {
            it.enableDeleteAccount?.let {
                if(it) binding.titleTextView.visibility = View.VISIBLE
            }
        }

        showCampaignOrPromotion("MA001", "")
        NissanApplication.getInstance()?.adobeTracker?.trackState(
                "MyAccount_Landing")
    }

    fun populateUserInfo() {
        val activeUserData: UserData? = NissanApplication.getInstance()?.preferences?.getUserData()
        // The stored VIN is copied into the view model only when both the user and its VIN are
        // non-null.
        if (activeUserData?.vin != null) {
            viewModel.items = activeUserData.vin!!
        }
        if (activeUserData != null) {
            val profileImageUrl = activeUserData.profilePicUrl
            profileImageUrl?.let {
                val heroImageView = binding.heroImage
                // A value that is not a URL is sent as the key of a pre-signed URL request, and
                // AccountImageCallback receives the reply together with the hero image view.
                if (!AppUtils.isUrl(it)) {
                    val service = UploadService()
                    val triggerParams = HashMap<String, Any>()
                    val s3PreSignedData =
                        S3PreSignedURLData(2, 1, it)


                    service.requestPresignedUrl(s3PreSignedData,
                        AccountImageCallback(this, heroImageView)
                    )
                } else
                    loadProfileImage(it, heroImageView)
            }
        }
                // app_version is a format string; the fixed version text fills its placeholder
                // before it is shown in the subtitle.
                val appVersion = getString(R.string.app_version)
                val strVersionInfo = String.format(
                    appVersion,
                    "1.5.6"
                )
        binding.subtitleTextView.setText(strVersionInfo)
    }

    fun signOutClick(view: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackAction(
                "MyAccount_Landing_SignOut", "MY ACCOUNT")
        val msg = getString(R.string.alert_signout)
        // Any open dialog is dismissed first so that activeDialog holds only the new confirmation.
        dismissDialog()
        // dialog_do_nothing_id is the ID dismissOnResult matches to start the device logout.
        val dialogConfig = DialogConfig(
            R.id.dialog_do_nothing_id, R.drawable.ic_alert_signout, getString(R.string.sign_out),
            msg,
            R.string.sign_out,
            R.string.action_cancel)
        activeDialog = ConfirmationDialog2(this, dialogConfig,  this ).create()
        activeDialog!!.show()
    }

    private fun signOutResponse(
        model: Any?
    ) {
        (model as DataWrapper<*>?)?.let {
            // A null model, or any status other than SUCCESS or ERROR, is ignored.
            when(it.status) {
                DataWrapper.Status.SUCCESS -> {
                    // Success relaunches the app rather than returning to an earlier screen.
                    AppUtils.ReLaunchApp(this)
                }
                DataWrapper.Status.ERROR ->{
                    DialogUtils.showAlerterNotification(
                        this,
                        getString(R.string.logout_failure)
                    )
                }
                else -> Unit
            }
        }
    }

    private fun onValidateDeleteResponse(
        model: Any?
    ) {
        (model as DataWrapper<*>?)?.let {
            // Same handling as signOutResponse but with a generic error text; fed from
            // progressState.
            when (it.status) {
                DataWrapper.Status.SUCCESS -> {
                    AppUtils.ReLaunchApp(this)
                }
                DataWrapper.Status.ERROR -> {
                    DialogUtils.showAlerterNotification(
                        this,
                        getString(R.string.something_went_wrong)
                    )
                }
                else -> Unit
            }
        }
    }

    override fun onStatus(position: Int) {
        // Only emptiness is checked, so the position must fall inside accountList's range.
        if (accountList.size > 0) {
            val account = accountList[position]
            // Rows are matched by display text because positions shift with the feature IDs; e.g.
            // features [1152, 1104] give documents at 0, emergency at 1 and security at 2.
            when {
                account.displayName == getString(R.string.my_account_personal) -> {

                    val nextScreenIntent = Intent(this, MyPersonalDetailsActivity::class.java)
                    // Only the personal-details screen goes through activityLauncher, so only its
                    // result reaches CallbackDispatcher; the other rows use startActivityChecked.
                    activityLauncher.launch(nextScreenIntent)

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_Personal", "MY ACCOUNT")
                }
                account.displayName == getString(R.string.my_account_documents) ->  {
                    startActivityChecked(Intent(this, MyDocumentActivity::class.java), true)
                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_MyDoc", "MY ACCOUNT")
                }

                account.displayName == getString(R.string.my_account_emergency) -> {
                    startActivityChecked(Intent(this, EmergencyContactActivity::class.java), true)

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_EmergContact", "MY ACCOUNT")
                }
                account.displayName == getString(R.string.my_account_security) -> {
                    startActivityChecked(Intent(this, SecuritySettingsActivity::class.java), true)

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_Security", "MY ACCOUNT")
                }
                account.displayName == getString(R.string.my_account_communication) -> {
                    startActivityChecked(Intent(this, CommunicationPrefActivity::class.java), true)

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_CommPrefer", "MY ACCOUNT")
                }

                account.displayName == getString(R.string.my_account_contact) -> {
                    startActivityChecked(Intent(this, ContactDetailsActivity::class.java), true)

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_ContactUs", "MY ACCOUNT")
                }
                account.displayName == getString(R.string.delete_account) -> {
                    // Dismisses any open dialog so that activeDialog points at the delete
                    // confirmation alone.
                    dismissDialog()
                    val title = getString(R.string.alert_title_delete)
                    val msg = getString(R.string.alert_delete_desc)
                    val dialogConfig = DialogConfig(
                        R.id.dialog_delete_account, R.drawable.ic_un_saved_icon, title,
                        msg,
                        R.string.action_yes,
                        R.string.action_cancel)
                    // Not cancelable, so the user must press yes or cancel to close the delete
                    // dialog.
                    dialogConfig.cancelable = false
                    dialogConfig.showIcon = true
                    activeDialog = ConfirmationDialog2(this, dialogConfig,  this ).create()
                    activeDialog!!.show()

                    NissanApplication.getInstance()?.adobeTracker?.trackAction(
                            "MyAccount_Landing_Delete", "MY ACCOUNT")
                    NissanApplication.getInstance()?.adobeTracker?.trackState(
                            "MyAccount_Delete_Pop")
                }
            }
        }
    }

    /**
     * The selected value is ignored; the dialog is only dismissed.
     */
    override fun dismissOnSelect(value: Int) {
        activeDialog?.dismiss()
    }

    override fun dismissOnResult(viewId: Int, value: Any?) {
        // The dialog is dismissed before branching, so it closes whichever button ID comes back.
        activeDialog?.dismiss()
        when (viewId) {
            R.id.dialog_do_nothing_id -> {
                val logoutDeviceList: MutableList<DeviceDetailInput> =
                    ArrayList()
                applicationContext.apply {
                    // A null Android ID becomes an empty string, and the logout request is still
                    // sent with it.
                    val deviceId = androidId ?: ""
                    logoutDeviceList.apply { add(DeviceDetailInput(false, deviceId)) }
                }
                val logoutRequest = LogoutRequest(logoutDeviceList)
                // Progress is shown before the call; when repository is null no request is made.
                viewModel.showProgress()
                val repository = viewModel.repository
                if (repository != null) {
                    val retrofit: Retrofit? =
                        ApiClient(NissanApplication.AUTHENTICATION_ADAPTER_BASE_URL).retrofit
                    val call = retrofit?.create(APIInterface::class.java)?.deviceLogout(null, logoutRequest)
                    // The call runs asynchronously and SecondStatusCallback receives its response
                    // with the view model's repository.
                    call?.enqueue(SecondStatusCallback(repository, 0))
                }
            }
            R.id.dialog_delete_account -> {
                // Confirming deletion sends no request here; it opens the PIN screen in ENTER mode
                // with the delete_account extra set to true.
                val intent = Intent(this, SetPinActivity::class.java)
                intent.putExtra("mode", "ENTER")
                intent.putExtra("delete_account", true)
                startActivity(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the profile preview through openAdviserProfile with the hero image view as source;
     * nothing opens unless refreshData yields a non-null value.
     */
    fun startProfilePreview(view: View) {
        if (viewModel.refreshData?.d() != null)
            openAdviserProfile(
                binding.heroImage,
                viewModel.refreshData?.d() as Bitmap?
            )
    }
}
