/*
 * Shows the stored selected car and its profile, and lets the user add a profile image, switch
 * cars, open the RSA renewal web flow and the PMP free-service redemption screens. onCreate binds
 * the layout, attaches lifecycle-bound observers to the view model's LiveData and fills the screen
 * from the selected car in preferences. An image travels from a result with request code 90 into
 * startImageCrop, then from the crop result (request 203) through ImageCompressTask into onError,
 * which checks its size, shows it and sets profileImageName. Dialogs share one activeDialog slot:
 * each builder calls dismissDialog first, and the button events come back through dismissOnSelect
 * and dismissOnResult. Saving runs from the toolbar action through onClick and only goes ahead
 * while viewModel.vehicleId is non-empty.
 */
package com.elsanix.brilator.myaccount.activity

import androidx.fragment.app.X_2
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.E_2
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.DetailScreenBinding
import app.dialog.DialogListener
import app.callbacks.ActivityResultHandler
import carprofile.AddProfileImageClickListener
import app.callbacks.CarChangeSheetListener
import app.callbacks.CarImageListener
import app.callbacks.CarProfileHandler
import carprofile.ProfileImageUrlCallback
import app.callbacks.ImageRequestListener
import app.callbacks.ListEmptyCheck
import carprofile.ProfileImageClickListener
import app.callbacks.ProfileImageSheetListener
import app.callbacks.ProfileLinkSpan
import app.callbacks.RsaRenewSheetListener
import carprofile.UploadUrlListener
import app.callbacks.VinRunnable
import clicks.ToolbarActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.NCWebViewActivity
import com.elsanix.brilator.base.model.S3PreSignedURLData
import com.elsanix.brilator.base.model.S3PreSignedUploadData
import com.elsanix.brilator.base.model.fcm.RSARenewConfig
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.document.activity.MyDocumentActivity
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.pmp.activity.PMPRedemptionHistoryActivity
import com.elsanix.brilator.pmp.activity.PMPRedemptionStatusActivity
import com.elsanix.brilator.pmp.activity.PMPTermsAndConditionsActivity
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.elsanix.brilator.utils.AppUtils
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerView
import com.tortavex.uicomponents.BottomSheetRSAView
import com.tortavex.uicomponents.BottomSheetView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj
import com.tortavex.uicomponents.model.BottomPickerRSAContentObj
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView.CropShape
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.document.DocumentFormViewModel
import app.files.AndroidUtils
import app.core.TaggedHolder
import app.core.ServiceHelper
import logging.ErrorLogger
import app.retrofit.UploadService
import app.action.ActivityInsetsListener
import app.action.ResultHandler
import app.login.handlers.FunctionObserver
import app.picker.ErrorCallback
import app.picker.ImageCompressTask
import app.viewmodel.VehicleViewModel
import java.io.File
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Serves as the click listener for the toolbar save action and as the DialogListener for every
 * ConfirmationDialog2 it builds. It also acts as the ErrorCallback handed to each
 * ImageCompressTask; onError treats its argument as the path of the compressed image file.
 */
