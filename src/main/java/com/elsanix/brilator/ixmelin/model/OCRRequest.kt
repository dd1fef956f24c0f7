/*
 * Request body that carries a single image, passed as a String, for OCR.
 */
package com.elsanix.brilator.ixmelin.model

class OCRRequest(val image: String)
