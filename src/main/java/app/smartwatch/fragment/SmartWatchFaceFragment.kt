/*
 * Shows one watch face, taken as a serializable WatchFaceImgData from the ARG_FACE argument, as an
 * image and a name label.
 */
package app.smartwatch.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SmartWatchFaceFragmentBinding
import app.picker.BaseFragment
import com.elsanix.brilator.smartwatch.model.WatchFaceImgData
import com.brilator.turkey.R

class SmartWatchFaceFragment() : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity's inflater is used, not the one passed in. This throws if context is
        // null or is not an Activity.
        val binding: SmartWatchFaceFragmentBinding = DataBindingUtil.inflate((context as Activity?)!!.layoutInflater, R.layout.smart_watch_face_fragment, container, false)
        // requireArguments throws when no bundle was set, so the fragment must be created with
        // ARG_FACE.
        val smartWatchData = requireArguments().getSerializable(ARG_FACE) as WatchFaceImgData
        binding.iconImage.setImageResource(smartWatchData.drawableImg)
        binding.labelText.text = smartWatchData.faceName
        return binding.root


    }

    companion object {
        /** The argument holding this page's own face. */
        const val ARG_FACE = "watch_face"
    }
}
