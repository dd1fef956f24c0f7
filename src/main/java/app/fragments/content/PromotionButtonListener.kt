/*
 * Click listener that hands its AlertButtonData to the PromotionDialog's onButtonClicked; every
 * type value, including unknown ones, takes this same path.
 */
package app.fragments.content

import android.view.View
import app.dialog.AlertButtonData

class PromotionButtonListener(
    private val dialog: PromotionDialog,
    private val buttonData: AlertButtonData,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> dialog.onButtonClicked(buttonData)
            1 -> dialog.onButtonClicked(buttonData)
            2 -> dialog.onButtonClicked(buttonData)
            else -> dialog.onButtonClicked(buttonData)
        }
    }
}
