/*
 * Holds an engine temperature reading: an overheating flag and the time it was last updated.
 * Assigning updatedDate runs the value through formatLastUpdatedDate, so the field stores only the
 * reformatted text or an empty string, never the raw input.
 */
package com.elsanix.brilator.dashboard.model.connectedcar

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EngineTemperature {

    var updatedDate: String? = null
        set(updatedDate) {
            field = formatLastUpdatedDate(updatedDate)
        }

    var isOverHeating: Boolean = false

    /**
     * Null, empty or unparseable input gives an empty string; otherwise the trimmed text is parsed
     * from the MMM dd yyyy hh:mma pattern and rewritten as h:mm a, dd/MM/yyyy.
     */
    private fun formatLastUpdatedDate(lastPairedDate: String?): String {

        if (lastPairedDate == null || TextUtils.isEmpty(lastPairedDate)) {
            return ""
        }

        // Trim leading and trailing whitespace
        var startIndex = 0
        var endIndex = lastPairedDate.length - 1
        var startFlag = false
        var endFlag = false
        // Scans from the front to the first character above the space code, then from the back.
        // Any character at or below space, controls included, is trimmed. An all-blank string of
        // length 2 moves startIndex to 2 while endIndex stays 1, so the substring is empty and
        // parsing fails.
        while (startIndex <= endIndex && !endFlag) {
            var c = lastPairedDate[if (!startFlag) startIndex else endIndex]

            if (!startFlag) {
                if (c.code > ' '.code)
                    startFlag = true
                else
                    startIndex += 1
            } else {
                if (c.code > ' '.code)
                    endFlag = true
                else
                    endIndex -= 1
            }

        }
        var prevDate = lastPairedDate.subSequence(startIndex, endIndex + 1).toString()

        // Parses with an English locale, so month names such as "MMM" match the English
        // abbreviations received. For the time part, "02:30PM" becomes "2:30 PM".
        val inputFormat = SimpleDateFormat("MMM dd yyyy hh:mma", Locale.ENGLISH)
        // With no locale given, this format uses the device default locale, so the AM/PM marker
        // text follows it.
        val outputformat = SimpleDateFormat("h:mm a, dd/MM/yyyy")

        var date: Date? = null
        var str: String
        try {
            // parse accepts a matching prefix and ignores trailing text, but text that does not
            // match from the start throws ParseException.
            date = inputFormat.parse(prevDate)
            str = outputformat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            str = ""
        }

        return str

    }

}
