/*
 * Holds feedback text, its numeric type and a mutable list of document URLs.
 */
package com.elsanix.brilator.myaccount.model

class CustomerFeedBackRequest(
    var documentUrl: MutableList<String>,
    var feedbackDetail: String,
    var feedbackType: Int
)
