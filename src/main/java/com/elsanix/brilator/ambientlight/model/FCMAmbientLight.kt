package com.elsanix.brilator.ambientlight.model

/** The ambient light remote config: the car models with the ambient lamp, and the survey and question for feedback. */
data class FCMAmbientLight(
    val surveyId_cmw: String? = null,
    val questionId_cmw: String? = null,
    val models: List<String>? = null
)
