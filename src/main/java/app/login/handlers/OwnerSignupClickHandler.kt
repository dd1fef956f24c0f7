/*
 * Click listener whose action code, fixed at construction, picks one step of the owner signup
 * upload and title flow. Codes 0 and 3 delete the current attachment, 1 and 2 open upload options
 * for the istimara, 4 opens the title picker, and 5 or any other value opens upload options for
 * the license. Every branch except the picker first records a tracking page. Each upload or delete
 * branch then passes a flag to k on sizeState before acting on the activity.
 */
package app.login.handlers

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import com.tortavex.uicomponents.BottomPickerListView
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj

class OwnerSignupClickHandler(
    private val activity: OwnerSignupActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Delete attachment
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_Delete", "REGISTRATION")
                // Delete with code 0 passes true here, while code 3 passes false; apart from that
                // the two delete branches are the same.
                activity.viewModel.sizeState.k(true)
                activity.hideUploadFor(activity.getDocumentNumber())
                activity.deleteDocument()
                return
            }

            1 -> {
                // Upload istimara
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_Istimara", "REGISTRATION")
                // Istimara uploads pass false to sizeState, and license uploads pass true.
                activity.viewModel.sizeState.k(false)
                activity.showUploadOptions()
                return
            }

            2 -> {
                // Upload istimara
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_Istimara", "REGISTRATION")
                activity.viewModel.sizeState.k(false)
                activity.showUploadOptions()
                return
            }

            3 -> {
                // Delete attachment
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_Delete", "REGISTRATION")
                activity.viewModel.sizeState.k(false)
                activity.hideUploadFor(activity.getDocumentNumber())
                activity.deleteDocument()
                return
            }

            4 -> {
                // Show title picker
                val items = activity.resources.getStringArray(R.array.salutation_titles).toList()
                val titles = arrayListOf<BottomPickerContentItemObj>()

                // Each picker item's id is its position as a string, so titles at positions 0 and
                // 1 get ids "0" and "1". The listener only checks that the id is not empty.
                for ((index, title) in items.withIndex()) {
                    titles.add(
                        BottomPickerContentItemObj(index.toString(), null, "", title, true)
                    )
                }

                val obj = BottomPickerContentObj(
                    activity.getString(R.string.label_prefix),
                    activity.getString(R.string.label_cancel),
                    true,
                    titles
                )

                val manager = activity.supportFragmentManager
                val picker = BottomPickerListView.getInstance(
                    activity,
                    manager,
                    obj,
                    OwnerTitleSelectListener(activity)
                )

                // The picker is stored on the activity before show because
                // OwnerTitleSelectListener dismisses it through activity.bottomPickerListView.
                activity.bottomPickerListView = picker
                picker.show()
                return
            }

            5 -> {
                // Upload license
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_License", "REGISTRATION")
                activity.viewModel.sizeState.k(true)
                activity.showUploadOptions()
                return
            }

            else -> {
                // Upload license
                val app = NissanApplication.getInstance()
                val adobeTracker = app?.adobeTracker
                adobeTracker?.trackPage("Register_Upload_License", "REGISTRATION")
                activity.viewModel.sizeState.k(true)
                activity.showUploadOptions()
                return
            }
        }
    }
}
