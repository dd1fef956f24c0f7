/*
 * Holds one survey answer as mutable fields: a single selected position, a list of selected
 * positions, refer contact fields and form entries in a key-sorted TreeMap.
 */
package com.elsanix.brilator.survey.model

import java.util.TreeMap

class FragmentSurveyResult {
    var id: String? = null
    var questionId: String? = null
    var options: List<String>? = null
    var selectedPos: Int? = null
    var referName: String? = null
    var referPhone: String? = null
    var referEmail: String? = null
    var referComment: String? = null
    var selectedPosList: MutableList<Int> = mutableListOf()
    var formQuestion: TreeMap<String, String> = TreeMap()
}
