/*
 * Shows the outcome of linking a voice assistant, choosing the screen from the extras in the
 * starting intent. An "alexa_response" extra leads to a confirmation dialog built by
 * showResponseDialog. A "google_assistant_response" extra instead sets a full success or failure
 * layout with an up button in the toolbar. onClick then handles the buttons: the dashboard button
 * ends this screen, and try again opens VoiceAssistancePermissionActivity for the same assistant
 * before finishing. The shared Alexa fields on NissanApplication are cleared on create and again
 * on back.
 */
package com.elsanix.brilator.voiceassist.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.databinding.DataBindingUtil

import app.base.BaseActivity
import app.databinding.GoogleAssistantFailureLayoutBinding
import app.databinding.GoogleAssistantSuccessLayoutBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.base.DialogActionListener

import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class VoiceAssistantResponseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears the shared Alexa URL, auth code and voice assistance view model before any branch
        // runs, so they are reset even when no known extra is present.
        NissanApplication.IMPLICIT_ALEXA_URL = ""
        NissanApplication.AMAZON_AUTH_CODE = ""
        NissanApplication.myVoiceAssistanceViewModel = null

        if (intent != null && intent.getStringExtra("alexa_response") != null) {
            val alexaResponse: String? = intent.getStringExtra("alexa_response")
            // equals with ignoreCase false is an exact, case-sensitive match and is null-safe on
            // the String? receiver. A value other than "alexa_failure" or "alexa_success" shows
            // nothing but still returns below.
            if (alexaResponse.equals("alexa_failure", false)) {
                val title: String = getString(R.string.alexa_link_failed_popup_title)
                val body: String = getString(R.string.alexa_link_fail_popup_content)
                showResponseDialog(
                    R.id.dialog_alexa_link_error,
                    R.drawable.ic_failed_cross,
                    title,
                    body,
                    R.string.label_try_again,
                    R.string.go_home)
            } else if (alexaResponse.equals("alexa_success", false)) {
                val title: String = getString(R.string.alexa_success_popup_content)
                showResponseDialog(
                    R.id.dialog_alexa_link_success,
                    R.drawable.ic_success_tick,
                    title,
                    "",
                    R.string.action_ok,
                    R.string.go_home)
            }
            // Returning here gives the Alexa extra priority, because the Google Assistant extra is
            // never read once an Alexa response is present.
            return
        }

        if (intent != null && intent.getStringExtra("google_assistant_response") != null) {
            val googleAssistantResponse: String? = intent.getStringExtra("google_assistant_response")
            if (googleAssistantResponse.equals("google_assistant_success", false)) {
                val binding: GoogleAssistantSuccessLayoutBinding = DataBindingUtil.setContentView(this, R.layout.google_assistant_success_layout)

                setSupportActionBar(binding.toolbar)
                // A null title leaves the toolbar without title text. The up arrow enabled below
                // arrives as android.R.id.home in onOptionsItemSelected.
                title = null
                val actionBar = supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
            } else if (googleAssistantResponse.equals("google_assistant_failure", false)) {
                val binding: GoogleAssistantFailureLayoutBinding = DataBindingUtil.setContentView(this, R.layout.google_assistant_failure_layout)

                setSupportActionBar(binding.toolbar)
                title = null
                val actionBar = supportActionBar
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
        }
    }

    /**
     * Builds a DialogConfig from the id, icon, title, message and positive label. It wraps that
     * config in ConfirmationDialog2 with a DialogActionListener bound to this activity, then
     * stores the created dialog in activeDialog and shows it.
     */
    fun showResponseDialog(id: Int,
                           iconRes: Int,
                           title: String,
                           message: String,
                           positiveButtonText: Int,
                           negativeButtonText: Int) {
        // Runs before activeDialog is overwritten below.
        dismissDialog()
        val config =DialogConfig(
            id,iconRes,title,message,
            positiveButtonText,
            R.string.go_home
        )

        val dialog = ConfirmationDialog2(this, config, DialogActionListener(this))
        activeDialog = dialog.create()
        activeDialog!!.show()
    }

    override fun onBackPressed() {
        // Clears the Alexa URL and auth code again on back, but leaves the view model, which only
        // onCreate resets.
        NissanApplication.IMPLICIT_ALEXA_URL = ""
        NissanApplication.AMAZON_AUTH_CODE = ""
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun onClick(view: View?) {
        when (view?.id) {
            R.id.acbtn_go_to_dashboard -> {
                // Only a Google Assistant success sets the shared isGoogleAsstSuccess flag and
                // finishes without a result. Every other case returns RESULT_OK with an empty
                // intent.
                if ((intent.getStringExtra("google_assistant_response") != null) && (intent.getStringExtra("google_assistant_response").equals("google_assistant_success", false))) {
                    NissanApplication.isGoogleAsstSuccess = true;

                    finish()
                } else {
                    val intent= Intent()
                    setResult(RESULT_OK,intent)
                    finish()
                }
            }

            R.id.acbtn_try_again -> {
                // Alexa is checked first, so if both extras are present the permission screen
                // opens for Alexa. With neither extra nothing starts, and finish below runs in
                // every case.
                if (intent != null) {
                    if (intent.getStringExtra("alexa_response") != null) {
                        val pluginIntent = Intent(this, VoiceAssistancePermissionActivity::class.java)
                        pluginIntent.putExtra("VoiceAssistantPermission", "AlexaPermission")
                        pluginIntent.putExtra("VoiceAssistantType", "ElsaNix")
                        startActivityChecked(pluginIntent, true)
                    } else if (intent.getStringExtra("google_assistant_response") != null) {
                        val pluginIntent = Intent(this, VoiceAssistancePermissionActivity::class.java)
                        pluginIntent.putExtra("VoiceAssistantType", "ElsaNix")
                        pluginIntent.putExtra("VoiceAssistantPermission", "GoogleAssistantPermission")
                        startActivityChecked(pluginIntent, true)
                    }
                }
                finish()
            }
        }
    }
}