@Suppress("unused")
class MyCarProfileActivity : BaseActivity(), View.OnClickListener,
    ErrorCallback, DialogListener {
    companion object {

        /**
         * Used as the car position when the launching intent carries no
         * "extra_intent_selected_car_pos" extra.
         */
        const val DEFAULT_STATE = 0

        /**
         * Opens the image picker when storage and camera permissions are granted, otherwise requests them
         */
        @JvmStatic
        fun onProfileImageUpdate(activity: MyCarProfileActivity) {
            val permissionHelper = activity.permissionHelper
            // Both checks must pass to open the picker. When the request path is taken,
            // onRequestPermissionsResult repeats the same two checks for request codes 1114 and
            // 1115 and either opens the picker or explains what is missing.
            if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                activity.showImagePicker()
            } else {
                permissionHelper.requestCameraAndMedia()
            }
            // The page is tracked on every call, whether the picker opened or permissions were
            // requested.
            NissanApplication.instance?.adobeTracker?.trackPage(
                "MyCar_Profile_Image_Update",
                "MY CAR"
            )
        }

    }

    /**
     * Assigned in onCreate by setContentView, so no method that touches binding may run before
     * onCreate.
     */
    lateinit var binding: DetailScreenBinding
    lateinit var viewModel: VehicleViewModel
    /**
     * Built in onCreate; uploadImage and loadProfileImage skip their network request while it is
     * null.
     */
    var uploader: ServiceHelper? = null
    /**
     * Holds the file uri of the compressed image accepted in onError; clearPendingImage resets it
     * to null.
     */
    var selectedImageUri: Uri? = null
    /**
     * Reassigned each time changeCar shows the sheet, so it only refers to the most recent sheet.
     */
    lateinit var bottomSheetView: com.tortavex.uicomponents.BottomSheetView
    lateinit var bottomPickerView: com.tortavex.uicomponents.BottomPickerView
    lateinit var bottomRSASheetView: com.tortavex.uicomponents.BottomSheetRSAView
    var isUploading = false
    var imageViewModel: DocumentFormViewModel? = null
    val permissionHelper = TaggedHolder(this)
    /**
     * Starts at 30 and is overwritten in onCreate when an RSA renew config exists; a null period
     * in that config gives 0.
     */
    var rsaExpiredDays = 30
    /**
     * Begins as the default string resource and is replaced in onCreate when the config response
     * supplies a customer care value.
     */
    var customerCareNumber: String = ""
    /**
     * Result launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED. This one opens
     * the app settings page from dismissOnResult.
     */
    val settingsLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 0))

    val pickImageLauncher = registerForActivityResult(X_2(5), ActivityResultHandler(this, 1))

    val cameraLauncher = registerForActivityResult(X_2(1), ActivityResultHandler(this, 2))

    /**
     * Launches the RSA web view from openRsaRenewal.
     */
    val webViewLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 3))

    /**
     * Bound to the main looper, so runnableCode runs on the UI thread. onCreate posts it once with
     * a 1000 ms delay and onStop removes it.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    val runnableCode: Runnable = VinRunnable(this, 0)
    /**
     * With the value 2, the check in onCreate evaluates 2 < 3 as true, so isRenewalAllowed is set
     * to false.
     */
    val minRequiredLevel: Int = 2

    init {
        E_2<Any>()
    }

    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val displayDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Used by onRedeemFreeServiceClick for both the dealer listing screen and the terms screen.
     */
    val dealerListingLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 4))

    val redemptionStatusLauncher = registerForActivityResult(X_2(3), ActivityResultHandler(this, 5))

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the base activity is set up before the layout is inflated.
        super.onCreate(savedInstanceState)
        val content = findViewById<View>(android.R.id.content)
        if (content != null) {
            // The insets listener is attached only when the content view is found.
            ViewCompat.setOnApplyWindowInsetsListener(content, ActivityInsetsListener(8))
        }
        // Inflates through data binding; setting the lifecycle owner lets LiveData expressions in
        // the layout refresh automatically.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_car_profile)
        binding.setLifecycleOwner(this)

        uploader = ServiceHelper(8)
        viewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)
        // Hands the view model to the layout's binding expressions; it has to follow the
        // ViewModelProvider lookup.
        binding.setViewModel(viewModel)

        // The warranty label text is set here, replacing whatever the layout declares.
        binding.root.findViewById<AppCompatTextView>(R.id.car_warranty_label_tv).setText(R.string.warranty_start_date)

        // Only looked up when null; ViewModelProvider returns the same instance for this activity
        // across configuration changes.
        if (imageViewModel == null) {
            imageViewModel = ViewModelProvider(this).get(DocumentFormViewModel::class.java)
        }
        (binding.toolbarBinding.toolbarAction as AppCompatTextView).text = getString(R.string.save)
        // The selected car is read only when both the application instance and its preferences
        // exist; otherwise it counts as no car.
        val instance = NissanApplication.instance
        val addInfoTransform = instance?.preferences
        val carListData: CustomerVinDetails? =
            if (instance != null && addInfoTransform != null) addInfoTransform.selectedCar else null
        if (carListData != null) {
            // The toolbar shows the model name derived from the model code. When that name is null
            // or empty, or no car is stored, it falls back to the generic profile title.
            val upcasedCarModel = AppUtils.getModelName(carListData.modelCode)
            if (!upcasedCarModel.isNullOrEmpty()) {
                (binding.toolbarBinding.toolbarTitle as AppCompatTextView).text = upcasedCarModel
            } else {
                (binding.toolbarBinding.toolbarTitle as AppCompatTextView).setText(R.string.feature_name_my_car_profile_details)
            }
        } else {
            (binding.toolbarBinding.toolbarTitle as AppCompatTextView).setText(R.string.feature_name_my_car_profile_details)
        }
        // Setup toolbar
        val toolbar: Toolbar = binding.toolbarBinding.toolbar as Toolbar
        setSupportActionBar(toolbar)
        // The activity title is cleared so the toolbar shows only the custom title text view; the
        // up arrow reaches onOptionsItemSelected as android.R.id.home.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (binding.toolbarBinding.toolbarAction as AppCompatTextView).setOnClickListener(
            ToolbarActionClickListener(this, 1)
        )

        // The extras fill the view model before the observers below attach, so the first observer
        // callbacks already receive these values.
        intent?.let {
            viewModel.selectedCarPosition.value = it.getIntExtra("extra_intent_selected_car_pos", DEFAULT_STATE)
            viewModel.actionFrom.value = it.getStringExtra("bundle_action_from")
            viewModel.carList.value = NissanApplication.instance?.carListData
            it.getBooleanExtra("is_for_redemption_status_check", false)
        }
        // Each observer is registered with this activity as lifecycle owner, so it gets updates
        // only while the activity is at least started and is removed when it is destroyed.
        viewModel.actionFrom.observe(this, FunctionObserver(10, CarProfileHandler(this, 5)))

        viewModel.carList.observe(this, FunctionObserver(10, ListEmptyCheck.INSTANCE))

        viewModel.selectedVehicleSource.observe(this, FunctionObserver(10, CarProfileHandler(this, 6)))

        viewModel.selectedColor.observe(this, FunctionObserver(10, CarProfileHandler(this, 7)))

        viewModel.vehicleSource.observe(this, FunctionObserver(10, CarProfileHandler(this, 8)))

        viewModel.imageUrl.observe(this, FunctionObserver(10, CarProfileHandler(this, 9)))

        viewModel.isLoading?.observe(this, FunctionObserver(10, CarProfileHandler(this, 10)))

        viewModel.hasMultipleCars.observe(this, FunctionObserver(10, CarProfileHandler(this, 11)))

        viewModel.profileRepository.statusLiveData.observe(this, FunctionObserver(10, CarProfileHandler(this, 12)))

        viewModel.imageSource.observe(this, FunctionObserver(10, CarProfileHandler(this, 0)))

        viewModel.vehicleModels.observe(this, FunctionObserver(10, CarProfileHandler(this, 1)))

        // ResultHandler is built with the name and JVM descriptor of validateSaveBtn(String).
        // profileImageName is set by onError once an image passes the size check, and
        // confirmDiscardChanges reads it.
        viewModel.profileImageName.observe(
            this,
            FunctionObserver(10,
                ResultHandler(
                    1, this, MyCarProfileActivity::class.java, "validateSaveBtn",
                    "validateSaveBtn(Ljava/lang/String;)V", 0, 17
                )
            )
        )

        viewModel.isUpdatePending.observe(this, FunctionObserver(10, CarProfileHandler(this, 2)))

        viewModel.isSaveSuccess.observe(this, FunctionObserver(10, CarProfileHandler(this, 3)))

        viewModel.warrantyInfo.observe(this, FunctionObserver(10, ListEmptyCheck(1, 1)))

        viewModel.modelName.observe(this, FunctionObserver(10, CarProfileHandler(this, 4)))

        // Turns the fixed minRequiredLevel into the isRenewalAllowed flag.
        if (minRequiredLevel < 3) {
            viewModel.isRenewalAllowed.value = false
        } else {
            viewModel.isRenewalAllowed.value = true
        }

        // Setup listeners
        binding.arrowImage.setOnClickListener(ProfileImageClickListener(this))
        // The footer acts as the add-image prompt. setProfileImage hides it once an image shows,
        // and loadProfileImage shows it again when the profile has no image path.
        binding.footerLayout.setOnClickListener(
            AddProfileImageClickListener(this))

        // The car icon config is copied into the view model only when preferences hold one, so an
        // absent config leaves the LiveData untouched.
        val instance1 = NissanApplication.instance
        val addInfoTransform1 = instance1?.preferences
        val carImageConfigRes =
            if (instance1 != null && addInfoTransform1 != null) addInfoTransform1.carIconConfig else null
        if (carImageConfigRes != null) {
            val instance2 = NissanApplication.instance
            val addInfoTransform2 = instance2?.preferences
            viewModel.carImageConfigRes.value =
                if (instance2 != null && addInfoTransform2 != null) addInfoTransform2.carIconConfig else null
        }

        // Load data
        val instance3 = NissanApplication.instance
        // bindVehicleDetails receives null when the app, its preferences or the stored car is
        // missing, and in that case it logs the user out.
        val addInfoTransform3 = instance3?.preferences
        val vehicleDetails: CustomerVinDetails? = if (
            instance3 != null && addInfoTransform3 != null
        ) addInfoTransform3.selectedCar else null
        bindVehicleDetails(vehicleDetails)

        // Set Call Us clickable
        val medCallUs = getString(R.string.expire_warranty_desc_1)
        val callUs = getString(R.string.call_us_label)
        val afterCallUs = getString(R.string.expire_warranty_desc_2)
        // The +1 skips the space placed between the two parts. If the first description were 10
        // characters and the label 7, the link, bold and colour spans would cover indices 11 to
        // 18. The label is inserted in lowercase, but its length is still measured on callUs.
        val startIndex = medCallUs.length + 1
        val endIndex = startIndex + callUs.length
        val sentence = "$medCallUs ${callUs.lowercase(Locale.getDefault())} $afterCallUs"
        val spannable = SpannableString(sentence)
        spannable.setSpan(ProfileLinkSpan(this), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textViewButtonColor = ContextCompat.getColor(this, com.tortavex.uicomponents.R.color.appThemeColor)
        spannable.setSpan(ForegroundColorSpan(textViewButtonColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.codeText.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ProfileLinkSpan.
        binding.codeText.movementMethod = LinkMovementMethod.getInstance()
        customerCareNumber = getString(R.string.default_customer_care_number)

        // Use the configured customer care number when available
        val configResponse = NissanApplication.instance!!.preferences?.getConfigResponse()
        // Keeps the resource default unless the config response provides a customer care number.
        val customerCare = configResponse?.helpAndSupport?.customerCare
        if (customerCare != null) {
            customerCareNumber = customerCare
        }

        // RSA renewal config
        if (NissanApplication.instance?.preferences != null) {
            val instance4 = NissanApplication.instance
            val addInfoTransform4 = instance4?.preferences
            if (
                (if (instance4 != null && addInfoTransform4 != null) addInfoTransform4.getFcmAppConfig() else null) != null
            ) {
                val instance5 = NissanApplication.instance
                val addInfoTransform5 = instance5?.preferences
                val fcmpAppconfig = if (instance5 != null && addInfoTransform5 != null) addInfoTransform5.getFcmAppConfig() else null
                if (fcmpAppconfig?.getRSARenewConfig() != null) {
                    val rSARenewConfig: RSARenewConfig? =
                        NissanApplication.instance?.preferences?.getFcmAppConfig()?.getRSARenewConfig()
                    if (rSARenewConfig != null) {
                        // The configured period replaces the default of 30 days; a null period
                        // becomes 0.
                        val expiredDays = rSARenewConfig.getRSAExpiredTimePeriod()
                        this@MyCarProfileActivity.rsaExpiredDays =
                            if (expiredDays != null) expiredDays.toInt() else 0
                        rSARenewConfig.membershipPrice
                        rSARenewConfig.benefitWorthValue
                        rSARenewConfig.moreDetailLink
                    }
                }
            }
        }

        // Handler used to wait for APIs to complete
        handler.postDelayed(runnableCode, 1000)

        // Tracks the landing state once per creation of the activity.
        NissanApplication.instance?.adobeTracker?.trackState("MyCar_Landing")
    }

    override fun onError(imagePath: String?) {
        // A null path is ignored, leaving any earlier pending image as it was.
        if (imagePath == null) return
        try {
            val compressedFile = File(imagePath)
            selectedImageUri = Uri.fromFile(compressedFile)
            val reference: Reference<MyCarProfileActivity> = WeakReference(this)
            val imageUri = selectedImageUri
            val context: Context = reference.get()!!
            // Only files of 2.0 MB or less are accepted. A 1.8 MB image is shown and named, while
            // a 2.4 MB one produces the file-size alert instead.
            val imageSize = AndroidUtils.getFileSizeInMb(context, imageUri!!)
            if (imageSize <= 2.0) {
                setProfileImage(null, selectedImageUri)
                // The extension includes the dot: "/data/x/img.jpg" gives ".jpg", so the name
                // becomes a random UUID followed by ".jpg". A path with no dot makes lastIndexOf
                // return -1, substring throws, and the catch below clears the pending image.
                val extension = imagePath.substring(imagePath.lastIndexOf("."))
                val generateUniqueString = UUID.randomUUID().toString()
                viewModel.profileImageName.value = generateUniqueString + extension
            } else {
                dismissDialog()
                // This event id matches none of dismissOnResult's named cases, so a result
                // carrying it reaches the final else branch there, which finishes the activity.
                val dialogConfig = DialogConfig(
                    R.id.dialog_confirm_document_wallet_delete, 0,
                    getString(R.string.dialog_title_alert),
                    getString(R.string.dialog_msg_file_size_exceed),
                    R.string.action_ok,
                    0
                )
                val initializeConfirmationDialog =
                    ConfirmationDialog2(
                        this,
                        dialogConfig,
                        this
                    ).create()
                activeDialog = initializeConfirmationDialog
                initializeConfirmationDialog?.show()

            }

        } catch (e: Exception) {
            // Any failure while reading or sizing the file is logged and the pending-image state
            // is reset.
            ErrorLogger.logError()
            clearPendingImage()
        }
    }

    fun showImagePicker() {
        // Gallery is added before camera, which fixes their order in the picker. The choice is
        // delivered to ProfileImageSheetListener.
        val bePickerDataList = ArrayList<BottomPickerContentItemObj>()
        val galleryItem = BottomPickerContentItemObj(
            getString(R.string.gallery),
            ContextCompat.getDrawable(this, R.drawable.ic_doc_gallery),
            "",
            getString(R.string.gallery),
            true
        )
        val cameraItem = BottomPickerContentItemObj(
            getString(R.string.camera),
            ContextCompat.getDrawable(this, R.drawable.ic_doc_camera),
            "",
            getString(R.string.camera),
            true
        )
        bePickerDataList.add(galleryItem)
        bePickerDataList.add(cameraItem)
        val pickerContentObj = BottomPickerContentObj(
            getString(R.string.upload_image),
            getString(R.string.action_cancel), false,
            bePickerDataList
        )

        bottomPickerView = BottomPickerView.getInstance(
            this,
            this@MyCarProfileActivity.getSupportFragmentManager(),
            pickerContentObj,
            ProfileImageSheetListener(this)
        )
        bottomPickerView.show()
        val instance = NissanApplication.instance
        instance?.adobeTracker?.trackState("MyCar_Profile")
    }

    /**
     * Fills the screen from one car and stores it as the selected car; a null car signs the user
     * out.
     */
    fun bindVehicleDetails(vinDetails: CustomerVinDetails?) {
        if (vinDetails != null) {
            val modelCode = vinDetails.modelCode
            val dashboardSupportedGenList =
                listOf(
                    "J12", "T33", "F16", "K14")
            // The extra card is visible only when the model code is one of the four listed, for
            // example "T33"; any other code hides it.
            binding.card7.visibility =
                if (dashboardSupportedGenList.contains(modelCode)) View.VISIBLE else View.GONE

            // More than one car enables switching between cars
            val carCount = NissanApplication.instance?.carListData?.size
            // With one car in the list, 1 > 1 is false and hasMultipleCars stays off; two or more
            // cars make it true.
            viewModel.hasMultipleCars.value = carCount!! > 1
            var modelName = vinDetails.modelName
            // An empty model name from the car record falls back to the name derived from the
            // model code.
            if (TextUtils.isEmpty(modelName)) {
                modelName =
                    AppUtils.getModelName(
                        vinDetails.modelCode
                    )
            }
            viewModel.modelName.value = modelName
            viewModel.carSubtitle.value = AppUtils.getCarSubtitle(vinDetails)
            viewModel.vehicleName.value = vinDetails.modelName
            viewModel.vehicleModels.value = vinDetails

            // Saving the car to preferences makes it the one changeCar marks as active and the one
            // onCreate loads next time.
            NissanApplication.instance?.preferences?.saveSelectedCar(vinDetails)

            // Car Image View
            val imageUrl =
                AppUtils.getCarImageUrl(vinDetails.modelCode, vinDetails.variantCode, vinDetails.colorCode)
            // (No car-image progress view exists in this layout or its binding, so none is hidden here.)
            // Update the VehicleDetail object
            viewModel.vehicleModels.value = vinDetails
            viewModel.vin.value = vinDetails.vinNumber
            viewModel.profileVehicle.value = vinDetails.hashedVehicleId
            viewModel.profileVehicle.value = vinDetails.hashedVehicleId
            viewModel.registrationNumber.value = vinDetails.variantCode
            viewModel.infoText.value = vinDetails.description

            // Start Profile Info api request
            viewModel.selectedColorCode = resources.getString(R.string.fetching_your_car_profile_progress)
            viewModel.selectVehicle(vinDetails.hashedVehicleId)

            // Glide loads the remote image only for a non-empty, valid URL, with disk caching off
            // and the default car drawable as both placeholder and error image; any other URL
            // shows the default car directly.
            if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.default_car)
                    .error(R.drawable.default_car)
                Glide.with(applicationContext)
                    .load(imageUrl).apply(options)
                    .listener(ImageRequestListener(0))
                    .into(binding.iconImage)
            } else {
                binding.iconImage.setImageResource(R.drawable.default_car)
            }

        } else {
            logoutToSignIn()
        }
    }

    /**
     * Starts an image crop
     * @param intent intent
     */
    fun startImageCrop(intent: Intent?) {
        try {
            // A result carrying data uses that uri. Without data, the file path held in
            // warrantyInfo is used, and a null there throws and is only logged.
            val sourceUri: Uri? =
                if (intent != null && intent.data != null) {
                    intent.data
                } else {
                    // From Camera
                    Uri.fromFile(File(viewModel.warrantyInfo.value!!))
                }

            val options = CropImageOptions()
            options.cropShape = CropShape.RECTANGLE

            // The crop intent is built by hand: source and options go into a bundle under
            // "CROP_IMAGE_EXTRA_BUNDLE". Request code 203 must match the branch in
            // onActivityResult that reads "CROP_IMAGE_EXTRA_RESULT".
            val cropImageIntentBuilder = Intent()
            cropImageIntentBuilder.setClass(this, CropImageActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(
                "CROP_IMAGE_EXTRA_SOURCE",
                sourceUri
            )
            bundle.putParcelable(
                "CROP_IMAGE_EXTRA_OPTIONS",
                options
            )
            cropImageIntentBuilder.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            startActivityForResult(
                cropImageIntentBuilder,
                203
            )
        } catch (e: Exception) {
            ErrorLogger.logError()
        }
    }

    /**
     * Shows the car selection bottom sheet
     * @param view which view has been clicked.
     */
    fun changeCar(view: View?) {
        // Shows every car in a sheet with the stored selected car marked as active; nothing is
        // shown when the list is null.
        val list = AppUtils.getCarList()
        if (list != null) {
            // The first car's title is the default active title. It is replaced by the title of
            // the car stored in preferences when one exists.
            var activeModelCode = AppUtils.getCarTitle(list[0])
            val instance = NissanApplication.instance
            val addInfoTransform = instance?.preferences
            val lastSelectedModel =
                if (instance != null && addInfoTransform != null) addInfoTransform.selectedCar else null
            if (lastSelectedModel != null)
                activeModelCode =
                    AppUtils.getCarTitle(lastSelectedModel)

            val sheetItems = ArrayList<BottomSheetContentItemObj>()
            for (activeModel in list) {
                val imageUrl2 =
                    AppUtils.getCarImageUrl(
                        activeModel.modelCode,
                        activeModel.variantCode,
                        activeModel.colorCode
                    )
                val headerText = AppUtils.getCarTitle(activeModel)
                val imageTypeUrl =
                    AppUtils.getCarSubtitle(activeModel)
                // A drawable is only supplied when the car has no image URL; otherwise it stays
                // null and the sheet receives the URL.
                val carDrawable: Drawable? = if (TextUtils.isEmpty(imageUrl2)) {
                    ContextCompat.getDrawable(this, R.drawable.default_car)
                } else {
                    null
                }
                val carname =
                    AppUtils.formatModelName(activeModel.modelName.toString())
                // The active flag compares titles ignoring case, so two cars with the same title
                // would both be marked active.
                val validModelNameCheck = activeModelCode.equals(
                    headerText, true
                )
                val item = BottomSheetContentItemObj(
                    headerText,
                    carDrawable,
                    imageUrl2,
                    imageTypeUrl,
                    carname,
                    validModelNameCheck, true
                )
                sheetItems.add(item)

            }

            val bottomSheetContentObj =
                BottomSheetContentObj(
                    getString(R.string.label_choose_car_title),
                    getString(R.string.label_cancel),
                    true,
                    sheetItems
                )
            // CarChangeSheetListener receives the same list the items were built from, in the same
            // order.
            bottomSheetView = BottomSheetView.getInstance(
                this@MyCarProfileActivity,
                this@MyCarProfileActivity.getSupportFragmentManager(),
                bottomSheetContentObj,
                CarChangeSheetListener(list, this)
            )

            bottomSheetView.show()

        }

        // The change-car page is tracked even when the list was null and no sheet appeared.
        val instance2 = NissanApplication.instance
        instance2?.adobeTracker?.trackPage("MyCar_Profile_ChangeCar", "MY CAR")
    }

    /**
     * Opens the Rsa renewal web view with the corresponding data
     */
    fun openRsaRenewal() {
        // Builds an ampersand-separated query from the user profile, the car profile and fixed
        // values, and opens it in the web view.
        val userDetails = NissanApplication.instance!!.preferences!!.getUserData()
        var userData = ""
        if (userDetails != null) {
            val userDetails2 = NissanApplication.instance!!.preferences!!.getUserData()
            // The fields are joined with plain string concatenation. A null field is written as
            // the text "null", so a missing last name gives "last_name=null&".
            userData = "first_name=" + userDetails2?.firstName + "&" +
                "last_name=" + userDetails2?.lastName + "&" +
                "email=" + userDetails2?.emailId + "&" +
                "customerType=individual&" +
                "mobileNumber=" + userDetails2?.phoneNo + "&"

        }
        var vehicleData = ""
        // Vehicle parameters are added only when the car profile in selectedColor has loaded.
        if (viewModel.selectedColor.value != null) {
            val vehicleDetails = viewModel.selectedColor.value

            // Make and model are uppercased with Locale.ROOT, so the output does not depend on the
            // device language.
            val carName = "vehicle_make=" + vehicleDetails?.carModel?.uppercase(Locale.ROOT) + "&"
            val model = "vehicle_model=" + vehicleDetails?.modelCode?.uppercase(Locale.ROOT) + "&"

            var registrationNumber = vehicleDetails?.plateNumber
            // A plate number longer than 12 characters is sent empty: a 13-character plate becomes
            // "registrationNumber=&".
            if (!TextUtils.isEmpty(registrationNumber) && registrationNumber!!.length > 12) {
                registrationNumber = ""
            }
            val devicePlateNo = "registrationNumber=" + registrationNumber + "&"
            // A non-empty yearOfMake is used as it is. Otherwise the year is taken from
            // purchaseDate read as dd.MM.yyyy, so "15.03.2021" gives "2021".
            val yearOfMake: String? =
                if (vehicleDetails?.yearOfMake != null && !TextUtils.isEmpty(vehicleDetails.yearOfMake)) {
                    vehicleDetails.yearOfMake
                } else {
                    val purchaseDateText = vehicleDetails?.purchaseDate
                    val yearFormat: DateFormat = SimpleDateFormat("yyyy", Locale.getDefault())
                    val sourceFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                    val parsedDate: Date? = try {
                        sourceFormat.parse(purchaseDateText)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        null
                    }
                    yearFormat.format(parsedDate)
                }
            val purchasedYear = "purchasedYear=" + yearOfMake + "&"

            val currentDate = vehicleDetails?.purchaseDate
            // Here purchaseDate is read as yyyy-MM-dd and written as dd-MM-yyyy, so "2021-03-15"
            // becomes "15-03-2021". A null date or a parse failure leaves the value empty.
            val reqSourceFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            var date: Date? = null
            if (currentDate != null) {
                try {
                    date = reqSourceFormat.parse(currentDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            val reqDateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            var reqCurrentDateFormat = ""
            if (date != null) {
                reqCurrentDateFormat = reqDateFormat.format(date)
            }

            val purchaseDate = "purchaseDate=" + reqCurrentDateFormat + "&"
            // The order is make, model, registration, purchase year, then purchase date, each
            // already ending in "&".
            vehicleData = carName + model + devicePlateNo + purchasedYear + purchaseDate
        }
        val customerType = userData

        val vinNo = "vin=" + viewModel.vin.value + "&"
        // The user parameters follow the vehicle ones, and the fixed trailing parameters close the
        // string with no final "&". The whole string goes in the web-URL extra.
        val accountDetails =
            "isFromBrilaTor=true&" + vinNo + "vehicle_type=Car&" + vehicleData + customerType +
                "address1=test&landMark=test&zipCode=641666&paymentMode=Paytm&verificationCode=123456"
        val webIntent = Intent(this, NCWebViewActivity::class.java)
        webIntent.putExtra("extra_intent_selected_car_pos", viewModel.selectedCarPosition.value as Serializable?)
        webIntent.putExtra("bundle_extra_intent_web_url", accountDetails)
        webIntent.putExtra("bundle_extra_intent_web_title", getString(R.string.rsa_webview_title))
        // Launched through webViewLauncher, so the web view's result goes to ActivityResultHandler
        // with index 3.
        webViewLauncher.launch(webIntent)
    }

    /**
     * Opens the Rsa bottom sheet with the corresponding data
     * @param view which view has been clicked.
     */
    fun openRSABottomSheet(view: View?) {
        // The sheet text is copied from the action text views as they currently read, together
        // with viewModel.styledText. The renew button is handled by RsaRenewSheetListener.
        val rsaContentObj = BottomPickerRSAContentObj(
            getString(R.string.label_rsa),
            getString(R.string.action_cancel),
            getString(R.string.txt_date_expiry),
            R.color.warning_orange,
            binding.actionText.text.toString(),
            binding.actionSubtext.text.toString(),
            viewModel.styledText,
            getString(R.string.rsa_renew_now),
            getString(R.string.desc_btn_renewal)
        )

        bottomRSASheetView = BottomSheetRSAView.getInstance(
            this@MyCarProfileActivity,
            this@MyCarProfileActivity.getSupportFragmentManager(),
            rsaContentObj,
            RsaRenewSheetListener(this)
        )
        bottomRSASheetView.show()

        // The RSA renew screen is tracked both as a state and as a page.
        NissanApplication.instance?.adobeTracker?.trackState("MyCar_Profile_RSA_Renew")
        NissanApplication.instance?.adobeTracker?.trackPage("MyCar_Profile_RSA_Renew", "MY CAR")
    }

    /**
     * Dismisses the dialog; finishes the screen for the RSA failure and unsaved changes dialogs.
     * @param actionId action
     */
    override fun dismissOnSelect(actionId: Int) {
        dismissDialog()
        // Only these two ids close the screen here. dismissOnResult does nothing for
        // dialog_un_saved_changes, so leaving the screen from that dialog happens only on this
        // path.
        if (actionId == R.id.dialog_rsa_policy_failure || actionId == R.id.dialog_un_saved_changes) {
            finish()
        }
    }

    /**
     * Show the pmpInfo dialog for [activeDialog]  on which the [dismissOnResult]
     * is returned
     * @param view the view which has been clicked.
     */
    fun pmpInfo(view: View) {
        val instance = NissanApplication.instance
        instance?.adobeTracker?.trackState("PMP_Info_Pop")
        NissanApplication.instance?.adobeTracker?.trackPage("MyCar_Profile_PMP_Info", "MY CAR")
        // Any open dialog is dismissed before the info dialog replaces it in activeDialog.
        dismissDialog()
        val dialogConfig = DialogConfig(
            R.id.dialog_pmp_info_id,
            R.drawable.ic_info,
            getString(R.string.pmp_info),
            getString(R.string.pmp_desc),
            R.string.action_ok
        )

        val initializeConfirmationDialog =
            ConfirmationDialog2(
                this,
                dialogConfig,
                this
            ).create()
        activeDialog = initializeConfirmationDialog
        activeDialog!!.show()
    }


    /**
     * Routes dialog results by event id after dismissing the dialog. Unlisted ids such as
     * dialog_do_nothing_id or dialog_warning_msg reach the final else and finish the activity.
     */
    override fun dismissOnResult(eventName: Int, resultObj: Any?) {
        dismissDialog()
        when (eventName) {
            R.id.dialog_rsa_policy_failure -> {
                // On an RSA policy failure result, the renewal web flow is opened again.
                openRsaRenewal()
            }

            R.id.dialog_rsa_policy_success -> {
                // The document URL for the RSA policy comes from warningText. The screen finishes
                // after launching MyDocumentActivity.
                val rsaPolicyDocUrl = viewModel.warningText.value
                val intent = Intent(this, MyDocumentActivity::class.java)
                intent.putExtra("document_url", rsaPolicyDocUrl)
                startActivityChecked(intent, true)
                finish()
            }

            // This is the result of the permission alert shown from onRequestPermissionsResult; it
            // opens this app's details page in system settings.
            R.id.dialog_storage_dialog_id -> {
                // Launch settings
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                settingsLauncher.launch(intent)
            }

            R.id.dialog_pmp_info_id -> {
                val instance = NissanApplication.instance
                instance?.adobeTracker?.trackPage("PMP_Info_Pop_Ok", "MY CAR")
            }

            else -> {
                // dialog_un_saved_changes is handled in dismissOnSelect instead.
                // dialog_un_saved_with_vehicle_change only drops the pending image, and every
                // other id finishes the screen.
                if (eventName == R.id.dialog_un_saved_changes) {

                } else if (eventName == R.id.dialog_un_saved_with_vehicle_change) {
                    clearPendingImage()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Saves the profile when the toolbar action is clicked and an image is pending
     * @param v which view has been clicked.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.menu_item_text -> {
                // Saving needs a non-empty vehicleId. Since clearPendingImage sets it to "", a tap
                // after a clear does nothing.
                if (!TextUtils.isEmpty(viewModel.vehicleId.value)) {
                    viewModel.selectedColorCode = resources.getString(R.string.saving_progress)
                    viewModel.submitVehicleProfile()

                }
            }
        }
    }

    /**
     * Shows the warning dialog
     */
    fun showWarningDialog(eventId: Int, alertTitle: Int, alertMessage: String) {
        // Unlike showAlertDialog, a title id of 0 gives an empty title string here rather than
        // null, and no cancel button is configured.
        dismissDialog()
        val dialogConfig = DialogConfig(
            eventId,
            0,
            if (alertTitle != 0) getString(alertTitle) else "",
            alertMessage,
            R.string.action_ok,
            0
        )

        val initializeConfirmationDialog =
            ConfirmationDialog2(
                this,
                dialogConfig,
                this
            ).create()
        activeDialog = initializeConfirmationDialog
        activeDialog!!.show()

    }

    /**
     * Shows an error message
     * @param titleResourceId title
     * @param messageResourceId message
     */
    fun showErrorMessage(titleResourceId: Int, messageResourceId: Int) {
        // For the no-internet title, the info dialog uses its own message and icon and ignores
        // messageResourceId. Any other title shows an alert with the given message.
        if (titleResourceId == R.string.no_internet_error_title) {
            val alertTitle = getString(R.string.no_internet_error_title)
            val alertMessage = getString(R.string.no_internet_error_msg)
            showInfoDialog(
                alertTitle,
                alertMessage,
                R.id.dialog_do_nothing_id,
                R.drawable.ic_no_internet_connection,
                R.string.action_close
            )
        } else {
            val alertMessage = getString(messageResourceId)
            showAlertDialog(
                alertMessage,
                R.id.dialog_do_nothing_id,
                titleResourceId,
                R.string.action_ok,
                0
            )
        }
    }


    /**
     * Shows an alert dialog
     * @param alertMessage alert message
     * @param eventId event
     * @param alertTitle title
     * @param action action
     * @param cancelAction cancelation type action
     */
    fun showAlertDialog(
        alertMessage: String,
        eventId: Int,
        alertTitle: Int,
        action: Int,
        cancelAction: Int
    ) {
        // A title id of 0 passes a null title. cancelAction 0 is passed on unchanged.
        dismissDialog()
        val dialogConfig = DialogConfig(
            eventId,
            0,
            if (alertTitle != 0) getString(alertTitle) else null,
            alertMessage,
            action,
            cancelAction
        )

        val initializeConfirmationDialog =
            ConfirmationDialog2(this, dialogConfig, this)
                .create()
        activeDialog = initializeConfirmationDialog
        activeDialog?.show()
    }

    /**
     * Opens the image picker once permissions are granted, otherwise explains the missing permission
     * @param requestCode request code
     * @param grantedResults result codes
     */

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantedResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)

        val permissionHelper = this.permissionHelper

        // Only request codes 1114 and 1115 are handled; other codes get just the super call.
        if (requestCode == 1115 || requestCode == 1114) {
            if (permissionHelper.checkStoragePermission(false) && permissionHelper.checkCameraPermission(false)) {
                showImagePicker()
            } else if (TaggedHolder.lacksCameraAndMedia(this)) {
                // Check if the user has denied the permissions
                val cameraPermission = permissionHelper.checkCameraPermission(false)
                val storagePermission = permissionHelper.checkStoragePermission(false)

                // The message names what is missing. Camera and storage both denied gives the
                // combined text, a missing camera alone the camera rationale, and missing storage
                // alone the storage rationale.
                val message = when {
                    !cameraPermission && !storagePermission ->
                        getString(R.string.txt_app_permission_storage_photo)

                    !cameraPermission ->
                        getString(R.string.txt_app_permission_rational_camera)

                    !storagePermission ->
                        getString(R.string.txt_app_permission_rational_storage)

                    else -> getString(R.string.txt_app_permission_storage_photo)

                }

                // A positive result from this dialog opens the app settings through
                // dismissOnResult's dialog_storage_dialog_id branch. When lacksCameraAndMedia is
                // false, no dialog appears.
                showAlertDialog(
                    message,
                    R.id.dialog_storage_dialog_id,
                    R.string.permission_alert_title,
                    R.string.label_goto_settings,
                    R.string.action_cancel
                )

            }
        }
    }

    /**
     * Returns the result after activity is closed
     * @param requestCode request code
     * @param resultCode result code
     * @param data result data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The crop result extra is required: when it is missing, the !! throws and the
            // exception is only logged. Only RESULT_OK sends the cropped uri on to compression,
            // whose result arrives in onError.
            if (requestCode == 203) {
                val result: CropImage.ActivityResult =
                    data?.getParcelableExtra<CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")!!
                if (resultCode == RESULT_OK) {
                    val croppedUri: Uri = result.uriContent!!
                    ImageCompressTask(
                        this,
                        croppedUri.toString(),
                        this
                    ).execute(
                        *arrayOfNulls<String>(0)
                    )
                }
            }
            // Request code 90 with RESULT_OK starts the crop. The two checks are independent, and
            // a 203 result never matches 90.
            if (resultCode == RESULT_OK) {
                if (requestCode == 90) {
                    startImageCrop(data)

                }
            }

        }catch (e:Exception){
            ErrorLogger.logError()
        }
    }

    /**
     * Resets the three pieces of pending-image state together. The empty vehicleId also disables
     * saving in onClick.
     */
    fun clearPendingImage() {
        viewModel.vehicleId.value = ""
        selectedImageUri = null
        viewModel.isImageSelected.value = false
    }

    /**
     * Uploads the image when online, otherwise resets the pending image.
     * @param compressedImage Image in compressed format
     * @param imageType Image name
     * @param timeStamp Time stamp value
     */
    fun uploadImage(compressedImage: File, imageType: String, timeStamp: Long) {
        try {
            // When online, the file name is the timestamp and image type joined by "_", so 123 and
            // "a.jpg" give "123_a.jpg". That name is used for both the upload data and
            // UploadUrlListener.
            if (isNetworkConnected) {
                viewModel.selectedColorCode = resources.getString(R.string.loading)
                viewModel.isLoading?.value = true
                val imageFileName = "${timeStamp}_$imageType"

                // Call api
                val uploader = this.uploader
                if (uploader != null) {
                    val uploadData = S3PreSignedUploadData(
                        1,
                        2,
                        imageFileName,
                        compressedImage
                    )
                    uploader.requestUploadUrl(UploadUrlListener(this, imageFileName), uploadData)
                }
            } else {
                // When offline, the pending image is dropped, the no-internet dialog shows, and
                // the saved profile image is loaded again.
                clearPendingImage()
                showNoInternetDialog()
                loadProfileImage()
            }
        } catch (e: Exception) {
            ErrorLogger.logError()
            clearPendingImage()
        }
    }

    /**
     * Compresses the file when its extension is a supported image type, otherwise shows an error
     * @param compressedImage image file
     * @param extension file extension
     */
    fun validateAndUploadImage(compressedImage: File, extension: String) {
        // The extension must come without a dot and be fully lowercase or fully uppercase. "jpg"
        // and "JPG" are accepted, but "Jpg" or ".jpg" lead to the warning dialog.
        val allowedExtensions = listOf("png", "jpg", "jpeg")
        val uppercaseExtensions = allowedExtensions.map { it.uppercase(Locale.getDefault()) }

        if (TextUtils.equals(
                extension,
                allowedExtensions[0]
            ) || TextUtils.equals(extension, allowedExtensions[1]) || TextUtils.equals(extension, allowedExtensions[2])
            || TextUtils.equals(extension, uppercaseExtensions[0]) || TextUtils.equals(extension, uppercaseExtensions[1]) || TextUtils.equals(
                extension,
                uppercaseExtensions[2]
            )
        ) {
            // Accepted files are compressed, and ImageCompressTask then calls onError on this
            // activity.
            ImageCompressTask(
                this,
                Uri.fromFile(compressedImage).toString(),
                this
            ).execute(*arrayOfNulls<String>(0))
        } else {
            showWarningDialog(R.id.dialog_warning_msg, R.string.dialog_title_alert, "Unknown Error")
        }
    }

    /**
     * Loads the profile image into the screen.
     * Handles UI validations.
     */
    fun loadProfileImage() {
        try {
            // Does nothing until the car profile is loaded into selectedColor.
            if (viewModel.selectedColor.value != null) {
                val imagePath =
                    (viewModel.selectedColor.value as VehicleDetailsResponse?)?.profileImageUrl

                if (!TextUtils.isEmpty(imagePath)) {
                    // A stored path that is not a URL sets imageUrl to "". A URL is exchanged for
                    // a presigned URL through the uploader, and ProfileImageUrlCallback receives
                    // the answer.
                    if (!AppUtils.isUrl(imagePath)) {
                        viewModel.imageUrl.value = ""
                    } else {
                        val uploader = this.uploader
                        if (uploader != null) {
                            val urlData = S3PreSignedURLData(2, 2, imagePath)
                            val listener = ProfileImageUrlCallback(this)
                            (uploader.first as UploadService?)?.requestPresignedUrl(urlData, listener)
                        }
                    }
                } else {
                    // With no stored image path, the image view is hidden and the add-image footer
                    // is shown.
                    binding.logoImage.visibility = View.GONE
                    binding.footerLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logError()
        }
    }

    /**
     * Shows the profile image from a remote path or, when there is none, from a local uri
     * @param imagePath remote image path
     * @param image uri of the local image
     */
    fun setProfileImage(imagePath: String?, image: Uri?) {
        // A remote path takes precedence over the local uri. When both are missing, the method
        // returns before the footer is touched.
        if (!TextUtils.isEmpty(imagePath)) {
            viewModel.isImageSelected.value = true
            val options =
                RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.default_car)
                    .priority(Priority.HIGH)

            // CarImageListener is given the same path that Glide loads; centerCrop and high
            // priority apply to this request only.
            Glide.with(applicationContext).load(imagePath)
                .listener(CarImageListener(this, imagePath!!))
                .apply(options).into(
                    binding.logoImage
                )
            binding.logoImage.visibility = View.VISIBLE

        } else {
            if (image == null) {
                return
            } else {
                // The local uri is decoded into a full bitmap and shown directly, without Glide.
                val imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, image)
                binding.logoImage.setImageBitmap(imageBitmap!!)
                binding.logoImage.visibility = View.VISIBLE
                viewModel.isImageSelected.value = true

            }

        }
        // Hides the add-image prompt whenever an image was set by either branch.
        binding.footerLayout.visibility = View.GONE
    }

    fun confirmDiscardChanges() {
        // A pending image name brings up the save or discard dialog; with no pending image, back
        // navigation goes ahead at once.
        if (!TextUtils.isEmpty(viewModel.profileImageName.value)) {
            dismissDialog()
            val dialogConfig = DialogConfig(
                R.id.dialog_un_saved_changes, R.drawable.ic_info,
                getString(R.string.unsaved_changes), getString(
                    R.string.unsaved_details_alert_msg
                ),
                R.string.action_save_changes, R.string.action_discard
            )
            activeDialog =
                ConfirmationDialog2(
                    this,
                    dialogConfig,
                    this
                )
                    .create()
            activeDialog!!.show()
        } else {
            // Calls super.onBackPressed directly, because this class's onBackPressed calls
            // confirmDiscardChanges and calling it would loop.
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        confirmDiscardChanges()
    }

    /**
     * Handles UI interactions on item selection.
     * @param item item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow gets the same unsaved-changes check as the back button, and the result of
        // super is returned for every item.
        if (item.itemId == android.R.id.home) {
            confirmDiscardChanges()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Removes the delayed runnable so it cannot run after the screen stops. It is posted only
        // in onCreate, so a restart without recreation does not post it again.
        handler.removeCallbacks(runnableCode)
    }

    fun onRedeemFreeServiceClick(view: View) {
        if (isNetworkConnected) {
            var hashedVehicleId: String? = null
            // A true subtitleText flag leads to the booking flow, and any other value leads to the
            // redemption status screen.
            if (viewModel.subtitleText.value == true) {
                // Go to dealer listing flow
                val response = viewModel.selectedColor.value
                val intent: Intent
                // Accepted PMP terms go straight to dealer listing with the service-booking and
                // PMP-booking flags; otherwise the terms screen opens first. Both carry the PMP
                // mileage and the hashed vehicle id.
                if (response != null && response.pmpInfo != null && response.pmpInfo!!.termsConditions) {
                    intent = Intent(this, DealerListingActivity::class.java)
                    // PMP terms already accepted
                    intent.putExtra(
                        "dealer_selection_from_service_booking",
                        true
                    )
                    intent.putExtra(
                        "dealer_selection_for_pmp_booking",
                        true
                    )
                    intent.putExtra(
                        "intentData",
                        viewModel.selectedColor.value?.pmpInfo?.mileage
                    )
                    hashedVehicleId = viewModel.vehicleModels.value?.hashedVehicleId

                }else {
                    intent = Intent(this, PMPTermsAndConditionsActivity::class.java)
                    NissanApplication.instance?.adobeTracker?.trackPage(
                        "MyCar_Profile_PMP_RedeemFreeService",
                        "MY CAR"
                    )
                    intent.putExtra(
                        "intentData",
                        viewModel.selectedColor.value?.pmpInfo?.mileage
                    )
                    hashedVehicleId = viewModel.vehicleModels.value?.hashedVehicleId
                }
                intent.putExtra("hashedVin", hashedVehicleId)
                dealerListingLauncher.launch(intent)
            } else {
                // Redirect to redemption status screen.
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "MyCar_Profile_PMP_CheckRedemptionStatus",
                    "MY CAR"
                )
                intent = Intent(this, PMPRedemptionStatusActivity::class.java)
                intent.putExtra(
                    "intent_hashed_vehicle_id",
                    viewModel.vehicleModels.value?.hashedVehicleId ?: hashedVehicleId
                )
                redemptionStatusLauncher.launch(intent)
            }
        } else {
            showNoInternetDialog()
        }
    }

    fun redemptionHistory(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage(
            "MyCar_Profile_PMP_RedemptionHistory",
            "MY CAR"
        )
        // The page is tracked before the network check, so taps while offline are also counted.
        if (isNetworkConnected) {
            startActivity(
                Intent(
                    this,
                    PMPRedemptionHistoryActivity::class.java
                )
            )
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Opens the owner manual on the warranty section
     * @param view reference to the view clicked.
     */
    fun warrantyOnClick(view: View?) {
        // OwnerManualActivity is not imported, so it resolves from this file's package; the extra
        // opens it for the warranty section.
        val intent = Intent(this, OwnerManualActivity::class.java)
        intent.putExtra("isForMyCarProfileWarranty", true)
        startActivity(intent)

    }

}
