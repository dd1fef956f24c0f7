/*
 * Has the same fields as Speed, but as a data class it gets value equality and copy().
 */
package com.elsanix.brilator.base.model.response.Sytelio

data class WindGust(
    val value : Double,
    val units : String
)
