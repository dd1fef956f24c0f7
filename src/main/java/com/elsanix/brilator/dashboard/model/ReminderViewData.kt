/*
 * View data for one reminder: five required constructor values plus optional loyalty, tier and
 * button fields set afterward.
 */
package com.elsanix.brilator.dashboard.model

class ReminderViewData(
    var serviceImage: Int,
    var serviceName: String,
    var serviceDescription: String,
    var deeplinkId: String,
    var priorityId: Int
) {

    var loyaltyTierId: Int? = null
    var currentTierNo: Int? = null
    /**
     * These two start at 0, while loyaltyTierId and currentTierNo start null.
     */
    var nextTierNO: Int? = 0
    var nextTierValue: Int? = 0
    var servicePoints: String? = null
    var isForServiceDue: Boolean? = false
    var btnName: String? = ""
    var isNotificationWidget: Boolean? = false

}
