/*
 * Holds the parameters of one pre-signed upload; each constructor fills a different subset and
 * leaves the rest at 0 or null.
 */
package com.elsanix.brilator.base.model

import java.io.File

class S3PreSignedUploadData {
    var action: Int = 0
    var fileType: Int = 0
    var preSignedURL: String? = null
    var fileName: String? = null
    var file: File? = null

    constructor(action: Int, fileType: Int, fileName: String, file: File?) {
        this.action = action
        this.fileType = fileType
        this.preSignedURL = preSignedURL
        this.fileName = fileName
        this.file = file
    }

    constructor(fileType: Int, fileName: String) {
        this.fileType = fileType
        this.fileName = fileName
    }

    /**
     * Used when the URL is already known: fileName stays null, and action and fileType stay 0.
     */
    constructor(preSignedURL: String?, file: File?) {
        this.preSignedURL = preSignedURL
        this.file = file
    }

    constructor(preSignedURL: String?, fileName: String, file: File?) {
        this.preSignedURL = preSignedURL
        this.fileName = fileName
        this.file = file
    }
}
