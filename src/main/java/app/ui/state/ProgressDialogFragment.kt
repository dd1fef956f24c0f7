/*
 * Shows a full-screen loading dialog that cannot be cancelled; its content is an animated GIF that
 * Glide loads into a data-bound layout. onCreateDialog builds the dialog. Both onStart and show
 * stretch the window to fill its parent and make the window background transparent. If the normal
 * show call throws, show adds the fragment through a transaction that tolerates state loss
 * instead.
 */
package app.ui.state

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ImageOnlyBinding
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import com.bumptech.glide.Glide
import com.brilator.turkey.R

class ProgressDialogFragment : BaseDialogFragment() {
	public override fun onCreateDialog(bundle: Bundle?): Dialog {
		val context = this.context
		val args = arguments
		// A context and an arguments bundle are both required; if either is missing, the fragment
		// tries to dismiss itself and then throws.
		if (context == null || args == null) {
			try {
				this.dismiss()
			}
			catch (e : Exception){
				e.printStackTrace()
			}
			throw NullPointerException()
		}

		args.getCharSequence("message", null)
		val dialogContext = context

		val binding = DataBindingUtil.inflate<ImageOnlyBinding>(
			LayoutInflater.from(dialogContext),
			R.layout.progress_dialog,
			null,
			false
		).apply{
			Glide.with(this@ProgressDialogFragment).asGif().load(R.drawable.car_loading_indi).into(this.imageView)
		}

		// Cancelling is switched off on the fragment as well as on the dialog, so neither a back
		// press nor a touch outside closes the loader.
		this.isCancelable = false

		return Dialog(dialogContext, R.style.AppTheme_Dialog_Progress).apply {
			setContentView(binding.root)
			setCancelable(false)
		}
	}

	public override fun onStart() {
		super.onStart()
		dialog?.window?.let { window ->
			window.setLayout(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT
			)
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
	}

	public override fun show(fragmentManager: FragmentManager, tag: String?) {
		// super.show commits a transaction, which can throw once the host's state is saved; the
		// catch then adds the fragment with commitAllowingStateLoss.
		try {
			super.show(fragmentManager, tag)
			dialog?.window?.apply {
				setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
				setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			}
		} catch (e: Exception) {
			// Fall back to adding the dialog through a transaction on the manager.
			fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()

		}
	}

	companion object {
		const val DEFAULT_STYLE: Int = 0
	}
}
