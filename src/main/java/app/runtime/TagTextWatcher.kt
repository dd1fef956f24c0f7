/*
 * Forwards every change of an edit field to the form fragment as an answer keyed by that field's
 * tag.
 */
package app.runtime

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText

/** TextWatcher that reports the edited text under the field's tag to the fragment. */
class TagTextWatcher(val editText: AppCompatEditText, val handler: FormQuestionFragment, val branch: Int) : TextWatcher {
    override fun afterTextChanged(message: Editable) = Unit

    override fun beforeTextChanged(p0: CharSequence, start: Int, before: Int, count: Int) = Unit

    /**
     * Both branches send the field's whole current text rather than the changed span, so the
     * fragment always holds the latest full answer; a tag that is not a String throws
     * ClassCastException.
     */
    override fun onTextChanged(message: CharSequence, start: Int, before: Int, count: Int) {
        when (branch) {
            0 -> {
                handler.recordAnswer(editText.tag as String, editText.text.toString())
            }
            else -> {
                handler.recordAnswer(editText.tag as String, editText.text.toString())
            }
        }
    }
}
