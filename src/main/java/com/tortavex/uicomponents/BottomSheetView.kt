/*
 * Shows a bottom sheet dialog built from a BottomSheetContentObj. getInstance stores the activity,
 * fragment manager, content and listener in companion fields, then constructs the sheet, which
 * records itself as owner. show() displays it through the stored fragment manager, onCreateView
 * inflates the layout, and onViewCreated fills the title, dismiss text, right action and item list
 * from that shared content. Item taps come back through onItemClickListener, which forwards to the
 * listener and updates selection. Because this state is static, getInstance must run before show,
 * a newer sheet replaces an older one's references, and onDestroy clears them only for the current
 * owner.
 */
package com.tortavex.uicomponents

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavex.uicomponents.adapter.BottomSheetItemAdapter
import com.tortavex.uicomponents.databinding.BottomSheetLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj
import com.tortavex.uicomponents.model.BottomSheetContentObj

class BottomSheetView(act: Activity?) : BottomSheetDialogFragment() ,AdapterListener{
    /**
     * Used only when the system re-creates a showing sheet after rotation or process death. Its
     * content and listener were never handed to that instance, so it closes itself in onCreate.
     */
    constructor() : this(null)

    /**
     * True only when the no-argument constructor was used; each later lifecycle callback checks it
     * and skips any work on the shared companion state.
     */
    private val recreatedBySystem = act == null

    init {
        // Only a sheet built with an activity claims ownership, so a system-recreated instance can
        // never clear the live sheet's fields in onDestroy.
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
        // Identity check: if getInstance has since built another sheet, owner points to that one,
        // and clearing here would leave it without its manager and listener.
        if (owner === this) {
            owner = null
            viewActivity = null
            supportFragmentManager = null
            listener = null
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    companion object {

        /**
         * These fields must be set through getInstance before the view is created; otherwise,
         * reading contentObj throws UninitializedPropertyAccessException.
         */
        private lateinit var contentObj: BottomSheetContentObj

        private var listener: BottomSheetItemClickListener? = null

        private var supportFragmentManager: FragmentManager? = null

        private var viewActivity: Activity? = null

        /**
         * The most recently constructed sheet that was given an activity; onDestroy compares
         * against it.
         */
        private var owner: BottomSheetView? = null

        fun getInstance(
            act: Activity,
            sfm: FragmentManager,
            cntObj: BottomSheetContentObj,
            mListener: BottomSheetItemClickListener
        ): BottomSheetView {
            // Set before construction so the init block and the later show() call see these
            // values; a second call overwrites the content and listener of any sheet still
            // showing.
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomSheetView(viewActivity)

        }

        @JvmStatic
        fun onCancelClicked(sheet: BottomSheetView, view: View) {
            // The sheet is asked to close before the listener is called, in both click handlers.
            sheet.dismiss()
            listener?.onCancelItemClick()
        }

        /** The right action only reacts while its label is shown. */
        @JvmStatic
        fun onRightActionClicked(sheet: BottomSheetView, view: View) {
            if (sheet.binding.rightActionTextView.visibility == View.VISIBLE) {
                sheet.dismiss()
                listener?.onRightActionClick()
            }
        }
    }

    lateinit var binding: BottomSheetLayoutBinding
    lateinit var adapter: BottomSheetItemAdapter

    fun show() {
        // Throws NullPointerException if getInstance was never called or the owning sheet's
        // onDestroy has already cleared the manager.
        show(supportFragmentManager!!, "")
    }

    private fun initializeView() {
        if (binding != null) {
            val sheetTitle = contentObj.sheetTitle
            val sheetCloseStr = contentObj.sheetCloseStr
            val itemList = contentObj.itemList
            val rightActionLabel = contentObj.rightActionLabel

            // TextUtils.isEmpty treats null and empty alike; GONE removes the title's space from
            // the layout.
            if (!TextUtils.isEmpty(sheetTitle)) {
                binding.titleTextView.text = sheetTitle
            } else {
                binding.titleTextView.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(sheetCloseStr)) {
                binding.dismissTextView.text = sheetCloseStr
            } else {
                binding.dismissTextView.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(rightActionLabel)) {
                binding.rightActionTextView.text = rightActionLabel
                binding.rightActionTextView.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the slot's space, and onRightActionClicked checks this
                // visibility so taps on the hidden label are ignored.
                binding.rightActionTextView.visibility = View.INVISIBLE
            }

            // With a null or empty list no adapter is created, so the adapter field stays
            // uninitialized.
            if (itemList != null && itemList.isNotEmpty()) {
                adapter = BottomSheetItemAdapter(this)
                adapter.setEnableClick(contentObj.isListDisable)
                adapter.setItemArrayList(itemList)

                // Non-vertical content uses a three-column grid; otherwise the RecyclerView keeps
                // whatever layout manager it already has.
                if (!contentObj.isVerticalList)
                    binding.itemListRecyclerView.layoutManager = GridLayoutManager(context, 3)

                binding.itemListRecyclerView.adapter = adapter
            }

            binding.dismissTextView.setOnClickListener(BottomSheetClickListener(this, 0))
            binding.rightActionTextView.setOnClickListener(BottomSheetClickListener(this, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dismiss in onCreate only queues the removal, and after process death the companion
        // fields are unset, so a plain view stands in for the content.
        if (recreatedBySystem) return View(inflater.context)
        // Uses an inflater from the activity passed to getInstance rather than the one supplied to
        // this method.
        binding = BottomSheetLayoutBinding.inflate(LayoutInflater.from(viewActivity),container,false)
        return binding.root
    }




    override fun onItemClickListener(position: Int, obj: Any) {
        val clickedItem = obj as BottomSheetContentItemObj
        listener?.onBottomSheetItemClick(clickedItem)

        val listData = contentObj.itemList
        // Selects every item whose title and content both equal the clicked item's,
        // case-sensitively, and deselects the rest; clicking B in [A, B, C] leaves only B
        // selected, while duplicates sharing both fields are all selected.
        listData.forEachIndexed { index, checkObj ->
            listData[index].isSelected =
                checkObj.title.equals(
                    clickedItem.title,
                    ignoreCase = false
                ) && checkObj.content.equals(clickedItem.content, ignoreCase = false)
        }
        // Hands the same list back so the adapter redraws with the new selection flags.
        adapter.setItemArrayList(listData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no content to show, and after process death contentObj would be
        // unset.
        if (recreatedBySystem) return
        initializeView()
    }
}
