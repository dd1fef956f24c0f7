/*
 * Inflates the account row layout and looks up its four views once, so callers reach them through
 * fields rather than searching the view tree each time.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brilator.turkey.R

/** Views of one row of the account menu (layout account_list_item); the icon is optional. */
class AccountListItemBinding(
    val root: View,
    val container: LinearLayout,
    val imageListIcon: ImageView?,
    val textListContent: TextView,
    val haveDetail: View,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountListItemBinding {
            // With attachToParent true and a parent given, inflate returns the parent rather than
            // the row, so root and the lookups below then refer to the parent.
            val root = inflater.inflate(R.layout.account_list_item, parent, attachToParent)
            return AccountListItemBinding(
                root, root.findViewById(R.id.container), root.findViewById(R.id.imageListIcon),
                root.findViewById(R.id.textListContent), root.findViewById(R.id.haveDetail)
            )
        }
    }
}
