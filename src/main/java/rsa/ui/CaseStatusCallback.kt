/*
 * Routes values delivered to a RsaCaseStatusFragment onto its screen. An instance built with mode
 * 0 treats each value as a status id, and any other mode treats it as a case-detail DataWrapper.
 * The class is itself a (Any?) -> Unit, so it can be passed wherever such an observer is expected.
 * Both branches work through the fragment's nullable viewModel and binding, and both may show a
 * dialog.
 */
package rsa.ui

import app.adapter2.TagStatusAdapter
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.rsa.activity.RSAActivity
import com.elsanix.brilator.rsa.model.CaseDetail
import com.brilator.turkey.R

/**
 * Mode is fixed at construction and decides how every later value is cast, so a value of the other
 * shape fails the cast.
 */
class CaseStatusCallback(val fragment: RsaCaseStatusFragment, val mode: Int) : (Any?) -> Unit {
  /**
   * With [mode] 0, [value] is the current status id: updates the status label, the progress
   * and the status list, or shows the completed message for status 7 and 8.
   * Otherwise, [value] is the case detail [DataWrapper]: on SUCCESS the [CaseDetail] is stored and
   * the screen refreshed, on ERROR the session expiry or missing case is handled.
   * @param value the value delivered to the callback.
   */
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        val status = value as Int?
        if (status == null || status != 0) {
          fragment.run {
            if (status != null) {
              var step = status
              // The last two steps share one position in the list
              if (step == 6) {
                step = 5
              }
              val statusList = listOf(*resources.getStringArray(R.array.rsa_status_list))
              // The label is read at index step - 1. For example, status 6 becomes step 5 and
              // reads entry 4. If the array is shorter than step, the label keeps its old value.
              if (statusList.size > step - 1) {
                viewModel?.currentStatus?.value = statusList[step - 1]
              }
              // Progress is set even when the label lookup was skipped.
              binding?.progressIndicator?.progress = step
            }
            if (status != null) {
              if (status != 7 && status != 8) {
                // The list is rebuilt only once statusId holds a value. statusFlag must also be
                // set here, since it is read with !!.
                if (viewModel?.statusId?.value != null) {
                  val statusList = listOf(*resources.getStringArray(R.array.rsa_status_list))
                  val adapter = TagStatusAdapter(
                    statusList,
                    viewModel?.statusId?.value ?: 0,
                    viewModel?.statusLabel?.value ?: "",
                    viewModel?.statusFlag?.value!!
                  )
                  binding?.routeList?.adapter = adapter
                }
              } else {
                // For statuses 7 and 8, the label and progress above were still updated.
                showErrorDialog(getString(R.string.rsa_your_case_completed))
              }
            }
          }
        }
      }
      else -> {
        val wrapper = value as DataWrapper<CaseDetail>?
        fragment.run {
          when {
            wrapper != null -> when (wrapper.status) {
              DataWrapper.Status.SUCCESS -> {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                  "API_RSACaseStatus",
                  "UIO & RSA",
                  "Success"
                )
                wrapper.data?.let { data ->
                  viewModel?.caseDetail?.let { it.value = data }
                  viewModel?.loadStatusText(requireContext())
                  (activity as RSAActivity).run {
                    this.updateWidget()
                  }
                  updateCaseDetails()
                  // A status id of 0 with a technician whose latitude is non-zero counts as
                  // completed. Refresh is cancelled first, then the dialog is shown.
                  if (data.statusId == 0 && data.technicianDetail != null &&
                    (data.technicianDetail?.latitude ?: 0) != 0
                  ) {
                    cancelRefresh()
                    showDialog(
                      R.id.dialog_rsa_case_completed_id,
                      R.string.action_ok,
                      0,
                      getString(R.string.rsa_your_case_completed)
                    )
                  }
                }
              }
              DataWrapper.Status.ERROR -> {
                // Other exception types show nothing, but the failure below is still tracked.
                when (wrapper.exception?.type) {
                  ApiException.TYPE.SESSION_EXPIRED -> {
                    (activity as? RSAActivity)?.run {
                      logoutToSignIn()
                    }
                  }
                  ApiException.TYPE.NO_DATA_FOUND -> {
                    showErrorDialog(getString(R.string.rsa_your_case_completed))
                  }
                  ApiException.TYPE.VEHICLE_NOT_FOUND -> {
                    showErrorDialog(getString(R.string.rsa_your_case_completed))
                  }
                  else -> {
                  }
                }
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                  "API_RSACaseStatus",
                  "UIO & RSA",
                  "Failure"
                )
              }
              else -> {
              }
            }
          }
          // This runs after every case-detail delivery, including a null wrapper.
          viewModel?.surveyResult?.value = false
        }
      }
    }
  }
}
