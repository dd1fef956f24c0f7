/*
 * Shows a full-screen preview of a profile picture handed over through
 * NissanApplication.profilePreviewBitmap, as the target of a shared-element transition. onCreate
 * sets the orientation, installs the shared-element callback, binds the layout and pushes the
 * bitmap into LoadingViewModel.loadingState, which is observed with an ActionLambda. Each of the
 * three exit handlers clears the application-wide bitmap before finishing after the transition.
 */
package com.elsanix.brilator.myaccount.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda
import app.login.handlers.FunctionObserver
import app.base.BaseActivity
import app.databinding.ImageContainerBinding
import app.viewmodel.LoadingViewModel
import transition.TransitionCallbacks
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R

class AdviserProfilePreviewActivity : BaseActivity() {

    lateinit var binding: ImageContainerBinding
    private var viewModel: LoadingViewModel? = null

    companion object {
        private const val DEFAULT_CODE: Int = 0
    }

    /**initialize view */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Portrait is locked except on API 26 exactly, where orientation is left unspecified;
            // any exception here is printed and creation continues.
            requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
               ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setEnterSharedElementCallback(TransitionCallbacks.sharedElementCallback);
        binding = DataBindingUtil.setContentView(this, R.layout.advisor_profile_preview_layout)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(LoadingViewModel::class.java)
        val transitionName = getString(R.string.adviser_profile_transitionName)
        // The image view takes its transition name from a string resource, so a view carrying that
        // same name on the launching screen can animate into it.
        binding.iconImageView.transitionName = transitionName
        viewModel?.loadingState?.observe(this, FunctionObserver(5, ActionLambda(this, 4)))
        val previewViewModel = viewModel
        // The bitmap is only published when the view model exists and an intent is present; if the
        // shared bitmap is null, loadingState keeps its previous value.
        if (previewViewModel != null && this.intent!=null){
          NissanApplication.instance?.profilePreviewBitmap?.let {
            previewViewModel.loadingState.value = it
          }
        }
    }

    /**initialize back button press action */
    fun navigateToBackStack(view: View?) {
        // Clearing the shared bitmap drops the application's reference to the image before the
        // transition back runs.
        NissanApplication.instance?.profilePreviewBitmap = null;
        supportFinishAfterTransition()
    }
/**initialize back button press action */
    override fun onBackPressed() {
        NissanApplication.instance?.profilePreviewBitmap = null;
        supportFinishAfterTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.dalteno.R.id.home) {
            NissanApplication.instance?.profilePreviewBitmap = null;
            supportFinishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }
}
