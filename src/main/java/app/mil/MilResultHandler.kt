package app.mil

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.event.EventCallback
import com.elsanix.brilator.mil.activity.MILManualListActivity

/**
 * Class for handling activity results.
 *
 * This constructor creates a new instance of MilResultHandler with the specified activity and type.
 *
 * @property activity the instance of MILManualListActivity.
 * @property type the type of result handling.
 */
class MilResultHandler(private val activity: MILManualListActivity, private val type: Int) : ActivityResultCallback<Any>,
    EventCallback {

    /**
     * Callback method for handling activity results.
     *
     * This method finishes the activity if the result code is Activity.RESULT_OK.
     *
     * @param result the result of the activity.
     */
    override fun onActivityResult(result: Any) {
        // The cast throws ClassCastException if this callback is given anything other than an
        // ActivityResult.
        result as ActivityResult
        // Any result code other than RESULT_OK leaves this activity open and sets no result.
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            // An empty Intent is returned, so the caller sees RESULT_OK with no extras before this
            // activity finishes.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    /**
     * Dispatches the event with the specified index and object.
     *
     * This method opens the detail view for the event.
     *
     * @param index the index of the event.
     * @param obj the object associated with the event.
     */
    override fun dispatch(index: Int, obj: Any) {
        // Every branch makes the same openDetail call, so type does not change what dispatch does.
        when (type) {
            1 -> activity.openDetail(index, obj)
            2 -> activity.openDetail(index, obj)
            else -> activity.openDetail(index, obj)
        }
    }
}
