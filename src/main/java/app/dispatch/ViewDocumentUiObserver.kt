/*
 * Applies one observed value to the document view screen, with kind choosing the target: 0 the
 * content group, 1 the empty group, 2 the footer text, and any other the progress dialog.
 */
package app.dispatch

import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.document.activity.ViewDocumentActivity
import com.brilator.turkey.R

/** Content / empty / footer / loading observers. */
class ViewDocumentUiObserver(val activity: ViewDocumentActivity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0 and 1 cast to a non-null Boolean, so a null value throws.
            0 -> if (arg as Boolean) {
                activity.binding.contentGroup.visibility = View.VISIBLE
            } else {
                activity.binding.contentGroup.visibility = View.GONE
            }

            1 -> if (arg as Boolean) {
                activity.binding.emptyGroup.visibility = View.VISIBLE
            } else {
                activity.binding.emptyGroup.visibility = View.GONE
            }

            2 -> activity.binding.footer.text = arg as String?
            else -> if ((arg as Boolean?) == true) {
                d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
            } else {
                d_2.dismissProgressDialog(activity.supportFragmentManager)
            }
        }
    }
}
