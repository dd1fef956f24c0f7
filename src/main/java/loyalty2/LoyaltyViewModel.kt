/*
 * Holds the observable state for a loyalty-points screen and a form with file names, attachments
 * and visibility and enable flags, plus three ArrayMaps. On construction it builds a
 * LoyaltyRepository for the service base URL, gives it fresh points and history holders and keeps
 * references to the same objects. It then sets the starting texts and flags. loadLoyaltyPoints
 * sends an asynchronous request for the selected vehicle whose response goes to a ResultCallback
 * bound to that repository. The file helpers turn a Uri into a size in megabytes, either as a
 * three-decimal "mb" label or as a rounded Double, and reduce a path to a file name without
 * spaces.
 */
package loyalty2

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.callback2.LoyaltyRepository
import app.callback2.ResultCallback
import app.files.AndroidUtils
import app.login.handlers.FunctionObserver
import app.servicebooking.callbacks.ObserverDispatcher
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import java.text.NumberFormat
import java.util.Locale

/**
 * isLoading and showProgress are used here without being declared in this class; they come from
 * SurveyViewModel.
 */
class LoyaltyViewModel : SurveyViewModel() {
    val loyaltyPoints: E_2<Any> = E_2<Any>()
    @JvmField val pointsText: E_2<String> = E_2<String>()
    @JvmField val displayText: E_2<String> = E_2<String>()
    // licence file name and masked e-mail carried from the registration form to the OTP screen
    @JvmField val licenseFileName: E_2<String?> = E_2<String?>()
    @JvmField val maskedEmail: E_2<String?> = E_2<String?>()
    val scratchType: E_2<Any> = E_2<Any>()
    val rawPointsValue: E_2<Any> = E_2<Any>()

    /**
     * Init blocks and property initializers run in declaration order, so this runs after the
     * holders above it and before pointsHistory and everything below.
     */
    init {
        // constructed but never stored
        E_2<Any>()
    }

    val pointsHistory: E_2<Any> = E_2<Any>()
    val rewardLiveData: E_2<Any> = E_2<Any>()
    val invalidLightData: E_2<Any> = E_2<Any>()
    // path of the photo the camera writes to
    var query: String = ""
    val pendingRequests: ArrayMap<Any, Any> = ArrayMap<Any, Any>()
    val resultCache: ArrayMap<Any, Any> = ArrayMap<Any, Any>()
    val sizeCache: ArrayMap<Any, Any> = ArrayMap<Any, Any>()
    val dataState: E_2<Any> = E_2<Any>()
    @JvmField val isError: E_2<Boolean> = E_2<Boolean>()
    @JvmField val enablePrimaryButton: D_2<Any> = D_2<Any>()
    val triggerLiveData: E_2<Any> = E_2<Any>()
    @JvmField val loadingStatus: E_2<Boolean> = E_2<Boolean>()
    // registration form state: e-mail step shown, ID and licence step shown, submit allowed
    @JvmField val isRetryVisible: E_2<Boolean> = E_2<Boolean>()
    @JvmField val isContentVisible: E_2<Boolean> = E_2<Boolean>()
    @JvmField val isSubmitEnabled: E_2<Boolean> = E_2<Boolean>()
    @JvmField val uploadedFileName: E_2<String?> = E_2<String?>()
    @JvmField val attachmentsList: E_2<ArrayList<NcDocumentFileListItem>?> = E_2<ArrayList<NcDocumentFileListItem>?>()
    // true once the OTP resend countdown has run out
    val isRefreshing: E_2<Boolean> = E_2<Boolean>()
    @JvmField val isPinEnabled: E_2<Boolean> = E_2<Boolean>()
    /**
     * Both source fields are overwritten in the second init block with the repository's holders,
     * so these starting values are discarded.
     */
    var loyaltyPointsSource: E_2<*> = E_2<Any>()
    var pointsSource: E_2<*> = E_2<Any>()
    val repository: LoyaltyRepository

    init {
        // The repository's two holders are replaced before references to them are kept, so this
        // view model and the repository point at the same objects.
        val repo = LoyaltyRepository(NissanApplication.SERVICE_PROVIDER_BASE_URL)
        repo.loyaltyPointsData = E_2()
        repo.pointsHistoryData = E_2()
        repository = repo
        loyaltyPointsSource = repo.loyaltyPointsData
        pointsSource = repo.pointsHistoryData
        // Both text holders start from the same empty string; below, loadingStatus, isError and
        // isLoading start false and isPinEnabled starts true.
        val emptyText = ""
        displayText.k(emptyText)
        pointsText.k(emptyText)
        enablePrimaryButton.l(triggerLiveData, FunctionObserver(19, ObserverDispatcher(this, 4)))
        loadingStatus.k(false)
        isPinEnabled.k(true)
        isError.k(false)
        isLoading.k(false)
    }

    fun showLoading() = isLoading.k(true)

    fun stopLoading() = isLoading.k(false)

    /**
     * Does nothing when no car is selected or its hashed vehicle ID is empty: no progress is shown
     * and no request is sent.
     */
    fun loadLoyaltyPoints(shouldShowProgress: Boolean) {
        val preferences = NissanApplication.instance?.preferences
        val hashedVehicleId = preferences?.selectedCar?.hashedVehicleId ?: ""
        val isIdEmpty = TextUtils.isEmpty(hashedVehicleId)
        val repo = repository
        if (!isIdEmpty) {
            // Progress is shown only on request and before the call is queued, so a silent refresh
            // passes false.
            if (shouldShowProgress) {
                showProgress()
            }

            val api = repo.retrofit?.create(APIInterface::class.java)
            val call = api?.fetchLoyaltyPoints(hashedVehicleId)
            (call as retrofit2.Call<Any>?)?.enqueue(ResultCallback(repo, 0))
        }
    }

    /**
     * A null Uri or one without a path gives 0.0. Otherwise context must be non-null, because
     * context!! throws. The size is printed with three decimals in the default locale, e.g.
     * 1.23456 gives "1.235 mb".
     */
    fun formatFileSize(context: Context?, uri: Uri?): String {
        var fileSizeMb = 0.0
        val path = uri?.path
        if (uri != null && !TextUtils.isEmpty(path)) {
            fileSizeMb = AndroidUtils.getFileSizeInMb(context!!, uri).toDouble()
        }
        return "${
            String.format(
                "%.3f",
                fileSizeMb
            )
        } mb"
    }


    /**
     * Keeps the text after the last slash and removes every space; with no slash lastIndexOf gives
     * -1, so the whole string is kept, e.g. "/docs/my file.pdf" becomes "myfile.pdf".
     */
    fun getFileName(path: String): String {
        val fileName = path.substring(path.lastIndexOf('/') + 1)
        return fileName.replace(" ", "")
    }

    /**
     * Returns the file size in mb, formatted with english number format
     * @param context context
     * @param uri uri
     * @return Double
     */
    fun getFileSizeMb(context: Context?, uri: Uri?): Double {
        var fileSize = 0.0
        val path = uri?.path
        if (uri != null && !TextUtils.isEmpty(path)) {
            fileSize = AndroidUtils.getFileSizeInMb(context!!, uri)
        }
        val decimalFormat = NumberFormat.getInstance(Locale.ENGLISH)
        decimalFormat.isGroupingUsed = false
        return decimalFormat.format(fileSize).toDouble()
    }
}
