/*
 * Carries a survey id and user action together with a mutable list of SurveyResult entries.
 */
package com.elsanix.brilator.survey.model

class SurveySubmitRequest {
    var surveyId: String? = null
    var userAction: String? = null
    var surveyResult: MutableList<SurveyResult> = mutableListOf()
}
