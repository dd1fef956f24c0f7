package com.elsanix.brilator.login.model

/**
 * Every field defaults to null, so this can be built with no arguments.
 */
class TermsCondition( var AppClarificationText: ClarificationExplicitConsent? = null,
    var ExplicitConsent: ClarificationExplicitConsent? = null)
