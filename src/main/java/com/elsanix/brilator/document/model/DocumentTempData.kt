/*
 * Pairs a document's location string with its content Uri.
 */
package com.elsanix.brilator.document.model

import android.net.Uri

class DocumentTempData(
        var documentLocation: String,
        var documentUri: Uri
)
