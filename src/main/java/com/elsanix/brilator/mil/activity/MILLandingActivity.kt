/*
 * Landing screen of the warning-light feature, with a scan button and a digital-manual link. Scan
 * tracks the tap, stores true under cmw_isMilLaunched in the default preferences and opens
 * MILDetectorActivity. The manual link tracks the tap and opens MILManualListActivity. Both go
 * through one result launcher, so a RESULT_OK from either screen closes this one too.
 */
package com.elsanix.brilator.mil.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import com.brilator.turkey.R
import com.elsanix.brilator.application.NissanApplication

/**
 * First visit of the warning-light feature: explains the scanner and offers the scan or the
 * digital manual. Starting a scan marks the feature as seen, so later visits open the scanner
 * directly.
 */
class MILLandingActivity : BaseActivity() {

    /**
     * Shared by both buttons; any result other than RESULT_OK leaves this screen open for the user
     * to come back to.
     */
    private val featureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // A screen further on that handled a deep link closes this one as well.
        if (result.resultCode == Activity.RESULT_OK) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content)?.let { ViewCompat.setOnApplyWindowInsetsListener(it, WindowInsetsHandler(24)) }
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.mil_landing_activity).lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_malfunction_indicator)

        findViewById<View>(R.id.btnScan).setOnClickListener {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MIL_Landing_Scan", "MALFUCTIONS INDICATOR")
            // Written before the scanner starts, so the flag stays set even if the user backs out
            // of the scan.
            NissanApplication.getInstance()?.preferences?.defaultPrefs?.edit()?.putBoolean("cmw_isMilLaunched", true)?.apply()
            featureLauncher.launch(Intent(this, MILDetectorActivity::class.java))
        }
        findViewById<View>(R.id.tvDigitalIndicator).setOnClickListener {
            NissanApplication.getInstance()?.adobeTracker?.trackPage("MIL_Landing_DigitalManual", "MALFUCTIONS INDICATOR")
            featureLauncher.launch(Intent(this, MILManualListActivity::class.java))
        }
        NissanApplication.getInstance()?.adobeTracker?.trackState("MIL_Landing")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home triggers back navigation, and the superclass's answer is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
