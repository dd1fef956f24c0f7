package com.elsanix.brilator.mil.activity

import app.mil.MilResponseHandler
import app.login.handlers.FunctionObserver
import adapter.MilAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.WindowInsetsHandler
import network.callback.ResponseCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.brilator.turkey.R
import app.databinding.SearchScreenBinding
import decoration.ItemSpacingDecoration
import diagnostics.DiagnosticsViewModel
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import app.ui.state.SurveyViewModel
import java.io.Serializable
import java.util.Locale
import java.util.stream.Collectors

/**
 * Lists the malfunction indicators of the selected car model, split by priority (p1, p2 and p3),
 * and opens MILDetailActivity for the indicator the user selects.
 */
class MILManualListActivity : BaseActivity(), DialogListener {

    lateinit var viewModel: DiagnosticsViewModel

    // DataBinding. Main inflated layout by a Binding (auto generated class based on the XML Layout):
    var binding: SearchScreenBinding? = null

    // Adapters:

    var primaryAdapter: MilAdapter? = null
    var secondaryAdapter: MilAdapter? = null
    var tertiaryAdapter: MilAdapter? = null

    /****************************************************************** PAGE OVERRIDES ****************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Apply the window insets to the content view:
        findViewById<View>(android.R.id.content)?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(
                view,
                WindowInsetsHandler(25))
        }

        // Inflate the current layout using a generated data binding class:
        binding = DataBindingUtil.setContentView(this, R.layout.mil_manual_list_activity)

        // LifecycleOwner aware components owner:
        binding?.lifecycleOwner = this

        // Instantiate the ViewModel class:
        viewModel = ViewModelProvider(this).get(DiagnosticsViewModel::class.java)

        // Link the ViewModel to the data binding layout:
        binding?.viewModel = viewModel

        // Set the toolbar title:
        (binding?.searchBar?.titleText as AppCompatTextView?)?.apply {
            text = getString(R.string.title_digital_manual)
        }

        // Setup ActionBar:
        setSupportActionBar(binding?.searchBar?.toolbar as Toolbar?)
        // The title is cleared so the toolbar shows only the custom title text set above.
        title = null
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // View model observers:
        viewModel.eventStream.observe(this, FunctionObserver<Any?>(29, MilResponseHandler(this, 0)))
        viewModel.selected.observe(this) { list -> distributeIndicators(list) }
        viewModel.paused.observe(this) { failed ->
            if (failed == true && areListsEmpty()) {
                showErrorDialog()
            }
        }
        (viewModel as SurveyViewModel).surveyResult?.observe(this, FunctionObserver<Any?>(29, MilResponseHandler(this, 3)))
        viewModel.events.observe(this) { dismissDialog() }

        // Severity levels MILs observers:
        viewModel.resumed.observe(this, FunctionObserver<Any?>(29, MilResponseHandler(this, 4)))
        viewModel.loaded.observe(this, FunctionObserver<Any?>(29, MilResponseHandler(this, 5)))
        viewModel.failed.observe(this, FunctionObserver<Any?>(29, MilResponseHandler(this, 6)))

        // List variables and binding setup:

        primaryAdapter = MilAdapter(this) { position, value -> openDetail(position, value) }

        // Each list gets its own spacing decoration, so the three lists are spaced the same way.
        binding?.suggestionList?.addItemDecoration(ItemSpacingDecoration(this))
        binding?.suggestionList?.adapter = primaryAdapter

        secondaryAdapter = MilAdapter(this) { position, value -> openDetail(position, value) }

        binding?.resultList?.addItemDecoration(ItemSpacingDecoration(this))
        binding?.resultList?.adapter = secondaryAdapter

        tertiaryAdapter = MilAdapter(this) { position, value -> openDetail(position, value) }

        binding?.recentList?.addItemDecoration(ItemSpacingDecoration(this))
        binding?.recentList?.adapter = tertiaryAdapter

        // Use the stored alerts, or request them from the API when there are none:

        if (NissanApplication.getInstance()?.preferences?.getMalfunctionAlerts() != null) {

            // Filter the stored alerts by the selected car's model code:
            loadModelAlerts()

        } else if (NissanApplication.getInstance()!!.preferences?.getMalfunctionAlerts() == null) {

            // Request the malfunction list:
            viewModel.showProgress()
            // The response goes to the history object that was just taken from the view model.
            val history = viewModel.history
            (history.retrofit!!.create(APIInterface::class.java).getMalfunctionList() as retrofit2.Call<Any?>?)
                ?.enqueue(ResponseCallback(history))
        }

        // Adobe analytics page tracker:
        NissanApplication.getInstance()?.adobeTracker?.trackState("MIL_DigitalManual")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    /****************************************************************** HELPER FUNCTIONS ****************************************************************************/
    /*********** DIVIDE ALERTS BY SEVERITIES (PRIORITIES): ************/

    fun areListsEmpty(): Boolean {
        // An unset list counts as empty, so this is true until a list with items has been posted.
        return viewModel.resumed.value?.isEmpty() != false
                && viewModel.loaded.value?.isEmpty() != false
                && viewModel.failed.value?.isEmpty() != false
    }

    /**
     * Every call replaces all three lists. Indicators with any other priority, or null entries,
     * appear in none of them.
     */
    fun distributeIndicators(malfunctionList: List<MalfunctionIndicator?>?) {
        // Divide the MILs according to the Priority (p1, p2 or p3) and post its values:
        viewModel.resumed.value = filterBySeverity("p1", malfunctionList)
        viewModel.loaded.value = filterBySeverity("p2", malfunctionList)
        viewModel.failed.value = filterBySeverity("p3", malfunctionList)
    }

    /*********** FILTERS: ************/

