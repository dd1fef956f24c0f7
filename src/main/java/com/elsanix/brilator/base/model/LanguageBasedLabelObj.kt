/*
 * Holds one label's Arabic and English text; either may be null.
 */
package com.elsanix.brilator.base.model

data class LanguageBasedLabelObj(
    val ar: String? = null,
    val en: String? = null
)
