/*
 * Shows and edits the signed-in user's personal details: email, phone, profile photo, links to the
 * secondary and other contact screens, and account deletion. onCreate binds the layout to a
 * UserProfileViewModel and observes its LiveData, so setting userDataSource runs
 * refreshProfileImage, which sets profileImageUrl, which loads the picture. A photo path arriving
 * in onError is size-checked, previewed, Base64-encoded into userDetails and uploaded, and
 * validationResult then marks unsaved changes. Leaving by back or the toolbar goes through
 * finishWithConfirm, which offers to save through isValidUpload or to discard. All dialogs share
 * activeDialog, which is dismissed before each new one is shown.
 */
package com.elsanix.brilator.myaccount.activity

import app.action.ActivityInsetsListener
import app.login.handlers.FunctionObserver
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.X_2
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.callbacks.BitmapTarget
import app.callbacks.FormTextWatcher
import app.callbacks.LoadingStateLambda
import app.callbacks.PhotoActionClickListener
import app.callbacks.PhotoResultHandler
import app.callbacks.UploadCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.login.activity.SetPinActivity
import com.elsanix.brilator.login.model.Contact
import com.elsanix.brilator.myaccount.model.ProfileUpdateRequest
import com.elsanix.brilator.myaccount.model.UserDetails
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import app.databinding.ProfileFormBindingBase
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.files.AndroidUtils
import helpers.PendingAction
import app.core.TaggedHolder
import app.core.ServiceHelper
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import logging.ErrorLogger
import app.retrofit.ApiClient
import app.data.repository.FirstStatusCallback
import app.viewmodel.UserProfileViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.UUID

class MyPersonalDetailsActivity : BaseActivity(), DialogListener, ErrorCallback {
    lateinit var binding: ProfileFormBindingBase
    // The placeholder avatar shown while no remote profile picture is loaded
    val avatarView: AppCompatImageView get() = binding.root.findViewById(R.id.appCompatImageView2)
    /**
     * Created in onCreate, so it stays null until then; most calls use safe access, while a few
     * use !!, which assumes onCreate has run.
     */
    var viewModel: UserProfileViewModel? = null
    /**
     * Only used by uploadFile, which asserts it is non-null after onCreate has created it.
     */
    var uploadManager: ServiceHelper? = null
    /**
     * Assigned only in showImagePicker, so reading it before the picker was first shown would
     * throw.
     */
    lateinit var pickerView: BottomPickerView
    /**
     * Initialised in onCreate and used to check and request camera and storage permissions before
     * the picker is shown.
     */
    lateinit var permissionHelper: TaggedHolder
    var pickerListView: BottomPickerListView? = null

