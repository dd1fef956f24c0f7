package app.pincode

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.repository.UserDataRepository
import app.files.AndroidUtils
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.model.ValidVinNumberObject
import java.text.NumberFormat
import java.util.Locale

class FileUploadViewModel : SurveyViewModel() {

    var vehicle: ValidVinNumberObject? = null
    var vinInfo: MutableLiveData<List<ValidVinListResponse>?> = MutableLiveData()
    val uploadEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val uploadProgress: MutableLiveData<Int?> = MutableLiveData()
    val fileName: MutableLiveData<String?> = MutableLiveData()
    val fileSize: MutableLiveData<String?> = MutableLiveData()
    val uploadError: MutableLiveData<String?> = MutableLiveData()
    val uploadStatus: MutableLiveData<String?> = MutableLiveData()
    val retryEnabled: MutableLiveData<String?> = MutableLiveData()
    val cancelEnabled: MutableLiveData<String?> = MutableLiveData()
    val documentState: MutableLiveData<Doc?> = MutableLiveData()
    val documentCount: MutableLiveData<Int?> = MutableLiveData()
    val fileSizeLive: MediatorLiveData<String?> = MediatorLiveData<String?>()
    val fileNameLive: MediatorLiveData<String?> = MediatorLiveData<String?>()
    var uploadTitle: String? = ""
    var uploadDescription: String? = ""
    val previewState: MutableLiveData<Boolean?> = MutableLiveData()
    val previewVisible: MutableLiveData<Boolean?> = MutableLiveData()
    val pathState: MediatorLiveData<String?> = MediatorLiveData<String?>()
    val sizeState: MediatorLiveData<Double?> = MediatorLiveData<Double?>()
    val sizeMap: ArrayMap<Doc?, Double?> = ArrayMap<Doc?, Double?>()
    val nameMap: ArrayMap<Doc?, String?> = ArrayMap<Doc?, String?>()
    val typeMap: ArrayMap<Doc?, Int?> = ArrayMap<Doc?, Int?>()
    var mimeType: String? = ""
    private val apiClient: UserDataRepository =
        UserDataRepository(NissanApplication.USER_ADAPTER_BASE_URL)

    init {
        val fileData = MediatorLiveData<Int?>()
        // Replaces the initial LiveData, so observers must subscribe to vinInfo after
        // construction.
        vinInfo = apiClient.getEventsResult()
        fileData.setValue(10)
        uploadEnabled.setValue(false)
        fileName.setValue("")
        fileSize.setValue("")
        uploadError.setValue("")
        uploadStatus.setValue("")
        cancelEnabled.setValue("")
        previewState.setValue(false)
        previewVisible.setValue(false)
    }

    fun formatFileSize(context: Context?, uri: Uri?): String {
        // context is required whenever uri has a path, because of the !!. A null uri or empty path
        // gives 0.0.
        val mbSize = if (uri != null && !TextUtils.isEmpty(uri.path)) AndroidUtils.getFileSizeInMb(
            context!!,
            uri
        ) else 0.0
        // Uses the default locale, so the separator may be a comma, e.g. "1,500 mb" rather than
        // "1.500 mb".
        var text = String.format("%.3f", mbSize)
        return "$text mb"
    }

    fun cleanFileName(fullName: String): String {
        // Keeps the text after the last '/'. With no slash lastIndexOf gives -1, so the whole name
        // is kept. For example, "/docs/my file.pdf" becomes "myfile.pdf".
        val name = fullName.substring(fullName.lastIndexOf('/') + 1)
        return name.replace(" ", "")
    }

    fun getFileSizeMb(context: Context?, uri: Uri?): Double {
        val mbSize = if (uri != null && !TextUtils.isEmpty(uri.path)) AndroidUtils.getFileSizeInMb(
            context!!,
            uri
        ) else 0.0
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        val formatted = formatter.format(mbSize).toDouble()
        return formatted
    }
}
