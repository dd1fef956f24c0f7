/*
 * Shows a bottom sheet of items in a grid whose column count comes from the content object, with
 * an optional title, close label and right-action label. getInstance stores the activity, fragment
 * manager, content and listener in companion fields shared by all instances, so it must run before
 * show and view creation. initializeView fills the view and attaches click listeners to the close
 * and right-action labels. Each of those paths dismisses the sheet and then notifies the listener.
 * An item tap marks the matching items as selected and reloads the adapter.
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
import com.tortavex.uicomponents.adapter.BottomSheetGridItemAdapter
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj

class BottomSheetGridView() : BottomSheetDialogFragment(), AdapterListener {

    /**
     * Stores the activity in the shared field, so getInstance assigns it twice with the same
     * value.
     */
    constructor(act: Activity) : this() {
        viewActivity = act
    }
    /**
     * Class-wide state, so each getInstance call overwrites what every instance reads.
     */
    companion object {
        // Shared state set by getInstance and read when the sheet is built and shown
        private lateinit var viewActivity: Activity
        private lateinit var supportFragmentManager: FragmentManager
        private lateinit var contentObj: BottomSheetContentObj
        private lateinit var listener: BottomSheetItemClickListener

        /**
         * Reading any of these lateinit fields before this assignment throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(
            act: Activity,
            sfm: FragmentManager,
            cntObj: BottomSheetContentObj,
            mListener: BottomSheetItemClickListener): BottomSheetGridView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomSheetGridView(act)
        }

        @JvmStatic
        fun onCancelClick(gridView: BottomSheetGridView, view: View) = gridView.cancelAndDismiss()

        /**
         * Forwards to rightActionAndDismiss, which does nothing unless the right-action label is
         * visible.
         */
        @JvmStatic
        fun onRightActionClick(gridView: BottomSheetGridView, view: View) = gridView.rightActionAndDismiss()
    }

    private fun initializeView()  {
        val binder = this.binding
        val title = contentObj.sheetTitle
        val sheetCloseStr = contentObj.sheetCloseStr
        val itemArrayList = contentObj.itemList
        val rightActionLabel = contentObj.rightActionLabel

        if (title.isNullOrEmpty()) {
            binder?.titleTextView?.visibility = View.GONE
        } else {
            binder.titleTextView.text = title
        }
        if (sheetCloseStr.isNullOrEmpty()) {
            binder.dismissTextView.visibility = View.GONE
        } else {
            binder.dismissTextView.text = sheetCloseStr
        }
        // With label "Done", the label shows "Done" and is visible. With no label but close
        // "Cancel", it shows "Cancel" and is invisible. With neither, it keeps the layout's text
        // and is invisible.
        if (rightActionLabel.isNullOrEmpty().not()) {
            binder.rightActionTextView.text = rightActionLabel
            binder.rightActionTextView.visibility = View.VISIBLE
        } else {
            if (!sheetCloseStr.isNullOrEmpty()) {
                binder.rightActionTextView.text = sheetCloseStr
            }
            binder.rightActionTextView.visibility = View.INVISIBLE
        }
        // The span count comes from the content object, so gridSpanCount 4 with 10 items gives
        // rows of 4, 4 and 2.
        if (itemArrayList.isNullOrEmpty().not()) {
            adapter = BottomSheetGridItemAdapter(this)
            adapter.setItemArrayList(itemArrayList)
            binder.itemListRecyclerView.layoutManager =
                    GridLayoutManager(this@BottomSheetGridView.context, contentObj.gridSpanCount)
            binder.itemListRecyclerView.adapter = adapter
        }

        // Each label gets its own listener, built with this sheet and a distinct code: 0 for
        // dismiss and 1 for the right action.
        binder.dismissTextView.setOnClickListener(BottomSheetGridClickListener(this, 0))
        binder.rightActionTextView.setOnClickListener(BottomSheetGridClickListener(this, 1))
    }

    // The right action only fires while its label is shown
    fun rightActionAndDismiss()  {
        if (binding.rightActionTextView.visibility == View.VISIBLE) {
            dismiss()
            listener.onRightActionClick()
        }
    }

    /**
     * Dismisses first and then reports the cancel to the listener.
     */
    fun cancelAndDismiss()  {
        dismiss()
        listener.onCancelItemClick()
    }

    lateinit var binding: BottomSheetLayoutBinding
    lateinit var adapter: BottomSheetGridItemAdapter

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses an inflater from the stored activity rather than the inflater passed in.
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

    override fun onItemClickListener(position: Int, obj: Any) {
        // The cast throws ClassCastException if the adapter passes any other type.
        val tappedItem = obj as BottomSheetContentItemObj
        listener.onBottomSheetItemClick(obj)
        val itemArrayList = contentObj.itemList
        // Mark only the item matching the tapped one's title and content as selected
        itemArrayList.forEachIndexed { index, _ ->
            run {
                // The comparison is case-sensitive and matches on both fields. With items (A,x),
                // (A,y) and (B,x), tapping (A,y) selects only the second item. Items that are
                // exact duplicates would all be selected.
                itemArrayList[index].isSelected =
                    (itemArrayList[index].title.equals(
                        tappedItem.title,
                        ignoreCase = false
                    ) &&
                            itemArrayList[index].content.equals(
                                tappedItem.content,
                                ignoreCase = false
                            ))
            }
        }
        // Reloads the list into the adapter so the new selection flags are drawn.
        adapter.setItemArrayList(itemArrayList)
    }
}
