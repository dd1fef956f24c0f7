/*
 * Associates a file name with its bitmap and a nullable flag.
 */
package com.elsanix.brilator.document.model

import android.graphics.Bitmap

data class ImageBitmapObject(
        var fileName: String?,
        var imageBitmap: Bitmap?,
        var isAPIRequested: Boolean?
)
