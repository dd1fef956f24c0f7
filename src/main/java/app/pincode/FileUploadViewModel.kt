/*
 * Holds the observable fields of a file upload screen and converts a content Uri into a size in
 * megabytes or a size label, and a path into a bare file name. The init block gives the text
 * holders empty strings and the flags false. It also rebinds vinInfo to the repository's
 * eventsResult, so vinInfo should only be read after construction.
 */
package app.pincode

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.data.repository.UserDataRepository
import app.files.AndroidUtils
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.document.model.NcDocumentFileListItem
import com.elsanix.brilator.login.model.ValidVinNumberObject
import java.text.NumberFormat
import java.util.Locale

class FileUploadViewModel : SurveyViewModel() {

    var vehicle: ValidVinNumberObject? = null
    var vinInfo: E_2<Any?> = E_2()
    val uploadEnabled: E_2<Boolean?> = E_2()
    val uploadProgress: E_2<String?> = E_2()
    val fileName: E_2<String?> = E_2()
    val fileSize: E_2<String?> = E_2()
    val uploadError: E_2<String?> = E_2()
    val uploadStatus: E_2<String?> = E_2()
    val retryEnabled: E_2<String?> = E_2()
    val cancelEnabled: E_2<String?> = E_2()
    val phoneInfo: E_2<String?> = E_2()
    val documentState: E_2<String?> = E_2()
    val documentCount: E_2<String?> = E_2()
    val fileSizeLive: E_2<ArrayList<NcDocumentFileListItem>?> = E_2()
    val fileNameLive: D_2<String?> = D_2<String?>()
    var uploadTitle: String? = ""
    var uploadDescription: String? = ""
    var selectLabel: String = ""
    val previewState: E_2<Boolean?> = E_2()
    val previewVisible: E_2<Boolean?> = E_2()
    val vinError: D_2<Boolean?> = D_2<Boolean?>()
    val vehicleState: E_2<Boolean?> = E_2()
    val vehicleEnabled: E_2<Boolean?> = E_2()
    val pathState: D_2<String?> = D_2<String?>()
    val sizeState: D_2<Boolean?> = D_2<Boolean?>()
    val sizeMap: ArrayMap<String, Bitmap?> = ArrayMap<String, Bitmap?>()
    val nameMap: ArrayMap<String, String?> = ArrayMap<String, String?>()
    val typeMap: ArrayMap<String, String?> = ArrayMap<String, String?>()
    var mimeType: String? = ""
    val apiClient: UserDataRepository = UserDataRepository(0)

    init {
        val fileData = D_2<Int?>()
        vinInfo = apiClient.eventsResult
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

    /**
     * Returns the size with three decimals and a unit, e.g. 1.5 MB becomes "1.500 mb". A null Uri,
     * or one with an empty path, yields "0.000 mb" without touching context. A non-empty path with
     * a null context throws. The decimal separator follows the device's default locale.
     */
    fun formatFileSize(context: Context?, uri: Uri?): String {
        val mbSize = if (uri != null && !TextUtils.isEmpty(uri.path)) AndroidUtils.getFileSizeInMb(
            context!!,
            uri
        ) else 0.0
        var text = String.format("%.3f", mbSize)
        return "$text mb"
    }

    /**
     * Keeps the text after the last slash and removes every space, e.g. "docs/My File.pdf" gives
     * "MyFile.pdf". With no slash, lastIndexOf returns -1, so the whole string is kept.
     */
    fun cleanFileName(fullName: String): String {
        val name = fullName.substring(fullName.lastIndexOf('/') + 1)
        return name.replace(" ", "")
    }

    fun getFileSizeMb(context: Context?, uri: Uri?): Double {
        val mbSize = if (uri != null && !TextUtils.isEmpty(uri.path)) AndroidUtils.getFileSizeInMb(
            context!!,
            uri
        ) else 0.0
        val formatter = NumberFormat.getInstance(Locale.ENGLISH)
        formatter.isGroupingUsed = false
        val formatted = formatter.format(mbSize).toDouble()
        return formatted
    }
}
