/*
 * Cancel request body with fixed default texts and status; caseID starts null until set.
 */
package com.elsanix.brilator.rsa.model

class RSACancelRequest {
    var remarks = "Cancel From NC App"
    var serviceDes = "STARTED AUTOMATICALLY"
    var status = "Cancelled"
    var caseID: String? = null
    var caseReason = 0
}
