/*
 * Moshi model holding the clarification text and explicit consent under their capitalised JSON
 * keys.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json

/**
 * Either field stays null when its key is absent from the JSON.
 */
class TermsCondition(@Json(name = "AppClarificationText") var appClarificationText: ClarificationExplicitConsent? = null,
    @Json(name = "ExplicitConsent") var explicitConsent: ClarificationExplicitConsent? = null)
