/*
 * Shows a bottom sheet with an optional title, an optional close label and a list of items taken
 * from a content object. getInstance stores the activity, fragment manager, content and listener
 * in companion fields shared by every instance, then returns a new fragment. Call getInstance
 * before show, because creating and filling the view read those fields. When the view is created,
 * initializeView fills it from the stored content. Item taps and the close label both report to
 * the stored listener.
 */
package com.tortavex.uicomponents

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavex.uicomponents.adapter.BottomPickerItemAdapter
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerContentObj

class BottomPickerView : BottomSheetDialogFragment(), AdapterListener {
    /**
     * These fields belong to the class rather than to one sheet, so each getInstance call replaces
     * the values that every instance reads.
     */
    companion object {
        // Shared state set by getInstance and read when the sheet is built and shown
        private lateinit var viewActivity: Activity
        private lateinit var supportFragmentManager: FragmentManager
        private lateinit var contentObj: BottomPickerContentObj
        private lateinit var listener: BottomSheetItemClickListener

        /**
         * Static entry point that forwards to the sheet's private cancel handling.
         */
        fun onCancelClick(pickerView: BottomPickerView, view: View) = pickerView.onCancelClick()

        /**
         * Reading any of these lateinit fields before this call throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(
            act: Activity,
            sfm: FragmentManager,
            cntObj: BottomPickerContentObj,
            mListener: BottomSheetItemClickListener): BottomPickerView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomPickerView()
        }
    }

    /**
     * Runs from onViewCreated, after onCreateView has assigned binding.
     */
    private fun initializeView()  {
        val binder = this.binding
        val title = contentObj.sheetTitle
        val sheetCloseStr = contentObj.sheetCloseStr
        val itemArrayList = contentObj.itemList

        if (title.isNullOrEmpty()) {
            binder?.titleTextView?.visibility = View.GONE
        } else {
            binder.titleTextView.text = title
        }
        // With a close label, the right action gets the same text but is INVISIBLE, which hides it
        // while keeping its space in the layout.
        if (sheetCloseStr.isNullOrEmpty()) {
            binder.dismissTextView.visibility = View.GONE
            binder.rightActionTextView.visibility = View.GONE
        } else {
            binding.dismissTextView.text = sheetCloseStr
            binder.rightActionTextView.text = sheetCloseStr
            binder.rightActionTextView.visibility = View.INVISIBLE
        }
        // A null or empty list leaves the recycler without an adapter, so no item taps can reach
        // onItemClickListener.
        if (itemArrayList.isNullOrEmpty().not()) {
            adapter = BottomPickerItemAdapter(this)
            adapter.setItemArrayList(itemArrayList)
            // A vertical list keeps the recycler's existing layout manager, and anything else
            // becomes a three-column grid.
            if (!contentObj.isVerticalList) {
                binder.itemListRecyclerView.layoutManager =
                    GridLayoutManager(this@BottomPickerView.context, 3)
            }
            binder.itemListRecyclerView.adapter = adapter
        }

        binder.dismissTextView.setOnClickListener {
            onCancelClick()
        }
    }

    /**
     * Dismisses first and then tells the listener that the sheet was cancelled.
     */
    private fun onCancelClick()  {
        dismiss()
        listener.onCancelItemClick()
    }

    lateinit var binding: BottomSheetLayoutBinding
    lateinit var adapter: BottomPickerItemAdapter

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetLayoutBinding.inflate(LayoutInflater.from(viewActivity), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)  {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    fun show() {
        show(supportFragmentManager, "")
    }

    /**
     * Forwards the tapped object, then reloads the stored item list so the adapter shows any
     * change made to it.
     */
    override fun onItemClickListener(position: Int, obj: Any) {
        listener.onBottomSheetItemClick(obj)
        adapter.setItemArrayList(contentObj.itemList)
    }
}
