/*
 * Click listener that passes its stored button data to the target dialog's deliverResult.
 */
package app.dialog

import android.view.View

class ButtonClickListener(
    val target: ConfirmationDialog2,
    val config: AlertButtonData,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every action value, including those outside 0 to 5, ends in the same deliverResult call
        // with config.
        when (action) {
            0 -> target.deliverResult(config)
            1 -> target.deliverResult(config)
            2 -> target.deliverResult(config)
            3 -> target.deliverResult(config)
            4 -> target.deliverResult(config)
            5 -> target.deliverResult(config)
            else -> target.deliverResult(config)
        }
    }
}
