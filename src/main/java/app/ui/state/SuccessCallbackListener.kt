/*
 * Wraps a function as a Tasks success listener; both variants pass the result on unchanged.
 */
package app.ui.state

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(private val callback: (Any?) -> Unit, private val variant: Int) :
	OnSuccessListener<Any?> {

	override fun onSuccess(result: Any?) {
		when (variant) {
			0 -> {
				callback.invoke(result)
			}
			else -> {
				callback.invoke(result)
			}
		}
	}
}
