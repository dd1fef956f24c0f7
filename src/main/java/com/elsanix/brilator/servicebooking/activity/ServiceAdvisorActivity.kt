/*
 * Shows the advisors available for the booking being built, taking serviceInfo from the view model
 * or, failing that, from saved preferences. It marks the advisor already stored in serviceInfo as
 * selected and lists the rest through UtilityAdapter. A tap on an advisor, or the skip action,
 * writes that advisor into serviceInfo, persists serviceInfo and opens ServiceReviewActivity. When
 * the review screen returns RESULT_OK this screen closes as well. Header views show the vehicle,
 * service type, dealer and chosen date.
 */
package com.elsanix.brilator.servicebooking.activity

import app.adapters.UtilityAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableAdvisorListItem
import com.brilator.turkey.R
import app.databinding.RecyclerBinding
import app.service.BookingDateViewModel

class ServiceAdvisorActivity : BaseActivity() {
    private var advisors: List<AvailableAdvisorListItem>? = null
    lateinit var binding: RecyclerBinding
    /**
     * Closes this step only when the review screen reports RESULT_OK; a cancelled review leaves
     * the advisor list open for another choice.
     */
    private val advisorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    @SuppressLint("StringFormatInvalid")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.service_advisor_activity)
        // Assigns the lateinit viewModel declared further down; every later use in onCreate
        // depends on this running first.
        viewModel = ViewModelProvider(this)[BookingDateViewModel::class.java]
        binding.lifecycleOwner = this

        // The serviceInfo saved in preferences is loaded first when the view model has none, so
        // actionView is filled from either source.
        if (viewModel.serviceInfo == null) {
            viewModel.serviceInfo = NissanApplication.getInstance()?.preferences?.serviceInfo
        }
        if (viewModel.serviceInfo != null) {
            // The format string receives vehicleName as its single argument.
            val text = String.format(
                getString(R.string.label_service_cost_desc),
                viewModel.serviceInfo?.vehicleName
            )
            binding.actionView.text = text
        }
        (binding.includeToolbar.toolbarTitle as AppCompatTextView).text =
            getString(R.string.label_service_book)
        setSupportActionBar(binding.includeToolbar.toolbar as Toolbar?)
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (viewModel.serviceInfo != null) {
            // serviceTypeIcon is used as a drawable resource id, so it must be non-null whenever
            // serviceInfo exists.
            binding.iconView.setImageResource(viewModel.serviceInfo?.serviceTypeIcon!!)
            binding.footerView.text = viewModel.serviceInfo?.serviceTypeName
            binding.subtitleView.text = viewModel.serviceInfo?.dealerInfo?.displayName
            binding.titleView.text = viewModel.serviceInfo?.selectedDisplayFormatDate

            advisors = viewModel.serviceInfo?.availableAdvisorList

            // Mark the advisor already chosen for this booking as selected
            if (viewModel.serviceInfo?.adviser != null) {
                // Sets isSelected on every advisor, so only ids equal to the stored adviser's id,
                // ignoring case, end up selected. For example, stored "a12" against ids "A12" and
                // "B7" gives true and then false. Without a stored adviser, the flags stay as they
                // came.
                for (i in advisors!!.indices) {
                    val matched = advisors!![i].advisorId?.equals(
                        viewModel.serviceInfo?.adviser?.advisorId,
                        ignoreCase = true
                    )
                    if (matched!!) {
                        advisors!![i].isSelected = true
                    } else {
                        advisors!![i].isSelected = false
                    }
                }
            }
            // The adapter is created only for a non-empty list, so an empty or null list leaves
            // the recycler without an adapter and advisorAdapter unassigned.
            if (advisors != null && (advisors?.size ?: 0) > 0) {
                advisorAdapter = UtilityAdapter(
                    this,
                    advisors,
                    object : com.tortavex.uicomponents.listener.AdapterListener {
                        override fun onItemClickListener(position: Int, obj: Any) {
                            // The position indexes advisors, the same list handed to the adapter.
                            viewModel.serviceInfo?.adviser = advisors!![position]
                            openServiceReview()
                        }
                    })
                binding.recyclerView.adapter = advisorAdapter
            }
        }
    }

    private fun openServiceReview() {
        // Persists serviceInfo, including the adviser just set, before the review screen is
        // started.
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(viewModel.serviceInfo)
        advisorLauncher.launch(Intent(this, ServiceReviewActivity::class.java))
    }

    /**
     * Picks the first advisor (DEFAULT_INDEX 0) and continues. With a null or empty list it does
     * nothing.
     */
    fun skipButtonClick(v: View) {
        if (advisors != null && (advisors?.size ?: 0) > 0) {
            viewModel.serviceInfo?.adviser = advisors!![DEFAULT_INDEX]
            openServiceReview()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the normal back behaviour; super's result is still
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    lateinit var viewModel: BookingDateViewModel
    private lateinit var advisorAdapter: UtilityAdapter

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
