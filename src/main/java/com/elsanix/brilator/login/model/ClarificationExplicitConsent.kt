/*
 * Mutable link and version pair; unlike the Moshi models, both default to empty strings.
 */
package com.elsanix.brilator.login.model

class ClarificationExplicitConsent(var link: String? = "",
                                   var version: String? = "")
