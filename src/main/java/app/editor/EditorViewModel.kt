/*
 * Holds an editor form as LiveData: seven text inputs, four image slots each kept as a bitmap and
 * a file, and three flags. From these it derives Boolean states for validity, saving, submitting,
 * proceeding and per-slot availability. The init block registers each derived MediatorLiveData on
 * its inputs through a LiveDataObserver that wraps a StateUpdater or ValueUpdater. The updater's
 * kind number picks what to recompute, and it recomputes from the current values of all fields,
 * not from the emitted value. Validity is checked in three text-plus-image groups, which the
 * companion functions combine according to the flags and the upload states.
 */
package app.editor

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.files.AndroidUtils
import logging.ErrorLogger as ErrorReporter
import app.observer.LiveDataObserver
import app.data.repository.UserDataRepository
import app.ui.state.SurveyViewModel
import java.io.ByteArrayOutputStream
import java.io.File

class EditorViewModel : SurveyViewModel() {

    var pendingName: String? = null

    val bus = UserDataRepository(1)
    val busEvents = bus.eventsResult

    // ---- previews ----
    val titleText = MediatorLiveData<Bitmap?>()
    /**
     * A slot counts as filled when either its bitmap or its file is non-null, so clearing one of
     * the two leaves the slot present while the other is set.
     */
    val frontPhoto = MediatorLiveData<Bitmap?>()
    val backPhoto = MediatorLiveData<Bitmap?>()
    val sidePhoto = MediatorLiveData<Bitmap?>()
    val titleUri = MediatorLiveData<File?>()
    val frontUri = MediatorLiveData<File?>()
    val backUri = MediatorLiveData<File?>()
    val sideUri = MediatorLiveData<File?>()

    val submitState = MediatorLiveData<Boolean>()
    val titleAvailable = MediatorLiveData<Boolean>()
    val frontAvailable = MediatorLiveData<Boolean>()
    val backAvailable = MediatorLiveData<Boolean>()
    val sideAvailable = MediatorLiveData<Boolean>()
    /**
     * submitState and saveState both hold isReadyToSave(), but saveState listens only to the
     * front, back and side images and files. A text edit alone therefore updates submitState and
     * leaves saveState at its last value.
     */
    val saveState = MediatorLiveData<Boolean>()

    val formValid = MediatorLiveData<Boolean>()
    val canProceed = MediatorLiveData<Boolean>()
    val uploadBusy = MediatorLiveData<Boolean>()
    val titleFlag = MediatorLiveData<Boolean>()
    val detailFlag = MediatorLiveData<Boolean>()
    val sourceFlag = MediatorLiveData<Boolean>()
    val enabledA = MediatorLiveData<Boolean>()
    val enabledB = MediatorLiveData<Boolean>()
    val enabledC = MediatorLiveData<Boolean>()

    // ---- input fields ----
    val titleInput = MutableLiveData<String?>()
    val frontInput = MutableLiveData<String?>()
    val backInput = MutableLiveData<String?>()
    val sideInputAlt = MutableLiveData<String?>()
    val sideInput = MutableLiveData<String?>()
    val detailInput = MutableLiveData<String?>()
    val extraInput = MutableLiveData<String?>()

    /**
     * Read as three states: isReadyToSave needs it true, isUploadPending needs it false, and
     * computeCanProceed treats null the same as true.
     */
    val uploadIdle = MediatorLiveData<Boolean>()

    /**
     * The checks use <=, so input must be longer than these: with 3, "abc" fails and "abcd"
     * passes.
     */
    val minPrimaryLength = 3
    val minSecondaryLength = 3
    var placeholder = ""

