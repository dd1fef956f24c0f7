/*
 * A serializable record pairing a watch face id, name and drawable.
 */
package com.elsanix.brilator.smartwatch.model

data class WatchFaceImgData(val id: Int, val faceName: String, val drawableImg: Int) : java.io.Serializable
