/*
 * Shows a bottom sheet that renders one entry of a content object's item list, chosen by its
 * status id. The entry gets an image, texts and two action buttons, with an optional ignition-off
 * row and a selectable list when there are several entries. Callers go through getInstance, which
 * stores the activity, fragment manager, content and listener in companion fields, then call show;
 * onViewCreated fills the views from those fields. Taps on list rows come back through
 * onItemClickListener, which redraws the detail for the chosen entry and rebinds the buttons.
 * Every button tap is forwarded to the shared listener, and onDestroy clears the shared fields
 * only for the most recently created sheet.
 */
package com.tortavex.uicomponents

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavex.uicomponents.adapter.BottomSheetHealthItemAdapter
import com.tortavex.uicomponents.databinding.BottomSheetHealthLayoutBinding
import com.tortavex.uicomponents.listener.AdapterListener
import com.tortavex.uicomponents.listener.BottomSheetHealthItemClickListener
import com.tortavex.uicomponents.model.BottomSheetHealthContentObj
import com.tortavex.uicomponents.model.BottomSheetHealthItemContentObj
import androidx.core.content.ContextCompat as ContextColors

class BottomSheetHealthView(act: Activity?) : BottomSheetDialogFragment(), AdapterListener{

    /**
     * Used only when the system re-creates a showing sheet after rotation or process death. Its
     * content and listener were never handed to that instance, so it closes itself in onCreate.
     */
    constructor() : this(null)

    /**
     * True only for the no-argument constructor, which the system uses when restoring; getInstance
     * always passes an activity.
     */
    private val recreatedBySystem = act == null

    lateinit var binding : BottomSheetHealthLayoutBinding
    lateinit var adapter: BottomSheetHealthItemAdapter

