/*
 * Shows a web page in a WebView under a toolbar, taking the URL and title from launch intent
 * extras. onCreate sets up the binding, the toolbar, JavaScript-enabled settings and both clients
 * before it loads the URL. Back and the up button close the screen, and only onHomeClick reports
 * RESULT_OK.
 */
package com.elsanix.brilator.voiceassist.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.voiceassist.callback.AuthWebViewClient
import com.brilator.turkey.R
import app.databinding.WebViewBinding
import app.dialog.DialogListener

class VAWebViewActivity : BaseActivity(), DialogListener {
    /**
     * Set in onCreate and read with !! after that, so it must not be used before setContentView
     * runs.
     */
    var binding: WebViewBinding? = null
    var webUrl: String? = null
    private var webTitle: String? = null
    var isLoading = false
    var lastUrl: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.common_webview)

        // Either extra may be absent, which leaves its field null; a null title then shows as
        // empty text.
        if (intent != null) {
            webUrl = intent.getStringExtra("bundle_extra_intent_web_url")
            webTitle = intent.getStringExtra("bundle_extra_intent_web_title")
        }

        setSupportActionBar(binding!!.toolbarInclude.toolbar)
        // Clears the activity title so that only the custom titleText view shows the page title.
        title = null
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val webSettings = binding!!.webView.settings
        webSettings.javaScriptEnabled = true
        binding!!.webView.webChromeClient = WebChromeClient()
        binding!!.webView.webViewClient = AuthWebViewClient(this)
        binding!!.webView.loadUrl(webUrl.toString())
        binding!!.toolbarInclude.titleText.text = webTitle
    }

    fun onHomeClick(v: View?) {
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Closes without setting a result, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun dismissOnSelect(position: Int) {
        TODO()
    }

    override fun dismissOnResult(position: Int, result: Any?) {
        TODO()
    }
}
