package app.config

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers the minifier merged into one place: the stored date-time reader, a file probe and a video frame reader. */
object DateParser {
    /** Reads a stored "yyyy-MM-dd HH:mm:ss" value; an unreadable one throws IllegalArgumentException. */
    @JvmStatic
    fun parseDate(value: String?): Date = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(value ?: throw IllegalArgumentException("no date"))
            ?: throw IllegalArgumentException(value)
    } catch (e: ParseException) {
        throw IllegalArgumentException(e)
    }

    /** A stored "yyyy-MM-dd HH:mm:ss" value, or a plain "yyyy-MM-dd" date at its midnight. */
    @JvmStatic
    fun parse(value: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(value, ParsePosition(0))
        ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(value)!!

    /** True when any of the paths exists; a path that can't be checked counts as absent. */
    @JvmStatic
    fun anyExists(paths: Array<String>): Boolean = paths.any {
        try {
            File(it).exists()
        } catch (e: Exception) {
            false
        }
    }

    /** The first frame of a remote video, whose size gives the video's size. */
    @JvmStatic
    fun loadVideoFrame(url: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(url, HashMap())
            return retriever.frameAtTime ?: throw IllegalStateException("no frame")
        } finally {
            retriever.release()
        }
    }
}