    @Suppress("UNCHECKED_CAST")
    private fun filterBySeverity(priority: String, alerts: List<MalfunctionIndicator?>?): List<MalfunctionIndicator?> {
        // Keep the MILs of the given priority; empty when there are no alerts:
        return if (alerts.isNullOrEmpty()) ArrayList()
        else alerts.stream()
            .filter { indicator -> indicator?.severity.equals(priority, ignoreCase = true) }
            .collect(Collectors.toList()) as List<MalfunctionIndicator?>
    }

    /*********** ITEM TOUCHED (clicked): ************/

    fun openDetail(positionClicked: Int, value: Any?) {
        // The clicked item's priority picks its list, ignoring case; any value other than p1 or p2
        // falls to the p3 list. The list must already be posted or this throws, and
        // positionClicked indexes into it.
        when ((value as String).lowercase(Locale.getDefault())) {
            "p1" -> viewModel.resumed
            "p2" -> viewModel.loaded
            else -> viewModel.failed

        }.value!!.let { data ->
            // Adobe analytics item selection tracker:
            NissanApplication.getInstance()
                ?.adobeTracker?.trackActivityData(
                "MIL_DigitalManual_List_Select",
                "UserInput",
                data[positionClicked]?.indicatorName,
                "MALFUCTIONS INDICATOR"
            )
            // Start details activity (MILs detail):
            Intent(this, MILDetailActivity::class.java).apply {
                // The detail screen gets the whole list of that priority plus the index of the
                // clicked item in it.
                putExtra("intent_extra_malfunction_list", data as Serializable)
                putExtra("intent_extra_position", positionClicked)
            }
        }.also { intent -> detailLauncher.launch(intent) }
    }

    /*********** HANDLE CALLBACK FROM MILDetailActivity: ************/

    val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK from the detail screen is passed on, and this screen closes too.
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /****************************************************************** MODEL ALERTS ****************************************************************************/

    fun loadModelAlerts() {
        if (NissanApplication.getInstance()?.preferences?.getMalfunctionAlerts()?.indicators?.isNotEmpty() == true) {

            // The same stored alerts are read again; the check above has already confirmed they
            // are not empty.
            NissanApplication.getInstance()?.preferences?.getMalfunctionAlerts()?.indicators!!.let { list ->
                if (list.isNotEmpty()) {

                    val selectedAlerts = ArrayList<MalfunctionIndicator>()
                    // Without a selected car the filter falls back to "MAGNITE". A selected car
                    // with a null model code throws here.
                    val selectedCarCode = NissanApplication
                        .getInstance()?.preferences?.selectedCar?.let { car -> car.modelCode!! } ?: "MAGNITE"

                    for (i in list.indices) {

                        val mil = list[i]
                        // This is a substring match, so a model code such as "MAGNITE,KICKS" still
                        // matches "MAGNITE".
                        if (mil.modelCode?.contains(selectedCarCode) == true) {
                            selectedAlerts.add(mil)
                        }
                    }
                    // When nothing matches, the selected list is left as it was, so the priority
                    // lists keep their earlier values or stay unset.
                    if (selectedAlerts.isNotEmpty()) {

                        // Post the MILs of the selected car model:
                        viewModel.selected.value = selectedAlerts
                    }
                }
            }
        }
    }

    /****************************************************************** ERRORS ****************************************************************************/

    fun showErrorDialog() {
        // Any dialog still open is dismissed first, so only one is shown and activeDialog refers
        // to it.
        dismissDialog()

        activeDialog = ConfirmationDialog2(
            this,
            DialogConfig(
                R.id.dialog_info_id,
                0,
                "",
                getString(R.string.login_unknown_error_title),
                R.string.action_ok,
                0
            ),
            this).create()

        activeDialog?.show()
    }

    /****************************************************************** DIALOG OVERRIDE ****************************************************************************/

    override fun dismissOnSelect(actionId: Int) {
        dismissDialog()
    }

    override fun dismissOnResult(actionId: Int, config: Any?) {
        // Every dialog action closes this screen with an OK result, the same way a finished detail
        // screen does.
        dismissDialog()
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /****************************************************************** EXPAND BUTTONS ****************************************************************************/

    fun onHighExpandClicked(view: View?) {
        // Adobe analytics item dropdown trigger tracker:
        NissanApplication.getInstance()
            ?.adobeTracker?.trackActivity(
            "MIL_DigitalManual_Severity_DropDown",
            "UserInput",
            "High",
            "MALFUCTIONS INDICATOR"
        )
        view?.let {
            if (viewModel.connected.value != null) {
                // Tapping the header toggles this flag; nothing changes while it has no value.
                viewModel.connected.value = !viewModel.connected.value!!
            }
        }
    }

    fun onMediumExpandClicked(view: View?) {
        // Adobe analytics item dropdown trigger tracker:
        NissanApplication.getInstance()
            ?.adobeTracker?.trackActivity(
            "MIL_DigitalManual_Severity_DropDown",
            "UserInput",
            "Medium",
            "MALFUCTIONS INDICATOR"
        )
        view?.let {
            // Same toggle as the high header, for the medium list's flag.
            if (viewModel.scanning.value != null) {
                viewModel.scanning.value = !viewModel.scanning.value!!
            }
        }
    }

    fun onLowExpandClicked(view: View?) {
        // Adobe analytics item dropdown trigger tracker:
        NissanApplication.getInstance()
            ?.adobeTracker?.trackActivity(
            "MIL_DigitalManual_Severity_DropDown",
            "UserInput",
            "Low",
            "MALFUCTIONS INDICATOR"
        )
        view?.let {
            // Same toggle as the high header, for the low list's flag.
            if (viewModel.active.value != null) {
                viewModel.active.value = !viewModel.active.value!!
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
