/*
 * Shows the campaign list screen as a toolbar over three tabs and a view pager. onCreate does the
 * wiring: it pads the content view for window insets, inflates the layout with data binding, gets
 * the SurveyViewModel, and starts an event fetch when a user is stored. It then builds the tabs,
 * sets up the toolbar, attaches the LiveData observers, and finally calls showCampaignOrPromotion
 * with the selected car's VIN. binding and viewModel are lateinit, so they are only valid once
 * onCreate has assigned them, and setupTabs must run after that.
 */
package com.elsanix.brilator.campaign.activity

import app.login.handlers.FunctionObserver
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.servicebooking.callbacks.ObserverDispatcher
import campaign.CampaignPageListener
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import app.fragments.content.SurveyViewModel
import app.databinding.TabbedScreenBinding
import androidx.core.content.res.ResourcesCompat as FontCompat
import app.servicebooking.callbacks.handleCampaignData
import com.elsanix.brilator.base.model.DataWrapper

class CampaignListActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any read, and given to the layout so binding expressions can use
     * it.
     */
    lateinit var viewModel: SurveyViewModel
    lateinit var binding: TabbedScreenBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun setupTabs() {
        // Clearing first means a repeated call rebuilds the three tabs instead of adding more.
        binding.tabLayout.removeAllTabs()
        // Only the first tab is passed true for selection, so "all" starts selected.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.label_all), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.label_active), false)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.label_upcoming), false)

        // Apply the brand font to the label of every tab
        val typeface = FontCompat.getFont(this, R.font.nissan_brand_regular)
        // Assumes the tab layout's first child is a ViewGroup that holds one view per tab; any
        // other child type throws ClassCastException here and in the loop.
        val tabCount = (binding.tabLayout.getChildAt(0) as ViewGroup).childCount
        for (i in 0 until tabCount) {
            // Takes the second child of each tab view; only AppCompatTextView children are
            // restyled, so other views are skipped silently.
            val tabView = ((binding.tabLayout.getChildAt(0) as ViewGroup)[i] as ViewGroup)[1]
            if (tabView is AppCompatTextView) {
                tabView.typeface = typeface
                tabView.setAllCaps(false)
                // COMPLEX_UNIT_PX is used because getDimension already returns pixels; passing SP
                // here would scale the size a second time.
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.label_txt_size))
            }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)


        val decorView = findViewById<View>(android.R.id.content)
        decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(decorView, WindowInsetsHandler(20))
        }

        // Initialize binding class
        binding = DataBindingUtil.setContentView(this, R.layout.campaign_list_activity)
        // Data binding requires lifecycle owner
        binding.lifecycleOwner = this

        // Initialize view model
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)
        binding.viewModel = viewModel

        // fetch campaigns if user is currently logged in
        val userData = viewModel.helper?.let {
            NissanApplication.instance?.preferences?.userData
        }

        if (userData != null) {
            // Progress is shown before the fetch starts, so the request's result has a spinner to
            // replace.
            viewModel.showProgress()
            viewModel.helper?.fetchEvents()
        }

        // Keeps one page on each side of the current page alive when swiping between neighbouring
        // tabs.
        binding.viewPager.offscreenPageLimit = 1

        val pageListener = CampaignPageListener()
        binding.viewPager.registerOnPageChangeCallback(pageListener)

        setupTabs()

        //Set title to the toolbar
        binding.toolbarBinding.titleView.text = getString(R.string.label_campaign)
        // Action bar back button
        setSupportActionBar(binding.toolbarBinding.toolbar)
        // Clears the activity title so the action bar does not draw a second title beside
        // titleView's text.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.surveyResult.observe(
            this,
            FunctionObserver<Any?>(5, ObserverDispatcher(this, 3))
        )
        viewModel.popupState.observe(
            this,
            Observer<Any?> { result -> (result as DataWrapper<*>?)?.let { handleCampaignData(it) } }
        )

        val selectedCar = NissanApplication.instance?.preferences?.selectedCar
        // Ends up empty when no car is selected or its vinNumber is null; with no car the call
        // becomes showCampaignOrPromotion("CM001", "").
        var carVin = ""

        if(selectedCar != null)
            carVin = selectedCar.vinNumber ?: ""
        else
            carVin = ""

        showCampaignOrPromotion("CM001", carVin)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation closes the screen; the item is still passed to super, and its return
            // value is used.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


}
