/*
 * Unlike the other measurement classes, value is an Int, so fractional readings can't be held.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Visibility(
    val value : Int,
    val units : String
)
