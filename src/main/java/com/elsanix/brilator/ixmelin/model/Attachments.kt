/*
 * Immutable value holder for one attached file: its name, document URL, an Int type code and a
 * Double size.
 */
package com.elsanix.brilator.ixmelin.model

data class Attachments(val fileName: String, val documentURL : String , val fileType: Int, val fileSize: Double)
