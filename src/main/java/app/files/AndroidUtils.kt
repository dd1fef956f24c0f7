/*
 * Collects standalone Android and Kotlin helpers: awaiting a Play services Task from a coroutine,
 * directional focus geometry on Rects, a combined permission and app-op check, scaling a bitmap to
 * the screen, and copying content URIs and assets into local files. The focus helpers work as a
 * set: overlapsInDirection and getGapInDirection feed isBestFocusCandidate, and isCandidateBeyond
 * and getPerpendicularCenterDistance measure the same Rects. All of them take the same
 * View.FOCUS_* constants and throw IllegalArgumentException for any other direction. The file
 * helpers share fileNameOf to reduce a provider or path name to a single entry name. The
 * AndroidUtils object re-exposes several helpers and the top-level cachedList as JVM statics, so
 * both routes share one value.
 */
package app.files

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.Display
import android.view.View
import com.google.android.gms.tasks.Task
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.util.ObjectsCompat
import androidx.savedstate.SavedStateRegistryOwner
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

 /**
  * Suspends until the Task finishes, then returns its result, rethrows its exception, or throws
  * CancellationException if the Task was cancelled. A Task that is already complete is answered at
  * once, without suspending.
  */
 suspend fun Task<Any>.awaitTask(): Any? {
    if (isComplete) {
        val e = exception
        return if (e != null) {
            throw e
        } else if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        } else {
            result
        }
    }

    // The listener runs on an executor that calls the Runnable directly, on whatever thread
    // completes the Task. A cancelled Task cancels the continuation, so the caller sees the same
    // CancellationException as in the fast path.
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(Executor { it.run() }) { task ->
            val e = task.exception
            if (e != null) cont.resumeWithException(e) else if (task.isCanceled) cont.cancel() else cont.resume(task.result)
        }
    }
}

/**
 * Decides whether candidateRect should replace bestRect as the focus target from source. It
 * answers true only when the candidate overlaps the source's band in that direction and the
 * current best does not. Example for FOCUS_DOWN: source.bottom 100, candidate.top 120 and
 * best.bottom 200 give a gap of 20 and a distance of 100. Because 20 < 100, the candidate wins.
 */
fun isBestFocusCandidate(
    direction: Int,
    source: Rect,
    candidateRect: Rect,
    bestRect: Rect
): Boolean {
    val candidateIsInDirection = overlapsInDirection(direction, source, candidateRect)
    val bestIsInDirection = overlapsInDirection(direction, source, bestRect)
    if (!bestIsInDirection && candidateIsInDirection) {
        // True when bestRect is not fully past the source in this direction. For FOCUS_LEFT that
        // means bestRect.right is still right of source.left. An in-band candidate is then
        // preferred outright.
        if (when (direction) {
                View.FOCUS_LEFT -> source.left < bestRect.right
                View.FOCUS_UP -> source.top < bestRect.bottom
                View.FOCUS_RIGHT -> source.right > bestRect.left
                View.FOCUS_DOWN -> source.bottom > bestRect.top
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        ) {
            return true
        }
        // For horizontal moves, an in-band candidate always beats an out-of-band best. Only
        // vertical moves go on to compare distances.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true
        }
        val gapDistance = getGapInDirection(direction, source, candidateRect)
        val distance = when (direction) {
            View.FOCUS_LEFT -> source.left - bestRect.left
            View.FOCUS_UP -> source.top - bestRect.top
            View.FOCUS_RIGHT -> bestRect.right - source.right
            View.FOCUS_DOWN -> bestRect.bottom - source.bottom
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // The max with 1 keeps a zero or negative distance from blocking a candidate with a zero
        // gap, so a touching candidate still wins.
        if (gapDistance < Math.max(1, distance)) {
            return true
        }
    }
    return false
}

/**
 * Checks whether rect shares the source's band on the cross axis. Rows are used for left and
 * right, and columns for up and down. The comparisons are inclusive, so rects that only touch at
 * an edge count as overlapping.
 */
fun overlapsInDirection(direction: Int, source: Rect, rect: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect.bottom >= source.top && rect.top <= source.bottom
        View.FOCUS_UP -> rect.right >= source.left && rect.left <= source.right
        View.FOCUS_DOWN -> rect.right >= source.left && rect.left <= source.right
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Builds a dynamic proxy that implements only this interface and routes every call to handler. A
 * null handler gives null instead of a proxy.
 */
fun <T : Any> Class<T>.createProxy(handler: InvocationHandler?): T? {
    if (handler == null)
        return null
    return cast(
        Proxy.newProxyInstance(
            // class loader of this file's classes
            object {}.javaClass.classLoader,
            arrayOf(this),
            handler
        )
    )
}

fun checkRadix(radix: Int) {
    // Accepts 2 through 36 inclusive and throws IllegalArgumentException for anything else.
    require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
}

fun Array<out Enum<*>>.enumEntries(): List<Enum<*>> {
    return this.asList()
}

/**
 * Validates a half-open [start, end) range against size. Out-of-bounds values throw
 * IndexOutOfBoundsException, and start > end throws IllegalArgumentException. For example, start
 * 2, end 5, size 4 fails the first check.
 */
fun checkStartEndRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end > size) {
        throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
    }
    if (start > end) {
        throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
    }
}