    /**
     * Both launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    val galleryLauncher = registerForActivityResult(
        X_2(5),
        PhotoResultHandler(this, 0)
    )

    val cameraLauncher = registerForActivityResult(
        X_2(1),
        PhotoResultHandler(this, 1)
    )

    val activityCallback: FormTextWatcher = FormTextWatcher(this, 1)


    /**
     * The binding must exist before the observers are added and before viewModel is attached,
     * since the observers' handlers read binding views.
     */
    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        if (content != null) {
            val inset = ActivityInsetsListener(9)
            ViewCompat.setOnApplyWindowInsetsListener(content, inset)
        }
        window.exitTransition = null
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding = DataBindingUtil.setContentView<ProfileFormBindingBase>(this, R.layout.activity_my_personal_details)
        binding.setLifecycleOwner(this)
        uploadManager = ServiceHelper(8)
        permissionHelper = TaggedHolder(this)
        // Stretches the phone field's prefix to the full height of its row and centres it
        // vertically, so it lines up with the typed text.
        val layoutParams = binding.fourthInputLayout.prefixTextView.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.fourthInputLayout.prefixTextView.layoutParams = layoutParams
        binding.fourthInputLayout.prefixTextView.gravity = Gravity.CENTER_VERTICAL
        binding.root.findViewById<View>(R.id.tv_change_photo).setOnClickListener(PhotoActionClickListener(this, 1))
        val title = binding.avatarView.titleText as AppCompatTextView
        title.text = getString(R.string.my_account_personal)
        setSupportActionBar(binding.avatarView.toolbar as Toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        binding.setViewModel(viewModel)
        avatarView.setOnClickListener(PhotoActionClickListener(this, 0))
        // Each LiveData drives one handler: userDataSource refreshes the photo, profileImageUrl
        // loads it, profileSource and saveStatusSource end the progress spinner, and
        // saveStatusSource also signs the user out.
        viewModel?.emailInput?.observe(this, FunctionObserver(11, LoadingStateLambda(this, 0)))
        viewModel?.userDataSource?.observe(this, FunctionObserver(11, ::processCustomerData))
        viewModel?.profileSource?.observe(this, FunctionObserver(11, app.action.ResultHandler(1, this, MyPersonalDetailsActivity::class.java, "processUserDetailsUpdateResponse", "processUserDetailsUpdateResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 19)))
        viewModel?.profileImageUrl?.observe(this, FunctionObserver(11, ::loadProfileImageURL))
        viewModel?.saveStatusSource?.observe(this, FunctionObserver(11, ::onValidateDeleteResponse))
        viewModel?.surveyResult?.observe(this, FunctionObserver(11, LoadingStateLambda(this, 1)))
        // This request uses code 0, which matches no branch in onRequestPermissionsResult, so its
        // result only reaches the superclass.
        ActivityCompat.requestPermissions(
            this, arrayOf<String>(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ), 0
        )
        // Seeds the view model from the stored user data before the flags below are set.
        viewModel!!.loadUserData(NissanApplication.getInstance()?.preferences?.userData)
        val userData = NissanApplication.getInstance()?.preferences?.userData
        // hasChanges is true only for customer type 2, and uploadProfileImage ignores taps while
        // it is true.
        viewModel?.hasChanges = userData != null && userData.customerType != null && userData.customerType == 2
        viewModel?.isValid?.value = false
        val shouldShowDeleteAccount =
            NissanApplication.getInstance()!!.preferences!!.fcmAppConfig?.enableDeleteAccount
        // Clears any preview bitmap left on the application singleton by an earlier visit to this
        // screen.
        NissanApplication.getInstance()?.profilePreviewBitmap = null
        showCampaignOrPromotion("MA002", "")
        NissanApplication.getInstance()?.adobeTracker?.trackState("MyAccount_Personal")
    }

    /**
     * The keyboard is hidden for all four inputs so it does not stay open over the dialog or the
     * previous screen.
     */
    fun finishWithConfirm() {
        this@MyPersonalDetailsActivity.hideSoftKeyboard(binding.secondInput)
        this@MyPersonalDetailsActivity.hideSoftKeyboard(binding.thirdInput)
        this@MyPersonalDetailsActivity.hideSoftKeyboard(binding.fourthInput)
        this@MyPersonalDetailsActivity.hideSoftKeyboard(binding.firstInput)
        // validationResult is set to true only when a new local photo has been loaded, so only
        // then is the unsaved-changes dialog shown instead of closing.
        if (viewModel?.validationResult?.value != null && viewModel?.validationResult?.value == true) {
            val message: String = getString(R.string.unsaved_details_alert_msg)
            showDialogWithButtons(
                R.id.dialog_un_saved_changes,
                R.drawable.ic_info,
                message,
                R.string.unsaved_changes,
                R.string.action_save_changes,
                R.string.action_discard
            )
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Both permission codes share one path: the picker opens only when storage and camera
            // are both granted.
            1115, 1114 -> if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                showImagePicker()
            } else if (TaggedHolder.lacksCameraAndMedia(this)) {
                val isCameraGranted = permissionHelper.checkCameraPermission(false)
                val isStoreGranted = permissionHelper.checkStoragePermission(false)
                // Defaults to the combined message, which is also kept when both permissions are
                // missing; a single missing permission gets its own message.
                var errorMessage: String = getString(R.string.txt_app_permission_storage_photo)
                if (!isCameraGranted && !isStoreGranted) {
                    errorMessage = getString(R.string.txt_app_permission_storage_photo)
                } else if (!isCameraGranted) {
                    errorMessage = getString(R.string.txt_app_permission_rational_camera)
                } else if (!isStoreGranted) {
                    errorMessage = getString(R.string.txt_app_permission_rational_storage)
                }
                // The positive button of this dialog is routed through dismissOnResult to the
                // system settings page for the app.
                showAlert(
                    errorMessage, R.id.dialog_storage_dialog_id,
                    R.string.permission_alert_title, R.string.label_goto_settings, R.string.action_cancel
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading userDataSource here fires its observer, so the photo is refreshed each time
        // the screen returns from the contact screens.
        if (viewModel?.userDataSource != null) {
            viewModel?.userDataSource?.value = NissanApplication.getInstance()?.preferences?.userData
        }
        if (viewModel?.userDataSource?.value != null) {
            val secondaryContacts: List<String>? = viewModel?.userDataSource?.value?.secondaryContact
            var secondLabel: String
            if (secondaryContacts != null && (viewModel?.userDataSource?.value?.secondaryContact?.size ?: 0) > 0) {
                secondLabel = ""
                // Joins the secondary contacts one per line, for example ["A", "B"] becomes
                // "A\nB".
                for (contact in viewModel?.userDataSource?.value?.secondaryContact!!) {
                    secondLabel = if (TextUtils.isEmpty(secondLabel)) contact else "$secondLabel\n$contact"
                }
            } else {
                secondLabel = getString(R.string.label_add_new_sec_contact)
            }
            binding.label2.text = secondLabel
            val infoLabel: String
            val contacts: List<Contact>? = viewModel?.userDataSource?.value?.contacts
            // With no contacts the "add other contact" label is used, even if an emergency contact
            // exists.
            if (contacts != null && (viewModel?.userDataSource?.value?.contacts?.size ?: 0) > 0) {
                var contactSize = viewModel?.userDataSource?.value?.contacts?.size
                // The emergency contact counts as one more contact
                if (viewModel?.userDataSource?.value?.emergencyContact != null) {
                    contactSize = if (contactSize != null) contactSize + 1 else null
                }
                // Example: 3 contacts plus an emergency contact gives 4 and the plural format; 1
                // contact with no emergency contact gives the single-contact label.
                infoLabel = if (contactSize == null || contactSize != 1) {
                    String.format(getString(R.string.label_more_contact_added), contactSize)
                } else {
                    getString(R.string.label_one_contact_added)
                }
            } else {
                infoLabel = getString(R.string.label_add_other_contact)
            }
            binding.label1.text = infoLabel
        } else {
            // Without stored user data the screen cannot show anything, so the user is sent back
            // to sign in.
            logoutToSignIn()
        }
    }

    /**
     * Builds a two-item bottom picker (gallery, then camera); PendingAction receives the
     * selection.
     */
    fun showImagePicker() {
        val photoContentItemObj = ArrayList<BottomPickerContentItemObj>()
        val photoContent1 = BottomPickerContentItemObj(
            getString(R.string.gallery),
            ContextCompat.getDrawable(this, R.drawable.ic_doc_gallery),
            "",
            getString(R.string.gallery),
            true
        )

        val photoContent2 = BottomPickerContentItemObj(
            getString(R.string.camera),
            ContextCompat.getDrawable(this, R.drawable.ic_doc_camera),
            "",
            getString(R.string.camera),
            true
        )

        photoContentItemObj.add(photoContent1)
        photoContentItemObj.add(photoContent2)

        val headerPhoto = BottomPickerContentObj(
            getString(R.string.upload_image),
            getString(R.string.action_cancel),
            false,
            photoContentItemObj
        )
        val mContext = this
        val fragmentManager = supportFragmentManager
        val viewHolder = PendingAction(this, 5)
        val view = BottomPickerView.getInstance(mContext, fragmentManager,
            headerPhoto, viewHolder
        )
        pickerView = view
        pickerView.show()
    }

    /**
     * Restores the last saved state: it clears the unsaved-changes flag and either shows the
     * placeholder or reloads the stored URL.
     */
    fun refreshProfileImage() {
        viewModel?.validationResult?.value = false
        if (viewModel?.userDataSource?.value == null || TextUtils.isEmpty(viewModel?.userDataSource?.value?.profilePicUrl)) {
            showDefaultProfileImage()
        } else {
            // Setting profileImageUrl triggers loadProfileImageURL through its observer; lastSaved
            // keeps the URL that isValidUpload sends in the update request.
            viewModel?.profileImageUrl?.value = viewModel?.userDataSource?.value?.profilePicUrl
            viewModel?.lastSaved?.value = viewModel?.userDataSource?.value?.profilePicUrl
        }
    }

    fun showDefaultProfileImage() {
        // profileResult is cleared so no stale local bitmap is kept once the placeholder is shown.
        viewModel?.profileResult?.value = null
        binding.transitionImage.visibility = View.GONE
        avatarView.setImageResource(R.drawable.ic_profile_place_holder)
        avatarView.visibility = View.VISIBLE
    }

    /**
     * An empty imageUrl means a local preview from localUri; a non-empty one loads the remote
     * picture with Glide.
     */
    fun loadProfileImage(imageUrl: String?, localUri: Uri?) {
        if (TextUtils.isEmpty(imageUrl)) {
            if (localUri != null) {
                val bmpImage: Bitmap? = AndroidUtils.loadScaledBitmap(this, localUri)
                avatarView.setImageBitmap(bmpImage)
                viewModel?.profileResult?.value = bmpImage
                if (bmpImage != null) {
                    var imageBytes: String
                    try {
                        val outputStream = ByteArrayOutputStream()
                        // The scaled bitmap is re-encoded as JPEG at quality 100 and
                        // Base64-encoded for the profileImage field of userDetails.
                        bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        imageBytes = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On an encoding failure an empty string is stored, and the change is
                        // still flagged as unsaved.
                        imageBytes = ""
                    }
                    val userDetails: UserDetails? = viewModel?.userDetails?.value
                    if (userDetails != null) {
                        userDetails.profileImage = imageBytes
                        userDetails.profileImageFormat = "jpg"
                        // Marks unsaved changes, which makes finishWithConfirm offer the save
                        // dialog.
                        viewModel?.validationResult?.value = true
                    }
                }
            }
        } else if (!TextUtils.isEmpty(imageUrl)) {
            try {
                binding.transitionImage.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the avatar's space in the layout while the
                // transition image stands in for it.
                avatarView.visibility = View.INVISIBLE
                viewModel?.profileResult?.value = null
                com.bumptech.glide.Glide.with(applicationContext).asBitmap()
                    .load(imageUrl)
                    .error(R.drawable.ic_profile_place_holder)
                    .into(BitmapTarget(this, 1))


            } catch (e: Exception) {
                ErrorLogger.log()
            }
        }
    }

    fun uploadFile(file: File, fileName: String, timeStamp: Long) {
        try {
            if (isNetworkConnected) {
                viewModel?.statusMessage = resources.getString(R.string.loading)
                viewModel?.showProgress()
                // The upload name is the timestamp and the given name joined by an underscore, for
                // example "<millis>_<uuid>.jpg".
                val fileNameWithTimeStamp = "${timeStamp}_${fileName}"
                uploadManager!!.requestUploadUrl(
                    UploadCallback(
                        this,
                        fileNameWithTimeStamp
                    ), S3PreSignedUploadData(1, 1, fileNameWithTimeStamp, file)
                )
            } else {
                showNoInternetDialog()
                // Offline, the picked photo is dropped by reloading the saved picture, which also
                // clears the unsaved-changes flag.
                refreshProfileImage()
            }
        } catch (ex: Exception) {
            ErrorLogger.log()
        }
    }

    override fun dismissOnSelect(itemId: Int) {
        dismissDialog()
        // Only the unsaved-changes dialog closes the screen from this callback; dismissOnResult
        // saves the changes for that dialog.
        if (itemId == R.id.dialog_un_saved_changes) finish()
    }

    /**
     * Handles the positive button of each dialog by its tag id; tags not listed here only close
     * the dialog.
     */
    override fun dismissOnResult(tagId: Int, result: Any?) {
        dismissDialog()
        when (tagId) {
            R.id.dialog_un_saved_changes -> isValidUpload(binding.root)

            R.id.dialog_delete_account -> {
                val enterPinIntent = Intent(this@MyPersonalDetailsActivity, SetPinActivity::class.java)
                // Opens the PIN screen in ENTER mode with the delete_account flag, so the deletion
                // itself happens after the PIN step.
                enterPinIntent.putExtra("mode", "ENTER")
                enterPinIntent.putExtra("delete_account", true)
                startActivity(enterPinIntent)
            }

            R.id.dialog_storage_dialog_id -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI makes the settings intent open this app's own details page,
                // where permissions can be granted.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    /**
     * A zero mainMessage gives an empty title, and no icon is used (icon id 0).
     */
    fun showAlert(detailMessage: String, tagId: Int, mainMessage: Int, buttonMessage: Int, buttonMessage2: Int) {
        dismissDialog()
        val message: String = if (mainMessage != 0) getString(mainMessage) else ""
        val config = DialogConfig(tagId, 0, message, detailMessage, buttonMessage, buttonMessage2)
        val dialog = ConfirmationDialog2(this, config, this).create()
        // Stored in activeDialog so that the next dismissDialog call can close it.
        activeDialog = dialog
        activeDialog!!.show()
    }

    fun showDialogWithButtons(
        tagId: Int,
        iconId: Int,
        detailMessage: String,
        mainMessage: Int,
        buttonMessage: Int,
        buttonMessage2: Int
    ) {
        dismissDialog()
        // Unlike showAlert, a zero mainMessage gives a null title here.
        val message: String? = if (mainMessage != 0) getString(mainMessage) else null
        val config = DialogConfig(tagId, iconId, message, detailMessage, buttonMessage, buttonMessage2)
        val dialog = ConfirmationDialog2(this, config, this).create()
        activeDialog = dialog
        activeDialog!!.show()
    }

    /**
     * Works on a temporary copy of the file: the copy is measured and uploaded, while the original
     * path feeds the preview and imagePath.
     */
    override fun onError(photoPath: String?) {
        try {
            if (!TextUtils.isEmpty(photoPath)) {
                val croppedUri = Uri.fromFile(File(photoPath!!))
                val uri = AndroidUtils.copyUriToTempFile(this, croppedUri)
                val mActivity = WeakReference<Context>(this)
                val mBitMap = Uri.fromFile(uri)
                // Only images up to 2 MB are accepted
                if (AndroidUtils.getFileSizeInMb(mActivity.get()!!, mBitMap) <= 2.0) {
                    viewModel?.imagePath?.value = photoPath
                    val loadPhotoPath = Uri.fromFile(File(photoPath))
                    loadProfileImage(null, loadPhotoPath)
                    var imageName: String = viewModel?.imagePath?.value.toString()
                    if (imageName.length > 0) {
                        // Keeps the extension from the last dot, for example "/x/IMG.jpg" gives
                        // ".jpg", so the upload name becomes a random UUID followed by ".jpg".
                        imageName = imageName.substring(imageName.lastIndexOf("."))
                        uploadFile(uri, UUID.randomUUID().toString() + imageName, Date().time)
                    }
                } else {
                    // Oversized files are rejected with a single-button alert, and the current
                    // photo is left unchanged.
                    dismissDialog()
                    val config = DialogConfig(
                        R.id.dialog_confirm_document_wallet_delete,
                        0, getString(R.string.dialog_title_alert),
                        getString(R.string.dialog_msg_file_size_exceed),
                        R.string.action_ok,
                        0
                    )
                    val dialog = ConfirmationDialog2(this, config, this).create()
                    activeDialog = dialog
                    activeDialog!!.show()
                }
            }
        } catch (ex: IOException) {
            ErrorLogger.log()
        }
    }


    /**
     * Saves the form; runs both from the save button and from the unsaved-changes dialog, and only
     * when a view is passed in.
     */
    fun isValidUpload(view: View?) {
        if (view != null) {
            val userProfilePhone = binding.fourthInput.text.toString().trim { it <= ' ' }

            val userProfileEMailID = binding.firstInput.text.toString().trim { it <= ' ' }

            // Email is optional, but a non-empty email must pass AppUtils.isValidEmail before
            // anything is sent.
            if (!TextUtils.isEmpty(userProfileEMailID) && !AppUtils.isValidEmail(binding.firstInput.text.toString().trim { it <= ' ' })) {
                binding.firstInputLayout.error = getString(R.string.error_email_id)
                binding.firstInputLayout.isErrorEnabled = true
            } else {
                viewModel?.statusMessage =
                    resources.getString(R.string.saving_progress)

                viewModel?.let { profileViewModel ->
                    val phoneInputVal = profileViewModel.phoneInput
                    // Without a phone value no progress is shown and no request is made.
                    if (phoneInputVal.value != null) {
                        profileViewModel.showProgress()

                        var phoneNo = phoneInputVal.value

                        // Keep only the last ten digits of a twelve-character number
                        if (!TextUtils.isEmpty(phoneNo) && phoneInputVal.value!!.length == 12) {
                            phoneNo = phoneNo!!.substring(2, 12)
                            phoneInputVal.value = phoneNo
                        }

                        val onboardingResponse = NissanApplication.getInstance()?.preferences?.userOnboard
                        val userObj = NissanApplication.getInstance()?.preferences?.userData
                        val contact = userObj?.phoneNo
                        val customerId = onboardingResponse?.customerId ?: contact

                        val emailInputVal = profileViewModel.emailInput
                        val mUri = profileViewModel.lastSaved
                        // Customer type 3 sends only the email and the saved photo URL; all other
                        // types also send the phone number and the stored address.
                        val uptReq: ProfileUpdateRequest = if (
                            userObj != null &&
                            userObj.customerType != null &&
                            userObj.customerType == 3
                        ) {
                            if (userObj.customerType == null || userObj.customerType != 3) {
                                ProfileUpdateRequest(mUri.value)
                            } else {
                                ProfileUpdateRequest(emailInputVal.value, mUri.value)
                            }
                        } else {
                            ProfileUpdateRequest(
                                emailInputVal.value,
                                phoneNo, mUri.value,
                                userObj?.address
                            )
                        }
                        // The request is sent only when profileApi exists; FirstStatusCallback
                        // reports the result through it, and processUserDetailsUpdateResponse then
                        // hides the progress.
                        profileViewModel.profileApi?.let { profileApi ->
                            val retrofit = ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL).retrofit
                            retrofit!!.create(APIInterface::class.java).updateProfile(uptReq)
                                .enqueue(FirstStatusCallback(profileApi, 3))
                        }
                    }
                }
            }

            // The update page is tracked on every call with a view, including when the email check
            // fails.
            val app = NissanApplication.getInstance()
            app?.adobeTracker?.trackPage("MyAccount_Personal_Update", "MY ACCOUNT")
        }
    }

    /**
     * Asks for confirmation first; dismissOnResult then starts the PIN step for
     * dialog_delete_account.
     */
    fun onAccountDeleteClick(view: View?) {
        dismissDialog()
        val titleTxt = getString(R.string.alert_title_delete)
        val message = getString(R.string.alert_title_desc)
        val config = DialogConfig(
            R.id.dialog_delete_account,
            R.drawable.ic_un_saved_icon, titleTxt, message, R.string.action_yes, R.string.action_cancel
        )
        val dialog: AlertDialog? = ConfirmationDialog2(this, config, this).create()
        activeDialog = dialog
        activeDialog!!.show()
    }

    fun processCustomerData(userData: UserData?) {
        refreshProfileImage()
    }

    fun loadProfileImageURL(imageUrl: String?) {
        loadProfileImage(imageUrl, null)
    }

    /**
     * Ends the progress shown by isValidUpload once the profile update returns.
     */
    fun processUserDetailsUpdateResponse(updateResponse: Any?) {
        viewModel?.hideProgress()
    }

    fun uploadImageFile(photoPath: File, path: String?) {
        // Only exact lowercase or fully uppercase extensions pass, so "Jpg" falls through to the
        // error alert.
        if (TextUtils.equals(path, "png")
            || TextUtils.equals(path, "jpg")
            || TextUtils.equals(path, "jpeg")
            || TextUtils.equals(path, "png".uppercase(Locale.getDefault()))
            || TextUtils.equals(path, "jpg".uppercase(Locale.getDefault()))
            || TextUtils.equals(path, "jpeg".uppercase(Locale.getDefault()))
        ) {
            // Compresses the image in a task that is given this activity as its callback.
            ImageCompressTask(this, Uri.fromFile(photoPath).toString(), this).execute()
        } else {
            showAlert("Unknown Error", R.id.dialog_warning_msg, R.string.dialog_title_alert, R.string.action_ok, 0)
        }
    }

    /**
     * Observer for saveStatusSource: any response ends the progress and signs the user out.
     */
    fun onValidateDeleteResponse(updateResponse: Any?) {
        viewModel?.hideProgress()
        logoutToSignIn()
    }

    fun uploadProfileImage(view: View) {
        val profileViewModel = viewModel
        // Photo changes are allowed only when hasChanges is false (any customer type other than 2)
        // or when there is no view model.
        if (profileViewModel == null || !profileViewModel.hasChanges) {
            if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                showImagePicker()
            } else {
                // When permissions are missing the request is made here, and
                // onRequestPermissionsResult then opens the picker once both are granted.
                permissionHelper.requestCameraAndMedia()
            }
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Personal_Image_Update", "MY ACCOUNT")
        }
    }

    fun navigateToOtherContactPage(v: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Personal_OtherContact", "MY ACCOUNT")
        startActivity(Intent(this, OtherContactActivity::class.java))
    }

    fun navigateToSecContactPage(v: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage("MyAccount_Personal_SecondaryContact", "MY ACCOUNT")
        startActivity(Intent(this, SecondaryContactActivity::class.java))
    }

    /**
     * Back goes through the same unsaved-changes check as the toolbar's up button.
     */
    override fun onBackPressed() {
        finishWithConfirm()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button is routed to finishWithConfirm so unsaved photo changes are not lost
        // without a prompt.
        if (item.itemId == android.R.id.home) {
            finishWithConfirm()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
