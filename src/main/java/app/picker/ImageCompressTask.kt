/*
 * Background task that shrinks the image behind a URI to fit within 1280 by 1280 pixels, applies
 * its EXIF rotation and overwrites the source file with an 80-quality JPEG. doInBackground
 * resolves the file path, reads the bounds, picks the target size and sample size, decodes, draws
 * the scaled image into a new bitmap, rotates it and writes it out. onPostExecute then hands the
 * resulting path to the callback's onError.
 */
package app.picker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class ImageCompressTask(
        private val context: Context?,
        private val path: String?,
        private val callback: ErrorCallback?,
) : AsyncTask<String, Void, String?>() {

    override
    fun doInBackground(vararg uris: String): String? {
        // context and path must be non-null, or the !! operators throw.
        val contextRef = WeakReference(context!!)
        val uri = Uri.parse(path!!)
        val cursor = contextRef.get()?.contentResolver?.query(uri, null, null, null, null)
        var filePath: String? = null
        // If the content resolver returns no cursor, the URI's own path is used; otherwise the
        // DATA column of the first row supplies the file path.
        filePath = if (cursor == null)
            uri.path
        else {
            cursor.use {
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
            }
        }
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        var bitmap = BitmapFactory.decodeFile(filePath, options)
        val actualHeight = options.outHeight
        val actualWidth = options.outWidth
        // Zero bounds mean the file could not be decoded, so its path is returned untouched.
        if (actualWidth == 0 || actualHeight == 0)
            return filePath
        val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
        val maxRatio: kotlin.Float = 1280.0f/1280.0f
        var width: Int
        var height: Int
        // Only images larger than 1280 on some side shrink, keeping the aspect ratio. 4000x3000
        // has ratio 1.33, so the width becomes 1280 and the height 1280/4000*3000 = 960. 3000x4000
        // gives 960x1280, and 800x600 stays as it is.
        if (actualHeight > 1280.0f || actualWidth > 1280.0f) {
            when {
                imgRatio < maxRatio -> {
                    height = 1280.0f.toInt()
                    width = (1280.0f / actualHeight * actualWidth).toInt()
                }
                imgRatio > maxRatio -> {
                    width = 1280.0f.toInt()
                    height = (1280.0f / actualWidth * actualHeight).toInt()
                }
                else -> {
                    width = 1280.0f.toInt()
                    height = 1280.0f.toInt()
                }
            }
        } else {
            width = actualWidth
            height = actualHeight
        }
        var inSampleSize = 1
        // The sample size is the smaller of the rounded side ratios: for 4000x3000 to 1280x960,
        // both ratios are 3.125, which rounds to 3.
        if (actualHeight > height || actualWidth > width) {
            //Calculate ration of height and width
            val heightRatio = (actualHeight.toFloat() / height).roundToInt()
            val widthRatio = (actualWidth.toFloat() / width).roundToInt()
            //Calculate samplesize to reduce memory size
            inSampleSize = if (heightRatio < widthRatio)
                heightRatio
            else
                widthRatio
        }
        //Increase the sample size until the decoded image fits twice the target pixel count
        val bmpPic: Float = (actualWidth * actualHeight).toFloat()
        val bmpMax: Float = (width * height * 2).toFloat()
        // In the same example, 12,000,000 pixels / 9 = 1,333,333, which is below 1280*960*2 =
        // 2,457,600, so the sample size stays at 3.
        while (bmpPic / (inSampleSize*inSampleSize)>bmpMax) {
            inSampleSize++
        }
        //Setting new scaled options
        options.inSampleSize = inSampleSize
        // Turning off bounds-only mode makes the next decode return real pixels at the chosen
        // sample size.
        options.inJustDecodeBounds = false
        options.inPurgeable = true
        options.inInputShareable = true
        options.inTempStorage = ByteArray(16 * 1024)
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options)
        } catch (e: OutOfMemoryError) { e.printStackTrace() }
        var scaledBitmap: Bitmap? = null
        try {
            //Creating empty bitmap with required configuration
            scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (e: OutOfMemoryError) { e.printStackTrace() }
        // outWidth and outHeight now hold the size of the sampled decode, so these ratios stretch
        // the decoded bitmap to exactly width by height around the canvas centre.
        val ratioX: Float = width / options.outWidth.toFloat()
        val ratioY: Float = height / options.outHeight.toFloat()
        val middleX: Float = width / 2.0f
        val middleY: Float = height / 2.0f
        //Apply required matrix
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        //Render bitmap in same surface
        if (scaledBitmap != null) {
            val canvas = Canvas(scaledBitmap)
            canvas.setMatrix(scaleMatrix)
            // The bitmap is drawn centred on the target, and the scale matrix then spreads it over
            // the whole canvas.
            canvas.drawBitmap(bitmap, middleX - bitmap.width / 2, middleY - bitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))
            //Checking required image orientation and rotating if required
            val exif: ExifInterface
            try {
                exif = ExifInterface(filePath!!)
                val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
                val matrix = Matrix()
                // Values 6, 3 and 8 are the EXIF rotate-90, rotate-180 and rotate-270 cases; any
                // other value leaves the identity matrix, so the copy below is not rotated.
                when (orientation) {
                    6 -> matrix.postRotate(90.0F)
                    3 -> matrix.postRotate(180.0F)
                    8 -> matrix.postRotate(270.0F)
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
            } catch (e: IOException) { e.printStackTrace() }
            var out: FileOutputStream? = null
            try {
                // Writing to filePath replaces the source image with the compressed result.
                out = FileOutputStream(filePath)
                //write the compressed bitmap to the output stream
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)
            } catch (e: FileNotFoundException) { e.printStackTrace() } finally {
                try { out?.close() } catch (e: IOException) { e.printStackTrace() }
            }
        }
        return filePath
    }

    override
    fun onPostExecute(path: String?) {
        super.onPostExecute(path)
        // A non-null path is passed to the callback's onError; callback must be set by then, or !!
        // throws.
        path?.run { callback!!.onError(this) }
    }
}
