/*
 * Groups notification items under one type, with an expanded flag, title and event date.
 */
package com.elsanix.brilator.dashboard.model

class NotificationParentModel(
    var type: Int = 0,
    var alertResponses: List<NotificationDataItem> = arrayListOf(),
    var isExpanded:Boolean = false,
    var mAlertTitle:String? = null,
    var eventDate:String? = null
)
