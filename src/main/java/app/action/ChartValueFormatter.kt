package app.action

import com.github.mikephil.charting.formatter.ValueFormatter

/** Point labels of the smart-drive score chart: each score as a whole number. */
class ChartValueFormatter(val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