    init {
        if (act != null) viewActivity = act
        // Example: sheet A is created, then sheet B; owner becomes B, so when A is destroyed the
        // check in onDestroy fails and B keeps its activity, manager and listener.
        if (act != null) owner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The later lifecycle callbacks still run for this instance, so each of them checks the
        // same flag before touching companion state.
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
     * Reads everything from the companion contentObj, so it throws if getInstance never ran in
     * this process; it is reached only from onViewCreated, after the binding is inflated.
     */
    private fun initializeView() {
        binding?.let {
            val sheetTitle = contentObj.sheetTitle
            val sheetCloseStr = contentObj.sheetCloseStr
            val mOptionList = contentObj.itemList
            val statusId = contentObj.selectedStatusId

            // Comparing with true lets a null flag count as off, which hides the row.
            if(contentObj.isIgnitionOff == true) {
                it.ignitionOffInfoLay.visibility = View.VISIBLE

                // Inside this block it is the icon value, so the image view is reached through
                // binding; the value is converted to an Int and used as a drawable resource id.
                contentObj.ignitionOffIcon?.let {
                    binding.ignitionOffImg.setImageResource(it.toInt())
                }

                // Named so that it still refers to the binding; the label is converted to an Int
                // and used as a string resource id.
                contentObj.ignitionOffLabel?.let { ignitionOffStr ->
                    it.ignitionOffTextView.setText(ignitionOffStr.toInt())
                }

            } else {
                it.ignitionOffInfoLay.visibility = View.GONE
            }

            // TextUtils.isEmpty treats null as empty, so a missing title hides the view as well.
            if(!TextUtils.isEmpty(sheetTitle)) {
                it.titleTextView.text = sheetTitle
            } else {
                it.titleTextView.visibility = View.GONE
            }

            // Both dismiss texts share one string and are hidden together.
            if(!TextUtils.isEmpty(sheetCloseStr)) {
                it.dismissTextView.text = sheetCloseStr
                it.rightDismissTextView.text = sheetCloseStr
            } else {
                it.dismissTextView.visibility = View.GONE
                it.rightDismissTextView.visibility = View.GONE
            }


            if(!mOptionList.isNullOrEmpty()) {
                // Position of the item whose status matches the selected one
                var updatedId = 0
                // With a single entry the search is skipped and index 0 is used; with several, the
                // first match wins and no match also leaves 0. Example: statuses A, B, C with C
                // selected give 2, while D selected gives 0.
                if(mOptionList.size > 1) {
                    for(k in mOptionList.indices) {
                        if(mOptionList[k].statusId == statusId) {
                            updatedId = k
                            break
                        }
                    }
                }


                it.contentImageView.setImageDrawable(
                    ContextColors.getDrawable(
                        requireContext(),
                        mOptionList[updatedId].carHealthImage
                    )
                )

                it.healthTitle.text = mOptionList[updatedId].carHealthTitle

                it.healthSubTitle.text = mOptionList[updatedId].carHealthSubTitle

                it.healthDesc1.text = mOptionList[updatedId].carDesc1

                it.healthDesc2.text = mOptionList[updatedId].carDesc2


                it.healthPositiveButton.text = mOptionList[updatedId].btnText1
                it.healthNegativeButton.text = mOptionList[updatedId].btnText2


                // Inside these lambdas it is the clicked view; both buttons report the entry at
                // updatedId until a list row is tapped and onItemClickListener replaces these
                // listeners.
                it.healthPositiveButton.setOnClickListener {
                    positiveButtonClick(mOptionList, updatedId, it)
                }

                it.healthNegativeButton.setOnClickListener {
                    negativeButtonClick(mOptionList, updatedId, it)
                }



                // Several entries show the list and the small image, one entry hides the list and
                // shows the large image. The adapter is created only here, so it stays
                // uninitialized for single-entry content.
                if(mOptionList.size > 1) {
                    adapter = BottomSheetHealthItemAdapter(this)
                    adapter.setItemArrayList(statusId, mOptionList)
                    binding.itemListRecyclerView.adapter = adapter
                    binding.itemListRecyclerView.visibility = View.VISIBLE

                    binding.contentImageViewSmall.visibility = View.VISIBLE
                    binding.contentImageView.visibility = View.GONE

                    binding.contentImageViewSmall.setImageDrawable(
                        ContextColors.getDrawable(
                        requireContext(),
                        mOptionList[updatedId].carHealthImage
                    ))
                } else {
                    binding.itemListRecyclerView.visibility = View.GONE

                    binding.contentImageViewSmall.visibility = View.GONE
                    binding.contentImageView.visibility = View.VISIBLE

                    binding.contentImageView.setImageDrawable(
                        ContextColors.getDrawable(
                        requireContext(),
                        mOptionList[updatedId].carHealthImage
                    ))
                }
            }

           // Closes this sheet and then reports a cancel to the listener.
           binding.dismissTextView.setOnClickListener { dismissHealthClick(this@BottomSheetHealthView, it) }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dismiss in onCreate only queues the removal, and after process death the companion
        // fields are unset, so a plain view stands in for the content.
        if (recreatedBySystem) return View(inflater.context)
        // Inflated from the activity stored by getInstance and init rather than from the supplied
        // inflater.
        binding = BottomSheetHealthLayoutBinding.inflate(LayoutInflater.from(viewActivity), container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The companion content may be unset here, and initializeView would throw on reading it.
        if (recreatedBySystem) return
        initializeView()
    }

    /**
     * Called with a list row's item; obj must be a BottomSheetHealthItemContentObj or the cast
     * throws. The listener hears of the selection first, then the adapter gets the new status id
     * with the unchanged list, and the detail views switch to the chosen entry. It uses adapter,
     * which is only set when the content had more than one entry.
     */
    override fun onItemClickListener(position: Int, obj: Any) {
        val selectedHealthModel = obj as BottomSheetHealthItemContentObj
        listener?.onBottomHealthSheetItemClick(obj)

        val mOptionList = contentObj.itemList


        adapter.setItemArrayList(selectedHealthModel.statusId, mOptionList)

        if(mOptionList.size > 1) {
            binding.contentImageViewSmall.visibility = View.VISIBLE
            binding.contentImageView.visibility = View.GONE

            binding.contentImageViewSmall.setImageDrawable(
                ContextColors.getDrawable(
                    requireContext(),
                    selectedHealthModel.carHealthImage
                )
            )
        } else {
            binding.contentImageViewSmall.visibility = View.GONE
            binding.contentImageView.visibility = View.VISIBLE

            binding.contentImageView.setImageDrawable(
                ContextColors.getDrawable(
                    requireContext(),
                    selectedHealthModel.carHealthImage
                )
            )
        }


        binding.healthTitle.text = selectedHealthModel.carHealthTitle

        binding.healthSubTitle.text = selectedHealthModel.carHealthSubTitle

        binding.healthDesc1.text = selectedHealthModel.carDesc1

        binding.healthDesc2.text = selectedHealthModel.carDesc2


        binding.healthPositiveButton.text = selectedHealthModel.btnText1
        binding.healthNegativeButton.text = selectedHealthModel.btnText2


        // Replaces the listeners set in initializeView, so later taps report the chosen entry
        // rather than the one first shown.
        binding.healthPositiveButton.setOnClickListener {
            positiveItemClick(selectedHealthModel, it)
        }

        binding.healthNegativeButton.setOnClickListener {
            negativeItemClick(selectedHealthModel, it)
        }
    }

    fun show() {
        // Needs getInstance first; once the owning sheet is destroyed the manager is null and this
        // throws.
        show(supportFragmentManager!!, "")
    }

    /**
     * These fields belong to the class, so every instance reads the values from the latest
     * getInstance call; contentObj is never reset and keeps the last content.
     */
    companion object {
        // Shared state set through getInstance
        private lateinit var contentObj: BottomSheetHealthContentObj
        private var listener: BottomSheetHealthItemClickListener? = null
        private var supportFragmentManager: FragmentManager? = null
        private var viewActivity: Activity? = null
        private var owner: BottomSheetHealthView? = null

        /**
         * Fields are stored before construction so that init and the later lifecycle callbacks see
         * them; the returned sheet becomes owner and still has to be shown with show.
         */
        fun getInstance(act: Activity, sfm: FragmentManager, cntObj: BottomSheetHealthContentObj, mListener: BottomSheetHealthItemClickListener): BottomSheetHealthView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomSheetHealthView(act)
        }

        /**
         * index is the position found in initializeView, captured together with the list when the
         * button listener was set.
         */
        private fun positiveButtonClick(mOptionList: List<BottomSheetHealthItemContentObj>, index: Int, view: View) {
            listener?.onPositiveClick(mOptionList[index])
        }

        private fun negativeButtonClick(mOptionList: List<BottomSheetHealthItemContentObj>, index: Int, view: View) {
            listener?.onNegativeClick(mOptionList[index])
        }

        fun dismissHealthClick(sheet: BottomSheetHealthView, view: View) {
            // The listener is read after dismiss; the removal is committed asynchronously, so
            // onDestroy has not cleared it yet at this point.
            sheet.dismiss()
            listener?.onCancelItemClick()
        }

        /**
         * JvmStatic also exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun positiveItemClick(selectedItem: BottomSheetHealthItemContentObj, view: View) {
            listener?.onPositiveClick(selectedItem)
        }

        @JvmStatic
        fun negativeItemClick(selectedItem: BottomSheetHealthItemContentObj, view: View) {
            listener?.onNegativeClick(selectedItem)
        }
    }
}
