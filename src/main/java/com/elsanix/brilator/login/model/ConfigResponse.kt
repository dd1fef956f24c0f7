/*
 * Moshi model of a configuration reply that gathers help and support, test drive, force update,
 * option lists, status and error detail. Every field is nullable, so a partial reply still parses.
 */
package com.elsanix.brilator.login.model

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.servicebooking.model.DMSConfig
import com.squareup.moshi.Json as i_2

data class ConfigResponse(
    @i_2(name = "helpAndSupport") val helpAndSupport: HelpAndSupport? = null,
    @i_2(name = "testDrive") val testDrive: TestDrive? = null,
    @i_2(name = "radioBoxType") val radioBoxType: List<RadioBoxTypeItem?>? = null,
    @i_2(name = "forceUpdate") val forceUpdate: ForceUpdate? = null,
    @i_2(name = "status") val status: String? = null,
    @i_2(name = "checkBoxType") val checkBoxType: List<CheckBoxTypeItem?>? = null,
    @i_2(name = "errorDetail") val errorDetail: ErrorDetail? = null,
    var holidayList: MutableList<String?>? = ArrayList(),
    var dmsConfig: DMSConfig? = null
)
