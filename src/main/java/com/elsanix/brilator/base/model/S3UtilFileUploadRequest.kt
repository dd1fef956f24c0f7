/*
 * Bundles a pre-signed URL, a file name and a file for uploading.
 */
package com.elsanix.brilator.base.model

import java.io.File

class S3UtilFileUploadRequest(
    var presignedUrl: String?, var fileName: String,
    var file: File?,

)
