/*
 * Shows an information screen for the chassis field: a custom toolbar title, an up arrow that acts
 * as back, and a screen view recorded with the tracker when the screen is created.
 */
package com.elsanix.brilator.registration.activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarContentBinding
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class ChassisTooltipActivity : AppCompatActivity() {
    lateinit var binding: ToolbarContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ToolbarContentBinding>(this, R.layout.chassis_tooltip_activity) as ToolbarContentBinding
        binding.lifecycleOwner = this
        (binding.toolbarBinding!!.titleView as AppCompatTextView).text = getString(R.string.title_tooltip)
        setSupportActionBar(binding.toolbarBinding!!.toolbar as Toolbar)
        // Clears the activity title so the action bar shows only the text set on titleView above.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val app = NissanApplication.getInstance()
        app?.adobeTracker?.trackState("Login_VerifyVehicle_Info")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow behaves as back, and the call still falls through to the superclass
            // result.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