    init {
        // With uploadIdle false at start, isReadyToSave() stays false. computeCanProceed also
        // returns true until uploadIdle is set to true.
        uploadBusy.value = false; formValid.value = false; uploadIdle.value = false; submitState.value = false; sourceFlag.value = false; enabledA.value = true

        // Submit state follows previews and text inputs.
        submitState.addSource(titleText, LiveDataObserver(14, ValueUpdater(this, 24)))
        submitState.addSource(titleUri, LiveDataObserver(14, ValueUpdater(this, 25)))
        submitState.addSource(frontUri, LiveDataObserver(14, ValueUpdater(this, 26)))
        submitState.addSource(backUri, LiveDataObserver(14, ValueUpdater(this, 27)))
        submitState.addSource(sideUri, LiveDataObserver(14, ValueUpdater(this, 28)))
        submitState.addSource(frontPhoto, LiveDataObserver(14, ValueUpdater(this, 29)))
        // These StateUpdater kinds 0–2 write the same isReadyToSave() value as the ValueUpdater
        // kinds used on the other submitState sources.
        submitState.addSource(backPhoto, LiveDataObserver(14, StateUpdater(this, 0)))
        submitState.addSource(sidePhoto, LiveDataObserver(14, StateUpdater(this, 1)))
        submitState.addSource(titleInput, LiveDataObserver(14, StateUpdater(this, 2)))
        submitState.addSource(frontInput, LiveDataObserver(14, ValueUpdater(this, 19)))
        submitState.addSource(backInput, LiveDataObserver(14, ValueUpdater(this, 20)))
        submitState.addSource(sideInput, LiveDataObserver(14, ValueUpdater(this, 21)))
        submitState.addSource(detailInput, LiveDataObserver(14, ValueUpdater(this, 22)))
        submitState.addSource(extraInput, LiveDataObserver(14, ValueUpdater(this, 23)))

        // computeFormValid also reads sourceFlag, detailFlag, backInput, extraInput and the side
        // slot, but none of these is registered here. A change to one of them shows up in
        // formValid only after one of the listed sources next emits.
        formValid.addSource(titleFlag, LiveDataObserver(14, ValueUpdater(this, 0)))
        formValid.addSource(frontPhoto, LiveDataObserver(14, ValueUpdater(this, 1)))
        formValid.addSource(backPhoto, LiveDataObserver(14, ValueUpdater(this, 2)))
        formValid.addSource(frontUri, LiveDataObserver(14, ValueUpdater(this, 3)))
        formValid.addSource(backUri, LiveDataObserver(14, ValueUpdater(this, 4)))
        formValid.addSource(titleInput, LiveDataObserver(14, ValueUpdater(this, 5)))
        formValid.addSource(frontInput, LiveDataObserver(14, ValueUpdater(this, 6)))
        formValid.addSource(sideInput, LiveDataObserver(14, ValueUpdater(this, 7)))
        formValid.addSource(detailInput, LiveDataObserver(14, ValueUpdater(this, 8)))

        // Per-slot image availability.
        titleAvailable.addSource(titleText, LiveDataObserver(14, StateUpdater(this, 7)))
        titleAvailable.addSource(titleUri, LiveDataObserver(14, StateUpdater(this, 8)))
        frontAvailable.addSource(frontPhoto, LiveDataObserver(14, StateUpdater(this, 9)))
        frontAvailable.addSource(frontUri, LiveDataObserver(14, StateUpdater(this, 10)))
        backAvailable.addSource(backPhoto, LiveDataObserver(14, StateUpdater(this, 11)))
        backAvailable.addSource(backUri, LiveDataObserver(14, StateUpdater(this, 12)))
        sideAvailable.addSource(sidePhoto, LiveDataObserver(14, StateUpdater(this, 13)))
        sideAvailable.addSource(sideUri, LiveDataObserver(14, StateUpdater(this, 14)))

        saveState.addSource(frontPhoto, LiveDataObserver(14, ValueUpdater(this, 9)))
        saveState.addSource(backPhoto, LiveDataObserver(14, ValueUpdater(this, 10)))
        saveState.addSource(sidePhoto, LiveDataObserver(14, ValueUpdater(this, 11)))
        saveState.addSource(frontUri, LiveDataObserver(14, ValueUpdater(this, 12)))
        saveState.addSource(backUri, LiveDataObserver(14, ValueUpdater(this, 13)))
        saveState.addSource(sideUri, LiveDataObserver(14, ValueUpdater(this, 14)))

        // These write fixed values on every emission of the flag, whatever it holds. titleFlag
        // sets enabledA false and enabledB true, and detailFlag sets enabledB false and enabledC
        // true, so enabledB ends up with whichever flag emitted last.
        enabledA.addSource(titleFlag, LiveDataObserver(14, StateUpdater(this, 3)))
        enabledB.addSource(titleFlag, LiveDataObserver(14, StateUpdater(this, 4)))
        enabledB.addSource(detailFlag, LiveDataObserver(14, StateUpdater(this, 5)))
        enabledC.addSource(detailFlag, LiveDataObserver(14, StateUpdater(this, 6)))

        canProceed.addSource(detailFlag, LiveDataObserver(14, ValueUpdater(this, 15)))
        canProceed.addSource(sourceFlag, LiveDataObserver(14, ValueUpdater(this, 16)))
        canProceed.addSource(uploadIdle, LiveDataObserver(14, ValueUpdater(this, 17)))
        canProceed.addSource(uploadBusy, LiveDataObserver(14, ValueUpdater(this, 18)))
    }

    // Last path segment with all spaces removed.
    fun fileNameOf(uri: String): String =
        uri.substring(uri.lastIndexOf('/') + 1).replace(" ", "")

    // ---- first group: title + side text and the front image ----
    fun isFirstGroupValid(): Boolean {
        // The null check runs first so the !! on the next line is reached only with a value.
        // TextUtils.isEmpty also rejects "".
        if (titleInput.value == null || TextUtils.isEmpty(titleInput.value)) return false
        if (titleInput.value!!.length <= minPrimaryLength) return false
        if (sideInput.value == null || TextUtils.isEmpty(sideInput.value)) return false
        if (sideInput.value!!.length <= minSecondaryLength) return false
        if (!hasPrimaryImage()) return false
        return true
    }

