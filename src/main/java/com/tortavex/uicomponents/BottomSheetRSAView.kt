/*
 * Shows a bottom sheet describing an expiry: a title, an end-date label and value, a colored
 * status, a description whose links can be tapped, a hint and a renew button. Each text row is
 * hidden when its value is null or empty. getInstance stores the activity, fragment manager,
 * content object and listener in companion fields, the constructor claims ownership of them, and
 * show displays the sheet with the stored manager. The renew button sends the whole content object
 * to the listener, and the dismiss text closes the sheet before reporting a cancel.
 */
package com.tortavex.uicomponents

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortavex.uicomponents.adapter.BottomSheetItemAdapter
import com.tortavex.uicomponents.databinding.BottomSheetRsaLayoutBinding
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerRSAContentObj
import androidx.core.content.ContextCompat as ContextColors

class BottomSheetRSAView(act: Activity?) : BottomSheetDialogFragment() {

    /**
     * Used only when the system re-creates a showing sheet after rotation or process death. Its
     * content and listener were never handed to that instance, so it closes itself in onCreate.
     */
    constructor() : this(null)

    /**
     * True only for the no-argument constructor used by the system when restoring; getInstance
     * always supplies an activity.
     */
    private val recreatedBySystem = act == null

    lateinit var binding : BottomSheetRsaLayoutBinding
    lateinit var adapter: BottomSheetItemAdapter

    init {
        if (act != null) viewActivity = act
        // The newest sheet built with an activity becomes owner, so destroying an older sheet
        // later does not clear the fields the newer one relies on.
        if (act != null) owner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateView and onViewCreated still run for this instance, so they check the same flag
        // before reading companion state.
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
     * Reads the companion contentObj, which throws if getInstance never ran in this process.
     */
    private fun initializeView() {
        binding?.let {
            val sheetTitle = contentObj.sheetTitle
            val sheetCloseStr = contentObj.sheetCloseStr

            val expiryText = contentObj.expiryText
            val expiryDate = contentObj.expiryDate
            val expiryStatus = contentObj.expiryStatus
            val expiryDescription = contentObj.expiryDescription
            val renewBtnTxt = contentObj.renewBtnTxt
            val renewTxtDesc = contentObj.renewTxtDesc
            val expiryColor = contentObj.expiryColor

            if(!TextUtils.isEmpty(sheetTitle)) {
                it.titleTextView.text = sheetTitle
            } else {
                it.titleTextView.visibility = View.GONE
            }

            if(!TextUtils.isEmpty(sheetCloseStr)) {
                it.dismissTextView.text = sheetCloseStr
                it.rightDismissTextView.text = sheetCloseStr
            } else {
                it.dismissTextView.visibility = View.GONE
                it.rightDismissTextView.visibility = View.GONE
            }

            // Color is applied only while the fragment has a context. An expiryColor of 0 means no
            // color resource was given, since 0 is never a valid resource id, so the status falls
            // back to warning_orange; any other value is read as a color resource id.
            context?.let { context ->
                if (expiryColor != 0) {
                    binding.rsaStatus.setTextColor(
                        ContextColors.getColor(
                            context,
                            expiryColor
                        )
                    )
                }else{
                    binding.rsaStatus.setTextColor(
                        ContextColors.getColor(
                            context,
                            R.color.warning_orange
                        )
                    )
                }
            }

            if(!TextUtils.isEmpty(expiryText)) {
                it.tvEndDate.text = expiryText
            } else {
                it.tvEndDate.visibility = View.GONE
            }

            if(!TextUtils.isEmpty(expiryDate)) {
                it.rsaEndDate.text = expiryDate
            } else {
                it.rsaEndDate.visibility = View.GONE
            }

            // The color set above applies even when this row ends up hidden.
            if(!TextUtils.isEmpty(expiryStatus)) {
                it.rsaStatus.text = expiryStatus
            } else {
                it.rsaStatus.visibility = View.GONE
            }

            if(!TextUtils.isEmpty(expiryDescription)) {
                it.rsaExpireMsg.text = expiryDescription
                // LinkMovementMethod makes link spans in the description respond to taps; text
                // without spans shows unchanged.
                it.rsaExpireMsg.linksClickable = true
                it.rsaExpireMsg.movementMethod = LinkMovementMethod.getInstance()
            } else {
                it.rsaExpireMsg.visibility = View.GONE
            }

            if(!TextUtils.isEmpty(renewTxtDesc)) {
                it.rsaHintMsg.text = renewTxtDesc
            } else {
                it.rsaHintMsg.visibility = View.GONE
            }

            // Unlike the rows above, the renew button is never hidden; null or empty text just
            // leaves it blank.
            it.btnRenew.text = renewBtnTxt

            // Inside these lambdas it is the tapped view.
            it.dismissTextView.setOnClickListener { dismissRsaClick(this@BottomSheetRSAView, it) }
            it.btnRenew.setOnClickListener { renewClick(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dismiss in onCreate only queues the removal, and after process death the companion
        // fields are unset, so a plain view stands in for the content.
        if (recreatedBySystem) return View(inflater.context)
        binding = BottomSheetRsaLayoutBinding.inflate(LayoutInflater.from(viewActivity), container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (recreatedBySystem) return
        initializeView()
    }

    fun show() {
        // Requires getInstance first; once the owning sheet has been destroyed the manager is null
        // and this throws.
        show(supportFragmentManager!!, "")
    }

    /**
     * These fields belong to the class, so all instances share the values from the latest
     * getInstance call; contentObj is never reset.
     */
    companion object {
        // Shared state set through getInstance
        private var listener: BottomSheetItemClickListener? = null
        private lateinit var contentObj: BottomPickerRSAContentObj
        private var supportFragmentManager: FragmentManager? = null
        private var viewActivity: Activity? = null
        private var owner: BottomSheetRSAView? = null

        /**
         * Stores the fields before constructing the sheet, so init and the later callbacks see
         * them; the caller still has to call show.
         */
        fun getInstance(act: Activity, sfm: FragmentManager, cntObj: BottomPickerRSAContentObj, mListener: BottomSheetItemClickListener): BottomSheetRSAView {
            viewActivity = act
            supportFragmentManager = sfm
            contentObj = cntObj
            listener = mListener
            return BottomSheetRSAView(act)
        }

        fun dismissRsaClick(sheet: BottomSheetRSAView, view: View) {
            // The listener is read after dismiss, whose removal is committed asynchronously, so
            // onDestroy has not cleared it yet.
            sheet.dismiss()
            listener?.onCancelItemClick()
        }

        /**
         * Sends the stored content object rather than a single item, so the listener receives
         * everything the sheet was built from.
         */
        private fun renewClick(view: View) {
            listener?.onBottomSheetItemClick(contentObj)
        }
    }
}
