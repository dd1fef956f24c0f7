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
import com.tortavex.uicomponents.adapter.BottomPickerListAdapter
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentItemObj
import com.tortavex.uicomponents.model.BottomPickerContentObj

class BottomPickerListView(act: Activity?) : BottomSheetDialogFragment(),
    AdapterListener {

    /**
     * Used only when the system re-creates a showing sheet after rotation or process death. Its
     * content and listener were never handed to that instance, so it closes itself in onCreate.
     */
    constructor() : this(null)

    private val recreatedBySystem = act == null

    lateinit var binding: BottomSheetLayoutBinding
    lateinit var adapter: BottomPickerListAdapter

    /**
     * These settings live in the companion, so every instance shares them. Each getInstance call
     * replaces them for any sheet already created. Calling show() before getInstance throws,
     * because the fragment manager is still null.
     */
    companion object {
        private var viewActivity: Activity? = null
        private var supportFragmentManager: FragmentManager? = null
        private var listener: BottomSheetItemClickListener? = null
        private var owner: BottomPickerListView? = null
        private lateinit var contentObj: BottomPickerContentObj

        /** The sheet is dismissed before the listener is told. */
        fun handleCancelClick(pickerView: BottomPickerListView, view: View) {
            pickerView.dismiss()
            listener?.onCancelItemClick()
        }

        fun getInstance(
            act: Activity,
            sfm: FragmentManager,
            cntObj: BottomPickerContentObj,
            mListener: BottomSheetItemClickListener
        ) : BottomPickerListView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomPickerListView(act)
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
            val sheetTitle : String      = contentObj.sheetTitle
            val sheetCloseStr : String   = contentObj.sheetCloseStr
            val itemList: List<BottomPickerContentItemObj>? = contentObj.itemList

            if(!TextUtils.isEmpty(sheetTitle)) binding.titleTextView.setText(sheetTitle) else binding.titleTextView.visibility = View.GONE

            if(!TextUtils.isEmpty(sheetCloseStr)) {
                binding.dismissTextView.setText(sheetCloseStr)
                // The right label gets the close text but stays INVISIBLE. It takes the same width
                // as the dismiss label without being shown, and no click listener is set on it.
                binding.rightActionTextView.setText(sheetCloseStr)
                binding.rightActionTextView.visibility = View.INVISIBLE
            } else {
                // Without close text, both labels are removed from the layout entirely.
                binding.dismissTextView.visibility = View.GONE
                binding.rightActionTextView.visibility = View.GONE
            }

            // With a null or empty list no adapter is attached, so the sheet shows only its
            // labels.
            if(itemList != null && itemList.isNotEmpty()){
                adapter = BottomPickerListAdapter(this)
                adapter.setItemArrayList(itemList)
                if(!contentObj.isVerticalList) binding.itemListRecyclerView.layoutManager = LinearLayoutManager(context)
                binding.itemListRecyclerView.adapter = adapter
            }

            binding.dismissTextView.setOnClickListener { handleCancelClick(this, it) }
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
