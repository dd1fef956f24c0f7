/*
 * Shows one MalfunctionIndicator from a list passed in the intent and lets the user step to its
 * neighbours. onCreate binds the layout to a MainViewModel and attaches three MilDetailUpdater
 * observers to the connected, title and status LiveData. Only after that does it pass the
 * hide-carousel flag to status and the start position to title. The previous and next icons both
 * go through page, which reads the current position from title and hands title the position one
 * step away.
 */
package com.elsanix.brilator.mil.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.DetailBinding
import app.mil.MilDetailUpdater
import app.servicebooking.callbacks.ClickHandler
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import diagnostics.MainViewModel

/**
 * Detail of one warning light (description, recommendation, actions) with previous/next paging
 * through the list it was opened from.
 */
class MILDetailActivity : BaseActivity() {

    var binding: DetailBinding? = null
    var viewModel: MainViewModel? = null
    var list: List<MalfunctionIndicator>? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DetailBinding>(this, R.layout.mil_detail_activity)
        this.binding = binding
        binding.lifecycleOwner = this
        val viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        this.viewModel = viewModel
        binding.setDetailModel(viewModel)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = null
        toolbar?.setNavigationOnClickListener(ClickHandler(this, 5))
        // The same extra key MILListActivity writes; a missing extra leaves an empty list rather
        // than null.
        list = intent.getSerializableExtra("intent_extra_malfunction_list") as List<MalfunctionIndicator>? ?: emptyList()

        val titleUpdater = MilDetailUpdater(this, 0)
        val pageUpdater = MilDetailUpdater(this, 1)
        val carouselUpdater = MilDetailUpdater(this, 2)
        viewModel.connected.observe(this) { titleUpdater(it) }
        viewModel.title.observe(this) { pageUpdater(it) }
        viewModel.status.observe(this) { carouselUpdater(it) }

        // The seventh icon pages back and the sixth pages forward, each only when its matching
        // view-model value (message, selected) is true.
        binding.seventhIconView.setOnClickListener { if (viewModel.message.d() == true) page(-1) }
        binding.sixthIconView.setOnClickListener { if (viewModel.selected.d() == true) page(1) }

        viewModel.status.k(intent.getBooleanExtra("intent_extra_hide_carousel", false))
        viewModel.title.k(intent.getIntExtra("intent_extra_position", 0))
        NissanApplication.getInstance()?.adobeTracker?.trackState("MIL_Detail")
    }

    private fun page(step: Int) {
        // A null position ends paging with no change; otherwise, from position 3, a step of -1
        // passes 2 to title.
        val current = viewModel?.title?.d() as Int? ?: return
        viewModel?.title?.k(current + step)
    }

    companion object {
        /**
         * RSA subject preselected when a warning light's action opens roadside assistance: the
         * light's first id when it is numeric, otherwise -1 (no preselection).
         */
        @JvmStatic
        fun getIndicatorType(indicator: MalfunctionIndicator): Int =
            indicator.indicatorId?.firstOrNull()?.toIntOrNull() ?: -1
    }
}
