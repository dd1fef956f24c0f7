/*
 * Asks the user to allow voice assistant access, showing an Alexa or a Google Assistant layout
 * depending on an intent extra. onCreate picks the layout and stores the assistant type. onClick
 * then routes by button id: for the "ElsaNix" type it opens an account linking page in a browser
 * or custom tab, and otherwise it starts VoiceAssistantActivity with "AlexaApp" or
 * "GoogleAssistantApp". Every button path closes the screen and logs a tracking event. Declining
 * Alexa, handing off to VoiceAssistantActivity, and leaving by back or up all clear the shared
 * IMPLICIT_ALEXA_URL.
 */
package com.elsanix.brilator.voiceassist.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.databinding.AlexaPermissionLayoutBinding
import app.databinding.AppBarContentBinding
import app.booking.ui.ExtensionDispatcher

/**
 * Class for Voice Assistance permission activity.
 *
 */
class VoiceAssistancePermissionActivity : BaseActivity() {
    /**
     * onCreate assigns only one of these two bindings, and reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var alexaPermissionLayoutBinding: AlexaPermissionLayoutBinding
    private lateinit var googleAssistantPermissionBinding  :AppBarContentBinding
    /**
     * onClick compares this with "ElsaNix" to choose between account linking and a hand-off.
     */
    var voiceAssistantType: String?= null
    private var alexaOpenUrl: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The ?.let skips the insets listener if the root content view is not found.
        findViewById<View>(android.R.id.content)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it,ExtensionDispatcher(20))
        }

            // Only the exact extra value "AlexaPermission" selects the Alexa layout; a missing or
            // different value falls through to the Google Assistant layout.
            if (intent != null && intent.getStringExtra("VoiceAssistantPermission") !=null &&
                intent.getStringExtra("VoiceAssistantPermission") == "AlexaPermission") {
                alexaPermissionLayoutBinding =
                    DataBindingUtil.setContentView(this, R.layout.alexa_permission_layout)
                setSupportActionBar(alexaPermissionLayoutBinding.toolbar!!.toolbar)
                setTitle(null)
                val actionBar = this.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(true)
                alexaPermissionLayoutBinding.toolbar!!.titleText.text =
                    getString(R.string.access_permissions)
                // If the extra is missing, toString on null gives the text "null", which never
                // equals "ElsaNix", so onClick takes the hand-off branches.
                voiceAssistantType =intent.extras?.getString("VoiceAssistantType").toString()

            } else {
                googleAssistantPermissionBinding = DataBindingUtil.setContentView(this, R.layout.google_assistant_permission_layout)
                setSupportActionBar(googleAssistantPermissionBinding.toolbarLayout.toolbar)
                setTitle(null)
                val actionBar = this.supportActionBar
                actionBar?.setDisplayHomeAsUpEnabled(true)
                googleAssistantPermissionBinding.toolbarLayout.titleText.text =
                    getString(R.string.access_permissions)
                voiceAssistantType =intent.extras?.getString("VoiceAssistantType").toString()


            }



        // Records a screen view once the layout is set; the safe calls skip it when the
        // application instance or the tracker is null.
        NissanApplication.getInstance()?.adobeTracker?.apply {
            trackState("VPA_Permission")
        }
    }

    fun onClick(view: View?) {
        if (view != null && view.id == R.id.abtn_allow) {
            if(voiceAssistantType == "ElsaNix"){
                // The stored phone number, if there is one, is appended as the state parameter of
                // the linking URL.
                val phonenumber =  NissanApplication.getInstance()?.preferences?.getUserData()?.phoneNo
                var mobileNumber:String? = null
                if(phonenumber != null){
                   mobileNumber =  NissanApplication.getInstance()?.preferences?.getUserData()?.phoneNo
                }
               // AppUtils.shouldUseAlexaSpa chooses between the two linking pages, and both end
               // with the same state value.
               alexaOpenUrl = if (AppUtils.shouldUseAlexaSpa(applicationContext)) {
                   "https://alexa.amazon.com/spa/skill-account-linking-consent?fragment=skill-account-linking-consent&client_id=&scope=alexa::skills:account_linking&response_type=code&skill_stage=live&redirect_uri=&state="+mobileNumber
                } else {
                       "https://www.amazon.com/ap/oa?client_id=&scope=alexa::skills:account_linking&skill_stage=live&response_type=code&redirect_uri=&state="+mobileNumber
                   }
                Log.d("AlexaOpenUrl",alexaOpenUrl!!)
                // Resets the static auth code on the application class before the linking page
                // opens.
                NissanApplication.AMAZON_AUTH_CODE = ""
                val pageDetailsIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(alexaOpenUrl))

                // Open amazon.com links in Chrome as a new task
                if (alexaOpenUrl!!.startsWith("https://www.amazon.com")){
                    pageDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    pageDetailsIntent.setPackage("com.android.chrome")
                }

                // A failed launch is only logged, and the activity still finishes below.
                try {
                    startActivityChecked(pageDetailsIntent, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                finish()
            }else {
                // For any type other than "ElsaNix", the Alexa flow is handed to
                // VoiceAssistantActivity instead of opening a web page.
                val permissionIntent = Intent(this, VoiceAssistantActivity::class.java)
                permissionIntent.putExtra(
                    "VoiceAssistantType",
                    "AlexaApp"
                )
                startActivityChecked(permissionIntent, true)
                NissanApplication.IMPLICIT_ALEXA_URL = ""
            }
            finish()
            // finish only schedules the close, so this tracking call still runs.
            NissanApplication.getInstance()?.adobeTracker?.trackPage("VPA_Permission_Allow","VOICE ASSISTANT")
        } else if (view != null && view.id == R.id.abtn_not_now) {
            NissanApplication.IMPLICIT_ALEXA_URL = ""
            finish()
            NissanApplication.getInstance()?.adobeTracker?.trackPage("VPA_Permission_NotNow","VOICE ASSISTANT")
        } else if (view != null && view.id == R.id.abtn_google_allow) {

            if(voiceAssistantType == "ElsaNix"){
                // Open Google Assistant account linking in a custom tab
                val customTabsIntent = CustomTabsIntent.Builder().build()
                // The custom tab opens from this activity, which is then finished.
                customTabsIntent.launchUrl(
                    this,
                    Uri.parse("https://assistant.google.com/services/invoke/uid/ASSISTANT_UID_PLACEHOLDER/alm/ALM_TOKEN_PLACEHOLDER?Source=mobile+app&Medium=account+link&hl=en")
                )
            } else {
                val permissionIntent = Intent(this, VoiceAssistantActivity::class.java)
                permissionIntent.putExtra(
                    "VoiceAssistantType",
                    "GoogleAssistantApp"
                )
                startActivityChecked(permissionIntent, true)
                NissanApplication.IMPLICIT_ALEXA_URL = ""
            }
            finish()
            NissanApplication.getInstance()?.adobeTracker?.trackPage("VPA_Permission_Allow","VOICE ASSISTANT")

        } else if (view?.id == R.id.abtn_google_not_now) {
            finish()
            NissanApplication.getInstance()?.adobeTracker?.trackPage("VPA_Permission_NotNow","VOICE ASSISTANT")
        }
    }

    override fun onBackPressed() {
        // Back clears the shared URL as well, so leaving by back matches choosing not now.
        NissanApplication.IMPLICIT_ALEXA_URL = ""
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        NissanApplication.IMPLICIT_ALEXA_URL = ""
        // The up button goes through onBackPressed, which clears the URL again and closes the
        // screen.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
