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
        // The fragment must be attached to an Activity, or the cast or null check throws.
        val binding: SmartWatchFaceFragmentBinding = DataBindingUtil.inflate((context as Activity?)!!.layoutInflater, R.layout.smart_watch_face_fragment, container, false)
        binding.iconImage.setImageResource(smartWatchData!!.drawableImg)
        binding.labelText.text = smartWatchData!!.faceName
        return binding.root


    }

    /**
     * This is shared by every instance, so each view shows whatever was set last. It must be set
     * before onCreateView, or reading it throws.
     */
    companion object {
        lateinit var smartWatchData: WatchFaceImgData
    }
}
