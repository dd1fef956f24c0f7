package com.tortavex.uicomponents

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavex.uicomponents.adapter.BottomPickerListIconAdapter
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj

class BottomPickerIconListView(act: Activity?) : BottomSheetDialogFragment(),
    AdapterListener {

    /**
     * Used only when the system re-creates a showing sheet after rotation or process death. Its
     * content and listener were never handed to that instance, so it closes itself in onCreate.
     */
    constructor() : this(null)

    private val recreatedBySystem = act == null

    lateinit var binding: BottomSheetLayoutBinding
    lateinit var adapter: BottomPickerListIconAdapter

    /**
     * These settings live in the companion, so every instance shares them. Each getInstance call
     * replaces them for any sheet already created. Calling show() before getInstance throws,
     * because the fragment manager is still null.
     */
    companion object {
        private var viewActivity: Activity? = null
        private var supportFragmentManager: FragmentManager? = null
        private var listener: BottomSheetItemClickListener? = null
        private var owner: BottomPickerIconListView? = null
        private lateinit var contentObj: BottomPickerContentObj

        fun getInstance(
            act: Activity,
            sfm: FragmentManager,
            cntObj: BottomPickerContentObj,
            mListener: BottomSheetItemClickListener
        ) : BottomPickerIconListView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomPickerIconListView(act)
        }

        /** The sheet is dismissed before the listener is told, so the callback runs after dismissal has started. */
        @JvmStatic
        fun handleCancelClick(pickerView: BottomPickerIconListView, view: View) {
            pickerView.dismiss()
            listener?.onCancelItemClick()
        }

        @JvmStatic
        fun handleRightActionClick(pickerView: BottomPickerIconListView, view: View) {
            if (pickerView.binding.rightActionTextView.visibility == View.VISIBLE) {
                pickerView.dismiss()
                listener?.onRightActionClick()
            }
        }
    }

    init {
        if (act != null) viewActivity = act
        if (act != null) owner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreatedBySystem) dismiss()
    }

    /** Releases the activity, fragment manager and listener unless a newer sheet has taken them over. */
    override fun onDestroy() {
        super.onDestroy()
        if (owner === this) {
            owner = null
            viewActivity = null
            supportFragmentManager = null
            listener = null
        }
    }

    /**
     * show method to open bottom sheet
     */
    fun show(){
        // An empty tag is used, so every sheet is added under the same tag.
        show(supportFragmentManager!!, "")
    }

    /**
     * Overrided method to set custom style for bottomsheet view
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * inflated the custom view to show in bottom sheet
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // The dismiss in onCreate only queues the removal, and after process death the companion
        // fields are unset, so a plain view stands in for the content.
        if (recreatedBySystem) return View(inflater.context)
        // Inflates with the activity stored by getInstance or the constructor, not with the
        // supplied inflater.
        val inflater = LayoutInflater.from(viewActivity)
        this.binding = BottomSheetLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * onViewCreated method to initialize the view, assign values, get the data and work with the view with in this method
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        if (recreatedBySystem) return
        initializeView()
    }

    private fun initializeView(){
        if(binding != null){
            val sheetTitle : String        = contentObj.sheetTitle
            val sheetCloseStr : String     = contentObj.sheetCloseStr
            val itemList : List<BottomPickerContentItemObj>?         = contentObj.itemList
            val rightActionLabel : String?  = contentObj.rightActionLabel

            if(!TextUtils.isEmpty(sheetTitle)) binding.titleTextView.setText(sheetTitle) else binding.titleTextView.visibility = View.GONE
            if(!TextUtils.isEmpty(sheetCloseStr)) binding.dismissTextView.setText(sheetCloseStr) else binding.dismissTextView.visibility = View.GONE

            if(!TextUtils.isEmpty(rightActionLabel)) {
                binding.rightActionTextView.visibility = View.VISIBLE
                binding.rightActionTextView.text = rightActionLabel
            } else {
              // INVISIBLE rather than GONE keeps the label's space in the layout. The click
              // handler below ignores taps unless the label is VISIBLE.
              binding.rightActionTextView.visibility = View.INVISIBLE
            }

            // With a null or empty list no adapter is attached, so the sheet shows only its
            // labels.
            if(itemList != null && itemList.isNotEmpty()){
                adapter = BottomPickerListIconAdapter(this)
                adapter.setItemArrayList(itemList)
                if(!contentObj.isVerticalList) binding.itemListRecyclerView.layoutManager = LinearLayoutManager(context)
                binding.itemListRecyclerView.adapter = adapter
            }

            binding.dismissTextView.setOnClickListener(BottomPickerIconClickListener(this, 0))
            binding.rightActionTextView.setOnClickListener(BottomPickerIconClickListener(this, 1))
        }
    }

    /**
     * Overrided method to handle module recycler view item click listener's
     */
    override fun onItemClickListener(position: Int, obj: Any) {
        listener?.onBottomSheetItemClick(obj)
        // After reporting the click, the adapter is given the current contentObj.itemList again so
        // the rows rebind from it.
        adapter.setItemArrayList(contentObj.itemList)
    }
}
