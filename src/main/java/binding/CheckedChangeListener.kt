package binding

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/** Tells data binding a bound checkbox changed, so the two-way bound value is updated. */
class CheckedChangeListener(private val listener: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = listener.onChange()
}