/**
 * With ignoreCase, the characters are compared first by their uppercase forms and then by the
 * lowercase of those forms. Characters whose uppercase forms differ but share a lowercase form
 * therefore still match.
 */
fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    if (a == b) return true
    if (!ignoreCase) return false

    val upperA = a.uppercaseChar()
    val upperB = b.uppercaseChar()
    return upperA == upperB ||
            upperA.lowercaseChar() == upperB.lowercaseChar()
}

/**
 * Returns the denied result if the permission itself is refused, -1 if no package name can be
 * found for this uid, and -2 if the mapped app op is not allowed. Otherwise it returns 0.
 * Permissions with no app op are decided by the permission check alone.
 */
fun Context.checkPermissionAndAppOp(permission: String): Int {

    val myPid = Process.myPid()
    val myUid = Process.myUid()
    var callingPackage: String? = packageName
    val permissionResult = checkPermission(permission, myPid, myUid)
    if (permissionResult == PackageManager.PERMISSION_DENIED) {
        return permissionResult
    }

    val op = AppOpsManagerCompat.permissionToOp(permission)
    if (op != null) {
        if (callingPackage == null) {
            // Only reached when packageName is null. The first package registered for this uid
            // then stands in as the calling package.
            val packageNames = packageManager.getPackagesForUid(myUid)
            if (packageNames != null && 0 < packageNames.size) {
                callingPackage = packageNames[0]
            } else {
                return -1
            }
        }

        var callingPackageMode: Int
        if (myUid == Process.myUid() && ObjectsCompat.equals(packageName, callingPackage)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android Q on, the op is first checked for the Binder calling uid. When run
                // outside a binder call, that is this process's own uid.
                val appOpsManager = getSystemService(AppOpsManager::class.java)
                val callingUid = Binder.getCallingUid()
                callingPackageMode = appOpsManager.checkOpNoThrow(op, callingUid, callingPackage)
                // An allowed mode for the calling uid is checked again against this
                // process's uid.
                if (callingPackageMode == AppOpsManager.MODE_ALLOWED) {
                    val proxyOpPackage = opPackageName
                    callingPackageMode = appOpsManager.checkOpNoThrow(op, myUid, proxyOpPackage)
                }
            } else {
                // Before Q, noteProxyOpNoThrow records the op as well as checking it, unlike the
                // checkOpNoThrow path above.
                val appOpsManager = ContextCompat.getSystemService(this, AppOpsManager::class.java)
                callingPackageMode = appOpsManager!!.noteProxyOpNoThrow(op, callingPackage!!)
            }
        } else {
            val appOpsManager = ContextCompat.getSystemService(this, AppOpsManager::class.java)
            callingPackageMode = appOpsManager!!.noteProxyOpNoThrow(op, callingPackage!!)
        }

        // denied by the app op
        if (callingPackageMode != AppOpsManager.MODE_ALLOWED) {
            return -2
        }
    }
    return 0
}

