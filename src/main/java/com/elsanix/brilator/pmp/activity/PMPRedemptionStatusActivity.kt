/*
 * Lets the user accept or reject a PMP request for the hashed vehicle id passed in the intent, and
 * sends the current status request for that id when the screen opens. A PmpUpdateViewModel holds
 * the shared state: pmpName is the vehicle id, and pmpState is the chosen action (1 accept, 2
 * reject, 3 cancel). That state must be set before submitUpdate is called, because the failure
 * tracking in dismissOnResult reads pmpState. Accept submits at once when a network is present,
 * while reject first asks for confirmation through a dialog whose callbacks come back to
 * dismissOnSelect (No) or dismissOnResult (Yes and result dialogs). The success dialogs end the
 * screen through finishWithSuccess, which hands a flag back to the caller.
 */
package com.elsanix.brilator.pmp.activity

import androidx.lifecycle.ViewModelProvider
import app.action.ActionLambda
import app.dispatch.ResultObserver
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.databinding.PmpRedumptionStatusBinding
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import app.dialog.DialogListener
import network.ApiCallback
import app.viewmodel2.PmpUpdateViewModel
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import androidx.lifecycle.e

class PMPRedemptionStatusActivity : BaseActivity(), DialogListener {

    lateinit var binding: PmpRedumptionStatusBinding
    lateinit var viewModel: PmpUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pmp_redumption_status)
        binding.lifecycleOwner = this

        viewModel = ViewModelProvider(this).get(PmpUpdateViewModel::class.java)
        viewModel.loadCustomerCare()

        // updateStatus results go to a ResultObserver built with this activity and the name
        // validateStatus; updateResult below is wired the same way with
        // validatePMPRequestUpdateResponse.
        viewModel.updateStatus.e(this,Observer(ResultObserver(1, this, PMPRedemptionStatusActivity::class.java, "validateStatus", "validateStatus(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 21)::invoke))

        viewModel.surveyResult?.e(this,Observer { ActionLambda(this, 13).invoke(it) })

        viewModel.loading.e(this,Observer {
            // Only true goes to showProgressDialog. Null and false call hideProgressDialog.
            if (it == true) showProgressDialog() else hideProgressDialog()
        })

        viewModel.updateResult.e(this,Observer(ResultObserver(1, this, PMPRedemptionStatusActivity::class.java, "validatePMPRequestUpdateResponse", "validatePMPRequestUpdateResponse(Lcom/elsanix/brilator/base/model/DataWrapper;)V", 0, 22)::invoke))

        // A missing extra becomes "", so pmpName is never null, and the status request below is
        // sent with whatever value is stored here.
        viewModel.pmpName = intent.getStringExtra("intent_hashed_vehicle_id") ?: ""

        val titleView = binding.toolbarLayout.titleView as AppCompatTextView
        titleView.text = getString(R.string.request_status)

        setSupportActionBar(binding.toolbarLayout.toolbarView as Toolbar)
        setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus")

        // Request the current status for the hashed vehicle id
        val hashedVehicleId = viewModel.pmpName
        // loadCustomerCare was already called above, so it runs twice during onCreate.
        viewModel.loadCustomerCare()
        val repository = viewModel.repository
        // If retrofit is null, the safe calls give a null call and nothing is enqueued, with no
        // error shown.
        val call = repository.retrofit?.create(APIInterface::class.java)?.requestStatus(hashedVehicleId)
        // The request runs asynchronously; its response is handed to ApiCallback together with the
        // view model's repository.
        call?.enqueue(ApiCallback(repository, 6))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * pmpState is set before the network check, so it stays 1 even when offline, and the accept
     * tracking fires in both branches.
     */
    fun statusAcceptClick(view: View) {
        // 1 = accept
        viewModel.pmpState = 1
        if(this.isNetworkConnected())
            viewModel.submitUpdate()
        else {
            showNoInternetDialog()
        }
        NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Accept", "PMP")
    }

    /**
     * Reject submits nothing here: it only records state 2 and opens the confirmation, and
     * submitUpdate runs later from dismissOnResult.
     */
    fun statusRejectClick(view: View) {
        // 2 = reject
        viewModel.pmpState = 2
        NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Reject", "PMP")
        NissanApplication.instance?.adobeTracker?.trackState("PMP_RequestStatus_Reject_Confirm_Pop")
        val config = DialogConfig(R.id.dialog_pmp_status_reject_id,
                R.drawable.ic_pmp_question,
                getString(R.string.pmp_status_reject_desc),
                "",
                R.string.action_yes,
                R.string.action_no
        )
        activeDialog = ConfirmationDialog2(this, config, this).create()
        activeDialog!!.show()
    }

    /**
     * The No path closes the dialog and only tracks; pmpState keeps its value, but no update is
     * submitted.
     */
    override fun dismissOnSelect(id: Int) {
        dismissDialog()
        when(id) {
            R.id.dialog_pmp_status_reject_id -> {
                NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Reject_Confirm_Pop_No", "PMP")
            }
            R.id.dialog_pmp_status_cancel_id -> {
                NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Cancel_Confirm_Pop_No", "PMP")
            }
        }
    }

    /**
     * Every branch closes the current dialog first, then dispatches on the dialog id; an id not
     * listed here only closes the dialog.
     */
    override fun dismissOnResult(id: Int, result: Any?) {
        dismissDialog()
        when (id) {
            // A failure dialog keeps the screen open and only tracks, labelled by pmpState; a
            // pmpState outside 1 to 3 tracks nothing.
            R.id.dialog_pmp_status_failed_id -> {
                // pmpState: 1 = accept, 2 = reject, 3 = cancel
                when(viewModel.pmpState) {
                    1 -> {
                        NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Accept_Pop_Ok", "Data", "Failed", "PMP")
                    }
                    2 -> {
                        NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Reject_Pop_Ok", "Data", "Failed", "PMP")
                    }
                    3 -> {
                        NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Cancel_Pop_Ok", "Data", "Failed", "PMP")
                    }
                }
            }
            // Closes the screen without setting a result, unlike the success branches below.
            R.id.dialog_do_nothing_id -> finish()

            R.id.dialog_pmp_status_accept_id -> {
                // Tracking still runs after finishWithSuccess, because finish only schedules the
                // activity to close.
                finishWithSuccess()
                NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Accept_Pop_Ok", "Data", "Success", "PMP")
            }
            R.id.pmp_status_reject_pop -> {
                finishWithSuccess()
                NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Reject_Pop_Ok", "Data", "Success", "PMP")
            }
            R.id.dialog_pmp_status_cancel_pop_id -> {
                finishWithSuccess()
                NissanApplication.instance?.adobeTracker?.trackActivity("PMP_RequestStatus_Cancel_Pop_Ok", "Data", "Success", "PMP")
            }

            R.id.dialog_pmp_status_reject_id -> {
                // Submits with the pmpState already set by the click handler, for example 2 after
                // a reject confirmation.
                viewModel.submitUpdate()
                NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Reject_Confirm_Pop_Yes", "PMP")
            }
            R.id.dialog_pmp_status_cancel_id -> {
                viewModel.submitUpdate()
                NissanApplication.instance?.adobeTracker?.trackPage("PMP_RequestStatus_Cancel_Confirm_Pop_Yes", "PMP")
            }
        }
    }

    fun finishWithSuccess() {
        val intent = Intent().apply {
            putExtra("result_pmp_success", true)
        }
        // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1), so a caller must check
        // for 1 or read result_pmp_success to detect success.
        setResult(1, intent)
        finish()
    }



}
