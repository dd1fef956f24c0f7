package com.elsanix.brilator.utils

import com.elsanix.brilator.base.WidgetWorker

/** Constants shared by the screens: survey question tags and views, dashboard widget order, map default. */
object CommonConstants {
    /** How a survey popup was left, stored per booking. */
    enum class SURVEY_POPUP_STATE { COMPLETED, NO_THANKS, WITHDRAW }

    const val RATING_QUESTION_TAG = "1"
    const val RADIO_QUESTION_TAG = "2"
    const val CHECKBOX_QUESTION_TAG = "3"
    const val TEXT_QUESTION_TAG = "4"
    const val USER_INPUT_TAG = "5"

    const val RATING_QUESTION_FRAGMENT_TYPE = 1
    const val RADIO_QUESTION_FRAGMENT_TYPE = 2
    const val CHECKBOX_QUESTION_FRAGMENT_TYPE = 3
    const val TEXT_QUESTION_FRAGMENT_TYPE = 4
    const val USER_INPUT_FRAGMENT_TYPE = 5

    const val NOTIFICATION_WIDGET_PRIORITY = 1
    const val SERVICE_DUE_WIDGET_PRIORITY = 2
    const val UPCOMING_SERVICE_WIDGET_PRIORITY = 3
    const val UPCOMING_TEST_DRIVE_WIDGET_PRIORITY = 4
    const val TRY_TEST_DRIVE_WIDGET_PRIORITY = 5
    const val LOYALTY_WIDGET_PRIORITY = 6

    const val RESULT_LOGIN_REQUEST_CODE = 1001

    /** The centre of the country, where maps open without a location. */
    const val TURKEY_LATITUDE = 38.9637
    const val TURKEY_LONGITUDE = 35.2433

    /** The worker that refreshes the home-screen widgets. */
    @JvmField
    val WIDGET_TIME_UNIT: Class<WidgetWorker> = WidgetWorker::class.java
}
