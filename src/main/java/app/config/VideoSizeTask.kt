/*
 * Looks up the video's size in the background with DateParser.loadVideoFrame and writes it into
 * the owner.
 */
package app.config

import android.os.AsyncTask

/** Reads video width/height asynchronously via DateParser. */
class VideoSizeTask(
    val owner: VideoPlayerController,
) : AsyncTask<String, Void, Void>() {
    override fun doInBackground(vararg names: String?): Void? {
        names[0]?.let {
            try {
                // Any failure is only printed, which leaves the owner's sizes unchanged (0 on a
                // new controller). These fields are written from the worker thread.
                val result = DateParser.loadVideoFrame(it)
                owner.videoWidth  = result.width
                owner.videoHeight = result.height
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        return null
    }
}
