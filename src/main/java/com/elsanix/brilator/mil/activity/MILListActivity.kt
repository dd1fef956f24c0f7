/*
 * Lists the MalfunctionIndicator items passed in the intent and opens MILDetailActivity for a
 * chosen one. Taps go from MilAdapter's click lambda to callback.onEvent with the position and
 * item. The detail's result returns to the same MilListCallback. openDetail launches the detail
 * with the full list, the position and a hide-carousel flag.
 */
package com.elsanix.brilator.mil.activity

import adapter.MilAdapter
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.MilListActivityBinding
import app.base.BaseActivity
import app.mil.MilListCallback
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import decoration.ItemSpacingDecoration
import java.io.Serializable

/**
 * All warning lights found by the scanner. A tap opens the light's detail, where the user can
 * page through the whole list.
 */
class MILListActivity : BaseActivity() {

    private val callback = MilListCallback(this)
    /**
     * Replaced from the intent in onCreate; the click lambda indexes into it by adapter position.
     */
    private var list: List<MalfunctionIndicator> = emptyList()
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<MilListActivityBinding>(this, R.layout.mil_list_activity)
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_malfunction_indicator)

        // A missing extra yields an empty list instead of null.
        list = intent.getSerializableExtra("intent_extra_malfunction_list") as List<MalfunctionIndicator>? ?: emptyList()
        val adapter = MilAdapter(this) { position, _ -> callback.onEvent(position, list[position]) }
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(this))
        binding.recyclerView.adapter = adapter
        adapter.mils = list
        NissanApplication.getInstance()?.adobeTracker?.trackState("MIL_Detected_List")
    }

    /** Opens the detail at the given position; hideCarousel hides the neighbouring lights' icons. */
    fun openDetail(position: Int, hideCarousel: Boolean) {
        detailLauncher.launch(Intent(this, MILDetailActivity::class.java).apply {
            // Copied into an ArrayList so the extra is Serializable whatever List type was
            // received; the detail reads it under the same key.
            putExtra("intent_extra_malfunction_list", ArrayList(list) as Serializable)
            putExtra("intent_extra_position", position)
            putExtra("intent_extra_hide_carousel", hideCarousel)
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back; the superclass's answer is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