/**
 * Decodes the image at uri and resizes it to fit inside the default display. Only
 * FileNotFoundException turns into null; other exceptions reach the caller.
 */
fun Activity.loadScaledBitmap(uri: Uri?): Bitmap? {
    return try {
        var bitmap = contentResolver.openInputStream(uri!!).use { BitmapFactory.decodeStream(it) }
        val display: Display = windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)
        // Taking the smaller factor keeps the aspect ratio. Example: a 1080x1920 screen and a
        // 2160x1080 bitmap give factors 0.5 and about 1.78, so the result is 1080x540.
        val widthScale = screenSize.x / bitmap.width.toFloat()
        val heightScale = screenSize.y / bitmap.height.toFloat()
        val scaleFactor = kotlin.math.min(widthScale, heightScale)
        val scaledWidth = Math.round(bitmap.width * scaleFactor)
        val scaledHeight = Math.round(bitmap.height * scaleFactor)
        bitmap =
            Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        bitmap
    } catch (error: FileNotFoundException) {
        error.printStackTrace()
        return null
    }
}

/**
 * Copies the content behind uri into a file named after the provider's display name, in the
 * default temp directory. If there is no display name, the last path segment is used, then
 * "tempfile". The file is marked for deletion when the JVM exits.
 */
fun copyUriToTempFile(context: Context,uri: Uri): File {
    val inputStream = context.contentResolver.openInputStream(uri)
    var outputStream: FileOutputStream? = null
    try {
    val hasInfo = TextUtils.equals(uri.scheme, ContentResolver.SCHEME_CONTENT)
    var cursor: Cursor? = null
    var displayName: String? = null
    try {
        if (hasInfo) {
            cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                displayName = fileNameOf(cursor.getString(columnIndex))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The cursor is closed even if reading the display-name column throws. In that case the
        // name falls back to the URI path.
        if (hasInfo) cursor?.close()
    }
    if (displayName == null) {
        var realPath: String = uri.path as String
        val index = realPath.lastIndexOf(File.separator)
        if (index != -1) {
            realPath = realPath.substring(index + 1)
        }
        displayName = fileNameOf(realPath) ?: "tempfile"
    }
    var firstName: String = displayName
    var lastName = ""
    // Splits at the last dot. For example, "photo.jpg" gives the base "photo" and the suffix
    // ".jpg", and a name with no dot keeps an empty suffix.
    val index = displayName.lastIndexOf(".")
    if (index != -1) {
        firstName = displayName.substring(0, index)
        lastName = displayName.substring(index)
    }
    // Bases of three characters or fewer are replaced, because File.createTempFile rejects
    // prefixes shorter than three characters.
    val prefix = if (firstName.length <= 3) "tempfile" else firstName
    // createTempFile reserves a unique generated name in the temp directory. That file is then
    // renamed to the exact display name, replacing any older file with that name.
    val tempFile = File.createTempFile(prefix, lastName)
    val goalFile = File(tempFile.parent, displayName)
    if (goalFile != tempFile) {
        if (goalFile.exists()) {
            goalFile.delete()
        }
        tempFile.renameTo(goalFile)
    }
    goalFile.deleteOnExit()
    try {
        outputStream = FileOutputStream(goalFile)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    // Copies in 4096-byte chunks until read returns -1.
    if (inputStream != null) {
        val buffer = ByteArray(4096)
        var len = inputStream.read(buffer)
        while (-1 != len) {
            outputStream!!.write(buffer, 0, len)
            len = inputStream.read(buffer)
        }
        inputStream.close()
    }
    outputStream?.close()
    return goalFile
    } finally {
        inputStream?.close()
        outputStream?.close()
    }
}

/**
 * Keeps only the text after the last '/' or platform separator. An empty result, "." or ".." gives
 * null, so the name always denotes a single entry directly inside the directory it is joined to.
 */
private fun fileNameOf(name: String?): String? {
    val base = name?.substringAfterLast('/')?.substringAfterLast(File.separatorChar) ?: return null
    return if (base.isEmpty() || base == "." || base == "..") null else base
}

/**
 * Pairs the spec's id with its generation counter.
 */
fun WorkSpec.toSnapshot() = WorkGenerationalId(id, generation)

@Throws(IOException::class)
fun copyAssetToCache(context: Context, asset: String): File {
    var fos1: FileOutputStream? = null
    val outputFile = File(context.cacheDir, asset)
    if (asset.contains("/")) {
        outputFile.parentFile!!.mkdirs()
    }
    context.assets.open(asset).let { inputStream ->
        try {
            fos1 = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer)
                    .also { bytesRead = it } != -1
            ) {
                fos1!!.write(buffer, 0, bytesRead)
            }
        } finally {
            // The nested finally closes the output stream even when closing the asset stream
            // throws.
            try {
                inputStream.close()
            } finally {
                fos1?.close()
            }
        }
    }
    return outputFile
}

 /**
  * Returns the text after the last dot of the absolute path, for example "pdf" for
  * "/data/x/report.pdf".
  */
 fun getFileExtension(file: File): String {
     return file.absolutePath.substring(file.absolutePath.lastIndexOf(".") + 1)
 }

 /**
  * Measures content URIs by reading the whole stream and counting bytes, and file URIs by
  * File.length. Any other or missing scheme gives 0. The result is in units of 1048576 bytes, so
  * 5242880 bytes gives 5.0.
  */
 fun getFileSizeInMb(context: Context, uri: Uri): Double {
    var size = 0.0
    if (uri.scheme != null) {
        if (uri.scheme!!.equals("content")) {
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                size = (inputStream?.use { stream ->
                    val buffer = ByteArray(4096)
                    var total = 0L
                    var len = stream.read(buffer)
                    while (len != -1) {
                        total += len
                        len = stream.read(buffer)
                    }
                    total
                } ?: 0L).toDouble()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if (uri.scheme!!.equals("file")) {
            var file: File? = null
            try {
                file = File(uri.path)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            size = file?.length()?.toDouble()?:0.0
        }
    }
    return size / 1048576
}

/**
 * Shared mutable state. It is read and written both directly and through AndroidUtils.cachedList.
 */
var cachedList: List<*>? = null

var cachedField: Field? = null

var cachedFieldLoaded: Boolean = false

var cachedClass: Class<*>? = null

var cachedClassLoaded: Boolean = false

var cachedSecondField: Field? = null

var cachedSecondFieldLoaded: Boolean = false

var cachedThirdField: Field? = null

var cachedThirdFieldLoaded: Boolean = false

/**
 * Checks whether rect lies past the source in the given direction. For FOCUS_LEFT, with
 * source.left 100 and source.right 200, a rect spanning 50..150 qualifies because its right edge
 * is left of 200 and its left edge is left of 100.
 */
fun isCandidateBeyond(direction: Int, source: Rect, rect: Rect): Boolean {
    return when (direction) {
        View.FOCUS_LEFT -> (source.right > rect.right || source.left >= rect.right) && source.left > rect.left
        View.FOCUS_UP -> (source.bottom > rect.bottom || source.top >= rect.bottom) && source.top > rect.top
        View.FOCUS_RIGHT -> (source.left < rect.left || source.right <= rect.left) && source.right < rect.right
        View.FOCUS_DOWN -> (source.top < rect.top || source.bottom <= rect.top) && source.bottom < rect.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

fun isBlankChar(c: Char): Boolean {
    // Counts a character as blank if Java sees it as either whitespace or a Unicode space
    // character. For example, the no-break space U+00A0 passes through isSpaceChar even though
    // isWhitespace rejects it.
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

/**
 * Measures the empty space between the source's leading edge and rect's facing edge, clamped at 0.
 * For FOCUS_RIGHT, with source.right 100 and rect.left 130, the gap is 30. A rect overlapping the
 * source gives 0.
 */
fun getGapInDirection(direction: Int, source: Rect, rect: Rect): Int {
    return Math.max(
        0, when (direction) {
            View.FOCUS_LEFT -> source.left - rect.right
            View.FOCUS_UP -> source.top - rect.bottom
            View.FOCUS_RIGHT -> rect.left - source.right
            View.FOCUS_DOWN -> rect.top - source.bottom
            else -> throw IllegalArgumentException(
                "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
            )
        }
    )
}

/**
 * Compares integer center lines on the cross axis. For FOCUS_DOWN, a source spanning x 0..100
 * (center 50) and a rect spanning 80..120 (center 100) are 50 apart.
 */
fun getPerpendicularCenterDistance(direction: Int, source: Rect, rect: Rect): Int {
    val sourceRectCenter = when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> source.top + source.height() / 2
        View.FOCUS_UP, View.FOCUS_DOWN -> source.left + source.width() / 2
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    val rectCenter = when (direction) {
        View.FOCUS_LEFT, View.FOCUS_RIGHT -> rect.top + rect.height() / 2
        View.FOCUS_UP, View.FOCUS_DOWN -> rect.left + rect.width() / 2
        else -> throw IllegalArgumentException(
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
        )
    }
    return Math.abs(sourceRectCenter - rectCenter)
}

/**
 * Stores the owner as a view tag under the id the savedstate library reads when it looks up the
 * owner for a view tree.
 */
fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: SavedStateRegistryOwner) {
    setTag(
        androidx.savedstate.R.id.view_tree_saved_state_registry_owner,
        savedStateRegistryOwner
    )
}

/**
 * Maps the DataType by its enum ordinal position, not by constant name. Ordinals 2 and 7 both give
 * "byte", and any other unlisted ordinal throws IllegalArgumentException.
 */
val org.tensorflow.lite.DataType.dataTypeName: String get() = when (ordinal) {
    0 -> "float"
    1 -> "int"
    2, 7 -> "byte"
    3 -> "long"
    4 -> "string"
    5 -> "bool"
    6 -> "short"
    else -> { throw IllegalArgumentException("DataType error: DataType $this is not supported yet") }
}

/** The helpers above under the name the callers use. */
object AndroidUtils {
    /**
     * Delegates to the top-level cachedList, so Java callers and Kotlin code read and write one
     * shared value.
     */
    @JvmStatic var cachedList: List<*>?
        get() = app.files.cachedList
        set(value) { app.files.cachedList = value }
    @JvmStatic fun copyUriToTempFile(context: Context, uri: Uri): File = app.files.copyUriToTempFile(context, uri)
    /**
     * Same behaviour as copyUriToTempFile, under a second name.
     */
    @JvmStatic fun getFileFromUri(context: Context, uri: Uri): File = app.files.copyUriToTempFile(context, uri)
    @JvmStatic fun getFileExtension(file: File): String = app.files.getFileExtension(file)
    @JvmStatic fun getFileSizeInMb(context: Context, uri: Uri): Double = app.files.getFileSizeInMb(context, uri)
    @JvmStatic fun loadScaledBitmap(activity: Activity, uri: Uri?): Bitmap? = activity.loadScaledBitmap(uri)
    @JvmStatic fun checkRangeBounds(start: Int, end: Int, size: Int) = checkStartEndRange(start, end, size)
}
