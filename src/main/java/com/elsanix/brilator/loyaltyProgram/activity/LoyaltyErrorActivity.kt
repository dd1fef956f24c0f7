/*
 * Shows the loyalty-program error screen. It sets up a toolbar with up navigation. If stored
 * promotion data carries a tier eligibility start date, it puts that date's month and year into
 * the error message shown in the title view. A button handler opens the test-drive landing screen.
 */
package com.elsanix.brilator.loyaltyProgram.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.CarImageConfigHolder
import app.databinding.ToolbarBindingBase
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.application.PromotionData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

class LoyaltyErrorActivity : BaseActivity() {
    lateinit var binding: ToolbarBindingBase

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.loyalty_error_activity)
        binding.lifecycleOwner = this
        (binding.toolbarBinding.titleText as AppCompatTextView).text = getString(R.string.loyalty_program)
        setSupportActionBar(binding.toolbarBinding.toolbar as Toolbar)
        // Clearing the activity title keeps the action bar from drawing the activity label, so
        // only the custom titleText set above is visible.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each step of this lookup is null-safe. When no promotion data is stored, or its tier
        // data or start date is missing or empty, the title view keeps whatever the layout gave
        // it.
        val promotion : PromotionData? = NissanApplication.getInstance()?.preferences?.getPromotionData()
        if(promotion != null){
            if(promotion.loyaltyProgramTierData != null
                && !TextUtils.isEmpty(promotion.loyaltyProgramTierData?.eligibilityStartDate)){
                val carImageConfigRes : CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                // The start date is parsed with the pattern yyyy-MM-dd and re-rendered as "MMMM
                // yyyy", so only the month name and year reach the message. If parseDate returns
                // null, let is skipped and the title stays unchanged.
                AppUtils.parseDate(promotion.loyaltyProgramTierData?.eligibilityStartDate,
                    "yyyy-MM-dd")?.let { date ->
                    binding.titleView.text = String.format(getString(R.string.label_loyalty_error_text),
                        AppUtils.formatDate("MMMM yyyy", date)
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is treated as a back press, so it returns to the previous screen
        // rather than a parent activity.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The View parameter fits the signature used by layout click bindings. This activity is not
     * finished here, so it stays on the back stack under the test-drive screen.
     */
    fun navigateToTestDrive(view : View) {
        NissanApplication.getInstance()?.preferences?.userData
        val intent = Intent(this, TestDriveLandingActivity::class.java)
        startActivity(intent)
    }
}
