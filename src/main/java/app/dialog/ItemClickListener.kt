/*
 * Click listener that reports the stored button's type to the target dialog's listener, together
 * with that dialog's dialogId.
 */
package app.dialog

import android.view.View

class ItemClickListener(
    val target: HelpInfoDialog,
    val config: AlertButtonData,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both branches do the same thing, and nothing happens if the target has no listener.
        when (action) {
            0 -> {
                val code = config.type
                with(target) {
                    listener?.onItemAction(dialogId, code)
                }
            }
            else -> {
                val code = config.type
                with(target) {
                    listener?.onItemAction(dialogId, code)
                }
            }
        }
    }
}
