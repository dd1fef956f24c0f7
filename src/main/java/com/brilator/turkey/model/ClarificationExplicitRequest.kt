/*
 * Holds a nullable tcVersion string and a nullable status flag that defaults to false.
 */
package com.brilator.turkey.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class ClarificationExplicitRequest(
    var tcVersion: String? = null,
    var status: Boolean? = false
)
