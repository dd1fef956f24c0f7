/*
 * Shows a terms-and-conditions page, bundled as an HTML asset, in a WebView below a toolbar with
 * an up arrow. onCreate attaches an insets listener to the content view, binds the layout, and
 * sets up the toolbar. It then configures the WebView and picks the asset from the locale string
 * resource. Last, it records a tracking state.
 */
package com.elsanix.brilator.login.activity

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import app.databinding.WebViewAppBarBinding
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import androidx.core.content.ContextCompat
import android.webkit.WebSettings

class TermsAndCondiionsActivity: BaseActivity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    lateinit var binding: WebViewAppBarBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView: View? = findViewById(android.R.id.content)
        if (contentView != null) {
            val windowInsetHandler = WindowInsetsHandler(8)
            ViewCompat.setOnApplyWindowInsetsListener(contentView, windowInsetHandler)
        }


        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        binding.lifecycleOwner = this

        binding.toolbarBinding.titleView.text = getString(R.string.terms_and_conditions_title)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        // Clearing the activity title leaves the toolbar's custom titleView as the only visible
        // heading.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.webView.settings.javaScriptEnabled = true
        // The initial scale of 1 works with the wide viewport and overview mode settings below to
        // fit the page to the view width.
        binding.webView.setInitialScale(1)
        val bgColor = ContextCompat.getColor(this, R.color.bg_color_splash);
        binding.webView.setBackgroundColor(bgColor)

        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.setSupportZoom(false)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        val resources = resources
        // The font size comes from an integer resource, so resource qualifiers can give it
        // different values.
        val fontSize = resources.getInteger(R.integer.web_txt_size)
        binding.webView.settings.defaultFontSize = fontSize

        // Applies the night mode to the WebView. Only the night bits of uiMode are compared: day or
        // undefined turns forced dark off, night turns it on.
        val forceDarkStatus: Int =
            resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (forceDarkStatus) {
            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED ->
                binding.webView.settings.forceDark = WebSettings.FORCE_DARK_OFF
            Configuration.UI_MODE_NIGHT_YES -> binding.webView.settings.forceDark = WebSettings.FORCE_DARK_ON
            else -> {}
        }

        val app = NissanApplication.instance
        val preferences = app?.preferences
        val userData = preferences?.userData

        // Only the exact values "en" and "ar" load a page. Any other locale value leaves the
        // WebView blank, but tracking still runs.
        if(TextUtils.equals(getString(R.string.app_pref_locale_language), "en"))
        {
            val path = "file:///android_asset/terms_and_conditions_english.html"
            binding.webView.loadUrl(path)
        }
        else if(TextUtils.equals(getString(R.string.app_pref_locale_language), "ar"))
        {
            val path = "file:///android_asset/terms_and_conditions_arabic.html"
            binding.webView.loadUrl(path)
        }

        NissanApplication.instance?.adobeTracker?.trackState("Login_T&C")
    }

    /**
     * The up arrow is routed through onBackPressed. The call still falls through to super, whose
     * result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if(item.itemId == android.R.id.home)
        {
            onBackPressed()
        }
        return  super.onOptionsItemSelected(item)
    }
}