    // ---- second group: front + detail text and the back image ----
    fun isSecondGroupValid(): Boolean {
        if (frontInput.value == null || TextUtils.isEmpty(frontInput.value)) return false
        if (frontInput.value!!.length <= minPrimaryLength) return false
        if (detailInput.value == null || TextUtils.isEmpty(detailInput.value)) return false
        if (detailInput.value!!.length <= minSecondaryLength) return false
        if (!hasSecondaryImage()) return false
        return true
    }

    // ---- third group: back + extra text and the side image ----
    fun isThirdGroupValid(): Boolean {
        if (backInput.value == null || TextUtils.isEmpty(backInput.value)) return false
        if (backInput.value!!.length <= minPrimaryLength) return false
        if (extraInput.value == null || TextUtils.isEmpty(extraInput.value)) return false
        if (extraInput.value!!.length <= minSecondaryLength) return false
        if (!hasTertiaryImage()) return false
        return true
    }

    fun isUploadPending() = uploadIdle.value == false && (titleText.value != null || titleUri.value != null)
    /**
     * One valid group is enough here, whereas computeFormValid can require two or three groups at
     * once.
     */
    fun isReadyToSave() = uploadIdle.value == true &&
        (isFirstGroupValid() || isSecondGroupValid() || isThirdGroupValid())

    // ---- per-slot image presence (bitmap or file) ----
    fun hasPrimaryImage(): Boolean = frontPhoto.value != null || frontUri.value != null
    fun hasSecondaryImage(): Boolean = backPhoto.value != null || backUri.value != null
    fun hasTertiaryImage(): Boolean = sidePhoto.value != null || sideUri.value != null

    companion object {

        // Which groups must be valid depends on which of titleFlag / detailFlag are set.
        @JvmStatic
        fun computeFormValid(viewModel: EditorViewModel): Boolean {
            val sourceFlag = viewModel.sourceFlag
            var valid = true
            // If sourceFlag is null or true, no group is checked and the result stays true.
            if (sourceFlag.value != null) {
                if (!sourceFlag.value!!) {
                    val titleFlagValue = viewModel.titleFlag.value
                    val detailFlag = viewModel.detailFlag
                    // Only whether titleFlag and detailFlag are null matters, not their values.
                    // With both null only group 1 is checked. With detailFlag null and titleFlag
                    // set, groups 1 and 2 are checked. With detailFlag set, all three are checked.
                    // For example, sourceFlag false, titleFlag false and detailFlag null require
                    // groups 1 and 2.
                    if (titleFlagValue == null && detailFlag.value == null) {
                        valid = viewModel.isFirstGroupValid()
                    } else if (if (detailFlag.value == null) {
                            !viewModel.isFirstGroupValid() || !viewModel.isSecondGroupValid()
                        } else {
                            !viewModel.isFirstGroupValid() || !viewModel.isSecondGroupValid() || !viewModel.isThirdGroupValid()
                        }
                    ) {
                        valid = false
                    }
                }
            }
            return valid
        }

        @JvmStatic
        fun computeCanProceed(viewModel: EditorViewModel): Boolean {
            // Returns true whenever uploadBusy is true or uploadIdle is false. Otherwise it is
            // true only if sourceFlag or detailFlag holds true. For example, busy false, idle
            // true, sourceFlag false and detailFlag null give false.
            val busy = viewModel.uploadBusy.value == true
            var result = true
            if (!busy && viewModel.uploadIdle.value != false) {
                val sourceFlag = viewModel.sourceFlag
                if (sourceFlag.value != null) {
                    if (sourceFlag.value!!) {
                        return result
                    }
                }
                val detailFlag = viewModel.detailFlag
                if (detailFlag.value != null) {
                    if (detailFlag.value!!) {
                        return result
                    }
                }
                result = false
            }
            return result
        }

        // File size of the uri's content, formatted in megabytes.
        @JvmStatic
        fun formatFileSize(context: Context?, uri: Uri?): String {
            val size: Double = if (uri != null && !TextUtils.isEmpty(uri.path)) {
                // context is forced non-null only on this branch. A null or path-less uri gives
                // 0.0 without touching context.
                AndroidUtils.getFileSizeInMb(context!!, uri)
            } else {
                0.0
            }
            // String.format uses the default locale, so the decimal separator follows it. A size
            // of 1.5 formats as "1.500 mb", and a null uri as "0.000 mb".
            return String.format("%.3f", size) + " mb"
        }

        // PNG-compresses the bitmap and returns it Base64-encoded, or "" on failure.
        @JvmStatic
        fun encodeBitmap(bitmap: Bitmap?): String {
            return try {
                val stream = ByteArrayOutputStream()
                // A null bitmap throws here and is caught, so the result is "". PNG ignores the
                // quality argument, and Base64.DEFAULT inserts line breaks into the output.
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
                ErrorReporter.report()
                ""
            }
        }
    }
}
