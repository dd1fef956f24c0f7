/*
 * Holds a shared language flag and a converter that, when its flag argument is true, rewrites
 * digits, AM/PM, kilometre units and a fixed set of English time words in one fixed order of
 * replacements.
 */
package com.tortavex.uicomponents.Utils

import java.util.regex.Pattern

open class Utility {

    companion object {
        /**
         * Process-wide flag written by setIsArabicLanguage; convertToArabic decides by its own
         * parameter, not by this field.
         */
        var isArabicLanguage = false

        /**
         * Replaces Western digits and common English time and distance words with their Arabic forms.
         */
        fun convertToArabic(value: String, isArabicLanguage: Boolean): String {

            var str = value
            if (isArabicLanguage) {
                // Each replace covers every occurrence, so all four digits of "2024" are
                // converted.
                str = str.replace("1", "\u0661")
                str = str.replace("2", "\u0662")
                str = str.replace("3", "\u0663")
                str = str.replace("4", "\u0664")
                str = str.replace("5", "\u0665")
                str = str.replace("6", "\u0666")
                str = str.replace("7", "\u0667")
                str = str.replace("8", "\u0668")
                str = str.replace("9", "\u0669")
                str = str.replace("0", "\u0660")

                str = str.replace("AM", "\u0635")
                str = str.replace("PM", "\u0645")

                str = str.replace("KM", "\u0643\u0645")
                str = str.replace("km", "\u0643\u0645")
                // Regex pass for the mixed-case spelling; since "Km" has no special characters it
                // matches exactly like a plain replace.
                val pattern: Pattern = Pattern.compile("Km")
                val matcher = pattern.matcher(str)
                str = matcher.replaceAll("\u0643\u0645")

                str = str.replace("at", "\u0641\u064a")
                str = str.replace("AT", "\u0641\u064a")
                str = str.replace("At", "\u0641\u064a")

                // Plural forms are replaced before singular ones; reversed, "hours" would become
                // the singular replacement followed by a stray "s". The same holds for days,
                // minutes and mins.
                str = str.replace("hours", "\u0633\u0627\u0639\u0627\u062a")
                str = str.replace("hour", "\u0633\u0627\u0639\u0629")
                str = str.replace("days", "\u0623\u064a\u0627\u0645")
                str = str.replace("day", "\u064a\u0648\u0645")
                str = str.replace("minutes", "\u062f\u0642\u0627\u0626\u0642")
                str = str.replace("minute", "\u062f\u0642\u064a\u0642\u0629")
                str = str.replace("mins", "\u062f\u0642\u0627\u0626\u0642")
                str = str.replace("min", "\u062f\u0642\u064a\u0642\u0629")
                return str
            } else {
                return str
            }


        }

        fun setIsArabicLanguage(isArabicLanguage: Boolean) {
            // this is the companion, so the shared field is assigned, not the parameter.
            this.isArabicLanguage = isArabicLanguage
        }
    }
}
