/*
 * Binds a HealthEmergencyInfoObj to a list item, putting its title and desc into two text views
 * and its icon resource into the image view. setInfo stores the object, sets bit 0x2 and requests
 * a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the bits and
 * rewrites all three views when either bit is set. No observables are registered, so onFieldChange
 * never reports a change.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import app.reminders.ServiceBookingReminderViewModel
import com.google.android.material.button.MaterialButton
import com.elsanix.brilator.dashboard.model.connectedcar.HealthEmergencyInfoObj
import com.tortavex.uicomponents.R

class HealthEmergencyItemBinding(bindingComponent: Any?, root: View, icon: AppCompatImageView, title: AppCompatTextView,
        resolveButton: MaterialButton, desc: AppCompatTextView) : HealthEmergencyBinding(
        bindingComponent, root, icon, title, resolveButton, desc) {
    /**
     * Starts at zero, so nothing is bound until setInfo or invalidateAll sets a bit.
     */
    private var mDirtyFlags: Long = 0

    /**
     * Variable id 2 is cast and then dropped but still returns true, and a value of another type
     * fails the cast. Id 1 goes to setInfo, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet:Boolean = true
        if (2 == variableId) {
            // the view model variable is accepted but not bound in this layout
            variable as ServiceBookingReminderViewModel?
        } else if (1 == variableId) {
            setInfo(variable as HealthEmergencyInfoObj?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    override fun setInfo(info: HealthEmergencyInfoObj?) {
        this.info = info
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Id 1 is the same variable id that setVariable routes here.
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val info: HealthEmergencyInfoObj? = this.info
        var infoTitle: String? = null
        var infoDesc: String? = null
        var infoIcon: Int? = null
        var infoIconValue = 0
        // A null info leaves all three values unset, so safeUnbox turns the null icon into 0 and
        // both texts are set to null.
        if ((dirtyFlags and 0x6L) != 0L) {
            if (info != null) {
                infoTitle = info.title
                infoDesc = info.desc
                infoIcon = info.icon
            }
            infoIconValue = ViewDataBinding.safeUnbox(infoIcon)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // a zero resource id leaves the current image in place
            if (infoIconValue != 0) {
                icon.setImageResource(infoIconValue)
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, infoTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(description, infoDesc)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun invalidateAll():Unit {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId:Int, localFieldObj:Any?, fieldId:Int):Boolean {
        return false
    }

    companion object {
        @JvmField val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.parentLayout, 4)
            sViewsWithIds.put(com.brilator.turkey.R.id.resolveButton, 5)
        }
    }
}
